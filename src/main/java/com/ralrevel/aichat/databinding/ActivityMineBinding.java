/*
 * Holds typed references to the mine layout's LinearLayout root and fourteen child views. These
 * are nine button-named entries, an exit-login panel, a VIP icon, a toolbar, a user-name label and
 * a user panel. inflate builds the tree without a parent and passes it to bind, which resolves
 * fifteen ids in order. The lookups are nested so that each runs only after the previous one found
 * a view. A complete set builds the binding, and the first missing id raises one exception naming
 * it. The userIcon id must also be present for bind to succeed, though no field holds it.
 */
package com.ralrevel.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duolaimifa.liaotianjiqiren.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Mine screen binding with account, premium, favorite, and legal entry actions.
 */
public final class ActivityMineBinding implements ViewBinding {
    /**
     * The root here is a LinearLayout, and bind casts the given view to that type when
     * constructing the binding.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView aboutUsButton;

    /**
     * Unlike the other btn entries, which are TextViews, this one is an AppCompatImageView. The
     * layout must declare a compatible view under btnBuyVip or the cast in bind fails.
     */
    @NonNull
    public final AppCompatImageView buyVipButton;

    @NonNull
    public final TextView deleteAccountButton;

    @NonNull
    public final TextView exitLoginButton;

    @NonNull
    public final TextView favoriteButton;

    @NonNull
    public final TextView feedbackButton;

    @NonNull
    public final TextView privacyButton;

    @NonNull
    public final TextView shareAppButton;

    @NonNull
    public final TextView userAgreementButton;

    /**
     * The panel under exitLoginPanel is a separate view from exitLoginButton, and each is found
     * under its own id.
     */
    @NonNull
    public final ShapeLinearLayout exitLoginPanel;

    /**
     * Found under imgUserVipIcon, an id that differs from the field name. Renaming the id in the
     * layout means changing the lookup in bind, not this field.
     */
    @NonNull
    public final ImageView vipIconImage;

    @NonNull
    public final MaterialToolbar titleBar;

    /**
     * Label found under tvUserName.
     */
    @NonNull
    public final TextView userNameText;

    /**
     * Container found under userPanel and typed as ConstraintLayout. A view of another type under
     * that id fails the cast in bind.
     */
    @NonNull
    public final ConstraintLayout userPanel;

    /**
     * Stores the fourteen children plus the root exactly as given. Parameter order must match the
     * single call in bind.
     */
    public ActivityMineBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView aboutUsButton,
            @NonNull AppCompatImageView buyVipButton,
            @NonNull TextView deleteAccountButton,
            @NonNull TextView exitLoginButton,
            @NonNull TextView favoriteButton,
            @NonNull TextView feedbackButton,
            @NonNull TextView privacyButton,
            @NonNull TextView shareAppButton,
            @NonNull TextView userAgreementButton,
            @NonNull ShapeLinearLayout exitLoginPanel,
            @NonNull ImageView vipIconImage,
            @NonNull MaterialToolbar titleBar,
            @NonNull TextView userNameText,
            @NonNull ConstraintLayout userPanel) {
        this.rootLayout = rootLayout;
        this.aboutUsButton = aboutUsButton;
        this.buyVipButton = buyVipButton;
        this.deleteAccountButton = deleteAccountButton;
        this.exitLoginButton = exitLoginButton;
        this.favoriteButton = favoriteButton;
        this.feedbackButton = feedbackButton;
        this.privacyButton = privacyButton;
        this.shareAppButton = shareAppButton;
        this.userAgreementButton = userAgreementButton;
        this.exitLoginPanel = exitLoginPanel;
        this.vipIconImage = vipIconImage;
        this.titleBar = titleBar;
        this.userNameText = userNameText;
        this.userPanel = userPanel;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The LinearLayout root is the view to display for this screen.
        return rootLayout;
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflated root detached, with its XML layout parameters
        // unresolved until it is placed.
        return bind(inflater.inflate(R.layout.activity_mine, null, false));
    }

    @NonNull
    public static ActivityMineBinding bind(@NonNull View rootView) {
        // viewId is overwritten before every one of the fifteen lookups. When one returns null,
        // viewId names exactly that id for the exception.
        int viewId = R.id.btnAboutUs;
        // findChildViewById searches below the root only. If rootView is not a ViewGroup, this
        // first lookup returns null and the exception names btnAboutUs.
        TextView aboutUsButton = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (aboutUsButton != null) {

            viewId = R.id.btnBuyVip;
            AppCompatImageView buyVipButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (buyVipButton != null) {

                viewId = R.id.btnDeleteAccount;
                TextView deleteAccountButton = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (deleteAccountButton != null) {

                    viewId = R.id.btnExitLogin;
                    TextView exitLoginButton = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (exitLoginButton != null) {

                        viewId = R.id.btnFavorite;
                        TextView favoriteButton = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (favoriteButton != null) {

                            viewId = R.id.btnFeedback;
                            TextView feedbackButton = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (feedbackButton != null) {

                                viewId = R.id.btnPrivacy;
                                TextView privacyButton = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (privacyButton != null) {

                                    viewId = R.id.btnShareApp;
                                    TextView shareAppButton = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (shareAppButton != null) {

                                        viewId = R.id.btnUserAgreement;
                                        TextView userAgreementButton = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (userAgreementButton != null) {

                                            // From here the lookups move from button entries to
                                            // containers and labels. Each still sits one level
                                            // deeper, so a failure anywhere skips all later
                                            // lookups.
                                            viewId = R.id.exitLoginPanel;
                                            ShapeLinearLayout exitLoginPanel = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                            if (exitLoginPanel != null) {

                                                viewId = R.id.imgUserVipIcon;
                                                ImageView vipIconImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                if (vipIconImage != null) {

                                                    viewId = R.id.titlebar;
                                                    MaterialToolbar titleBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (titleBar != null) {

                                                        viewId = R.id.tvUserName;
                                                        TextView userNameText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (userNameText != null) {

                                                            // userIcon must exist and be an ImageView for bind
                                                            // to succeed, but it is not among the constructor
                                                            // arguments.
                                                            viewId = R.id.userIcon;
                                                            ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (userIcon != null) {

                                                                viewId = R.id.userPanel;
                                                                ConstraintLayout userPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                                                                if (userPanel != null) {

                                                                    // The root cast to LinearLayout runs last. A layout
                                                                    // with a different root type throws
                                                                    // ClassCastException even when all fifteen children
                                                                    // were found.
                                                                    return new ActivityMineBinding((LinearLayout) rootView, aboutUsButton, buyVipButton, deleteAccountButton, exitLoginButton, favoriteButton, feedbackButton, privacyButton, shareAppButton, userAgreementButton, exitLoginPanel, vipIconImage, titleBar, userNameText, userPanel);
                                                                }

                                                            }

                                                        }

                                                    }

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }

        }

        // Reached only on a null lookup. For example, if every id up to btnUserAgreement is found
        // but exitLoginPanel is missing, viewId is R.id.exitLoginPanel and the message ends with
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
