// Stand-in for AndroidX ConstraintLayout: a plain android.widget.FrameLayout (constraints in the
// XML are not applied; children stack as in a FrameLayout), with the constructors inflation needs.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
