// Stand-in for androidx.viewbinding.ViewBinding (the Android Gradle plugin's view binding
// library), which is not published on Maven Central. Every generated *Binding class implements it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The root view of the bound layout. */
    View getRoot();
}
