/*
 * Binds the common product layout: inflate builds the view tree and looks up productList, and
 * getRoot returns the LinearLayout root. VBActivity finds this class by reflection and calls
 * inflate(LayoutInflater) statically, so that exact signature must stay. Inflating with a null
 * parent and no attach leaves attaching the root to setContentView.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.duolaimifa.liaotianjiqiren.R;

public final class XbqActivityCommonProductBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView productList;

    public XbqActivityCommonProductBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView productList) {
        this.rootView = rootView;
        this.productList = productList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static XbqActivityCommonProductBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.xbq_activity_common_product, null, false);
        return new XbqActivityCommonProductBinding((LinearLayout) root, root.findViewById(R.id.productList));
    }
}
