/*
 * Runs the app under Robolectric with native graphics, from the launcher intent through the first
 * activity that the splash screen starts, then renders that activity's window. A loop polls the
 * main looper until the splash either starts an activity or shows an alert. When an alert appears,
 * its title and message are printed and the run ends early. The next activity is built from the
 * started intent's class name, so whichever activity the splash picks is the one shown.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (`mvn -B test -Dtest=LaunchApp`): launches the app from its launcher
 * intent as Android would, follows the splash screen to the home screen, prints what the home
 * screen shows and saves a picture of it to target/home.png. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launching " + launcher.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();

        Intent next = null;
        // At most 200 rounds of 50 ms, about ten seconds of real time. idle() runs the tasks that
        // are due without moving the clock, so work waiting on a network answer gets real time to
        // finish.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (next == null && dialog != null && dialog.isShowing()) {
                System.out.println("The splash screen asks: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
                return;
            }
            Thread.sleep(50);
        }
        // If neither an activity nor an alert appeared within the rounds, next is still null here
        // and this line throws, failing the test.
        System.out.println("Splash screen went on to " + next.getComponent().getClassName());

        View home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next)
                .setup().get().getWindow().getDecorView();
        System.out.println("The home screen shows:");
        print(home);

        // The bitmap takes the decor view's laid-out size, and native graphics mode makes the draw
        // produce real pixels.
        Bitmap picture = Bitmap.createBitmap(home.getWidth(), home.getHeight(), Bitmap.Config.ARGB_8888);
        home.draw(new Canvas(picture));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Quality 100 is ignored because PNG is lossless; the target directory must exist, or
            // FileOutputStream throws.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /**
     * Walks the view tree depth first and skips a view that is not visible together with all its
     * children. A text view with text prints that text, and a clickable view with a content
     * description prints the description in brackets.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.isClickable() && view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
