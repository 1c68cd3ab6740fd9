/*
 * Binds the activity_welcome layout, whose root is a TTSplashView, and exposes the root, an app
 * icon and an app name text. bind requires four children in order: bottomPanel, iv_app_icon,
 * titlepanel and tvAppName. It throws with the first one absent. bottomPanel and titlepanel must
 * exist but are not kept in fields.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.solneto.xbqsdk.ad.csj.TTSplashView;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    public final TTSplashView rootView;

    /**
     * The same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final TTSplashView splashView;

    /**
     * Found under the id iv_app_icon.
     */
    @NonNull
    public final ShapeableImageView appIcon;

    /**
     * Found under the id tvAppName.
     */
    @NonNull
    public final TextView appName;

    /**
     * Assigns the views without checks, so rootView and splashView can differ only if a caller
     * other than bind passes different views.
     */
    public ActivityWelcomeBinding(@NonNull TTSplashView rootView, @NonNull TTSplashView splashView,
            @NonNull ShapeableImageView appIcon, @NonNull TextView appName) {
        this.rootView = rootView;
        this.splashView = splashView;
        this.appIcon = appIcon;
        this.appName = appName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent and not attached; the caller places getRoot()
        // itself.
        return bind(inflater.inflate(R.layout.activity_welcome, null, false));
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Here the root is cast before any lookup. A root of another type fails with
            // ClassCastException before any child is checked.
            TTSplashView splashView = (TTSplashView) rootView;

            id = R.id.bottomPanel;
            ShapeConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.iv_app_icon;
            // The typed assignment requires a ShapeableImageView under this id, or
            // ClassCastException is thrown.
            ShapeableImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.titlepanel;
            LinearLayout titlepanel = ViewBindings.findChildViewById(rootView, id);
            if (titlepanel == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            // rootView is cast again here; it is the same object as splashView above.
            return new ActivityWelcomeBinding((TTSplashView) rootView, splashView, appIcon,
                    appName);
        }
        // id still holds the last id tried, which is the one whose lookup returned null. The
        // message then names that id in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
