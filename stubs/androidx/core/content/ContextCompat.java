// Stand-in for AndroidX Core's ContextCompat: getColor, the only member the app calls, read from
// the context's resources and theme.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
