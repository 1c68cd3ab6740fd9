/*
 * Wraps the login layout's root and four child views so that callers reach them as typed fields
 * instead of repeated lookups. inflate builds the view tree with no parent and hands it to bind.
 * bind finds each required child by id in a fixed order. It then either returns a fully populated
 * binding or throws on the first child it cannot find. getRoot gives back the root for the
 * activity to display.
 */
package com.ralrevel.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duolaimifa.liaotianjiqiren.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Login screen binding with user name, password and register entry.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputEditText userNameInput;

    @NonNull
    public final TextView registerText;

    public ActivityLoginBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton loginButton,
            @NonNull TextInputEditText passwordInput,
            @NonNull TextInputEditText userNameInput,
            @NonNull TextView registerText) {
        this.rootLayout = rootLayout;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.userNameInput = userNameInput;
        this.registerText = registerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the tree is attached nowhere and the root's XML layout parameters
        // are not resolved against any container until the caller places it.
        return bind(inflater.inflate(R.layout.activity_login, null, false));
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup, so when a lookup returns null it still holds
        // the failing id. For example, with btnLogin found and etPassword missing, the exception
        // names etPassword.
        int viewId = R.id.btnLogin;
        MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (loginButton != null) {

            viewId = R.id.etPassword;
            TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId);
            if (passwordInput != null) {

                viewId = R.id.etUserName;
                TextInputEditText userNameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId);
                if (userNameInput != null) {

                    viewId = R.id.tvRegister;
                    TextView registerText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (registerText != null) {

                        // The cast assumes the layout root is a ConstraintLayout. Any other root
                        // type throws ClassCastException here even when all four children exist.
                        return new ActivityLoginBinding((ConstraintLayout) rootView, loginButton, passwordInput, userNameInput, registerText);
                    }

                }

            }

        }

        // getResourceName turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
