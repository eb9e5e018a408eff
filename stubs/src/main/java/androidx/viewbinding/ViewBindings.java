// Stand-in for androidx.viewbinding.ViewBindings (the Android Gradle plugin's view binding
// library), which is not published on Maven Central. The generated *Binding.bind methods call it.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Looks for a view with the given id below rootView, not counting rootView itself: each child
     * is searched in turn. Returns null when rootView is not a ViewGroup or nothing matches.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
