/*
 * Wraps the view_list_footer layout, whose LinearLayout root is the only view it holds; bind
 * checks no children.
 */
package com.ralrevel.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.duolaimifa.liaotianjiqiren.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ViewListFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ViewListFooterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches getRoot().
        return bind(inflater.inflate(R.layout.view_list_footer, null, false));
    }

    @NonNull
    public static ViewListFooterBinding bind(@NonNull View rootView) {
        // Despite the @NonNull mark, a null root is caught here and reported as
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-null view is accepted; one that is not a LinearLayout fails on this cast.
        return new ViewListFooterBinding((LinearLayout) rootView);
    }
}
