/*
 * Wraps the dialog_vip_hint layout, whose root is a MaterialCardView and is the only view this
 * binding keeps. bind still requires btnBuyVip, btnClose and tvMessage to exist below the root. It
 * throws naming the first one absent. Callers that need those three views must look them up on
 * getRoot() themselves.
 */
package com.ralrevel.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duolaimifa.liaotianjiqiren.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * @noinspection ClassCanBeRecord
 */
public final class DialogVipHintBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * Takes just the card root, so this binding carries no child references.
     */
    public DialogVipHintBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipHintBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_vip_hint, null, false));
    }

    @NonNull
    public static DialogVipHintBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked in order btnBuyVip, btnClose, tvMessage. If both btnBuyVip and btnClose were
            // absent, only btnBuyVip would be named.
            id = R.id.btnBuyVip;
            MaterialButton btnBuyVip = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyVip == null) {
                break missingId;
            }

            id = R.id.btnClose;
            // The view under btnClose must be an AppCompatImageView or a subclass, or the typed
            // assignment throws ClassCastException.
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // Only the root is passed on; the three views found above are not stored.
            return new DialogVipHintBinding((MaterialCardView) rootView);
        }
        // id holds the failing lookup's id, and getResourceName turns it into package:type/entry
        // text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
