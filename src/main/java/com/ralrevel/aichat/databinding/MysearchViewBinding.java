/*
 * Checks that the mysearch_view layout contains the parts of a search widget and wraps its
 * LinearLayout root. Those parts are a badge, several buttons, an edit frame, a plate, a source
 * text field, a voice button and a submit area. Only the root is stored. The lookups in bind make
 * a malformed layout fail at once, with the resource name of the first absent id.
 */
package com.ralrevel.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.R;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection ClassCanBeRecord
 */
public final class MysearchViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The only field is the root; no child references are kept.
     */
    public MysearchViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MysearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout id comes from the app's R, written out in full because the imported R here is
        // appcompat's.
        return bind(inflater.inflate(com.duolaimifa.liaotianjiqiren.R.layout.mysearch_view, null, false));
    }

    @NonNull
    public static MysearchViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This R is androidx.appcompat.R, so search_badge is matched against appcompat's id.
            // The remaining lookups use the dialog library's ids. The layout must use those same
            // ids for the lookups to succeed.
            id = R.id.search_badge;
            TextView searchBadge = ViewBindings.findChildViewById(rootView, id);
            if (searchBadge == null) {
                break missingId;
            }

            // Cast here, after the first lookup. A root that is not a LinearLayout throws
            // ClassCastException only once the badge has been found.
            LinearLayout linearRoot = (LinearLayout) rootView;

            // From here on, each id comes from com.kongzue.dialogx.R. The lookup order decides
            // which id is reported if several are absent.
            id = com.kongzue.dialogx.R.id.search_button;
            ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = com.kongzue.dialogx.R.id.search_close_btn;
            ImageView searchCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchCloseBtn == null) {
                break missingId;
            }

            id = com.kongzue.dialogx.R.id.search_edit_frame;
            LinearLayout searchEditFrame = ViewBindings.findChildViewById(rootView, id);
            if (searchEditFrame == null) {
                break missingId;
            }

            id = com.kongzue.dialogx.R.id.search_go_btn;
            ImageView searchGoBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchGoBtn == null) {
                break missingId;
            }

            id = com.kongzue.dialogx.R.id.search_mag_icon;
            ImageView searchMagIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchMagIcon == null) {
                break missingId;
            }

            id = com.kongzue.dialogx.R.id.search_plate;
            LinearLayout searchPlate = ViewBindings.findChildViewById(rootView, id);
            if (searchPlate == null) {
                break missingId;
            }

            id = com.kongzue.dialogx.R.id.search_src_text;
            // Must be a SearchView.SearchAutoComplete or a subclass; otherwise the typed
            // assignment throws ClassCastException.
            SearchView.SearchAutoComplete searchSrcText = ViewBindings.findChildViewById(rootView, id);
            if (searchSrcText == null) {
                break missingId;
            }

            id = com.kongzue.dialogx.R.id.search_voice_btn;
            ImageView searchVoiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchVoiceBtn == null) {
                break missingId;
            }

            id = com.kongzue.dialogx.R.id.submit_area;
            LinearLayout submitArea = ViewBindings.findChildViewById(rootView, id);
            if (submitArea == null) {
                break missingId;
            }

            // Returns the root cast earlier; none of the ten views found above are passed on.
            return new MysearchViewBinding(linearRoot);
        }
        // getResourceName resolves ids from any package, so the message shows that package's
        // prefix, for example "<library package>:id/search_plate".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
