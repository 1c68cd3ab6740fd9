/*
 * Wraps the view_no_data layout, keeping only its ShapeLinearLayout root; bind requires no child
 * ids.
 */
package com.ralrevel.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.duolaimifa.liaotianjiqiren.R;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ViewNoDataBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    public ViewNoDataBinding(@NonNull ShapeLinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches getRoot().
        return bind(inflater.inflate(R.layout.view_no_data, null, false));
    }

    @NonNull
    public static ViewNoDataBinding bind(@NonNull View rootView) {
        // Despite the @NonNull mark, a null argument is rejected here with
        // NullPointerException("rootView").
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-null view passes; one that is not a ShapeLinearLayout throws ClassCastException
        // on this cast.
        return new ViewNoDataBinding((ShapeLinearLayout) rootView);
    }
}
