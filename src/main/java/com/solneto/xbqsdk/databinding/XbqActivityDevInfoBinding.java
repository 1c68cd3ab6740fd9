/*
 * Binds the dev info layout: inflate builds the tree and finds tvDevInfo, and getRoot returns the
 * root. The layout's root must stay a LinearLayout, or the cast in inflate fails. VBActivity
 * reaches inflate(LayoutInflater) by reflection, so its name and parameter must not change.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.duolaimifa.liaotianjiqiren.R;

public final class XbqActivityDevInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvDevInfo;

    public XbqActivityDevInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDevInfo) {
        this.rootView = rootView;
        this.tvDevInfo = tvDevInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static XbqActivityDevInfoBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.xbq_activity_dev_info, null, false);
        return new XbqActivityDevInfoBinding((LinearLayout) root, root.findViewById(R.id.tvDevInfo));
    }
}
