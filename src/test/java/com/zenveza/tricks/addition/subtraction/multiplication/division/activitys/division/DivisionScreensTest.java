/*
 * Robolectric tests follow the division by 5 group, passed as div = "8", from the category screen
 * through the trick steps, the level grid and the quiz to the hint screen. setUp copies the
 * bundled database, resets the static Share levels and refills Share.animation. DBAdapter seeds
 * stars and unlocks and reads back history. The answer helper computes the exact quotient with
 * BigDecimal and answers in whichever panel the question shows, then idles the main looper 800 ms
 * so the quiz moves on.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;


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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.math.BigDecimal;
import java.time.Duration;

/** The Division screens as the program joins them, and the rules the quiz rests on. */
@RunWith(RobolectricTestRunner.class)
public class DivisionScreensTest {
    private Context context;
    private DBAdapter db;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The import reads the SQL asset through this static stream, so it is opened before
        // copyDataBase.
        MainActivity.databaseInputStream1 = context.getAssets().open("hindi_database.sql");
        ImportDatabase.copyDataBase(context);
        db = new DBAdapter(context);
        Share.leveldiv = 1;
        Share.level_division_by_5 = 1;
        Share.trick_point = 0;
        // Cleared first so repeated setUp calls do not grow the list, which ends with three loaded
        // animations, the first and third the same.
        Share.animation.clear();
        for (int anim : new int[]{R.anim.siliding_up, R.anim.left_out, R.anim.siliding_up}) {
            Share.animation.add(AnimationUtils.loadAnimation(context, anim));
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Activity a, int id) {
        // Not trimmed, so expected labels keep their leading space, as in " :1".
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static Intent divIntent(Class<?> screen, String div) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("div", div);
    }

    /** The right answer of the question on screen, worked out from its two numbers. */
    private static String expected(Activity quiz) {
        // The quotient is kept exact and stripped of trailing zeros: 45 / 5 gives "9" and 12 / 5
        // gives "2.4". BigDecimal.divide throws for a quotient with no finite decimal form.
        return new BigDecimal(text(quiz, R.id.txt_num1))
                .divide(new BigDecimal(text(quiz, R.id.txt_num2)))
                .stripTrailingZeros().toPlainString();
    }

    /** Answers the question on screen in the style its random_keypad gives; returns that style. */
    private static String answer(Activity quiz, boolean right) {
        String ans = expected(quiz);
        String style;
        // Each character maps to btn_<digit>, or btn_dot for the point; a wrong answer appends a
        // 1, so "9" becomes "91".
        if (quiz.findViewById(R.id.liner_numpad).getVisibility() == View.VISIBLE) {
            style = "1";
            for (char c : (right ? ans : ans + "1").toCharArray()) {
                int id = c == '.' ? R.id.btn_dot
                        : quiz.getResources().getIdentifier("btn_" + c, "id", quiz.getPackageName());
                quiz.findViewById(id).performClick();
            }
            quiz.findViewById(R.id.btn_check).performClick();
        } else if (quiz.findViewById(R.id.liner_option).getVisibility() == View.VISIBLE) {
            style = "2";
            // The loop does not stop early, so the last option that matches, or fails to match, is
            // clicked.
            int chosen = 0;
            for (int id : new int[]{R.id.txt_op1, R.id.txt_op2, R.id.txt_op3, R.id.txt_op4}) {
                if (text(quiz, id).equals(ans) == right) {
                    chosen = id;
                }
            }
            quiz.findViewById(chosen).performClick();
        } else {
            assertEquals(View.VISIBLE, quiz.findViewById(R.id.liner_wrong_right).getVisibility());
            style = "3";
            // A button press is right only when it agrees with whether the shown solution equals
            // the quotient.
            boolean shownIsTrue = text(quiz, R.id.txt_sol).equals(ans);
            quiz.findViewById(shownIsTrue == right ? R.id.img_btn_right : R.id.img_btn_wrong).performClick();
        }
        idle(800);
        return style;
    }

