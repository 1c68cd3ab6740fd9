/*
 * Binds the chat_bottom_action layout: a LinearLayout root holding four TextViews with ids
 * btnCancel, btnClearMessage, btnUseCourse and btnUserAgreement. inflate builds the tree with no
 * parent and passes it to bind. bind finds the four children in that order and stops at the first
 * absent one, throwing with its resource name. Otherwise it returns a binding whose fields all
 * point into the same tree.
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
public final class ChatBottomActionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnClearMessage;

    @NonNull
    public final TextView btnUseCourse;

    @NonNull
    public final TextView btnUserAgreement;

    /**
     * Assigns the four text views and the root without any checks. Only bind verifies that they
     * exist and share one root.
     */
    public ChatBottomActionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnClearMessage, @NonNull TextView btnUseCourse,
            @NonNull TextView btnUserAgreement) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnClearMessage = btnClearMessage;
        this.btnUseCourse = btnUseCourse;
        this.btnUserAgreement = btnUserAgreement;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must insert getRoot() into its
        // own container.
        return bind(inflater.inflate(R.layout.chat_bottom_action, null, false));
    }

    @NonNull
    public static ChatBottomActionBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so that after a break it names exactly the view
        // that was not found.
        int id;
        missingId: {
            // Lookups run in a fixed order. If both btnCancel and btnUseCourse were absent, only
            // btnCancel would be reported.
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnClearMessage;
            TextView btnClearMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnClearMessage == null) {
                break missingId;
            }

            id = R.id.btnUseCourse;
            TextView btnUseCourse = ViewBindings.findChildViewById(rootView, id);
            if (btnUseCourse == null) {
                break missingId;
            }

            id = R.id.btnUserAgreement;
            TextView btnUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (btnUserAgreement == null) {
                break missingId;
            }

            // The root cast comes last. A root that is not a LinearLayout fails with
            // ClassCastException only after all four children were found.
            return new ChatBottomActionBinding((LinearLayout) rootView, btnCancel, btnClearMessage,
                    btnUseCourse, btnUserAgreement);
        }
        // Builds a message such as "Missing required view with ID: <package>:id/btnUserAgreement"
        // from the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
