/*
 * Helpers that put the app into a known start and then play the subtraction quiz through its
 * views. reset must run before any screen is built: it hands the bundled SQL asset to
 * MainActivity, copies it into the database and sets the shared static levels, score and
 * animations back. answer reads both operands off the screen, works out their difference and
 * enters it, or a wrong value, through whichever answer panel is visible. idle then advances the
 * paused main looper so that posted work runs.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.MainActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.ImportDatabase;
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What the subtraction tests share: a fresh database and state, and playing the quiz as a user. */
final class SubtractionQuiz {
    /**
     * Indexed by digit, so DIGITS[c - '0'] is the button that types character c.
     */
    static final int[] DIGITS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
    static final int[] OPTIONS = {R.id.txt_op1, R.id.txt_op2, R.id.txt_op3, R.id.txt_op4};

    static Context reset() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity.databaseInputStream1 = context.getAssets().open("hindi_database.sql");
        ImportDatabase.copyDataBase(context);
        // Share fields are static and outlive a test, so they are set back by hand.
        Share.levelsub = 1;
        Share.level_sub_close_to_100 = 1;
        Share.level_sub_from_to_1000 = 1;
        Share.score = 0;
        Share.trick_point = 0;
        // Cleared first so the list does not grow from one test to the next.
        Share.animation.clear();
        Share.animation.add(AnimationUtils.loadAnimation(context, R.anim.siliding_up));
        Share.animation.add(AnimationUtils.loadAnimation(context, R.anim.left_out));
        Share.animation.add(AnimationUtils.loadAnimation(context, R.anim.siliding_up));
        return context;
    }

    static void sql(Context context, String statement, Object... args) {
        context.openOrCreateDatabase(DBAdapter.DATABASE_NAME, 0, null).execSQL(statement, args);
    }

    static SubstractDataUpdateActivity start(String sub) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubstractDataUpdateActivity.class);
        return Robolectric.buildActivity(SubstractDataUpdateActivity.class, intent.putExtra("sub", sub)).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * For example, operands 53 and 18 give "35"; both texts must parse as integers.
     */
    static String rightAnswer(Activity a) {
        return String.valueOf(Integer.parseInt(text(a, R.id.txt_num1)) - Integer.parseInt(text(a, R.id.txt_num2)));
    }

    /** Answers the shown question the way its style asks, rightly or wrongly, and waits for the next. */
    static void answer(Activity a, boolean right) {
        String answer = rightAnswer(a);
        if (shown(a, R.id.liner_numpad)) {
            // A wrong typed answer is the right one plus one, so 35 becomes 36; only digit
            // characters can be typed.
            String typed = right ? answer : String.valueOf(Integer.parseInt(answer) + 1);
            for (char c : typed.toCharArray()) a.findViewById(DIGITS[c - '0']).performClick();
            a.findViewById(R.id.btn_check).performClick();
        } else if (shown(a, R.id.liner_option)) {
            for (int id : OPTIONS) {
                // Taps the first option whose match with the answer equals right, so a wrong
                // answer takes the first option that does not match.
                if (text(a, id).equals(answer) == right) {
                    a.findViewById(id).performClick();
                    break;
                }
            }
        } else {
            // Pressing true is right only when the shown result equals the answer, so the card is
            // chosen from both facts.
            boolean claimTrue = text(a, R.id.txt_sol).equals(answer);
            a.findViewById(claimTrue == right ? R.id.card_true : R.id.card_false).performClick();
        }
        idle(800);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private SubtractionQuiz() {
    }
}