    /**
     * Starts the by-5 quiz at whatever level Share.level_division_by_5 holds.
     */
    private Activity startQuizBy5() {
        return Robolectric.buildActivity(DivisionDataUpdateActivity.class,
                divIntent(DivisionDataUpdateActivity.class, "8")).setup().get();
    }

    /** The cell of a level in the grid (rows of four). */
    private static View cell(Activity grid, int position) {
        // Rows of four: position 6 is row 1, column 2.
        ViewGroup list = grid.findViewById(R.id.recycle_view_sub);
        return ((ViewGroup) list.getChildAt(position / 4)).getChildAt(position % 4);
    }

    @Test
    public void categoryScreenCountsOpenLevelsPerGroupAndInTotal() {
        // Opening levels 2 and 3 gives three open by-5 levels; the other groups keep one each, and
        // the total across all groups is expected to be 19.
        db.update_Division_star_By_5_level(2, 1);
        db.update_Division_star_By_5_level(3, 1);
        Activity screen = Robolectric.buildActivity(DivisionActivity.class).setup().get();

        assertEquals("3", text(screen, R.id.txt_level_completed_multiplication_by_5));
        assertEquals("1", text(screen, R.id.txt_level_completed_multiplication_by_50));
        assertEquals("1", text(screen, R.id.txt_level_completed_multiplication));
        assertEquals("19", text(screen, R.id.txt_level_complete));

        // The by-5 group goes to its trick screen with div = "8".
        screen.findViewById(R.id.liner_multilication_by_5).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DivisionTrickActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8", next.getStringExtra("div"));
    }

