/*
 * Wraps the view_before_vip layout's LinearLayout root after confirming that it has children tv1
 * and tv2. Neither text view is kept, so the binding gives access to the root only.
 */
package com.ralrevel.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duolaimifa.liaotianjiqiren.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ViewBeforeVipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds only the root view.
     */
    public ViewBeforeVipBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBeforeVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached, with no parent.
        return bind(inflater.inflate(R.layout.view_before_vip, null, false));
    }

    @NonNull
    public static ViewBeforeVipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv1 is checked before tv2, so if both are absent, only tv1 is reported.
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            // A root of another type fails this cast, but only after both children were found.
            return new ViewBeforeVipBinding((LinearLayout) rootView);
        }
        // id holds tv1's or tv2's id, whichever lookup failed; the message gives it in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
