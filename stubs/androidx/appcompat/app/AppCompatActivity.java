// Stand-in for AndroidX AppCompat's AppCompatActivity: the app's screens use only plain
// android.app.Activity members, so this is an Activity with nothing added.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