    @Test
    public void trickScreenShowsTheStepsAndOpensTheLevelGrid() {
        Activity trick = Robolectric.buildActivity(DivisionTrickActivity.class,
                divIntent(DivisionTrickActivity.class, "8")).setup().get();
        // One TextView per string of division_by_5, plus the picture div_by_5_1 in img_sub_1.
        String[] steps = trick.getResources().getStringArray(R.array.division_by_5);
        ViewGroup lines = trick.findViewById(R.id.liner_text);
        assertEquals(steps.length, lines.getChildCount());
        assertEquals(steps[1], ((TextView) lines.getChildAt(1)).getText().toString());
        assertEquals(R.drawable.div_by_5_1,
                shadowOf(((ImageView) trick.findViewById(R.id.img_sub_1)).getDrawable()).getCreatedFromResId());

        trick.findViewById(R.id.img_trick_next).performClick();
        Intent next = shadowOf(trick).getNextStartedActivity();
        assertEquals(DivisionLevelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8", next.getStringExtra("div"));
    }

    @Test
    public void levelGridOpensOpenLevelsAndSellsLockedOnesForCoins() {
        // Seven right answers stored for level 1 give the two-star badge in its cell.
        db.update_Division_By_5_star(1, 1, 7);
        Activity grid = Robolectric.buildActivity(DivisionLevelActivity.class,
                divIntent(DivisionLevelActivity.class, "8")).setup().get();
        ViewGroup list = grid.findViewById(R.id.recycle_view_sub);
        assertEquals(3, list.getChildCount());
        assertEquals(4, ((ViewGroup) list.getChildAt(0)).getChildCount());
        // seven right answers give two stars
        assertEquals(R.drawable.star_fill_2, shadowOf(((ImageView) cell(grid, 0).findViewById(R.id.star))
                .getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, cell(grid, 1).findViewById(R.id.liner_lock).getVisibility());

        // one coin short: the not-enough dialog, the level stays locked
        SharedPrefs.save(context, "score", Share.level_unlock - 1);
        // With level_unlock - 1 coins, the not-enough dialog names level_unlock and level 2 stays
        // locked.
        cell(grid, 1).findViewById(R.id.liner_lock).performClick();
        assertEquals(context.getString(R.string.not_enough_coins_message, Share.level_unlock),
                text(ShadowDialog.getLatestDialog(), R.id.tv_2));
        assertEquals(0L, db.getDivisionBy_5_star("2").get(0).getScore());

        // exactly level_unlock coins: the level opens on confirmation and the coins are spent
        SharedPrefs.save(context, "score", Share.level_unlock);
        // With exactly level_unlock coins, tv_ok opens level 2 and spends all of them, leaving 0.
        cell(grid, 1).findViewById(R.id.liner_lock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(1L, db.getDivisionBy_5_star("2").get(0).getScore());
        assertEquals(0, SharedPrefs.getInt(context, "score", -1));
        assertEquals(View.VISIBLE, cell(grid, 1).findViewById(R.id.liner_unlock).getVisibility());

        // Opening cell 1 passes div = "8" and sets Share.level_division_by_5 to position + 1 = 2.
        cell(grid, 1).findViewById(R.id.liner_unlock).performClick();
        Intent quiz = shadowOf(grid).getNextStartedActivity();
        assertEquals(DivisionDataUpdateActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("8", quiz.getStringExtra("div"));
        assertEquals(2, Share.level_division_by_5);
    }

    @Test
    public void quizPlayedToItsEndSavesStarsCoinsAndHistoryAndGoesOnToTheNextLevel() {
        SPHelper sp = new SPHelper(context);
        // Sound is off, so no sounds play while the ten questions run.
        sp.save(sp.getIS_GAME_SOUND(), false);
        Activity quiz = startQuizBy5();
        assertEquals(" :1", text(quiz, R.id.txt_level));
        java.util.Set<String> styles = new java.util.HashSet<>();
        for (int i = 0; i < 10; i++) {
            // The question counter reads " :n" for question n.
            assertEquals(" :" + (i + 1), text(quiz, R.id.txt_question));
            // Seven right then three wrong; within level 1 all three answer styles must appear.
            styles.add(answer(quiz, i < 7));
        }
        assertEquals(3, styles.size());

        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("7", text(result, R.id.tv_right_ans_result));
        assertEquals("3", text(result, R.id.tv_wrong_ans_result));
        // Coins start unset here, so 7 × 50 - 3 × 10 = 320 is the whole balance; Share.trick_point
        // is expected to equal the seven right answers.
        assertEquals("320", text(result, R.id.tv_score_result));
        assertEquals("7", db.getDivisionBy_5_star("1").get(0).getStar());
        assertEquals(R.drawable.star_fill_2, shadowOf(((ImageView) quiz.findViewById(R.id.img_star))
                .getDrawable()).getCreatedFromResId());
        assertEquals(320, SharedPrefs.getInt(context, "score", 0));
        assertEquals(7, Share.trick_point);
        java.util.List<AllDataModel> history = db.getHostorydataData();
        assertEquals(10, history.size());
        assertEquals("Div", history.get(0).getCat());
        assertEquals("/", history.get(0).getOpreator());

        // Next reloads the same screen at level 2: the counters and score start over, and the
        // first number comes from rows 11 to 20.
        result.findViewById(R.id.iv_next).performClick();
        assertEquals(2, Share.level_division_by_5);
        assertEquals(1L, db.getDivisionBy_5_star("2").get(0).getScore());
        assertEquals(" :2", text(quiz, R.id.txt_level));
        assertEquals(" :1", text(quiz, R.id.txt_question));
        assertEquals("0", text(quiz, R.id.txt_score));
        boolean fromLevelTwo = false;
        for (int id = 11; id <= 20; id++) {
            fromLevelTwo |= db.getDivisionBy_5_Data(String.valueOf(id)).get(0).getNumber1()
                    .equals(text(quiz, R.id.txt_num1));
        }
        assertTrue(fromLevelTwo);
    }

    @Test
    public void rightAnswerRingsTheCoinOnlyWhileSoundIsOn() {
        // A one-element array so the listener lambda can count the MediaPlayers created.
        int[] players = {0};
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players[0]++);
        try {
            Activity quiz = startQuizBy5();
            answer(quiz, true);
            assertEquals(1, players[0]);
            SPHelper sp = new SPHelper(context);
            sp.save(sp.getIS_GAME_SOUND(), false);
            // With sound turned off mid-level, the next right answer creates no player.
            answer(quiz, true);
            assertEquals(1, players[0]);
        } finally {
            // The static listener is removed so later tests are not counted.
            ShadowMediaPlayer.setCreateListener(null);
        }
    }

    @Test
    public void secondsChallengeCountsARunOutQuestionAsWrong() {
        SharedPrefs.save(context, "score", 100);
        Activity quiz = startQuizBy5();
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.ll_progress).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.ll_choronometer).getVisibility());
        // 100_500 ms runs past the question's time: question 2 shows, 10 coins go from 100 to 90,
        // and history records the answer as 0.
        idle(100_500);
        assertEquals(" :2", text(quiz, R.id.txt_question));
        assertEquals(90, SharedPrefs.getInt(context, "score", 0));
        assertEquals("0", db.getHostorydataData().get(0).getAnswer());
    }

