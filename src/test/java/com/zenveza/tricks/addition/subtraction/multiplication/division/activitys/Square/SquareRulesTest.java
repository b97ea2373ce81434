/*
 * Checks the rules beneath the Square screens: how stored right-answer counts pick star badges,
 * how unlocking spends coins only on confirmation, and how each answer form scores. It also covers
 * how the challenge chosen through SPHelper changes the clock, and what leaving or finishing a
 * level does. Each test re-imports the database the same way SquareJobsTest does and reuses that
 * class's static helpers. Before building a screen, tests set what it reads at creation: the
 * static level counters in Share, keys in SharedPrefs or SPHelper, or rows changed directly
 * through SQLiteDatabase.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square;

import static com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square.SquareJobsTest.answer;
import static com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square.SquareJobsTest.cell;
import static com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square.SquareJobsTest.openQuiz;
import static com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square.SquareJobsTest.sounds;
import static com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square.SquareJobsTest.started;
import static com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square.SquareJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.MainActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.ImportDatabase;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The rules the Square jobs rest on: stars, unlocking and coins, answer forms, challenges. */
@RunWith(RobolectricTestRunner.class)
public class SquareRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SPHelper sp = new SPHelper(context);
    private DBAdapter db;

    @Before
    public void importDatabase() throws Exception {
        MainActivity.databaseInputStream1 = context.getAssets().open("hindi_database.sql");
        ImportDatabase.copyDataBase(context);
        db = new DBAdapter(context);
    }

    /**
     * Returns the resource id the image's drawable was created from, so badges can be compared as
     * R.drawable ids.
     */
    private static int shownDrawable(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private SquareLevelActivity openGrid(String squ) {
        Intent open = new Intent(context, SquareLevelActivity.class).putExtra("squ", squ);
        return Robolectric.buildActivity(SquareLevelActivity.class, open).setup().get();
    }

    /**
     * Opens the same database file DBAdapter uses, in read-write mode, and writes one answer-form
     * code into random_keypad on every row of the table. The table name is concatenated into the
     * SQL, while the form is passed as a bound argument.
     */
    private void setForm(String table, String form) {
        SQLiteDatabase sql = SQLiteDatabase.openDatabase(
                context.getDatabasePath(DBAdapter.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        sql.execSQL("UPDATE " + table + " SET random_keypad = ?", new Object[]{form});
        sql.close();
    }

    @Test
    public void starBadgesFollowTheRightAnswersOfEachLevel() {
        // Right-answer counts 2, 4, 7 and 10 for levels 1 to 4 are expected to give a blank badge,
        // then one, two and three filled stars.
        int[] rightAnswers = {2, 4, 7, 10};
        int[] badges = {R.drawable.star_blank_3, R.drawable.star_fill_1, R.drawable.star_fill_2, R.drawable.start_fill_3};
        for (int level = 1; level <= 4; level++) {
            // Each level is opened before its star count is written.
            db.update_squarebte_ending_25_level(level, 1);
            db.update_squarebte_ending_25_star(level, level, rightAnswers[level - 1]);
        }
        ViewGroup grid = openGrid("7").findViewById(R.id.recycle_view_sub);
        for (int i = 0; i < 4; i++) {
            assertEquals(badges[i], shownDrawable(cell(grid, i).findViewById(R.id.star)));
        }

        // The quiz's own badge for level 4, with 10 right, also shows three stars.
        Share.level_squ_ending_25 = 4;
        assertEquals(R.drawable.start_fill_3, shownDrawable(openQuiz(context, "7").findViewById(R.id.img_star)));
    }

    @Test
    public void unlockingTakesTheFullPriceOnlyOnConfirmation() {
        SquareLevelActivity levels = openGrid("17");
        ViewGroup grid = levels.findViewById(R.id.recycle_view_sub);
        // One coin short of the price is enough to get the not-enough-coins message.
        SharedPrefs.save(context, "score", Share.level_unlock - 1);
        cell(grid, 9).findViewById(R.id.liner_lock).performClick();
        assertEquals(context.getString(R.string.not_enough_coins_message, Share.level_unlock),
                text(ShadowDialog.getLatestDialog(), R.id.tv_2));

        SharedPrefs.save(context, "score", Share.level_unlock);
        cell(grid, 9).findViewById(R.id.liner_lock).performClick();
        // Closing the confirm dialog keeps every coin and leaves level 10 (cell 9) locked with
        // score 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.imageView_close).performClick();
        assertEquals(Share.level_unlock, SharedPrefs.getInt(context, "score", 0));
        assertEquals(0L, db.getsquarebte100to109star("10").get(0).getScore());

        cell(grid, 9).findViewById(R.id.liner_lock).performClick();
        // Confirming takes the whole price, leaving 0 coins, and unlocks only level 10; level 9,
        // which was skipped, stays at 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(0, SharedPrefs.getInt(context, "score", 0));
        assertEquals(1L, db.getsquarebte100to109star("10").get(0).getScore());
        assertEquals(0L, db.getsquarebte100to109star("9").get(0).getScore());
    }

    @Test
    public void everyAnswerFormCountsRightAndWrongAnswers() {
        // Form codes 1, 2 and 3 in random_keypad should give only the numpad, only the options,
        // and only the true/false cards, respectively.
        String[][] seen = {{"numpad"}, {"options"}, {"true statement", "false statement"}};
        SharedPrefs.savePref(context, SharedPrefs.PRF_KEY_IS_NEW_RATED, true); // no rating prompt at a level's end
        for (int form = 1; form <= 3; form++) {
            setForm("squarebte20to29_data", String.valueOf(form));
            // Reset on every pass so that each form plays level 1.
            Share.level_squ_btw_20_to_29 = 1;
            SquareDataUpdateActivity quiz = openQuiz(context, "2");
            Set<String> forms = new HashSet<>();
            // Alternating right and wrong gives 5 of each, and 5×50 − 5×10 = 200.
            for (int q = 0; q < 10; q++) forms.add(answer(quiz, q % 2 == 0));
            assertEquals(new HashSet<>(Arrays.asList(seen[form - 1])), forms);
            Dialog done = ShadowDialog.getLatestDialog();
            assertEquals("5", text(done, R.id.tv_right_ans_result));
            assertEquals("5", text(done, R.id.tv_wrong_ans_result));
            assertEquals("200", text(done, R.id.tv_score_result));
        }
    }

    @Test
    public void challengeChosenInSettingsRunsTheClock() {
        Share.level_squ_btw_30_to_39 = 1;
        // The timer challenge shows the chronometer and hides the time bar.
        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_TIMER());
        SquareDataUpdateActivity timer = openQuiz(context, "3");
        assertEquals(View.VISIBLE, timer.findViewById(R.id.ll_choronometer).getVisibility());
        assertEquals(View.GONE, timer.findViewById(R.id.ll_progress).getVisibility());

        // The no-limit challenge shows neither clock.
        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_NO_LIMIT());
        SquareDataUpdateActivity free = openQuiz(context, "3");
        assertEquals(View.GONE, free.findViewById(R.id.ll_choronometer).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.ll_progress).getVisibility());

        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_SEC());
        SquareDataUpdateActivity seconds = openQuiz(context, "3");
        // Under the seconds challenge, 101 s without an answer times out the first question. The
        // score drops to −10, the quiz moves to question 2, and history records 0 as that
        // question's answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        assertEquals("-10", text(seconds, R.id.txt_score));
        assertEquals(" :2", text(seconds, R.id.txt_question));
        assertEquals("0", db.getHostorydataData().get(0).getAnswer());
    }

    @Test
    public void theSecondsChallengeClockStopsWhileTheRatingPromptIsOpen() {
        SharedPrefs.save(context, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", 2); // this level's end asks for a rating
        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_SEC());
        Share.level_squ_btw_30_to_39 = 1;
        SquareDataUpdateActivity quiz = openQuiz(context, "3");
        // After the tenth right answer the rating prompt is open. The score and question read then
        // must not change after 101 s more.
        for (int q = 0; q < 10; q++) answer(quiz, true);
        String score = text(quiz, R.id.txt_score), question = text(quiz, R.id.txt_question);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        assertEquals(score, text(quiz, R.id.txt_score));
        assertEquals(question, text(quiz, R.id.txt_question));
    }

    @Test
    public void backAsksFirstAndLeavingMidLevelKeepsTheCoinsOfItsStart() {
        // With game sound off, no player is created even after a right answer.
        sp.save(sp.getIS_GAME_SOUND(), false);
        List<ShadowMediaPlayer> made = sounds(context);
        // 200 coins plus 50 for one right answer gives 250. Leaving through the confirm dialog
        // puts the count back to 200, the value at the level's start.
        SharedPrefs.save(context, "score", 200);
        Share.level_squ_btw_90_to_99 = 1;
        SquareDataUpdateActivity quiz = openQuiz(context, "16");
        answer(quiz, true);
        assertEquals(250, SharedPrefs.getInt(context, "score", 0));
        assertEquals(0, made.size());

        quiz.findViewById(R.id.img_back).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(quiz.isFinishing());
        assertEquals(200, SharedPrefs.getInt(context, "score", 0));
    }

    @Test
    public void levelEndOpensTheNextLevelByNextOrByHome() {
        Share.level_squ_ending_75 = 1;
        SquareDataUpdateActivity quiz = openQuiz(context, "8");
        for (int q = 0; q < 10; q++) answer(quiz, true);
        // After ten right answers, Next unlocks level 2 with score 1 and star 0, and level 1 keeps
        // a star count of 10.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_next).performClick();
        assertEquals(1L, db.getsquarebte_ending_75_star("2").get(0).getScore());
        assertEquals("0", db.getsquarebte_ending_75_star("2").get(0).getStar());
        assertEquals("10", db.getsquarebte_ending_75_star("1").get(0).getStar());

        // A grid for group code 6 is opened and its first level played, this time with 5 right
        // answers.
        SquareLevelActivity levels = openGrid("6");
        cell(levels.findViewById(R.id.recycle_view_sub), 0).findViewById(R.id.liner_unlock).performClick();
        Intent play = started(levels, SquareDataUpdateActivity.class);
        SquareDataUpdateActivity ending15 = Robolectric.buildActivity(SquareDataUpdateActivity.class, play).setup().get();
        for (int q = 0; q < 10; q++) answer(ending15, q < 5);
        // Home on the end dialog finishes that grid, still unlocks level 2, and starts a new grid
        // with the same group code 6.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_home).performClick();
        assertTrue(levels.isFinishing());
        assertEquals(1L, db.getsquarebte_ending_15_star("2").get(0).getScore());
        assertEquals("6", started(ending15, SquareLevelActivity.class).getStringExtra("squ"));
    }
}
