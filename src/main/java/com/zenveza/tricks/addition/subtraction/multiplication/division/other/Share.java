/*
 * Holds app-wide state as public static fields that any screen reads and writes directly, plus two
 * small UI helpers. Nothing here is private or guarded. One screen sets a field, such as the level
 * picked in a grid, and the next screen reads it, so the order of those two steps is the only link
 * between them. Every level field starts at 1 and level_unlock starts at 100. The two String
 * constants are SharedPrefs keys, so changing their values would leave data saved under the old
 * key unread.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;

/**
 * State shared by the screens while the app runs: the level chosen in each trick (1 to 10), the
 * coins, the trick points, the price of unlocking a level and the quiz's question animations.
 * Coins and points are kept between runs by the screens themselves, through SharedPrefs.
 */
public class Share {
    /** Coins that unlocking a locked level costs. */
    public static int level_unlock = 100;
    /**
     * Static fields live only as long as the process: after a restart every value here is back at
     * its initializer until a screen loads it again. Reads and writes are not synchronized, so
     * they stay consistent only when done on one thread, such as the main thread.
     */
    public static int score = 0;
    /**
     * All classes share one copy of each field, so increments from several screens add up in the
     * same int.
     */
    public static int trick_point = 0;
    public static int add = 0;
    public static int add_close_to_100 = 0;

    /** SharedPrefs key of the completed-level total that an operation screen shows. */
    public static final String add_level_complete_all = "add_level_complete_all";
    /** SharedPrefs key of the read-aloud choice on the quiz screens. */
    public static final String VOLUME_FOR_TEXT = "volume_for_text";

    /** The question animations, loaded by the home screen: slide up, left out, slide up. */
    public static ArrayList<Animation> animation = new ArrayList<>();

    /** The level being played in each trick. */
    public static int level_add_close_to_100 = 1;
    /**
     * Each trick has its own field, starting at level 1, so choosing a level in one trick leaves
     * every other trick's choice as it was. This class does not check the range.
     */
    public static int level_division_by_0_2 = 1;
    public static int level_division_by_0_2_5 = 1;
    public static int level_division_by_0_5 = 1;
    public static int level_division_by_15 = 1;
    public static int level_division_by_2 = 1;
    public static int level_division_by_20 = 1;
    public static int level_division_by_25 = 1;
    public static int level_division_by_3 = 1;
    public static int level_division_by_4 = 1;
    public static int level_division_by_40 = 1;
    public static int level_division_by_5 = 1;
    public static int level_division_by_50 = 1;
    public static int level_division_by_6 = 1;
    public static int level_division_by_7 = 1;
    public static int level_division_by_8 = 1;
    public static int level_division_by_9 = 1;
    public static int level_expo_2_a = 1;
    public static int level_expo_a_2_1000_to_9999 = 1;
    public static int level_expo_a_2_100_to_999 = 1;
    public static int level_expo_a_2_10_to_99 = 1;
    public static int level_expo_a_3_100_to_999 = 1;
    public static int level_expo_a_3_10_to_99 = 1;
    public static int level_expo_a_4 = 1;
    public static int level_expo_a_6 = 1;
    public static int level_expo_a_9 = 1;
    public static int level_multiplication_by_0_2 = 1;
    public static int level_multiplication_by_0_2_5 = 1;
    public static int level_multiplication_by_0_5 = 1;
    public static int level_multiplication_by_11 = 1;
    public static int level_multiplication_by_12 = 1;
    public static int level_multiplication_by_125 = 1;
    public static int level_multiplication_by_13 = 1;
    public static int level_multiplication_by_14 = 1;
    public static int level_multiplication_by_15 = 1;
    public static int level_multiplication_by_16 = 1;
    public static int level_multiplication_by_17 = 1;
    public static int level_multiplication_by_18 = 1;
    public static int level_multiplication_by_19 = 1;
    public static int level_multiplication_by_2 = 1;
    public static int level_multiplication_by_20 = 1;
    public static int level_multiplication_by_25 = 1;
    public static int level_multiplication_by_250 = 1;
    public static int level_multiplication_by_3 = 1;
    public static int level_multiplication_by_4 = 1;
    public static int level_multiplication_by_5 = 1;
    public static int level_multiplication_by_50 = 1;
    public static int level_multiplication_by_500 = 1;
    public static int level_multiplication_by_6 = 1;
    public static int level_multiplication_by_7 = 1;
    public static int level_multiplication_by_75 = 1;
    public static int level_multiplication_by_750 = 1;
    public static int level_multiplication_by_8 = 1;
    public static int level_multiplication_by_9 = 1;
    public static int level_multiplication_by_99 = 1;
    public static int level_multiplication_by_999 = 1;
    public static int level_multiplication_by_tough = 1;
    public static int level_multiplication_number_btn_11_to_19 = 1;
    public static int level_multiplication_number_ending_1 = 1;
    public static int level_multiplication_number_sum_10 = 1;
    public static int level_multiplication_table = 1;
    public static int level_nth_root_2_a = 1;
    public static int level_nth_root_3_a = 1;
    public static int level_nth_root_4_a = 1;
    public static int level_nth_root_5_a = 1;
    public static int level_nth_root_6_a = 1;
    public static int level_nth_root_9_a = 1;
    public static int level_percentage_0_5 = 1;
    public static int level_percentage_15 = 1;
    public static int level_percentage_150 = 1;
    public static int level_percentage_2 = 1;
    public static int level_percentage_20 = 1;
    public static int level_percentage_200 = 1;
    public static int level_percentage_25 = 1;
    public static int level_percentage_250 = 1;
    public static int level_percentage_300 = 1;
    public static int level_percentage_4 = 1;
    public static int level_percentage_40 = 1;
    public static int level_percentage_5 = 1;
    public static int level_percentage_50 = 1;
    public static int level_percentage_500 = 1;
    public static int level_percentage_75 = 1;
    public static int level_percentage_750 = 1;
    public static int level_percentage_tip_1 = 1;
    public static int level_percentage_tip_2 = 1;
    public static int level_squ_btw_100_to_109 = 1;
    public static int level_squ_btw_10_to_19 = 1;
    public static int level_squ_btw_20_to_29 = 1;
    public static int level_squ_btw_30_to_39 = 1;
    public static int level_squ_btw_40_to_49 = 1;
    public static int level_squ_btw_50_to_59 = 1;
    public static int level_squ_btw_60_to_69 = 1;
    public static int level_squ_btw_70_to_79 = 1;
    public static int level_squ_btw_80_to_89 = 1;
    public static int level_squ_btw_90_to_99 = 1;
    public static int level_squ_ending_0_5 = 1;
    public static int level_squ_ending_125 = 1;
    public static int level_squ_ending_15 = 1;
    public static int level_squ_ending_25 = 1;
    public static int level_squ_ending_5 = 1;
    public static int level_squ_ending_75 = 1;
    public static int level_squ_ending_95 = 1;
    public static int level_sub_close_to_100 = 1;
    public static int level_sub_from_to_1000 = 1;
    /**
     * These four follow the same pattern as the trick fields above and also start at 1.
     */
    public static int leveladd = 1;
    public static int leveldiv = 1;
    public static int levelmul = 1;
    public static int levelsub = 1;

    /**
     * A null view is ignored. Otherwise the keyboard is hidden from the window of the view's
     * token, and flag 0 adds no extra hiding conditions.
     */
    public static void hideKeyboard(View view, Context context) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds and shows a one-button dialog. The OK button has a null listener, so pressing it only
     * dismisses the dialog. The activity must still be showing, because the dialog is attached to
     * its window.
     */
    public static void showAlert(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
