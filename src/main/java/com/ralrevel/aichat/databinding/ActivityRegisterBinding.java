/*
 * Binds the registration layout: a ConstraintLayout root, a register button, a return-to-login
 * text, a policy checkbox and three text inputs for user name, password and password confirmation.
 * inflate builds the tree without a parent and passes it to bind. bind looks up the six children
 * by id, nesting each lookup inside the previous one's success. It returns the binding only when
 * all six are found, otherwise it throws naming the first missing id.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Registration screen binding with account, password, and policy fields.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton registerButton;

    /**
     * Though named as a text field, this view is found under btnReturnLogin and typed as a plain
     * TextView.
     */
    @NonNull
    public final TextView returnLoginText;

    @NonNull
    public final MaterialCheckBox agreePolicyCheckBox;

    @NonNull
    public final TextInputEditText passwordInput;

    /**
     * Second password input, found under etPasswordConfirm and kept separate from passwordInput.
     */
    @NonNull
    public final TextInputEditText passwordConfirmInput;

    @NonNull
    public final TextInputEditText userNameInput;

    /**
     * Assigns the six children and the root as given. Parameter order must match the call in bind.
     */
    public ActivityRegisterBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton registerButton,
            @NonNull TextView returnLoginText,
            @NonNull MaterialCheckBox agreePolicyCheckBox,
            @NonNull TextInputEditText passwordInput,
            @NonNull TextInputEditText passwordConfirmInput,
            @NonNull TextInputEditText userNameInput) {
        this.rootLayout = rootLayout;
        this.registerButton = registerButton;
        this.returnLoginText = returnLoginText;
        this.agreePolicyCheckBox = agreePolicyCheckBox;
        this.passwordInput = passwordInput;
        this.passwordConfirmInput = passwordConfirmInput;
        this.userNameInput = userNameInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, with its XML layout parameters unresolved until
        // it is placed.
        return bind(inflater.inflate(R.layout.activity_register, null, false));
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // viewId always holds the id of the current lookup, so the exception below reports the one
        // that returned null.
        int viewId = R.id.btnRegister;
        MaterialButton registerButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (registerButton != null) {

            viewId = R.id.btnReturnLogin;
            TextView returnLoginText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (returnLoginText != null) {

                viewId = R.id.ckAgreePolicy;
                // The view under ckAgreePolicy must be a MaterialCheckBox. Another type fails this
                // cast rather than the null check.
                MaterialCheckBox agreePolicyCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, viewId);
                if (agreePolicyCheckBox != null) {

                    // etPassword and etUserName are the same ids the login binding uses. Each
                    // binding searches only the tree it was given, so the shared names do not
                    // interfere.
                    viewId = R.id.etPassword;
                    TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId);
                    if (passwordInput != null) {

                        viewId = R.id.etPasswordConfirm;
                        TextInputEditText passwordConfirmInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId);
                        if (passwordConfirmInput != null) {

                            viewId = R.id.etUserName;
                            TextInputEditText userNameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId);
                            if (userNameInput != null) {

                                // The cast assumes a ConstraintLayout root and throws
                                // ClassCastException otherwise, even after all six lookups pass.
                                return new ActivityRegisterBinding((ConstraintLayout) rootView, registerButton, returnLoginText, agreePolicyCheckBox, passwordInput, passwordConfirmInput, userNameInput);
                            }

                        }

                    }

                }

            }

        }

        // For example, with btnRegister, btnReturnLogin and ckAgreePolicy found but etPassword
        // missing, viewId is R.id.etPassword and the message ends with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
