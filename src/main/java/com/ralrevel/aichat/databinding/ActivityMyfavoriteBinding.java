/*
 * Binds the favorite layout: a LinearLayout root, an action panel with cancel and delete buttons,
 * a RecyclerView, a refresh layout and a toolbar. inflate creates the tree with no parent and
 * passes it to bind. bind finds the six children by id in order and builds the binding only if all
 * of them exist. Otherwise it throws with the name of the first one missing.
 */
package com.ralrevel.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duolaimifa.liaotianjiqiren.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Favorite screen binding with list, refresh area, and cancel/delete controls.
 */
public final class ActivityMyfavoriteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Container found under actionPanel. It is looked up first, so a layout lacking it fails
     * before either button is checked.
     */
    @NonNull
    public final LinearLayout actionPanel;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton deleteButton;

    /**
     * Found under the all-lowercase recyclerview id. Changing the case in the layout would make
     * this lookup return null.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A refresh layout found under refreshLayout and cast to that library type.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MaterialToolbar titleBar;

    /**
     * Stores the six children and the root without checks. bind is the only place shown that
     * guarantees each is non-null.
     */
    public ActivityMyfavoriteBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout actionPanel,
            @NonNull MaterialButton cancelButton,
            @NonNull MaterialButton deleteButton,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull MaterialToolbar titleBar) {
        this.rootLayout = rootLayout;
        this.actionPanel = actionPanel;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMyfavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and its XML layout parameters unresolved until
        // the caller places it.
        return bind(inflater.inflate(R.layout.activity_myfavorite, null, false));
    }

    @NonNull
    public static ActivityMyfavoriteBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup, so after a null result it still names the id
        // that failed.
        int viewId = R.id.actionPanel;
        LinearLayout actionPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (actionPanel != null) {

            viewId = R.id.btnCancel;
            MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
            if (cancelButton != null) {

                viewId = R.id.btnDelete;
                MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
                if (deleteButton != null) {

                    viewId = R.id.recyclerview;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                    if (recyclerView != null) {

                        viewId = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (refreshLayout != null) {

                            viewId = R.id.titlebar;
                            MaterialToolbar titleBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, viewId);
                            if (titleBar != null) {

                                // The root must be a LinearLayout, or this cast throws
                                // ClassCastException after all six lookups succeed.
                                return new ActivityMyfavoriteBinding((LinearLayout) rootView, actionPanel, cancelButton, deleteButton, recyclerView, refreshLayout, titleBar);
                            }

                        }

                    }

                }

            }

        }

        // For example, with actionPanel, btnCancel and btnDelete found but recyclerview missing,
        // viewId is R.id.recyclerview and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
