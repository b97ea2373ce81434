// Stand-in for AndroidX ViewBinding's ViewBinding interface: the generated bindings implement it
// and return their root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
