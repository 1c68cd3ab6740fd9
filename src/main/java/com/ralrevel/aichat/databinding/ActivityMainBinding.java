/*
 * Holds typed references to the main layout's root, a banner ad view, eight button containers and
 * a toolbar. inflate creates the tree with no parent and passes it to bind. bind looks up
 * twenty-eight child ids one after another, each lookup nested inside the success of the previous
 * one. Only when every lookup succeeds does it build the binding from the eleven objects the
 * constructor takes. The first null drops straight out of the nesting to one exception that names
 * the failing id. The description, icon and title views must exist for bind to succeed even though
 * the binding keeps no field for them. getRoot hands the root to whoever shows the screen.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solneto.xbqsdk.ad.csj.TTExpressBannerView;

/**
 * Main screen binding with feature buttons and banner ad.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The root is not found by id: bind casts the very view it was given, so this is whatever
     * inflate produced or the caller passed in.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Banner container found under the adview id. It is the first lookup, so a layout without it
     * fails before any button is checked.
     */
    @NonNull
    public final TTExpressBannerView adView;

    /**
     * Each of the eight button fields from here on is a ShapeLinearLayout found under a matching
     * btn id, not a Button widget. Field order, constructor parameter order and lookup order in
     * bind all agree.
     */
    @NonNull
    public final ShapeLinearLayout baishitongButton;

    @NonNull
    public final ShapeLinearLayout bianchengButton;

    @NonNull
    public final ShapeLinearLayout chushiButton;

    @NonNull
    public final ShapeLinearLayout fanyiButton;

    @NonNull
    public final ShapeLinearLayout jiehuoButton;

    @NonNull
    public final ShapeLinearLayout shirenButton;

    @NonNull
    public final ShapeLinearLayout xuanjiButton;

    @NonNull
    public final ShapeLinearLayout zuojiaButton;

    /**
     * Toolbar found under the titlebar id. It is the last lookup in bind, so a layout missing only
     * this view fails after all twenty-seven other lookups succeed.
     */
    @NonNull
    public final MaterialToolbar titleBar;

    /**
     * Arguments are stored as given with no checks of their own. bind is the path that guarantees
     * each one was actually found.
     */
    public ActivityMainBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TTExpressBannerView adView,
            @NonNull ShapeLinearLayout baishitongButton,
            @NonNull ShapeLinearLayout bianchengButton,
            @NonNull ShapeLinearLayout chushiButton,
            @NonNull ShapeLinearLayout fanyiButton,
            @NonNull ShapeLinearLayout jiehuoButton,
            @NonNull ShapeLinearLayout shirenButton,
            @NonNull ShapeLinearLayout xuanjiButton,
            @NonNull ShapeLinearLayout zuojiaButton,
            @NonNull MaterialToolbar titleBar) {
        // Plain assignment of each parameter to the field of the same name. Keep the parameter
        // list in step with the call in bind when adding or removing a view.
        this.rootLayout = rootLayout;
        this.adView = adView;
        this.baishitongButton = baishitongButton;
        this.bianchengButton = bianchengButton;
        this.chushiButton = chushiButton;
        this.fanyiButton = fanyiButton;
        this.jiehuoButton = jiehuoButton;
        this.shirenButton = shirenButton;
        this.xuanjiButton = xuanjiButton;
        this.zuojiaButton = zuojiaButton;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root returned here is the view to display for this screen.
        return rootLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, not a
        // wrapper. The root's XML layout parameters stay unresolved until it is added to a window
        // or container.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * bind also accepts a tree inflated elsewhere, as long as its root is a ConstraintLayout and
     * every id below belongs to one of its descendants.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // viewId is one variable reused across all twenty-eight steps rather than a fresh one per
        // step. After the nesting unwinds, it still holds the id of the lookup that returned null.
        int viewId = R.id.adview;
        // findChildViewById searches only the root's children and their subtrees, not the root
        // itself. If rootView is not a ViewGroup, this first lookup returns null and bind throws
        // naming adview.
        TTExpressBannerView adView = (TTExpressBannerView) ViewBindings.findChildViewById(rootView, viewId);
        if (adView != null) {

            // The eight btn lookups run in the same order as the button fields. Each cast requires
            // the view under that id to be a ShapeLinearLayout, otherwise ClassCastException is
            // thrown instead of the missing-view exception.
            viewId = R.id.btnBaishitong;
            ShapeLinearLayout baishitongButton = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (baishitongButton != null) {

                viewId = R.id.btnBiancheng;
                ShapeLinearLayout bianchengButton = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                if (bianchengButton != null) {

                    viewId = R.id.btnChushi;
                    ShapeLinearLayout chushiButton = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                    if (chushiButton != null) {

                        viewId = R.id.btnFanyi;
                        ShapeLinearLayout fanyiButton = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (fanyiButton != null) {

                            viewId = R.id.btnJiehuo;
                            ShapeLinearLayout jiehuoButton = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                            if (jiehuoButton != null) {

                                viewId = R.id.btnShiren;
                                ShapeLinearLayout shirenButton = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                if (shirenButton != null) {

                                    viewId = R.id.btnXuanji;
                                    ShapeLinearLayout xuanjiButton = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                    if (xuanjiButton != null) {

                                        viewId = R.id.btnZuojia;
                                        ShapeLinearLayout zuojiaButton = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                        if (zuojiaButton != null) {

                                            // The six description views, description0 to
                                            // description5, are checked for presence and type
                                            // here. A missing one ends the chain and raises the
                                            // exception, but none of them reaches the constructor.
                                            viewId = R.id.description0;
                                            TextView description0 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (description0 != null) {

                                                viewId = R.id.description1;
                                                TextView description1 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                if (description1 != null) {

                                                    viewId = R.id.description2;
                                                    TextView description2 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (description2 != null) {

                                                        viewId = R.id.description3;
                                                        TextView description3 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (description3 != null) {

                                                            viewId = R.id.description4;
                                                            TextView description4 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (description4 != null) {

                                                                viewId = R.id.description5;
                                                                TextView description5 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                if (description5 != null) {

                                                                    // The local names for icon0 to icon5 differ from the
                                                                    // numbered ids. Only the id decides which view is
                                                                    // found and which name appears in the exception
                                                                    // message.
                                                                    viewId = R.id.icon0;
                                                                    ShapeableImageView iconBeautify = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (iconBeautify != null) {

                                                                        viewId = R.id.icon1;
                                                                        ShapeableImageView iconReply = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (iconReply != null) {

                                                                            viewId = R.id.icon2;
                                                                            ShapeableImageView iconTranslate = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (iconTranslate != null) {

                                                                                viewId = R.id.icon3;
                                                                                ShapeableImageView iconCode = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (iconCode != null) {

                                                                                    viewId = R.id.icon4;
                                                                                    ShapeableImageView iconRiddle = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (iconRiddle != null) {

                                                                                        viewId = R.id.icon5;
                                                                                        ShapeableImageView iconAuthor = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                        if (iconAuthor != null) {

                                                                                            // The six title views follow the same rule: each
                                                                                            // must exist and be a ShapeTextView. A view of
                                                                                            // another type under one of these ids fails the cast
                                                                                            // rather than the null check.
                                                                                            viewId = R.id.title0;
                                                                                            ShapeTextView titleBeautify = (ShapeTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                            if (titleBeautify != null) {

                                                                                                viewId = R.id.title1;
                                                                                                ShapeTextView titleReply = (ShapeTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (titleReply != null) {

                                                                                                    viewId = R.id.title2;
                                                                                                    ShapeTextView titleTranslate = (ShapeTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                    if (titleTranslate != null) {

                                                                                                        viewId = R.id.title3;
                                                                                                        ShapeTextView codeTitle = (ShapeTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                        if (codeTitle != null) {

                                                                                                            viewId = R.id.title4;
                                                                                                            ShapeTextView titleRiddle = (ShapeTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                            if (titleRiddle != null) {

                                                                                                                viewId = R.id.title5;
                                                                                                                ShapeTextView titleAuthor = (ShapeTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                if (titleAuthor != null) {

                                                                                                                    // The titlebar lookup is the deepest level of the
                                                                                                                    // nesting. Adding a new required view means
                                                                                                                    // inserting another level and passing its result
                                                                                                                    // down to the constructor call.
                                                                                                                    viewId = R.id.titlebar;
                                                                                                                    MaterialToolbar titleBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                    if (titleBar != null) {

                                                                                                                        // The root is cast to ConstraintLayout only here,
                                                                                                                        // after every child lookup has passed. A layout with
                                                                                                                        // another root type throws ClassCastException even
                                                                                                                        // when all twenty-eight children exist.
                                                                                                                        return new ActivityMainBinding((ConstraintLayout) rootView, adView, baishitongButton, bianchengButton, chushiButton, fanyiButton, jiehuoButton, shirenButton, xuanjiButton, zuojiaButton, titleBar);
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

        // Reached only after some lookup returned null, with viewId then holding that id. For
        // example, if adview and all eight btn ids are found but description2 is missing, the
        // message ends with the full resource name of description2.
        String missingId = rootView.getResources().getResourceName(viewId);
        // NullPointerException is unchecked, so callers of inflate or bind see it without any
        // declared throws clause. It surfaces at screen setup rather than at the first use of a
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
