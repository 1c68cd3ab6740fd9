/*
 * Binds one row of the item_chat_ai layout: a RelativeLayout root with an action panel, a message
 * text and an AI name label. bind checks seven ids in order: actionPanel, btnCopy, btnDelete,
 * btnStar, chatIcon, chatMessage and tvAiName. It throws for the first one absent. It keeps only
 * three of them plus the root. The copy, delete and star buttons and chatIcon must be present but
 * are not exposed as fields.
 */
package com.ralrevel.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duolaimifa.liaotianjiqiren.R;
import com.google.android.material.button.MaterialButton;
import com.hjq.shape.view.ShapeTextView;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemChatAiBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout actionPanel;

    @NonNull
    public final ShapeTextView chatMessage;

    /**
     * Looked up under the id tvAiName.
     */
    @NonNull
    public final TextView aiName;

    /**
     * Stores the views as given. bind is the only path shown that checks them.
     */
    public ItemChatAiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionPanel,
            @NonNull ShapeTextView chatMessage, @NonNull TextView aiName) {
        this.rootView = rootView;
        this.actionPanel = actionPanel;
        this.chatMessage = chatMessage;
        this.aiName = aiName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatAiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container. bind(View) also accepts a view inflated elsewhere, for example with a parent.
        return bind(inflater.inflate(R.layout.item_chat_ai, null, false));
    }

    @NonNull
    public static ItemChatAiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actionPanel;
            LinearLayout actionPanel = ViewBindings.findChildViewById(rootView, id);
            if (actionPanel == null) {
                break missingId;
            }

            // btnCopy, btnDelete and btnStar must each be a MaterialButton. A view of another type
            // under these ids makes the typed assignment throw ClassCastException.
            id = R.id.btnCopy;
            MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnStar;
            MaterialButton btnStar = ViewBindings.findChildViewById(rootView, id);
            if (btnStar == null) {
                break missingId;
            }

            id = R.id.chatIcon;
            // Here chatIcon must be a RelativeLayout, whereas the item_chat_me row expects a
            // ShapeableImageView under the same id. Each bind checks only its own layout.
            RelativeLayout chatIcon = ViewBindings.findChildViewById(rootView, id);
            if (chatIcon == null) {
                break missingId;
            }

            id = R.id.chatMessage;
            ShapeTextView chatMessage = ViewBindings.findChildViewById(rootView, id);
            if (chatMessage == null) {
                break missingId;
            }

            id = R.id.tvAiName;
            TextView aiName = ViewBindings.findChildViewById(rootView, id);
            if (aiName == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after all seven lookups succeed.
            return new ItemChatAiBinding((RelativeLayout) rootView, actionPanel, chatMessage,
                    aiName);
        }
        // Reports the id of the first failed lookup, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
