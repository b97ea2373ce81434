/*
 * Exercises the multiplication screens under Robolectric: the category list with completed-level
 * counts, the trick steps, the ten-level grid with coin unlocks, and the quiz with its scoring,
 * stars, history and challenge modes. setUp rebuilds the database from the asset and forces the
 * no-limit challenge. It also puts the static Share score and trick points back to 0 and the
 * levels back to 1, since the tests change them. Helpers open screens with a "mul" code and write
 * question rows straight into SQLite so the drawn question is known. Others compute the right
 * product with BigDecimal and answer through whichever keypad shows; the last test checks every
 * question table row by row.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiplicationTest {
    private Context context;
    private DBAdapter db;
    /**
     * Settings helper used to save the challenge mode before a quiz starts.
     */
    private SPHelper sp;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        MainActivity.databaseInputStream1 = context.getAssets().open("hindi_database.sql");
        ImportDatabase.copyDataBase(context);
        db = new DBAdapter(context);
        sp = new SPHelper(context);
        // Every test defaults to no limit, so no timer or bar ends a question mid-test; tests that
        // need another mode save it again before starting the quiz.
        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_NO_LIMIT());
        Share.animation.clear();
        // The static list is cleared first so it does not grow across tests, then filled with
        // three plain fade animations.
        for (int i = 0; i < 3; i++) Share.animation.add(new AlphaAnimation(0f, 1f));
        Share.score = 0;
        Share.trick_point = 0;
        // Reflection sets each public static field of Share named level_multiplication… or
        // levelmul to 1, so each quiz starts at level 1 whatever an earlier test left.
        for (java.lang.reflect.Field f : Share.class.getFields()) {
            if (f.getName().startsWith("level_multiplication") || f.getName().equals("levelmul")) f.setInt(null, 1);
        }
    }

    // ---- helpers

    private static Intent mul(Class<?> screen, String code) {
        // Puts the category code under "mul"; the category screen is started with a null code.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("mul", code);
    }

    private static <T extends Activity> T start(Class<T> screen, String code) {
        // setup() creates, starts and resumes the screen with that intent before the live activity
        // is returned.
        return Robolectric.buildActivity(screen, mul(screen, code)).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int drawn(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private void sql(String statement, Object... args) {
        // Opens the app's database file under DBAdapter's name, runs one statement with bound
        // arguments and closes it, so the change is written before a screen reads it.
        SQLiteDatabase d = context.openOrCreateDatabase(DBAdapter.DATABASE_NAME, 0, null);
        d.execSQL(statement, args);
        d.close();
    }

    /** Sets every question of a level-1 band to one question, so whichever is drawn is known. */
    private void levelOneAsks(String table, String n1, String n2, String[] options, String answer, String pad) {
        // Rows with id 1 to 10 are the ones level 1 draws from, so rewriting all of them fixes the
        // question; random_keypad picks the style, with "1" numpad, "2" options and "3"
        // true/false, as the tests below show.
        sql("UPDATE " + table + " SET number1 = ?, number2 = ?, option1 = ?, option2 = ?, option3 = ?, option4 = ?,"
                + " answer = ?, random_keypad = ? WHERE id <= 10", n1, n2, options[0], options[1], options[2], options[3], answer, pad);
    }

    private static String product(Activity a) {
        // Exact decimal product with trailing zeros stripped: 27 × 0.5 gives "13.5", and 5 × 2.0
        // gives "10", because toPlainString turns the stripped 1E+1 back into plain digits.
        return new BigDecimal(text(a, R.id.txt_num1)).multiply(new BigDecimal(text(a, R.id.txt_num2)))
                .stripTrailingZeros().toPlainString();
    }

    private static void type(Activity a, String s) {
        for (char c : s.toCharArray()) {
            // Each character maps to a button id looked up by name: '.' to btn_dot, a digit d to
            // btn_d.
            String name = c == '.' ? "btn_dot" : "btn_" + c;
            a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName())).performClick();
        }
    }

    /** Answers the question on screen the way its keypad asks, rightly or wrongly. */
    private static void answer(Activity a, boolean right) {
        String ans = product(a);
        if (shown(a.findViewById(R.id.liner_numpad))) {
            // A wrong numpad answer appends 1 to the right one, so it can never match it.
            type(a, right ? ans : ans + "1");
            a.findViewById(R.id.btn_check).performClick();
        } else if (shown(a.findViewById(R.id.liner_option))) {
            for (int id : new int[]{R.id.txt_op1, R.id.txt_op2, R.id.txt_op3, R.id.txt_op4}) {
                // Clicks the first option whose match with the product equals right.
                if (text(a, id).equals(ans) == right) {
                    a.findViewById(id).performClick();
                    break;
                }
            }
        } else {
            assertTrue(shown(a.findViewById(R.id.liner_wrong_right)));
            boolean claimTrue = text(a, R.id.txt_sol).equals(ans);
            // The claim is true only when txt_sol equals the product; card_true and card_false are
            // the buttons here.
            a.findViewById(claimTrue == right ? R.id.card_true : R.id.card_false).performClick();
        }
        // Waits for the quiz to reach the next question.
        idle(800);
    }

    private static View cell(Activity grid, int position) {
        ViewGroup rv = grid.findViewById(R.id.recycle_view_sub);
        // Cells sit four to a row: position 2 is row 0, column 2, and position 9 is row 2, column
        // 1.
        return ((ViewGroup) rv.getChildAt(position / 4)).getChildAt(position % 4);
    }

    // ---- the four jobs

    @Test
    public void categoryScreenCountsCompletedLevelsAndOpensATrick() {
        // Level 2 of by-2 and levels 2 and 3 of the table group are marked completed, so those
        // read 2 and 3 while the rest read 1; with 36 question tables, 2 + 3 + 34 = 39.
        db.update_Multiplication_star_By_2_level(2, 1);
        db.update_Multiplication_table_star_level(2, 1);
        db.update_Multiplication_table_star_level(3, 1);

        MultiplicationActivity screen = start(MultiplicationActivity.class, null);
        assertEquals("2", text(screen, R.id.txt_level_completed_multiplication_by_2));
        assertEquals("3", text(screen, R.id.txt_level_completed_multiplication_table));
        assertEquals("1", text(screen, R.id.txt_level_completed_multiplication_by_tough));
        assertEquals("39", text(screen, R.id.txt_level_complete));

        // The by-999 row sends code "35" to the trick screen.
        screen.findViewById(R.id.liner_multilication_by_999).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MultiplicationTrickActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("35", next.getStringExtra("mul"));
    }

    @Test
    public void trickScreenShowsItsStepsAndOpensItsLevelGrid() {
        // Code 21 shows the multiply_by_15 steps, one text line per array entry, and the first
        // step picture.
        MultiplicationTrickActivity trick = start(MultiplicationTrickActivity.class, "21");
        String[] steps = trick.getResources().getStringArray(R.array.multiply_by_15);
        LinearLayout lines = trick.findViewById(R.id.liner_text);
        assertEquals(steps.length, lines.getChildCount());
        assertEquals(steps[0], ((TextView) lines.getChildAt(0)).getText().toString());
        assertEquals(R.drawable.mul_by_15_1, drawn(trick.findViewById(R.id.img_sub_1)));

        // The next button forwards the same "mul" code to the level grid.
        trick.findViewById(R.id.img_trick_next).performClick();
        Intent next = shadowOf(trick).getNextStartedActivity();
        assertEquals(MultiplicationLevelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("mul"));

        MultiplicationLevelActivity grid = Robolectric.buildActivity(MultiplicationLevelActivity.class, next).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());  // the "dia" help picture
        assertEquals(3, ((ViewGroup) grid.findViewById(R.id.recycle_view_sub)).getChildCount());  // 10 levels, 4 a row
    }

    @Test
    public void levelGridOpensLevelsAndSellsLockedOnes() {
        // Code 33 is the by-500 grid; level 1 is open and level 3 is locked at the start.
        MultiplicationLevelActivity grid = start(MultiplicationLevelActivity.class, "33");
        assertTrue(shown(cell(grid, 0).findViewById(R.id.liner_unlock)));
        View third = cell(grid, 2);
        assertTrue(shown(third.findViewById(R.id.liner_lock)));

        third.findViewById(R.id.liner_lock).performClick();  // 0 coins
        assertEquals(grid.getString(R.string.not_enough_coins_message, Share.level_unlock),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_2)).getText().toString());
        // The failed purchase leaves level 3 at score 0, the locked value.
        assertEquals(0L, db.getMultiplicationMultiplyby_500_star("3").get(0).getScore());

        // 150 coins minus the unlock price leaves the 50 asserted below, so the price here is 100.
        SharedPrefs.save(context, "score", 150);
        third.findViewById(R.id.liner_lock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(50, SharedPrefs.getInt(context, "score", 0));
        assertEquals("50", text(grid, R.id.txt_score));
        assertEquals(1L, db.getMultiplicationMultiplyby_500_star("3").get(0).getScore());
        // After the purchase the same cell position shows the unlocked layout.
        assertTrue(shown(cell(grid, 2).findViewById(R.id.liner_unlock)));

        cell(grid, 2).findViewById(R.id.liner_unlock).performClick();
        Intent quiz = shadowOf(grid).getNextStartedActivity();
        assertEquals(MultiplicationDataUpdateActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("33", quiz.getStringExtra("mul"));
        assertEquals(3, Share.level_multiplication_by_500);  // the by-500 quiz plays level 3
    }

    @Test
    public void quizLevelPlayedToItsEndSavesStarsCoinsHistoryAndOpensTheNextLevel() {
        // Code 13 is the by-5 quiz at level 1, so the second number is 5.
        MultiplicationDataUpdateActivity quiz = start(MultiplicationDataUpdateActivity.class, "13");
        assertEquals(" :1", text(quiz, R.id.txt_level));
        assertEquals("5", text(quiz, R.id.txt_num2));

        // The tips screen built from the quiz's intent shows the same first number, the product,
        // and one line per multiply_by_5 step.
        quiz.findViewById(R.id.img_tips).performClick();
        Intent hint = shadowOf(quiz).getNextStartedActivity();
        ShowMultiplicationTricksActivity tips = Robolectric.buildActivity(ShowMultiplicationTricksActivity.class, hint).setup().get();
        assertEquals(text(quiz, R.id.txt_num1), text(tips, R.id.txt_tips_num_1));
        assertEquals(product(quiz), text(tips, R.id.txt_tips_num_ans));
        assertEquals(tips.getResources().getStringArray(R.array.multiply_by_5).length,
                ((ViewGroup) tips.findViewById(R.id.liner_text)).getChildCount());

        // i >= 2 makes the first two answers wrong and the other eight right: 8 × 50 − 2 × 10 =
        // 380 coins, starting from 0.
        for (int i = 0; i < 10; i++) answer(quiz, i >= 2);

        Dialog end = ShadowDialog.getLatestDialog();
        assertEquals("8", ((TextView) end.findViewById(R.id.tv_right_ans_result)).getText().toString());
        assertEquals("2", ((TextView) end.findViewById(R.id.tv_wrong_ans_result)).getText().toString());
        assertEquals("380", ((TextView) end.findViewById(R.id.tv_score_result)).getText().toString());
        assertEquals(380, SharedPrefs.getInt(context, "score", 0));
        // Stars equal the right answers, 8; each of the ten questions adds a history row tagged
        // "Mul" with operator "*".
        assertEquals("8", db.getMultiplicationMultiplyby_5_star("1").get(0).getStar());
        List<AllDataModel> history = db.getHostorydataData();
        assertEquals(10, history.size());
        assertEquals("Mul", history.get(0).getCat());
        assertEquals("*", history.get(0).getOpreator());

        // Next unlocks level 2 (score 1), raises the static level to 2 and restarts the question
        // count at 1.
        end.findViewById(R.id.iv_next).performClick();
        assertEquals(1L, db.getMultiplicationMultiplyby_5_star("2").get(0).getScore());
        assertEquals(2, Share.level_multiplication_by_5);
        assertEquals(" :2", text(quiz, R.id.txt_level));
        assertEquals(" :1", text(quiz, R.id.txt_question));
    }

    // ---- the rules the jobs rest on

    @Test
    public void starsFollowTheRightAnswersOfALevel() {
        // Levels 1 to 3 of by-4 get 7, 10 and 2 stars, which show star_fill_2, start_fill_3 and
        // star_blank_3 under the bands 3–5, 6–9 and 10.
        db.update_Multiplication_Multiplyby_4_star(1, 1, 7);
        db.update_Multiplication_Multiplyby_4_star_level(2, 1);
        db.update_Multiplication_Multiplyby_4_star(2, 2, 10);
        db.update_Multiplication_Multiplyby_4_star_level(3, 1);
        db.update_Multiplication_Multiplyby_4_star(3, 3, 2);
        MultiplicationLevelActivity grid = start(MultiplicationLevelActivity.class, "12");
        assertEquals(R.drawable.star_fill_2, drawn(cell(grid, 0).findViewById(R.id.star)));
        assertEquals(R.drawable.start_fill_3, drawn(cell(grid, 1).findViewById(R.id.star)));
        assertEquals(R.drawable.star_blank_3, drawn(cell(grid, 2).findViewById(R.id.star)));

        // The by-4 quiz reads its stars back from its own table, not from the by-0.5 one.
        db.update_Multiplication_Multiplyby_4_star(1, 1, 0);
        // By-4 level 1 is reset to 0 stars while by-0.5 holds 10, so after three right answers the
        // by-4 quiz must show 3 stars and star_fill_1.
        db.update_Multiplication_Multiplyby0_5_star(1, 1, 10);
        MultiplicationDataUpdateActivity quiz = start(MultiplicationDataUpdateActivity.class, "12");
        for (int i = 0; i < 3; i++) answer(quiz, true);
        assertEquals("3", db.getMultiplicationMultiplyby_4_star("1").get(0).getStar());
        assertEquals(R.drawable.star_fill_1, drawn(quiz.findViewById(R.id.img_star)));
    }

    @Test
    public void numpadTakesDigitsOneDotAndBackspaceAndNeedsAnAnswer() {
        // Every level-1 question of the by-0.5 table becomes 27 × 0.5 = 13.5 with keypad "1", so
        // the numpad shows and the options don't.
        levelOneAsks("multiplicationmultiplyby05_data", "27", "0.5", new String[]{"13.5", "135", "12.5", "14"}, "13.5", "1");
        MultiplicationDataUpdateActivity quiz = start(MultiplicationDataUpdateActivity.class, "11");
        assertTrue(shown(quiz.findViewById(R.id.liner_numpad)));
        assertFalse(shown(quiz.findViewById(R.id.liner_option)));

        // Checking with nothing typed raises a toast and keeps the quiz on question 1.
        quiz.findViewById(R.id.btn_check).performClick();
        assertEquals("Enter value ", ShadowToast.getTextOfLatestToast());
        assertEquals(" :1", text(quiz, R.id.txt_question));

        // "13.9", then backspace drops the 9; ".5" adds a second dot that is ignored, leaving "
        // 13.5" with the display's leading space.
        type(quiz, "13.9");
        quiz.findViewById(R.id.btn_backsplace).performClick();
        type(quiz, ".5");
        assertEquals(" 13.5", text(quiz, R.id.edit_sol));
        // The right answer earns 50 coins and turns the check button into the green tick.
        quiz.findViewById(R.id.btn_check).performClick();
        assertEquals("50", text(quiz, R.id.txt_score));
        assertEquals(R.drawable.ic_right_green, drawn(quiz.findViewById(R.id.btn_check)));
    }

    @Test
    public void optionsAndTrueFalseAreJudgedAgainstTheAnswer() {
        String[] options = {"96", "84", "86", "94"};
        // Options style: 43 × 2 = 86, so choosing 84 costs 10 coins.
        levelOneAsks("multiplicationby2_data", "43", "2", options, "86", "2");
        MultiplicationDataUpdateActivity quiz = start(MultiplicationDataUpdateActivity.class, "2");
        assertEquals("?", text(quiz, R.id.txt_sol));
        quiz.findViewById(R.id.txt_op2).performClick();  // 84: wrong
        assertEquals("-10", text(quiz, R.id.txt_score));

        // true/false: the claim shown is option1; it is true when option1 is the answer
        levelOneAsks("multiplicationby2_data", "43", "2", new String[]{"86", "84", "96", "94"}, "86", "3");
        // The wait lets the next question draw from the rewritten rows; option1 is 86, so the
        // claim is true and card_true earns 50: −10 + 50 = 40.
        idle(800);
        assertEquals("86", text(quiz, R.id.txt_sol));
        quiz.findViewById(R.id.card_true).performClick();
        assertEquals("40", text(quiz, R.id.txt_score));

        // With option1 back at 96 the claim is false: card_false is right (90), then card_true on
        // the next question is wrong (80), leaving the quiz on question 4.
        levelOneAsks("multiplicationby2_data", "43", "2", options, "86", "3");
        idle(800);
        assertEquals("96", text(quiz, R.id.txt_sol));
        quiz.findViewById(R.id.card_false).performClick();
        assertEquals("90", text(quiz, R.id.txt_score));
        idle(800);
        quiz.findViewById(R.id.card_true).performClick();
        assertEquals("80", text(quiz, R.id.txt_score));
        assertEquals(" :4", text(quiz, R.id.txt_question));
        assertEquals(80, SharedPrefs.getInt(context, "score", 0));  // 2 right, 2 wrong
    }

    @Test
    public void challengeModeShapesTheQuiz() {
        // Timer mode shows the chronometer and hides the bar; no limit hides both; seconds mode
        // shows the bar.
        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_TIMER());
        MultiplicationDataUpdateActivity timer = start(MultiplicationDataUpdateActivity.class, "4");
        assertTrue(shown(timer.findViewById(R.id.ll_choronometer)));
        assertFalse(shown(timer.findViewById(R.id.ll_progress)));

        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_NO_LIMIT());
        MultiplicationDataUpdateActivity free = start(MultiplicationDataUpdateActivity.class, "4");
        assertFalse(shown(free.findViewById(R.id.ll_choronometer)));
        assertFalse(shown(free.findViewById(R.id.ll_progress)));

        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_SEC());
        MultiplicationDataUpdateActivity seconds = start(MultiplicationDataUpdateActivity.class, "4");
        assertTrue(shown(seconds.findViewById(R.id.ll_progress)));
        idle(100_000);  // the bar runs out: the question counts as wrong and the next one comes
        // Starting from 0 coins, the lost question leaves −10.
        assertEquals(-10, SharedPrefs.getInt(context, "score", 0));
        assertEquals(" :2", text(seconds, R.id.txt_question));
    }

    @Test
    public void homeAfterALevelOpensTheNextOneAndLeavingMidLevelGivesItsCoinsBack() {
        // Starts with 200 coins; one right answer on level 1 of code 36, the tough group, brings
        // it to 250.
        SharedPrefs.save(context, "score", 200);
        MultiplicationLevelActivity grid = start(MultiplicationLevelActivity.class, "36");
        cell(grid, 0).findViewById(R.id.liner_unlock).performClick();
        Intent play = shadowOf(grid).getNextStartedActivity();
        MultiplicationDataUpdateActivity quiz = Robolectric.buildActivity(MultiplicationDataUpdateActivity.class, play).setup().get();
        answer(quiz, true);
        assertEquals(250, SharedPrefs.getInt(context, "score", 0));
        // Confirming the leave dialog takes back the 50 coins of the unfinished level, returning
        // to 200, and finishes the quiz.
        quiz.onBackPressed();
        android.app.AlertDialog leave = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        leave.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(200, SharedPrefs.getInt(context, "score", 0));
        assertTrue(quiz.isFinishing());

        // A new quiz from the same intent plays level 1 all right; home then unlocks level 2 and
        // opens the grid for code 36.
        MultiplicationDataUpdateActivity again = Robolectric.buildActivity(MultiplicationDataUpdateActivity.class, play).setup().get();
        for (int i = 0; i < 10; i++) answer(again, true);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_home).performClick();
        assertEquals(1L, db.getMultiplicationMultiplyby_tough_star("2").get(0).getScore());
        Intent back = shadowOf(again).getNextStartedActivity();
        assertEquals(MultiplicationLevelActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("36", back.getStringExtra("mul"));
    }

    @Test
    public void everyQuestionTableHoldsTheTenIdsOfEachLevelWithTheAnswerAmongTheOptions() {
        SQLiteDatabase d = context.openOrCreateDatabase(DBAdapter.DATABASE_NAME, 0, null);
        // Every table named multiplication…_data is checked; there must be 36, each with 100 rows.
        Cursor tables = d.rawQuery("SELECT name FROM sqlite_master WHERE name LIKE 'multiplication%_data'", null);
        assertEquals(36, tables.getCount());
        while (tables.moveToNext()) {
            Cursor q = d.rawQuery("SELECT id, number1, number2, option1, option2, option3, option4, answer, random_keypad FROM "
                    + tables.getString(0) + " ORDER BY id", null);
            assertEquals(100, q.getCount());
            // Ids must run from 1 to 100 without gaps in id order, which keeps ten rows for each
            // of the ten levels.
            for (int id = 1; q.moveToNext(); id++) {
                String answer = q.getString(7);
                assertEquals(id, q.getInt(0));
                // The stored answer must equal the product in the same plain form product() uses,
                // e.g. "13.5" or "86".
                assertEquals(new BigDecimal(q.getString(1)).multiply(new BigDecimal(q.getString(2))).stripTrailingZeros().toPlainString(), answer);
                java.util.Set<String> options = new java.util.HashSet<>();
                for (int i = 3; i <= 6; i++) options.add(q.getString(i));
                // The set of the four options must have four entries, so no option repeats, and
                // one of them must be the answer.
                assertEquals(4, options.size());
                // The answer must be digits with an optional decimal part.
                assertTrue(options.contains(answer) && answer.matches("[0-9]+(\\.[0-9]+)?"));
                // random_keypad must be contained in "123", the string of the three keypad style
                // codes.
                assertTrue("123".contains(q.getString(8)));
            }
            q.close();
        }
        tables.close();
        d.close();
    }
}
