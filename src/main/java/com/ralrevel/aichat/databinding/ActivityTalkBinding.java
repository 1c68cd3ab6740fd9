/*
 * Holds typed references to the views of the activity_talk layout: a LinearLayout root with a send
 * button, a message field, a RecyclerView, a SmartRefreshLayout and a MaterialToolbar. inflate
 * builds the view tree and passes it to bind. bind looks up each child by id in a fixed order. It
 * either returns a binding with every field filled or throws, naming the first id it could not
 * find. The fields are final and set once in the constructor, so a binding keeps pointing at the
 * views it was built from.
 */
package com.ralrevel.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duolaimifa.liaotianjiqiren.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ActivityTalkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeRelativeLayout btnSendMsg;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar titlebar;

    /**
     * Stores the given views as they are and checks nothing. A caller other than bind must make
     * sure the views come from one tree.
     */
    public ActivityTalkBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeRelativeLayout btnSendMsg, @NonNull EditText etMessage,
            @NonNull RecyclerView recyclerview,
            @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            @NonNull com.google.android.material.appbar.MaterialToolbar titlebar) {
        this.rootView = rootView;
        this.btnSendMsg = btnSendMsg;
        this.etMessage = etMessage;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // is attached to nothing yet. The caller must add getRoot() to a window or container.
        return bind(inflater.inflate(R.layout.activity_talk, null, false));
    }

    @NonNull
    public static ActivityTalkBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a lookup returns null, id still holds the id
        // that was not found, and the error path after the block reads it.
        int id;
        // Every break leaves this labeled block and falls through to the throw. Only the return at
        // the block's end produces a binding.
        missingId: {
            id = R.id.btnSendMsg;
            ShapeRelativeLayout btnSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (btnSendMsg == null) {
                break missingId;
            }

            id = R.id.etMessage;
            EditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titlebar;
            com.google.android.material.appbar.MaterialToolbar titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            // The root is cast only after all five children were found. An absent child is
            // therefore reported before a wrong root type, which would raise ClassCastException
            // here.
            return new ActivityTalkBinding((LinearLayout) rootView, btnSendMsg, etMessage,
                    recyclerview, refreshLayout, titlebar);
        }
        // getResourceName returns the package:type/entry form. If the send button is absent, the
        // message reads "Missing required view with ID: <package>:id/btnSendMsg".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
