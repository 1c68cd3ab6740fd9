/*
 * Binds one entry of the item_favorite layout: a ShapeRelativeLayout root with a message text, a
 * check box, an AI name label and a creation time label. bind requires chatIcon, chatMessage,
 * checkButton, tvAiName and tvCreateTime, in that order. It throws naming the first absent id.
 * chatIcon is checked but not stored.
 */
package com.ralrevel.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duolaimifa.liaotianjiqiren.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemFavoriteBinding implements ViewBinding {
    @NonNull
    public final ShapeRelativeLayout rootView;

    @NonNull
    public final ShapeTextView chatMessage;

    /**
     * The MaterialCheckBox found under the id checkButton.
     */
    @NonNull
    public final MaterialCheckBox checkButton;

    /**
     * Looked up under the id tvAiName.
     */
    @NonNull
    public final TextView aiName;

    /**
     * Looked up under the id tvCreateTime.
     */
    @NonNull
    public final TextView createTime;

    /**
     * Stores the four child views and the root as passed, with no validation.
     */
    public ItemFavoriteBinding(@NonNull ShapeRelativeLayout rootView,
            @NonNull ShapeTextView chatMessage, @NonNull MaterialCheckBox checkButton,
            @NonNull TextView aiName, @NonNull TextView createTime) {
        this.rootView = rootView;
        this.chatMessage = chatMessage;
        this.checkButton = checkButton;
        this.aiName = aiName;
        this.createTime = createTime;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached.
        return bind(inflater.inflate(R.layout.item_favorite, null, false));
    }

    @NonNull
    public static ItemFavoriteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.chatIcon;
            // The view under chatIcon must be a RelativeLayout or a subclass, or the typed
            // assignment throws ClassCastException.
            RelativeLayout chatIcon = ViewBindings.findChildViewById(rootView, id);
            if (chatIcon == null) {
                break missingId;
            }

            id = R.id.chatMessage;
            ShapeTextView chatMessage = ViewBindings.findChildViewById(rootView, id);
            if (chatMessage == null) {
                break missingId;
            }

            id = R.id.checkButton;
            MaterialCheckBox checkButton = ViewBindings.findChildViewById(rootView, id);
            if (checkButton == null) {
                break missingId;
            }

            id = R.id.tvAiName;
            TextView aiName = ViewBindings.findChildViewById(rootView, id);
            if (aiName == null) {
                break missingId;
            }

            id = R.id.tvCreateTime;
            TextView createTime = ViewBindings.findChildViewById(rootView, id);
            if (createTime == null) {
                break missingId;
            }

            // The root must be a ShapeRelativeLayout; this cast runs only once all five children
            // were found.
            return new ItemFavoriteBinding((ShapeRelativeLayout) rootView, chatMessage, checkButton,
                    aiName, createTime);
        }
        // The exception text names the first id whose lookup failed, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
