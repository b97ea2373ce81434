/*
 * Drives the percentage section end to end under Robolectric: the category list, the trick page,
 * the level grid, the quiz and the hint screen. Each screen after the list is passed a "per" extra
 * that names a trick group; "1", "7" and "18" are the groups used here. setUp rebuilds the
 * database from the bundled SQL asset, resets the static level counters, coins and shared
 * animations, and records every MediaPlayer so both the number and the source of sounds can be
 * checked. Expected answers are worked out with BigDecimal from the numbers shown on screen, and
 * the question sets each level should draw are read from the database. After every answer the main
 * looper is moved 800 ms so the next question or the result dialog is on screen.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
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

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Uses Robolectric so activities, dialogs, SQLite and media players run inside the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class PercentageTest {
    /**
     * Indexed by digit, so DIGITS[c - '0'] finds the key for a typed character.
     */
    private static final int[] DIGITS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
    private static final int[] OPTIONS = {R.id.txt_op1, R.id.txt_op2, R.id.txt_op3, R.id.txt_op4};

    private Context ctx;
    private DBAdapter db;
    /**
     * Holds the shadow of each player created, in creation order, so a test can read which sound
     * each answer played.
     */
    private final List<ShadowMediaPlayer> sounds = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        // The asset stream is placed in the static field before copyDataBase runs, so each test
        // starts from that asset's database.
        MainActivity.databaseInputStream1 = ctx.getAssets().open("hindi_database.sql");
        ImportDatabase.copyDataBase(ctx);
        db = new DBAdapter(ctx);
        // These static level counters would carry over between tests, so each group used here is
        // put back to level 1.
        Share.level_percentage_tip_1 = 1;
        Share.level_percentage_15 = 1;
        Share.level_percentage_750 = 1;
        Share.score = 0;
        Share.trick_point = 0;
        // The screens read animations from this shared list; it is emptied and refilled so it
        // always holds these three.
        Share.animation.clear();
        for (int anim : new int[]{R.anim.siliding_up, R.anim.left_out, R.anim.siliding_up}) {
            Share.animation.add(AnimationUtils.loadAnimation(ctx, anim));
        }
        // Cleared so no grid activity held by an earlier test stays stored.
        PercentageLevelActivity.Companion.setPercentageLevelActivity(null);
        // Any sound source reports 300 ms, so players can be created without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
    }

    // ---- the four jobs, through the screens as the program joins them ----

    @Test
    public void categoryCountsOpenLevelsPerGroupAndOpensTheTrick() {
        // Opens levels 2 and 3 of the tip_2 group and level 2 of the 750 group.
        db.update_percentage_tip_2_level(2, 1);
        db.update_percentage_tip_2_level(3, 1);
        db.update_percentage_750_level(2, 1);
        PercentageActivity a = Robolectric.buildActivity(PercentageActivity.class).setup().get();
        assertEquals("1", text(a, R.id.txt_level_completed_multiplication));
        assertEquals("3", text(a, R.id.txt_level_completed_multiplication_by_0_2));
        assertEquals("1", text(a, R.id.txt_level_completed_multiplication_by_0_2_5));
        assertEquals("2", text(a, R.id.txt_level_completed_percentage_750));
        // The total sums the open levels of every group, the three levels opened above included.
        assertEquals("21", text(a, R.id.txt_level_complete));

        a.findViewById(R.id.liner_multilication_by_4).performClick();
        // Each category row starts the trick page with its own group key, "7" here and "18" below.
        assertEquals("7", started(a, PercentageTrickActivity.class).getStringExtra("per"));
        a.findViewById(R.id.liner_percentage_750).performClick();
        assertEquals("18", started(a, PercentageTrickActivity.class).getStringExtra("per"));
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void trickScreenShowsTheStepsAndOpensTheLevelGrid() {
        Intent in = new Intent(ctx, PercentageTrickActivity.class).putExtra("per", "18");
        PercentageTrickActivity t = Robolectric.buildActivity(PercentageTrickActivity.class, in).setup().get();
        // Group "18" shows the steps of the percentage_750 array, one black TextView per step.
        String[] steps = ctx.getResources().getStringArray(R.array.percentage_750);
        LinearLayout lines = t.findViewById(R.id.liner_text);
        assertEquals(steps.length, lines.getChildCount());
        assertEquals(steps[3], ((TextView) lines.getChildAt(3)).getText().toString());
        assertEquals(Color.BLACK, ((TextView) lines.getChildAt(3)).getCurrentTextColor());
        assertEquals(R.drawable.per_750_2, drawable(t.findViewById(R.id.img_sub_2)));

        t.findViewById(R.id.img_trick_next).performClick();
        Intent grid = started(t, PercentageLevelActivity.class);
        assertEquals("18", grid.getStringExtra("per"));
        // The trick page also passes "dia" = "dia" to the grid along with the group.
        assertEquals("dia", grid.getStringExtra("dia"));
    }

    @Test
    public void levelGridUnlocksWithCoinsAndStartsAnOpenLevel() {
        // 150 coins cover one 100-coin unlock but not a second.
        SharedPrefs.save(ctx, "score", 150);
        // Seven right answers on level 1 should show the two-star badge.
        db.update_percentage_15_star(1, 1, 7);
        PercentageLevelActivity g = grid("7");
        ViewGroup rv = g.findViewById(R.id.recycle_view_sub);
        assertEquals(3, rv.getChildCount());
        assertEquals(4, ((ViewGroup) rv.getChildAt(0)).getChildCount());
        assertEquals(R.drawable.star_fill_2, drawable(cell(g, 0).findViewById(R.id.star)));
        assertEquals(View.VISIBLE, cell(g, 1).findViewById(R.id.liner_lock).getVisibility());

        cell(g, 1).findViewById(R.id.liner_lock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Unlocking level 2 sets its score flag to 1 and leaves 150 - 100 = 50 coins.
        assertEquals(1L, db.getpercentage_15_star("2").get(0).getScore());
        assertEquals(50, SharedPrefs.getInt(ctx, "score", 0));
        assertEquals("50", text(g, R.id.txt_score));
        assertEquals(View.VISIBLE, cell(g, 1).findViewById(R.id.liner_unlock).getVisibility());

        // At 50 coins level 3 stays locked: the dialog shows the 100-coin message and neither the
        // database nor the coins change.
        cell(g, 2).findViewById(R.id.liner_lock).performClick();
        Dialog poor = ShadowDialog.getLatestDialog();
        assertEquals(ctx.getString(R.string.not_enough_coins_message, 100), text(poor, R.id.tv_2));
        assertEquals(0L, db.getpercentage_15_star("3").get(0).getScore());
        assertEquals(50, SharedPrefs.getInt(ctx, "score", 0));

        // Tapping the open level starts the quiz and makes it the group's current level.
        cell(g, 1).findViewById(R.id.liner_unlock).performClick();
        assertEquals("7", started(g, PercentageDataUpdateActivity.class).getStringExtra("per"));
        assertEquals(2, Share.level_percentage_15);
    }

    @Test
    public void quizPlayedToItsEndSavesStarsCoinsHistoryAndOpensTheNextLevel() {
        SharedPrefs.save(ctx, "score", 200);
        PercentageLevelActivity g = grid("18");
        // Runs the quiz the grid starts, so the whole path from grid to result is covered.
        cell(g, 0).findViewById(R.id.liner_unlock).performClick();
        PercentageDataUpdateActivity q = Robolectric.buildActivity(PercentageDataUpdateActivity.class,
                started(g, PercentageDataUpdateActivity.class)).setup().get();
        Set<String> asked = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            asked.add(shown(q));
            // The first three answers are wrong and the last seven right.
            answer(q, i >= 3);
        }
        // Level 1 must draw exactly the questions stored under ids 1 to 10.
        assertEquals(questions("18", 1, 10), asked);

        Dialog end = ShadowDialog.getLatestDialog();
        assertEquals("7", text(end, R.id.tv_right_ans_result));
        assertEquals("3", text(end, R.id.tv_wrong_ans_result));
        // 7 × 50 - 3 × 10 = 320 for the level, added to the 200 held before: 520.
        assertEquals("320", text(end, R.id.tv_score_result));
        assertEquals("7", db.getpercentage_750_star("1").get(0).getStar());
        assertEquals(520, SharedPrefs.getInt(ctx, "score", 0));
        List<AllDataModel> history = db.getHostorydataData();
        assertEquals(10, history.size());
        assertEquals("Per", history.get(9).getCat());
        assertEquals("%", history.get(9).getOpreator());
        assertEquals(10, sounds.size());
        // The first answer was wrong and played wrong_2; the last was right and played coin.
        assertEquals(R.raw.wrong_2, sounds.get(0).getSourceResId());
        assertEquals(R.raw.coin, sounds.get(9).getSourceResId());

        // Home unlocks level 2, moves the level counter, closes the grid the quiz came from and
        // opens a fresh grid for group "18".
        end.findViewById(R.id.iv_home).performClick();
        assertEquals(1L, db.getpercentage_750_star("2").get(0).getScore());
        assertEquals(2, Share.level_percentage_750);
        assertTrue(g.isFinishing());
        assertEquals("18", started(q, PercentageLevelActivity.class).getStringExtra("per"));
    }

    @Test
    public void hintShowsTheCurrentQuestionWithTheStepsInReadableText() {
        PercentageDataUpdateActivity q = quiz("1");
        String percent = text(q, R.id.txt_num1), base = text(q, R.id.txt_num2);
        q.findViewById(R.id.img_tips).performClick();
        Intent hint = started(q, ShowPercentageTricksActivity.class);
        // The hint gets the computed answer through the "Answer" extra, as the keypad would type
        // it.
        assertEquals(expected(q), hint.getStringExtra("Answer"));

        ShowPercentageTricksActivity s = Robolectric.buildActivity(ShowPercentageTricksActivity.class, hint).setup().get();
        assertEquals(percent, text(s, R.id.txt_tips_num_1));
        assertEquals(base, text(s, R.id.txt_tips_num_2));
        assertEquals(expected(q), text(s, R.id.txt_tips_num_ans));
        LinearLayout lines = s.findViewById(R.id.liner_text);
        // Group "1" shows the steps of the percentage_cal_tip_1 array in black.
        assertEquals(ctx.getResources().getStringArray(R.array.percentage_cal_tip_1).length, lines.getChildCount());
        assertEquals(Color.BLACK, ((TextView) lines.getChildAt(0)).getCurrentTextColor());
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void eachLevelDrawsItsOwnTenQuestionsOfTheTrick() {
        // Setting the static level directly makes the quiz open at that level without the grid.
        for (int level : new int[]{4, 5, 10}) {
            Share.level_percentage_15 = level;
            PercentageDataUpdateActivity q = quiz("7");
            assertEquals(":" + level, text(q, R.id.txt_level));
            Set<String> asked = new HashSet<>();
            for (int i = 0; i < 10; i++) {
                asked.add(shown(q));
                answer(q, true);
            }
            // Level n draws ids 10n - 9 to 10n, so level 4 uses ids 31 to 40.
            assertEquals(questions("7", level * 10 - 9, level * 10), asked);
        }
    }

    @Test
    public void starBadgesFollowTheRightAnswersOfEachLevel() {
        // Counts 2 to 10 show the bands: below 3 no star, 3 to 5 one star, 6 to 9 two, 10 three.
        int[] stars = {2, 3, 5, 6, 9, 10};
        int[] badges = {R.drawable.star_blank_3, R.drawable.star_fill_1, R.drawable.star_fill_1,
                R.drawable.star_fill_2, R.drawable.star_fill_2, R.drawable.start_fill_3};
        for (int i = 0; i < stars.length; i++) {
            db.update_percentage_tip_1_level(i + 1, 1);
            db.update_percentage_tip_1_star(i + 1, i + 1, stars[i]);
        }
        PercentageLevelActivity g = grid("1");
        for (int i = 0; i < stars.length; i++) {
            assertEquals("level " + (i + 1), badges[i], drawable(cell(g, i).findViewById(R.id.star)));
        }
    }

    @Test
    public void eachAnswerStyleIsCheckedByItsOwnRule() {
        // 15% of 30 = 4.5: two true statements, four false ones, two with four options, two on the numpad
        try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(ctx.getDatabasePath(DBAdapter.DATABASE_NAME).getPath(),
                null, SQLiteDatabase.OPEN_READWRITE)) {
            // Ids 1 to 6 become true/false, 7 and 8 four options, 9 and 10 numpad, all asking 15%
            // of 30.
            sql.execSQL("UPDATE percentage15_data SET number1 = '30', number2 = '15', answer = '4.5', option1 = '45',"
                    + " option2 = '4.5', option3 = '3', option4 = '5.4', random_keypad = CASE WHEN id <= 6 THEN '3'"
                    + " WHEN id <= 8 THEN '2' ELSE '1' END WHERE id <= 10");
            // Ids 1 and 2 put the right answer first; the true/false panel judges option1, so only
            // these two statements are true.
            sql.execSQL("UPDATE percentage15_data SET option1 = '4.5', option2 = '45' WHERE id <= 2");
        }
        new SPHelper(ctx).save(new SPHelper(ctx).getIS_GAME_SOUND(), false);
        PercentageDataUpdateActivity q = quiz("7");
        boolean emptyChecked = false;
        for (int i = 0; i < 10; i++) {
            if (visible(q, R.id.liner_wrong_right)) {
                assertEquals(View.GONE, q.findViewById(R.id.liner_numpad).getVisibility());
                // Always pressing "wrong" scores the four false statements (ids 3 to 6) and misses
                // the two true ones.
                q.findViewById(R.id.img_btn_wrong).performClick();
            } else if (visible(q, R.id.liner_option)) {
                // option2 is 4.5 on ids 7 and 8, so both option questions are right.
                q.findViewById(R.id.txt_op2).performClick();
            } else {
                if (!emptyChecked) {
                    String before = text(q, R.id.txt_question);
                    // Backspace on an empty field changes nothing, and check then only shows the
                    // toast and keeps the question.
                    q.findViewById(R.id.btn_backsplace).performClick();
                    q.findViewById(R.id.btn_check).performClick();
                    assertEquals("Enter value ", ShadowToast.getTextOfLatestToast());
                    assertEquals(before, text(q, R.id.txt_question));
                    emptyChecked = true;
                }
                // The keys give "4.5": the second dot is ignored, and backspace removes the second
                // 4 before 5 is typed.
                for (int id : new int[]{R.id.btn_4, R.id.btn_dot, R.id.btn_dot, R.id.btn_4, R.id.btn_backsplace, R.id.btn_5}) {
                    q.findViewById(id).performClick();
                }
                q.findViewById(R.id.btn_check).performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        }
        Dialog end = ShadowDialog.getLatestDialog();
        // 4 true/false + 2 options + 2 numpad = 8 right, whatever order the ten ids are drawn in.
        assertEquals("8", text(end, R.id.tv_right_ans_result));
        assertEquals("8", db.getpercentage_15_star("1").get(0).getStar());
        // Game sound was turned off above, so no player is created.
        assertEquals(0, sounds.size());
    }

    @Test
    public void leavingALevelMidwayDropsItsCoins() {
        SharedPrefs.save(ctx, "score", 200);
        PercentageDataUpdateActivity q = quiz("1");
        answer(q, true);
        // One right answer lifts 200 to 250; confirming the back dialog then takes the level's 50
        // back.
        assertEquals(250, SharedPrefs.getInt(ctx, "score", 0));
        q.findViewById(R.id.img_back).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the confirm button posted before the coins are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, SharedPrefs.getInt(ctx, "score", 0));
        assertTrue(q.isFinishing());
    }

    @Test
    public void nextButtonOpensAndPlaysTheFollowingLevel() {
        PercentageDataUpdateActivity q = quiz("18");
        for (int i = 0; i < 10; i++) {
            answer(q, true);
        }
        // Ten right answers end the level; "next" then opens and starts level 2 on the same
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_next).performClick();
        assertEquals(2, Share.level_percentage_750);
        assertEquals(1L, db.getpercentage_750_star("2").get(0).getScore());
        assertEquals(":2", text(q, R.id.txt_level));
        // The new question comes from level 2's ids 11 to 20.
        assertTrue(questions("18", 11, 20).contains(shown(q)));
    }

    @Test
    public void challengeModeSetsTheClockAndATimeoutCountsWrong() {
        SPHelper sp = new SPHelper(ctx);
        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_TIMER());
        // Timer mode shows the chronometer instead of the bar, and no-limit mode shows neither.
        PercentageDataUpdateActivity timer = quiz("1");
        assertEquals(View.VISIBLE, timer.findViewById(R.id.ll_choronometer).getVisibility());
        assertEquals(View.GONE, timer.findViewById(R.id.ll_progress).getVisibility());

        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_NO_LIMIT());
        PercentageDataUpdateActivity free = quiz("1");
        assertEquals(View.GONE, free.findViewById(R.id.ll_choronometer).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.ll_progress).getVisibility());

        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_SEC());
        PercentageDataUpdateActivity sec = quiz("1");
        assertEquals(View.VISIBLE, sec.findViewById(R.id.ll_progress).getVisibility());
        // Per-question mode shows the bar; after 101 s the first question has timed out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        assertEquals(":2", text(sec, R.id.txt_question));
        assertEquals("-10", text(sec, R.id.txt_score));
        // A timed-out question counts as wrong (-10), moves to question 2 and is saved with "0" as
        // the answer.
        assertEquals("0", db.getHostorydataData().get(0).getAnswer());
    }

    // ---- helpers ----

    private PercentageLevelActivity grid(String per) {
        Intent in = new Intent(ctx, PercentageLevelActivity.class).putExtra("per", per);
        return Robolectric.buildActivity(PercentageLevelActivity.class, in).setup().get();
    }

    private PercentageDataUpdateActivity quiz(String per) {
        Intent in = new Intent(ctx, PercentageDataUpdateActivity.class).putExtra("per", per);
        return Robolectric.buildActivity(PercentageDataUpdateActivity.class, in).setup().get();
    }

    /** The question on screen as "percent% of base". */
    private static String shown(Activity q) {
        // txt_num1 already carries the "%" sign, so this matches the form built in questions().
        return text(q, R.id.txt_num1) + " of " + text(q, R.id.txt_num2);
    }

    /** number2% of number1, written as the keypad types it. */
    private static String percentOf(String percent, String base) {
        // Exact decimal maths avoids float error: 15 × 30 / 100 = 4.5. toPlainString keeps 20 from
        // printing as "2E+1" once zeros are stripped.
        return new BigDecimal(percent).multiply(new BigDecimal(base)).divide(new BigDecimal(100))
                .stripTrailingZeros().toPlainString();
    }

    private static String expected(Activity q) {
        // Drops the "%" from the shown percent before computing.
        return percentOf(text(q, R.id.txt_num1).replace("%", ""), text(q, R.id.txt_num2));
    }

    /** Answers the question shown, rightly or not, the way its panel asks, then waits for the next. */
    private void answer(Activity q, boolean right) {
        String wanted = expected(q);
        if (visible(q, R.id.liner_numpad)) {
            // A wrong typed answer appends a 1, so 4.5 becomes 4.51.
            for (char c : (right ? wanted : wanted + "1").toCharArray()) {
                q.findViewById(c == '.' ? R.id.btn_dot : DIGITS[c - '0']).performClick();
            }
            q.findViewById(R.id.btn_check).performClick();
        } else if (visible(q, R.id.liner_option)) {
            for (int id : OPTIONS) {
                // Taps the first option whose match with the answer equals the requested outcome.
                if (text(q, id).equals(wanted) == right) {
                    q.findViewById(id).performClick();
                    break;
                }
            }
        } else {
            boolean shownTrue = text(q, R.id.txt_sol).equals(wanted);
            // Presses "right" when the shown value's truth matches the requested outcome,
            // otherwise "wrong".
            q.findViewById(shownTrue == right ? R.id.img_btn_right : R.id.img_btn_wrong).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    private Set<String> questions(String per, int from, int to) {
        Set<String> set = new HashSet<>();
        for (int id = from; id <= to; id++) {
            // Only groups "7" and "18" are looked up; any other key reads the 750 tables.
            AllDataModel m = (per.equals("7") ? db.getpercentage_15_Data("" + id) : db.getpercentage_750_Data("" + id)).get(0);
            // Also checks that each stored answer equals number2 percent of number1.
            assertEquals(percentOf(m.getNumber2(), m.getNumber1()), m.getAnswer());
            set.add(m.getNumber2() + "% of " + m.getNumber1());
        }
        return set;
    }

    private static View cell(Activity grid, int position) {
        ViewGroup rv = grid.findViewById(R.id.recycle_view_sub);
        // The grid's children are rows of four, so position 5 is row 1, cell 1.
        return ((ViewGroup) rv.getChildAt(position / 4)).getChildAt(position % 4);
    }

    private static int drawable(View image) {
        // Gives the resource id the image was loaded from, so images compare by resource.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static Intent started(Activity from, Class<?> screen) {
        // Pops the next intent the activity started, failing if nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static boolean visible(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity a, int id) {
        // The text is trimmed, unlike the question labels checked in the n-th root tests, so ":2"
        // is compared without padding.
        return ((TextView) a.findViewById(id)).getText().toString().trim();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString().trim();
    }
}
