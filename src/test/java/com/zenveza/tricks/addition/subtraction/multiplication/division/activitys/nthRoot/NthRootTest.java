/*
 * Drives the n-th root section end to end under Robolectric: the category list, the trick page,
 * the level grid and the quiz screen. Each screen after the list is launched with an "nthroot"
 * extra from "1" to "6", which selects the 2nd, 3rd, 4th, 5th, 6th or 9th root set. setUp rebuilds
 * the database from the bundled SQL asset and resets the static level counters and scores, so each
 * test starts at level 1 with no coins. Results are read back through DBAdapter, the SharedPrefs
 * "score" key and the history table, and time is moved on the main looper so timed steps run.
 * Helpers work out the expected root from the question shown and answer it in whichever style the
 * screen chose: numpad, four options or true/false.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.MainActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.ImportDatabase;
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs on Robolectric so real activities, dialogs, SQLite and media players can be driven in the
 * JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class NthRootTest {
    /**
     * Indexed by digit, so DIGITS[c - '0'] turns a typed character into its keypad button.
     */
    private static final int[] DIGITS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
    private static final int[] OPTIONS = {R.id.txt_op1, R.id.txt_op2, R.id.txt_op3, R.id.txt_op4};
    /**
     * Matches the question text as index, root sign, radicand; for example "3√64" gives groups "3"
     * and "64".
     */
    private static final Pattern QUESTION = Pattern.compile("(\\d+)√(\\d+)");

    private Context ctx;
    private DBAdapter db;
    /**
     * Counts every MediaPlayer the screens create, one per answer sound while game sound is on.
     */
    private int sounds;

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        // The asset stream is placed in the static field before copyDataBase runs, so each test
        // gets the database built from that asset.
        MainActivity.databaseInputStream1 = ctx.getAssets().open("hindi_database.sql");
        ImportDatabase.copyDataBase(ctx);
        db = new DBAdapter(ctx);
        // These level counters are static and outlive a single test, so they are put back to level
        // 1 here.
        Share.level_nth_root_2_a = Share.level_nth_root_3_a = Share.level_nth_root_4_a = 1;
        Share.level_nth_root_5_a = Share.level_nth_root_6_a = Share.level_nth_root_9_a = 1;
        Share.score = 0;
        Share.trick_point = 0;
        // Every media source reports a 100 ms length so players can be created without real audio;
        // the listener then counts each one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds++);
    }

    // --- the four jobs, through the screens as the program joins them ---

    @Test
    public void categoryListsRootsWithCompletedLevelsAndTotalAndOpensTrick() {
        // Opens levels 2 and 3 of the set shown under the "10 to 99" label, on top of its level 1.
        db.update_nthroot_3_a_level(2, 1);
        db.update_nthroot_3_a_level(3, 1);
        NthRootActivity a = Robolectric.buildActivity(NthRootActivity.class).setup().get();

        // Level 1 is open in each of the six sets by default, so the total is 6 plus the two
        // levels opened above: 8.
        assertEquals("2√a", text(a, R.id.txt_2_a));
        assertEquals("9√a", text(a, R.id.txt_a_3_100_to_999));
        assertEquals("1", text(a, R.id.txt_level_completed_expo_2_1));
        assertEquals("3", text(a, R.id.txt_level_completed_exponential_a_2_10_to_99));
        assertEquals("8", text(a, R.id.txt_level_complete));

        a.findViewById(R.id.liner_exponential_a_2_10_to_99).performClick();
        // The category row hands the trick page the set key "2", which the next test shows to be
        // the 3rd root set.
        assertStarted(a, NthRootTrickActivity.class, "2");
    }

    @Test
    public void trickScreenShowsStepsAndImagesAndOpensLevelGrid() {
        NthRootTrickActivity a = launch(NthRootTrickActivity.class, "2");
        // Key "2" loads the steps of the nthroot_3_a array, one TextView per step.
        String[] steps = a.getResources().getStringArray(R.array.nthroot_3_a);
        LinearLayout lines = a.findViewById(R.id.liner_text);
        assertEquals(steps.length, lines.getChildCount());
        assertEquals(steps[0], ((TextView) lines.getChildAt(0)).getText().toString());
        assertEquals(R.drawable.thrid_root_2, drawableOf(a.findViewById(R.id.img_sub_2)));

        a.findViewById(R.id.img_trick_next).performClick();
        // The trick page passes the same key on to the level grid.
        Intent next = assertStarted(a, NthRootLevelActivity.class, "2");
        Robolectric.buildActivity(NthRootLevelActivity.class, next).setup();
        // Opening the grid from the trick page shows a dialog with the root picture first.
        assertEquals(R.drawable.root_dia, drawableOf(ShadowDialog.getLatestDialog().findViewById(R.id.img_sub_1)));
    }

    @Test
    public void levelGridUnlocksLockedLevelForCoinsAndStartsOpenLevel() {
        // Key "1" is the 2nd root set, whose level rows the getnthroot_2_a_star queries read.
        NthRootLevelActivity a = launch(NthRootLevelActivity.class, "1");
        RecyclerView grid = a.findViewById(R.id.recycle_view_sub);
        // Rows of four: cell(grid, 9) is row 2, column 1.
        assertEquals(3, grid.getChildCount());
        assertEquals(4, ((ViewGroup) grid.getChildAt(0)).getChildCount());
        assertEquals(View.VISIBLE, cell(grid, 0).findViewById(R.id.liner_unlock).getVisibility());
        assertEquals(View.VISIBLE, cell(grid, 9).findViewById(R.id.liner_lock).getVisibility());

        // With 0 coins the 100-coin price cannot be paid, so the dialog shows the refusal and the
        // level's score flag stays 0.
        cell(grid, 1).findViewById(R.id.liner_lock).performClick();
        assertEquals(a.getString(R.string.not_enough_coins_message, 100), dialogText(R.id.tv_2));
        assertEquals(0L, db.getnthroot_2_a_star("2").get(0).getScore());

        // At 150 coins the unlock goes through: 150 - 100 leaves 50, both in prefs and on screen,
        // and the row's score flag becomes 1.
        SharedPrefs.save(a, "score", 150);
        cell(grid, 1).findViewById(R.id.liner_lock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(50, SharedPrefs.getInt(a, "score", 0));
        assertEquals("50", text(a, R.id.txt_score));
        assertEquals(1L, db.getnthroot_2_a_star("2").get(0).getScore());

        // Tapping an open level starts the quiz and sets the current level counter to that level
        // (2).
        cell(grid, 1).findViewById(R.id.liner_unlock).performClick();
        assertStarted(a, NthRootDataUpdateActivity.class, "1");
        assertEquals(2, Share.level_nth_root_2_a);
    }

    @Test
    public void quizPlayedToEndSavesScoreStarsHistoryAndOpensNextLevel() {
        NthRootDataUpdateActivity a = launch(NthRootDataUpdateActivity.class, "1");
        // Ten questions make a level; the first seven are answered right and the last three wrong.
        for (int q = 0; q < 10; q++) {
            assertEquals(" :" + (q + 1), text(a, R.id.txt_question));
            answer(a, q < 7);
            // Waits out the pause after an answer so the next question, or the result dialog, is
            // shown.
            idle(800);
        }
        assertEquals("7", dialogText(R.id.tv_right_ans_result));
        assertEquals("3", dialogText(R.id.tv_wrong_ans_result));
        // Seven right at +50 each and three wrong at -10 each: 350 - 30 = 320.
        assertEquals("320", dialogText(R.id.tv_score_result));
        assertEquals(320, SharedPrefs.getInt(a, "score", 0));
        assertEquals("7", db.getnthroot_2_a_star("1").get(0).getStar());
        // Seven right answers fall in the 6 to 9 band, which earns the two-star badge.
        assertEquals(R.drawable.star_fill_2, drawableOf(ShadowDialog.getLatestDialog().findViewById(R.id.iv_result_star)));
        assertEquals(10, db.getHostorydataData().size());
        // Sound is on by default, so each of the ten answers creates one player.
        assertEquals(10, sounds);

        // "Next" opens level 2, updates the level counter and restarts the same screen at question
        // 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_next).performClick();
        assertEquals(2, Share.level_nth_root_2_a);
        assertEquals(1L, db.getnthroot_2_a_star("2").get(0).getScore());
        assertEquals(" :2", text(a, R.id.txt_level));
        assertEquals(" :1", text(a, R.id.txt_question));
    }

    // --- the rules the jobs rest on ---

    @Test
    public void levelBadgeShowsStarsEarnedFromRightAnswers() {
        // Right-answer counts 2, 3, 6 and 10 cover the bands for no star, one, two and three
        // stars.
        String[] rights = {"2", "3", "6", "10"};
        for (int level = 1; level <= 4; level++) {
            db.update_nthroot_5_a_level(level, 1);
            // Stores the star count for each level; the same value is passed for the first two
            // arguments.
            db.update_nthroot_5_a_star(level, level, Integer.parseInt(rights[level - 1]));
        }
        RecyclerView grid = launch(NthRootLevelActivity.class, "4").findViewById(R.id.recycle_view_sub);
        int[] badges = {R.drawable.star_blank_3, R.drawable.star_fill_1, R.drawable.star_fill_2, R.drawable.start_fill_3};
        for (int i = 0; i < 4; i++) {
            assertEquals(badges[i], drawableOf(cell(grid, i).findViewById(R.id.star)));
        }
    }

    @Test
    public void trueFalseJudgesTheShownValueAgainstTheAnswer() {
        // Forces true/false style ('3') and makes the value shown for judging "1".
        sql("UPDATE nthroot9a_data SET random_keypad = '3', option1 = '1'");
        NthRootDataUpdateActivity a = launch(NthRootDataUpdateActivity.class, "6");
        assertEquals("1", text(a, R.id.txt_sol));

        // The test expects the root of the first question not to be 1, so "wrong" is the correct
        // press: +50 and a green background.
        a.findViewById(R.id.liner_wrong).performClick();
        assertEquals(50, SharedPrefs.getInt(a, "score", 0));
        assertEquals("1", db.getnthroot_9_a_star("1").get(0).getStar());
        assertEquals(color(R.color.color_green), background(a.findViewById(R.id.liner_wrong)));
        idle(800);

        // The next question's root is also not 1, so pressing "right" costs 10 (50 to 40) and
        // turns the button red.
        a.findViewById(R.id.liner_right).performClick();
        assertEquals(40, SharedPrefs.getInt(a, "score", 0));
        assertEquals(color(R.color.color_red), background(a.findViewById(R.id.liner_right)));
        // The history row stores the shown value "1" as the answer given.
        assertEquals("1", history(1).getAnswer());
    }

    @Test
    public void numpadChecksTypedAnswerAndSkipsEmptyInput() {
        // Sound is turned off, so the test can check at the end that no player was created.
        new SPHelper(ctx).save(new SPHelper(ctx).getIS_GAME_SOUND(), false);
        sql("UPDATE nthroot6a_data SET random_keypad = '1'");
        NthRootDataUpdateActivity a = launch(NthRootDataUpdateActivity.class, "5");

        // Check on an empty field only raises a toast and leaves question 1 in place.
        a.findViewById(R.id.btn_check).performClick();
        assertEquals("Enter value ", ShadowToast.getTextOfLatestToast());
        assertEquals(" :1", text(a, R.id.txt_question));

        String ans = answerOf(a);
        // The field takes "ans.5" and ignores the second dot; two backspaces then remove "5" and
        // ".", leaving the answer alone.
        type(a, ans + ".5");
        a.findViewById(R.id.btn_dot).performClick();
        a.findViewById(R.id.btn_backsplace).performClick();
        a.findViewById(R.id.btn_backsplace).performClick();
        assertEquals(" " + ans, ((TextView) a.findViewById(R.id.edit_sol)).getText().toString());
        a.findViewById(R.id.btn_check).performClick();
        assertEquals(50, SharedPrefs.getInt(a, "score", 0));
        // A right numpad answer turns the check button into the green tick.
        assertEquals(R.drawable.ic_right_green, drawableOf(a.findViewById(R.id.btn_check)));
        assertEquals(0, sounds);
    }

    @Test
    public void wrongOptionIsMarkedAndCostsCoins() {
        // Forces four-option style on the 4th root set (key "3").
        sql("UPDATE nthroot4a_data SET random_keypad = '2'");
        NthRootDataUpdateActivity a = launch(NthRootDataUpdateActivity.class, "3");
        String ans = answerOf(a);
        // Taps the first option that differs from the computed root.
        for (int i = 0; i < 4; i++) {
            TextView option = a.findViewById(OPTIONS[i]);
            if (!option.getText().toString().equals(ans)) {
                String chosen = option.getText().toString();
                option.performClick();
                assertEquals(color(R.color.color_red), background((View) option.getParent()));
                assertEquals(chosen, history(0).getAnswer());
                break;
            }
        }
        // One wrong answer from 0 coins leaves -10.
        assertEquals(-10, SharedPrefs.getInt(a, "score", 0));
        // After an answer the options are locked, checked here on the first one.
        assertFalse(a.findViewById(R.id.txt_op1).isEnabled());
    }

    @Test
    public void challengeModeFromSettingsPicksBarTimerOrNoLimit() {
        SPHelper sp = new SPHelper(ctx);
        NthRootDataUpdateActivity a = launch(NthRootDataUpdateActivity.class, "2");
        // With no challenge saved, the screen shows the progress bar.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_progress).getVisibility());
        // Running the clock 100 s lets the first question time out; it counts as wrong (-10) and
        // moves to question 2.
        idle(100_000);
        assertEquals(-10, SharedPrefs.getInt(a, "score", 0));
        assertEquals(" :2", text(a, R.id.txt_question));

        // The timer and no-limit modes each hide the bar, and only the timer mode shows the
        // chronometer.
        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_TIMER());
        a = launch(NthRootDataUpdateActivity.class, "2");
        assertEquals(View.GONE, a.findViewById(R.id.ll_progress).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_choronometer).getVisibility());

        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_NO_LIMIT());
        a = launch(NthRootDataUpdateActivity.class, "2");
        assertEquals(View.GONE, a.findViewById(R.id.ll_progress).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_choronometer).getVisibility());
    }

    @Test
    public void hintShowsTheCurrentRootWithItsIndex() {
        NthRootDataUpdateActivity a = launch(NthRootDataUpdateActivity.class, "2");
        a.findViewById(R.id.img_tips).performClick();
        // The tips button passes the current key on and shows the same question with its root.
        Intent hint = assertStarted(a, ShowNthRootTricksActivity.class, "2");
        ShowNthRootTricksActivity tips = Robolectric.buildActivity(ShowNthRootTricksActivity.class, hint).setup().get();
        assertEquals(text(a, R.id.txt_num1), text(tips, R.id.txt_tips_num_1));
        assertEquals(answerOf(a), text(tips, R.id.txt_tips_num_ans));
    }

    @Test
    public void backDuringLevelAsksAndDropsTheLevelsCoins() {
        SharedPrefs.save(ctx, "score", 200);
        NthRootDataUpdateActivity a = launch(NthRootDataUpdateActivity.class, "1");
        // Starting from 200 coins, one right answer raises the total to 250.
        answer(a, true);
        assertEquals(250, SharedPrefs.getInt(a, "score", 0));

        a.findViewById(R.id.img_back).performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks the confirm button posted, so the level's coins are taken back (250 to
        // 200) and the screen closes.
        idle(0);
        assertEquals(200, SharedPrefs.getInt(a, "score", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void everyDrawnQuestionAsksARootWhoseAnswerIsAmongTheOptions() {
        // the ids each set's levels draw: 2nd to 4th roots 1..100, 5th 1..20, 6th 1..30, 9th 1..10
        int[] index = {2, 3, 4, 5, 6, 9};
        // Ids drawn per set, in the same order as index.
        int[] ids = {100, 100, 100, 20, 30, 10};
        for (int set = 0; set < 6; set++) {
            for (int id = 1; id <= ids[set]; id++) {
                String key = String.valueOf(id);
                AllDataModel q = (set == 0 ? db.getnthroot_2_a_Data(key) : set == 1 ? db.getnthroot_3_a_Data(key)
                        : set == 2 ? db.getnthroot_4_a_Data(key) : set == 3 ? db.getnthroot_5_a_Data(key)
                        : set == 4 ? db.getnthroot_6_a_Data(key) : db.getnthroot_9_a_Data(key)).get(0);
                // number1 holds the root index, for example "3" in the 3rd root set.
                assertEquals(String.valueOf(index[set]), q.getNumber1());
                long root = Long.parseLong(q.getAnswer());
                // Raising the answer to the index must give the radicand; for index 3 and answer
                // "4", number2 must be "64".
                assertEquals(Long.parseLong(q.getNumber2()), Math.round(Math.pow(root, index[set])));
                Set<String> options = new HashSet<>(Arrays.asList(
                        q.getOption1(), q.getOption2(), q.getOption3(), q.getOption4()));
                // The four options must be distinct, and one of them must be the answer.
                assertEquals(4, options.size());
                assertTrue(options.contains(q.getAnswer()));
                // The style code must be one of '1' numpad, '2' options, '3' true/false.
                assertTrue("123".contains(q.getRandom_keypad()));
            }
        }
    }

    // --- helpers ---

    private <T extends Activity> T launch(Class<T> screen, String nthroot) {
        // Every quiz-side screen reads its set from the "nthroot" extra.
        Intent intent = new Intent(ctx, screen).putExtra("nthroot", nthroot);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Pops the next intent the activity started and checks its target class and its key.
     */
    private static Intent assertStarted(Activity from, Class<?> screen, String nthroot) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(nthroot, next.getStringExtra("nthroot"));
        return next;
    }

    /** Works the root out from the question shown (index, root sign, radicand). */
    private static String answerOf(Activity a) {
        Matcher m = QUESTION.matcher(text(a, R.id.txt_num1));
        assertTrue(m.find());
        // Rounds because the floating root can fall just short: 64^(1/3) is 3.9999999999999996,
        // which rounds to 4.
        return String.valueOf(Math.round(Math.pow(Long.parseLong(m.group(2)), 1.0 / Integer.parseInt(m.group(1)))));
    }

    /** Answers the question in the style the screen shows, rightly or wrongly. */
    private static void answer(Activity a, boolean right) {
        String ans = answerOf(a);
        if (a.findViewById(R.id.liner_numpad).getVisibility() == View.VISIBLE) {
            // A wrong typed answer appends a 1, so 4 becomes 41.
            type(a, right ? ans : ans + "1");
            a.findViewById(R.id.btn_check).performClick();
        } else if (a.findViewById(R.id.liner_option).getVisibility() == View.VISIBLE) {
            for (int id : OPTIONS) {
                TextView option = a.findViewById(id);
                // Taps the first option whose match with the root equals the requested outcome.
                if (option.getText().toString().equals(ans) == right) {
                    option.performClick();
                    return;
                }
            }
        } else {
            boolean statementTrue = text(a, R.id.txt_sol).equals(ans);
            // On true/false, "right" is pressed exactly when the shown value's truth equals the
            // requested outcome.
            a.findViewById(statementTrue == right ? R.id.liner_right : R.id.liner_wrong).performClick();
        }
    }

    private static void type(Activity a, String keys) {
        for (char c : keys.toCharArray()) {
            // Only '.' and the digits 0 to 9 are expected in the keys.
            a.findViewById(c == '.' ? R.id.btn_dot : DIGITS[c - '0']).performClick();
        }
    }

    private static View cell(RecyclerView grid, int position) {
        // The grid's children are rows of four cells, so position / 4 picks the row and position %
        // 4 the cell.
        return ((ViewGroup) grid.getChildAt(position / 4)).getChildAt(position % 4);
    }

    private static String text(Activity a, int id) {
        // The text is not trimmed, which is why level and question labels are compared with their
        // leading space, as in " :1".
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static int drawableOf(View image) {
        // Gives the drawable resource id the ImageView was loaded from, so images compare by
        // resource.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private int color(int res) {
        return ContextCompat.getColor(ctx, res);
    }

    private static int background(View v) {
        // Assumes the view's background is a plain colour drawable.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private AllDataModel history(int index) {
        ArrayList<AllDataModel> rows = db.getHostorydataData();
        // Each history row written by this section carries the category "nthRoot".
        assertEquals("nthRoot", rows.get(index).getCat());
        return rows.get(index);
    }

    private void sql(String statement) {
        // Opens the app database directly so a test can rewrite question rows before a screen
        // reads them.
        SQLiteDatabase d = SQLiteDatabase.openDatabase(ctx.getDatabasePath(DBAdapter.DATABASE_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        d.execSQL(statement);
        d.close();
    }

    private static void idle(long millis) {
        // Moves the main looper clock forward, running any delayed posts that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