    @Test
    public void timerChallengeTimesTheLevelAndHomeOpensTheNextLevelInTheGrid() {
        SPHelper sp = new SPHelper(context);
        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_TIMER());
        // A level grid is built before the quiz, as in the app's normal path.
        Robolectric.buildActivity(DivisionLevelActivity.class, divIntent(DivisionLevelActivity.class, "8")).setup();
        // Taken before the quiz starts, so it caps the time the result dialog can show.
        long start = SystemClock.elapsedRealtime();
        Activity quiz = startQuizBy5();
        assertEquals(View.GONE, quiz.findViewById(R.id.ll_progress).getVisibility());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.ll_choronometer).getVisibility());
        for (int i = 0; i < 10; i++) {
            answer(quiz, true);
        }
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_timer).getVisibility());
        // hh:mm:ss of the level: at least the ten 800 ms pauses, at most the time since the start
        String[] hms = text(result, R.id.txt_time).split(":");
        long seconds = Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Long.parseLong(hms[2]);
        // Ten 800 ms pauses make at least 8 seconds, and the reading cannot exceed the time
        // elapsed since start.
        assertTrue(seconds >= 8 && seconds <= (SystemClock.elapsedRealtime() - start) / 1000);

        // Home opens level 2, finishes the quiz and starts the grid with div = "8".
        result.findViewById(R.id.iv_home).performClick();
        assertEquals(1L, db.getDivisionBy_5_star("2").get(0).getScore());
        assertTrue(quiz.isFinishing());
        Intent grid = shadowOf(quiz).getNextStartedActivity();
        assertEquals(DivisionLevelActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals("8", grid.getStringExtra("div"));

        // No-limit mode hides both the progress bar and the chronometer.
        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_NO_LIMIT());
        Activity free = startQuizBy5();
        assertEquals(View.GONE, free.findViewById(R.id.ll_progress).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.ll_choronometer).getVisibility());
    }

    @Test
    public void hintShowsTheQuestionWithItsTrickAndBackLeavesWithTheStartingCoins() {
        SharedPrefs.save(context, "score", 200);
        Activity quiz = startQuizBy5();
        quiz.findViewById(R.id.img_tips).performClick();
        Intent tips = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ShowDivisionTricksActivity.class.getName(), tips.getComponent().getClassName());
        Activity show = Robolectric.buildActivity(ShowDivisionTricksActivity.class, tips).setup().get();
        assertEquals(text(quiz, R.id.txt_num1), text(show, R.id.txt_tips_num_1));
        assertEquals(text(quiz, R.id.txt_num2), text(show, R.id.txt_tips_num_2));
        // The hint screen's answer must match the BigDecimal quotient of the same numbers.
        assertEquals(expected(quiz), text(show, R.id.txt_tips_num_ans));
        assertEquals(show.getResources().getStringArray(R.array.division_by_5).length,
                ((ViewGroup) show.findViewById(R.id.liner_text)).getChildCount());

        // One right answer lifts 200 to 250; confirming back drops those coins again.
        answer(quiz, true);
        assertEquals(250, SharedPrefs.getInt(context, "score", 0));
        quiz.findViewById(R.id.img_back1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle(0) runs only tasks already due, such as the work posted by the confirm click.
        idle(0);
        assertTrue(quiz.isFinishing());
        assertEquals(200, SharedPrefs.getInt(context, "score", 0));
    }
}
