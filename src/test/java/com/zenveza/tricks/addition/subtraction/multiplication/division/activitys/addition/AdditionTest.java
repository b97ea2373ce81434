/*
 * Robolectric tests drive the addition screens in the order the app links them: category screen,
 * trick steps, level grid, quiz and hint screen. Each screen is built from the Intent the previous
 * one started, so each test checks what a screen shows and what it hands on. setUp copies the
 * bundled database and resets the static Share counters, and DBAdapter seeds or reads stars,
 * unlocks and history around the clicks. The answer helper reads the two numbers on screen,
 * answers through whichever panel is visible, then idles the main looper so the next question
 * appears.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.addition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdditionTest {
    /**
     * Button ids indexed by digit, so DIGITS[c - '0'] maps a typed character to its key; for 57
     * the presses are btn_5 then btn_7.
     */
    private static final int[] DIGITS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
    /**
     * The four option views, checked in this order by answer.
     */
    private static final int[] OPTIONS = {R.id.txt_op1, R.id.txt_op2, R.id.txt_op3, R.id.txt_op4};

    private Context ctx;
    private DBAdapter db;
    /**
     * Shadows of every MediaPlayer the app creates during a test, filled by the create listener in
     * setUp; their count and order show which sounds played.
     */
    private final List<ShadowMediaPlayer> sounds = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        // The database import reads its SQL from this static stream, so the stream must be opened
        // before copyDataBase; DBAdapter then works on the copied file.
        MainActivity.databaseInputStream1 = ctx.getAssets().open("hindi_database.sql");
        ImportDatabase.copyDataBase(ctx);
        db = new DBAdapter(ctx);
        // Static level and coin counters are put back to level 1 and zero, since an earlier test
        // may have moved them.
        Share.leveladd = 1;
        Share.level_add_close_to_100 = 1;
        Share.score = 0;
        Share.trick_point = 0;
        // Clears the static grid reference so that an earlier test's grid is not left in it.
        AdditionLevelActivity.Companion.setAdditionLevelActivity(null);
        // Every media source reports a 300 ms duration so shadow players can prepare, and each new
        // player's shadow is recorded in sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
    }

    // ---- the four jobs, through the screens as the program joins them ----

    @Test
    public void categoryCountsOpenLevelsPerGroupAndOpensTheTrick() {
        // Opens levels 2 and 3 of the general group; with level 1 that gives the expected 3 for
        // that group, 1 for close to 100 and 4 in total.
        db.update_add_star_level(2, 1);
        db.update_add_star_level(3, 1);
        AdditionActivity a = Robolectric.buildActivity(AdditionActivity.class).setup().get();
        assertEquals("3", text(a, R.id.txt_level_completed_additional));
        assertEquals("1", text(a, R.id.txt_level_completed_adding_close_to_100));
        assertEquals("4", text(a, R.id.txt_level_complete));

        // The close-to-100 group is passed on as add = "2"; the general group is "1" in these
        // tests.
        a.findViewById(R.id.liner_adding_close_to_100).performClick();
        Intent trick = started(a, AdditionTrickActivity.class);
        assertEquals("2", trick.getStringExtra("add"));
    }

    @Test
    public void trickScreenShowsTheStepsAndOpensTheLevelGrid() {
        Intent in = new Intent(ctx, AdditionTrickActivity.class).putExtra("add", "2");
        AdditionTrickActivity t = Robolectric.buildActivity(AdditionTrickActivity.class, in).setup().get();
        // The trick screen should add one TextView per string of addition_close_to_100, in order
        // and in black.
        String[] steps = ctx.getResources().getStringArray(R.array.addition_close_to_100);
        LinearLayout lines = t.findViewById(R.id.liner_text);
        assertEquals(steps.length, lines.getChildCount());
        assertEquals(steps[2], ((TextView) lines.getChildAt(2)).getText().toString());
        assertEquals(Color.BLACK, ((TextView) lines.getChildAt(2)).getCurrentTextColor());

        // Next must start the grid with the same add value and a dia marker, and finish the trick
        // screen.
        t.findViewById(R.id.img_trick_next).performClick();
        Intent grid = started(t, AdditionLevelActivity.class);
        assertEquals("2", grid.getStringExtra("add"));
        assertEquals("dia", grid.getStringExtra("dia"));
        assertTrue(t.isFinishing());
    }

    @Test
    public void levelGridUnlocksWithCoinsAndStartsAnOpenLevel() {
        // 150 coins and seven right answers for level 1. Unlocking costs 100: level 2 leaves 150 -
        // 100 = 50, and level 3 then fails because 50 < 100.
        SharedPrefs.save(ctx, "score", 150);
        db.update_add_star(1, 1, 7);
        AdditionLevelActivity g = grid("1");
        ViewGroup rv = g.findViewById(R.id.recycle_view_sub);
        assertEquals(3, rv.getChildCount());
        // Cells come in rows of four, which the cell helper relies on.
        assertEquals(4, ((ViewGroup) rv.getChildAt(0)).getChildCount());
        assertEquals(R.drawable.star_fill_2, star(cell(g, 0)));
        assertEquals(View.VISIBLE, cell(g, 1).findViewById(R.id.liner_lock).getVisibility());

        // A locked cell only asks first; the unlock and the coin charge happen on tv_ok.
        cell(g, 1).findViewById(R.id.liner_lock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(1L, db.getAddStar("2").get(0).getScore());
        assertEquals(50, SharedPrefs.getInt(ctx, "score", 0));
        assertEquals("50", text(g, R.id.txt_score));
        assertEquals(View.VISIBLE, cell(g, 1).findViewById(R.id.liner_unlock).getVisibility());

        // With 50 coins the not-enough dialog names the 100 needed, and neither the level nor the
        // coins change.
        cell(g, 2).findViewById(R.id.liner_lock).performClick();
        Dialog poor = ShadowDialog.getLatestDialog();
        assertEquals(ctx.getString(R.string.not_enough_coins_message, 100), text(poor, R.id.tv_2));
        assertEquals(0L, db.getAddStar("3").get(0).getScore());
        assertEquals(50, SharedPrefs.getInt(ctx, "score", 0));

        // Opening cell 1 starts level 2: the intent keeps add = "1" and Share.leveladd holds
        // position + 1.
        cell(g, 1).findViewById(R.id.liner_unlock).performClick();
        assertEquals("1", started(g, AddDataUpdateActivity.class).getStringExtra("add"));
        assertEquals(2, Share.leveladd);
    }

    @Test
    public void quizPlayedToItsEndSavesStarsCoinsHistoryAndOpensTheNextLevel() {
        // A right answer adds 50 and a wrong one takes 10, so three wrong then seven right give 7
        // × 50 - 3 × 10 = 320, lifting the coins from 200 to 520.
        SharedPrefs.save(ctx, "score", 200);
        AdditionLevelActivity g = grid("1");
        cell(g, 0).findViewById(R.id.liner_unlock).performClick();
        // The quiz is built from the very intent the grid started.
        AddDataUpdateActivity q = Robolectric.buildActivity(AddDataUpdateActivity.class,
                started(g, AddDataUpdateActivity.class)).setup().get();
        Set<String> asked = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            asked.add(text(q, R.id.txt_num1) + "+" + text(q, R.id.txt_num2));
            // The first three answers are wrong, the other seven right.
            answer(q, i >= 3);
        }
        // Level 1 must ask exactly rows 1 to 10, in any order.
        assertEquals(questions("1", 1, 10), asked);

        Dialog end = ShadowDialog.getLatestDialog();
        assertEquals("7", text(end, R.id.tv_right_ans_result));
        assertEquals("3", text(end, R.id.tv_wrong_ans_result));
        assertEquals("320", text(end, R.id.tv_score_result));
        assertEquals("7", db.getAddStar("1").get(0).getStar());
        assertEquals(520, SharedPrefs.getInt(ctx, "score", 0));
        List<AllDataModel> history = db.getHostorydataData();
        assertEquals(10, history.size());
        assertEquals("Add", history.get(9).getCat());
        assertEquals("+", history.get(9).getOpreator());
        // One player per answer: wrong_2 for the first wrong answer, coin for the last right one.
        assertEquals(10, sounds.size());
        assertEquals(R.raw.wrong_2, sounds.get(0).getSourceResId());
        assertEquals(R.raw.coin, sounds.get(9).getSourceResId());

        // Home opens level 2, finishes the grid and starts a new grid for the same group.
        end.findViewById(R.id.iv_home).performClick();
        assertEquals(1L, db.getAddStar("2").get(0).getScore());
        assertTrue(g.isFinishing());
        assertEquals("1", started(q, AdditionLevelActivity.class).getStringExtra("add"));
    }

    @Test
    public void hintShowsTheCurrentQuestionWithTheStepsInReadableText() {
        // Level 3 of the close-to-100 group is played, so the hint draws on that trick's step
        // list.
        Share.level_add_close_to_100 = 3;
        AddDataUpdateActivity q = quiz("2");
        String n1 = text(q, R.id.txt_num1), n2 = text(q, R.id.txt_num2);
        q.findViewById(R.id.img_tips).performClick();
        Intent hint = started(q, ShowAdditionalTricksActivity.class);
        // The hint screen receives the answer as the string form of the sum of the two shown
        // numbers.
        assertEquals(String.valueOf(Integer.parseInt(n1) + Integer.parseInt(n2)), hint.getStringExtra("Answer"));

        ShowAdditionalTricksActivity s = Robolectric.buildActivity(ShowAdditionalTricksActivity.class, hint).setup().get();
        assertEquals(n1, text(s, R.id.txt_tips_num_1));
        assertEquals(n2, text(s, R.id.txt_tips_num_2));
        assertEquals("+", text(s, R.id.txt_tips_num_plus));
        LinearLayout lines = s.findViewById(R.id.liner_text);
        assertEquals(ctx.getResources().getStringArray(R.array.addition_close_to_100).length, lines.getChildCount());
        assertEquals(Color.BLACK, ((TextView) lines.getChildAt(0)).getCurrentTextColor());
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void eachLevelDrawsItsOwnTenQuestionsOfTheTrick() {
        // Level n must ask rows n × 10 - 9 to n × 10; level 5, for example, asks rows 41 to 50.
        for (int level : new int[]{4, 5, 10}) {
            Share.level_add_close_to_100 = level;
            AddDataUpdateActivity q = quiz("2");
            Set<String> asked = new HashSet<>();
            for (int i = 0; i < 10; i++) {
                asked.add(text(q, R.id.txt_num1) + "+" + text(q, R.id.txt_num2));
                answer(q, true);
            }
            assertEquals(questions("2", level * 10 - 9, level * 10), asked);
        }
    }

    @Test
    public void starBadgesFollowTheRightAnswersOfEachLevel() {
        // Right answers per level paired with the badge expected: 2 gives no star, 3 and 5 one, 6
        // and 9 two, 10 three.
        int[] stars = {2, 3, 5, 6, 9, 10};
        int[] badges = {R.drawable.star_blank_3, R.drawable.star_fill_1, R.drawable.star_fill_1,
                R.drawable.star_fill_2, R.drawable.star_fill_2, R.drawable.start_fill_3};
        for (int i = 0; i < stars.length; i++) {
            // Each of the first six close-to-100 levels is opened and given its right-answer
            // count.
            db.update_add_close_to_100_star_level(i + 1, 1);
            db.update_add_close_to_100_star(i + 1, i + 1, stars[i]);
        }
        AdditionLevelActivity g = grid("2");
        for (int i = 0; i < stars.length; i++) {
            assertEquals("level " + (i + 1), badges[i], star(cell(g, i)));
        }
    }

    @Test
    public void eachAnswerStyleIsCheckedByItsOwnRule() {
        // 40 + 2: two true statements, four false ones, two with four options, two on the numpad
        try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(ctx.getDatabasePath(DBAdapter.DATABASE_NAME).getPath(),
                null, SQLiteDatabase.OPEN_READWRITE)) {
            // Rows 1 to 10 all ask 40 + 2; random_keypad makes rows 1-6 true-or-false statements,
            // 7-8 four options and 9-10 numpad questions. Rows 1-2 put 42 first and the rest 24,
            // which gives two true and four false statements.
            sql.execSQL("UPDATE add_data SET number1 = '40', number2 = '2', answer = '42', option1 = '24',"
                    + " option2 = '42', option3 = '44', option4 = '41', random_keypad = CASE WHEN id <= 6 THEN '3'"
                    + " WHEN id <= 8 THEN '2' ELSE '1' END WHERE id <= 10");
            sql.execSQL("UPDATE add_data SET option1 = '42', option2 = '24' WHERE id <= 2");
        }
        // Sound is off, so the test ends expecting no players at all.
        new SPHelper(ctx).save(new SPHelper(ctx).getIS_GAME_SOUND(), false);
        AddDataUpdateActivity q = quiz("1");
        boolean emptyChecked = false;
        for (int i = 0; i < 10; i++) {
            // Pressing wrong is right for the four false statements, txt_op2 holds 42 on option
            // rows, and 4, 3, backspace, 2 types 42, so 4 + 2 + 2 = 8 right answers.
            if (visible(q, R.id.liner_wrong_right)) {
                q.findViewById(R.id.img_btn_wrong).performClick();
            } else if (visible(q, R.id.liner_option)) {
                q.findViewById(R.id.txt_op2).performClick();
            } else {
                // Once, check is pressed on a cleared field: a toast asks for a value and the
                // question number stays.
                if (!emptyChecked) {
                    String before = text(q, R.id.txt_question);
                    q.findViewById(R.id.btn_backsplace).performClick();
                    q.findViewById(R.id.btn_check).performClick();
                    assertEquals("Enter value ", ShadowToast.getTextOfLatestToast());
                    assertEquals(before, text(q, R.id.txt_question));
                    emptyChecked = true;
                }
                for (int id : new int[]{R.id.btn_4, R.id.btn_3, R.id.btn_backsplace, R.id.btn_2}) {
                    q.findViewById(id).performClick();
                }
                q.findViewById(R.id.btn_check).performClick();
            }
            // Runs main-looper tasks due within 800 ms, after which the next question is expected
            // on screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        }
        Dialog end = ShadowDialog.getLatestDialog();
        assertEquals("8", text(end, R.id.tv_right_ans_result));
        assertEquals("8", db.getAddStar("1").get(0).getStar());
        assertEquals(0, sounds.size());
    }

    @Test
    public void leavingALevelMidwayDropsItsCoins() {
        // One right answer adds 50 coins; confirming back restores the 200 held when the level
        // started.
        SharedPrefs.save(ctx, "score", 200);
        AddDataUpdateActivity q = quiz("1");
        answer(q, true);
        assertEquals(250, SharedPrefs.getInt(ctx, "score", 0));
        q.findViewById(R.id.iv_back).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the confirm click posted before the coins are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, SharedPrefs.getInt(ctx, "score", 0));
        assertTrue(q.isFinishing());
    }

    @Test
    public void nextButtonOpensAndPlaysTheFollowingLevel() {
        AddDataUpdateActivity q = quiz("1");
        for (int i = 0; i < 10; i++) {
            answer(q, true);
        }
        // Next on the result dialog loads level 2 in the same screen, drawing from rows 11 to 20.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_next).performClick();
        assertEquals(2, Share.leveladd);
        assertEquals(1L, db.getAddStar("2").get(0).getScore());
        assertEquals(":2", text(q, R.id.txt_level));
        assertTrue(questions("1", 11, 20).contains(text(q, R.id.txt_num1) + "+" + text(q, R.id.txt_num2)));

        for (int i = 0; i < 10; i++) {
            // Ten wrong answers leave the result dialog on the blank-star picture.
            answer(q, false);
        }
        ImageView stars = ShadowDialog.getLatestDialog().findViewById(R.id.iv_result_star);
        assertEquals(R.drawable.star_blank_3, shadowOf(stars.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void challengeModeSetsTheClockAndATimeoutCountsWrong() {
        SPHelper sp = new SPHelper(ctx);
        // Timer mode shows only the chronometer, no-limit mode shows neither bar, and seconds mode
        // shows the progress bar.
        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_TIMER());
        AddDataUpdateActivity timer = quiz("1");
        assertEquals(View.VISIBLE, timer.findViewById(R.id.ll_choronometer).getVisibility());
        assertEquals(View.GONE, timer.findViewById(R.id.ll_progress).getVisibility());

        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_NO_LIMIT());
        AddDataUpdateActivity free = quiz("1");
        assertEquals(View.GONE, free.findViewById(R.id.ll_choronometer).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.ll_progress).getVisibility());

        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_SEC());
        AddDataUpdateActivity sec = quiz("1");
        assertEquals(View.VISIBLE, sec.findViewById(R.id.ll_progress).getVisibility());
        // After 101 seconds question 1 has run out: question 2 shows, 10 comes off the score and
        // history logs the answer as 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        assertEquals(":2", text(sec, R.id.txt_question));
        assertEquals("-10", text(sec, R.id.txt_score));
        assertEquals("0", db.getHostorydataData().get(0).getAnswer());
    }

    // ---- helpers ----

    private AdditionLevelActivity grid(String add) {
        // Builds the level grid for one group through the full lifecycle.
        Intent in = new Intent(ctx, AdditionLevelActivity.class).putExtra("add", add);
        return Robolectric.buildActivity(AdditionLevelActivity.class, in).setup().get();
    }

    /**
     * Starts the quiz directly for one group; the level played comes from the Share counters the
     * test set.
     */
    private AddDataUpdateActivity quiz(String add) {
        Intent in = new Intent(ctx, AddDataUpdateActivity.class).putExtra("add", add);
        return Robolectric.buildActivity(AddDataUpdateActivity.class, in).setup().get();
    }

    /** Answers the question shown, rightly or not, the way its panel asks, then waits for the next. */
    private void answer(Activity q, boolean right) {
        // The expected answer is recomputed from the two numbers on screen, so it does not depend
        // on reading the database row.
        int sum = Integer.parseInt(text(q, R.id.txt_num1)) + Integer.parseInt(text(q, R.id.txt_num2));
        String wanted = String.valueOf(sum);
        if (visible(q, R.id.liner_numpad)) {
            // A wrong numpad answer is sum + 1, such as 43 for 40 + 2.
            for (char c : String.valueOf(right ? sum : sum + 1).toCharArray()) {
                q.findViewById(DIGITS[c - '0']).performClick();
            }
            q.findViewById(R.id.btn_check).performClick();
        } else if (visible(q, R.id.liner_option)) {
            for (int id : OPTIONS) {
                // Clicks the first option that equals the sum when right is true, or the first
                // that differs when false.
                if (text(q, id).equals(wanted) == right) {
                    q.findViewById(id).performClick();
                    break;
                }
            }
        } else {
            // In true-or-false mode, pressing right is correct only when the shown solution equals
            // the sum.
            boolean shownTrue = text(q, R.id.txt_sol).equals(wanted);
            q.findViewById(shownTrue == right ? R.id.img_btn_right : R.id.img_btn_wrong).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    /**
     * Each row's stored answer must equal its sum; the set holds "n1+n2" strings, so order is
     * ignored and repeated pairs collapse.
     */
    private Set<String> questions(String add, int from, int to) {
        Set<String> set = new HashSet<>();
        for (int id = from; id <= to; id++) {
            // "1" reads the general addition table, any other value the close-to-100 table.
            AllDataModel m = (add.equals("1") ? db.getAddData("" + id) : db.getAddDatacloseto100("" + id)).get(0);
            assertTrue(m.getAnswer().equals(String.valueOf(Integer.parseInt(m.getNumber1()) + Integer.parseInt(m.getNumber2()))));
            set.add(m.getNumber1() + "+" + m.getNumber2());
        }
        return set;
    }

    /**
     * Row position / 4, column position % 4: position 5 is row 1, column 1.
     */
    private static View cell(Activity grid, int position) {
        ViewGroup rv = grid.findViewById(R.id.recycle_view_sub);
        return ((ViewGroup) rv.getChildAt(position / 4)).getChildAt(position % 4);
    }

    private static int star(View cell) {
        // The drawable resource the star image was created from.
        return shadowOf(((ImageView) cell.findViewById(R.id.star)).getDrawable()).getCreatedFromResId();
    }

    private static Intent started(Activity from, Class<?> screen) {
        // Takes the next started intent off the activity's queue, so a later call sees the one
        // after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static boolean visible(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity a, int id) {
        // Trimmed, so padding in a label does not affect comparisons.
        return ((TextView) a.findViewById(id)).getText().toString().trim();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString().trim();
    }
}
