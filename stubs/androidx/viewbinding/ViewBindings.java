// Stand-in for androidx.viewbinding.ViewBindings, because the view-binding runtime is not served here.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.IdRes;

public final class ViewBindings {
    private ViewBindings() {}

    /** Finds a view with the given id among the children of rootView (never rootView itself). */
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }
}
