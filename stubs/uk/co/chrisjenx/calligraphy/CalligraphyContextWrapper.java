// Stand-in for Calligraphy 2.3.0's CalligraphyContextWrapper (uk.co.chrisjenx:calligraphy, an AAR).
// The AAR can't be used as it is here: its POM needs com.android.support:appcompat-v7 (Google's
// repository only), and its classes read uk.co.chrisjenx.calligraphy.R, which only the Android
// build generates from the AAR's resources. The app sets no custom font (no CalligraphyConfig),
// so the library's wrapper would change nothing: wrap gives a plain wrapper of the base context.
package uk.co.chrisjenx.calligraphy;

import android.content.Context;
import android.content.ContextWrapper;

public class CalligraphyContextWrapper extends ContextWrapper {

    CalligraphyContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context base) {
        return new CalligraphyContextWrapper(base);
    }
}
