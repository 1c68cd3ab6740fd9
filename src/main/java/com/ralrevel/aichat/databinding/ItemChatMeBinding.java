/*
 * Binds a row of the item_chat_me layout and keeps its RelativeLayout root, the action panel and
 * the message text. bind requires actionPanel, btnCopy, btnDelete, chatIcon and chatMessage, in
 * that order, and throws naming the first absent id. Compared with the item_chat_ai row, it checks
 * no star button or name label, and its chatIcon must be a ShapeableImageView.
 */
package com.ralrevel.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duolaimifa.liaotianjiqiren.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemChatMeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout actionPanel;

    @NonNull
    public final ShapeTextView chatMessage;

    /**
     * Assigns the root, panel and message view without checks.
     */
    public ItemChatMeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionPanel,
            @NonNull ShapeTextView chatMessage) {
        this.rootView = rootView;
        this.actionPanel = actionPanel;
        this.chatMessage = chatMessage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMeBinding inflate(@NonNull LayoutInflater inflater) {
        // The row is inflated detached, with no parent.
        return bind(inflater.inflate(R.layout.item_chat_me, null, false));
    }

    @NonNull
    public static ItemChatMeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actionPanel;
            LinearLayout actionPanel = ViewBindings.findChildViewById(rootView, id);
            if (actionPanel == null) {
                break missingId;
            }

            // btnCopy and btnDelete must be present, but they are not kept in fields.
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

            id = R.id.chatIcon;
            // The typed assignment throws ClassCastException if the view under chatIcon is not a
            // ShapeableImageView.
            ShapeableImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
            if (chatIcon == null) {
                break missingId;
            }

            id = R.id.chatMessage;
            ShapeTextView chatMessage = ViewBindings.findChildViewById(rootView, id);
            if (chatMessage == null) {
                break missingId;
            }

            // The root is cast last, so an absent child is reported before a root-type mismatch.
            return new ItemChatMeBinding((RelativeLayout) rootView, actionPanel, chatMessage);
        }
        // id still holds the id of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
