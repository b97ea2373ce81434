/*
 * Drives the exponentiation screens end to end under Robolectric: the group list, the trick
 * screen, the ten-level grid and the quiz. For each screen it checks what is shown, which screen
 * starts next, and what is written to the database and to the saved coins. setUp rebuilds the
 * database from a bundled asset, refills the static animation list and counts media players, so
 * each test starts from known data. Helpers build "exp" intents, read text and advance the main
 * looper. answerOf and play let a test run a whole level, rightly or wrongly, in whichever of the
 * three answer styles appears.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ExponentiationTest {
    private Context context;
    private DBAdapter db;
    /**
     * Number of MediaPlayer objects created since setUp, counted by the create listener; the quiz
     * tests compare it with the answers given to see whether sound played.
     */
    private int players;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The static stream is assigned before copyDataBase is called, and both happen before the
        // DBAdapter is built, so each test works on data taken from this asset.
        MainActivity.databaseInputStream1 = context.getAssets().open("hindi_database.sql");
        ImportDatabase.copyDataBase(context);
        db = new DBAdapter(context);
        // Share.animation is static and outlives a test, so it is cleared before the three rotate
        // animations are added; without the clear it would grow by three with each test.
        Share.animation.clear();
        for (int i = 0; i < 3; i++) Share.animation.add(AnimationUtils.loadAnimation(context, R.anim.rotate));
        players = 0;
        // Every media source reports a 100 ms length and no preparation delay, so a data source
        // set on a quiz player has media info in the shadow.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players++);
    }

    /**
     * Puts the group code under "exp", the key the exponentiation screens pass from one to the
     * next, as the getStringExtra("exp") checks show.
     */
    private static Intent exp(Class<?> screen, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("exp", value);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Moves the main looper's clock forward by ms, running posted work and timers due in that
     * span; tests use it to let the quiz reach the next question or let a time limit run out.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Job 1: the group list with each group's completed levels and the total; a row opens its trick.
    @Test
    public void categoryListsGroupsWithCompletedLevelsAndOpensTheTrick() {
        // Levels 2 and 3 of a^4 are marked completed, so a^4 reads 3 while the other groups read
        // 1; with nine groups the total is 3 + 8 × 1 = 11.
        db.update_Exponentiation_a_4_level(2, 1);
        db.update_Exponentiation_a_4_level(3, 1);
        Activity a = Robolectric.buildActivity(ExponentialActivity.class).setup().get();

        assertEquals("1", text(a, R.id.txt_level_completed_expo_2_1));
        assertEquals("3", text(a, R.id.txt_level_completed_exponential_a_4));
        assertEquals("1", text(a, R.id.txt_level_completed_exponential_a_9));
        assertEquals("11", text(a, R.id.txt_level_complete));
        assertEquals("a6", text(a, R.id.txt_a_6));

        // The a^6 row sends group code "8", the same code the grid and quiz tests use for a^6.
        a.findViewById(R.id.liner_exponential_a_6).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ExponentialTrickActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8", next.getStringExtra("exp"));
    }

    // Job 2: the trick screen shows its images and its next button opens the level grid.
    @Test
    public void trickScreenShowsItsImagesAndOpensTheLevels() {
        Activity a = Robolectric.buildActivity(ExponentialTrickActivity.class, exp(ExponentialTrickActivity.class, "8")).setup().get();
        assertEquals(context.getString(R.string.exponentiation_title), text(a, R.id.txt_mod));
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_sub_2).getVisibility());

        // The next button forwards the same "exp" code, so the level grid opens for the group the
        // trick screen showed.
        a.findViewById(R.id.img_trick_next).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ExponentiationLevelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8", next.getStringExtra("exp"));

        // Category 6 has one image only: no empty second slot shows.
        Activity six = Robolectric.buildActivity(ExponentialTrickActivity.class, exp(ExponentialTrickActivity.class, "6")).setup().get();
        assertEquals(View.GONE, six.findViewById(R.id.img_sub_2).getVisibility());
    }

    // Job 3: ten levels with star badges; an open level starts the quiz, a locked one is bought.
    @Test
    public void levelGridOpensTheQuizAndUnlocksForCoins() {
        // Level 1 of a^6 gets 7 stars, which falls in the 6-to-9 band and so shows star_fill_2.
        db.update_Exponentiation_a_6_star(1, 1, 7);
        // 150 coins cover one unlock but not two: after buying level 3, 50 are expected to remain,
        // so the price is 100 and level 4 then fails.
        SharedPrefs.save(context, "score", 150);
        ExponentiationLevelActivity a = Robolectric.buildActivity(ExponentiationLevelActivity.class,
                exp(ExponentiationLevelActivity.class, "8").putExtra("dia", "dia")).setup().get();
        ViewGroup grid = a.findViewById(R.id.recycle_view_sub);
        List<View> rows = rows(grid);
        assertEquals(10, rows.size());
        assertEquals(R.drawable.star_fill_2, shadowOf(((ImageView) rows.get(0).findViewById(R.id.star)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, rows.get(2).findViewById(R.id.liner_lock).getVisibility());

        rows.get(2).findViewById(R.id.liner_lock).performClick();
        // Confirming the purchase sets level 3's score to 1, the unlocked mark the grid reads
        // back, takes the coins and updates txt_score.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(1L, db.getExponentiation_a_6_star("3").get(0).getScore());
        assertEquals(50, SharedPrefs.getInt(context, "score", 0));
        assertEquals("50", text(a, R.id.txt_score));
        assertEquals(View.VISIBLE, rows(grid).get(2).findViewById(R.id.liner_unlock).getVisibility());

        // With 50 coins left level 4 can't be bought: the dialog shows the not-enough message
        // built from Share.level_unlock, and level 4 stays at score 0.
        rows(grid).get(3).findViewById(R.id.liner_lock).performClick();
        Dialog notEnough = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.not_enough_coins_message, Share.level_unlock),
                ((TextView) notEnough.findViewById(R.id.tv_2)).getText().toString());
        assertEquals(0L, db.getExponentiation_a_6_star("4").get(0).getScore());

        // Opening a bought level starts the quiz and stores the chosen level, here 3, in
        // Share.level_expo_a_6, the static field the quiz plays.
        rows(grid).get(2).findViewById(R.id.liner_unlock).performClick();
        Intent quiz = shadowOf(a).getNextStartedActivity();
        assertEquals(ExponentiaionDataUpdateActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("8", quiz.getStringExtra("exp"));
        assertEquals(3, Share.level_expo_a_6);
    }

    /** The grid's level cells, in order: it lays them out four to a row. */
    private static List<View> rows(ViewGroup grid) {
        List<View> out = new ArrayList<>();
        // Cells come row by row, each row a ViewGroup of up to four; ten levels give rows of 4, 4
        // and 2, flattened here in level order.
        for (int r = 0; r < grid.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            assertTrue(row.getChildCount() <= 4);
            for (int c = 0; c < row.getChildCount(); c++) out.add(row.getChildAt(c));
        }
        return out;
    }

    /**
     * Builds the quiz for a group code; the level it plays comes from the matching static Share
     * field set beforehand.
     */
    private ExponentiaionDataUpdateActivity quiz(String value) {
        return Robolectric.buildActivity(ExponentiaionDataUpdateActivity.class,
                exp(ExponentiaionDataUpdateActivity.class, value)).setup().get();
    }

    /** The a^9 question on screen: number1 then the exponent 9, so "39" is 3^9. */
    private static String answerOf(Activity a) {
        String shown = text(a, R.id.txt_num1);
        // Dropping the trailing 9 leaves the base: "129" gives 12, and nine multiplications give
        // 5159780352, which still fits in a long.
        long base = Long.parseLong(shown.substring(0, shown.length() - 1));
        long r = 1;
        for (int i = 0; i < 9; i++) r *= base;
        return String.valueOf(r);
    }

    /** Answers the question on screen in the style it shows, rightly or not, and waits for the next. */
    private static String play(Activity a, boolean right) {
        String answer = answerOf(a);
        String style;
        // The visible panel tells the style; the returned codes "1", "2" and "3" stand for numpad,
        // options and true/false.
        if (a.findViewById(R.id.liner_numpad).getVisibility() == View.VISIBLE) {
            style = "1";
            // A right answer types each digit through the btn_ id looked up by its name; a wrong
            // one types just "1".
            for (char c : (right ? answer : "1").toCharArray()) {
                a.findViewById(a.getResources().getIdentifier("btn_" + c, "id", a.getPackageName())).performClick();
            }
            a.findViewById(R.id.btn_check).performClick();
        } else if (a.findViewById(R.id.liner_option).getVisibility() == View.VISIBLE) {
            style = "2";
            for (int id : new int[]{R.id.txt_op1, R.id.txt_op2, R.id.txt_op3, R.id.txt_op4}) {
                // Clicks the first option whose match with the answer equals right: the correct
                // option when right, otherwise the first wrong one.
                if (text(a, id).equals(answer) == right) {
                    a.findViewById(id).performClick();
                    break;
                }
            }
        } else {
            style = "3";
            assertEquals(View.VISIBLE, a.findViewById(R.id.liner_wrong_right).getVisibility());
            // The statement is true when the shown solution equals the answer; pressing right on a
            // true one or wrong on a false one answers correctly, and the other pairings answer
            // wrongly.
            boolean statementTrue = text(a, R.id.txt_sol).equals(answer);
            a.findViewById(statementTrue == right ? R.id.img_btn_right : R.id.img_btn_wrong).performClick();
        }
        // 800 ms lets the quiz move to the next question before the caller reads the screen again.
        idle(800);
        return style;
    }

    // Job 4: a level played to its end: styles, counts, stars, coins, history, next level.
    @Test
    public void quizPlayedToItsEndSavesStarsCoinsAndOpensTheNextLevel() {
        // The level is a static field, so it is set to 1 explicitly before the group "9" quiz
        // reads it.
        Share.level_expo_a_9 = 1;
        ExponentiaionDataUpdateActivity a = quiz("9");
        // No challenge setting is saved here, so the default shows the progress bar.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_progress).getVisibility());
        Set<String> styles = new HashSet<>();
        for (int q = 0; q < 10; q++) {
            assertEquals(" :" + (q + 1), text(a, R.id.txt_question));
            // The first seven answers are right and the last three wrong; across ten questions all
            // three styles must appear.
            styles.add(play(a, q < 7));
        }
        assertEquals(3, styles.size());
        // Sound is on by default, so one player is created per answer, ten in all.
        assertEquals(10, players);

        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("7", ((TextView) result.findViewById(R.id.tv_right_ans_result)).getText().toString());
        assertEquals("3", ((TextView) result.findViewById(R.id.tv_wrong_ans_result)).getText().toString());
        // 7 right at 50 coins and 3 wrong at minus 10: 350 − 30 = 320.
        assertEquals(320, SharedPrefs.getInt(context, "score", 0));
        assertEquals("7", db.getExponentiation_a_9_star("1").get(0).getStar());
        // Each answered question adds a history row; the first holds the exponent 9 as number2 and
        // "Expo" as operator.
        ArrayList<AllDataModel> history = db.getHostorydataData();
        assertEquals(10, history.size());
        assertEquals("9", history.get(0).getNumber2());
        assertEquals("Expo", history.get(0).getOpreator());

        // Next raises the static level to 2, unlocks level 2 with score 1 and resets the screen to
        // question 1 of level 2.
        result.findViewById(R.id.iv_next).performClick();
        assertEquals(2, Share.level_expo_a_9);
        assertEquals(1L, db.getExponentiation_a_9_star("2").get(0).getScore());
        assertEquals(" :2", text(a, R.id.txt_level));
        assertEquals(" :1", text(a, R.id.txt_question));
    }

    // Stars: the level's right answers in every style (true/false both ways) give the star
    // count, shown in bands <3, <6, <10, 10; wrong answers cost coins; no sound when it is off.
    @Test
    public void starsFollowRightAnswersInEveryStyleAndSoundFollowsTheSetting() {
        SPHelper sp = new SPHelper(context);
        // Sound is saved as off; the last assertion checks that no player was created.
        sp.save(sp.getIS_GAME_SOUND(), false);
        Share.level_expo_a_9 = 1;
        ExponentiaionDataUpdateActivity a = quiz("9");
        int[] badges = {R.drawable.star_blank_3, R.drawable.star_blank_3, R.drawable.star_fill_1, R.drawable.star_fill_1,
                R.drawable.star_fill_1, R.drawable.star_fill_2, R.drawable.star_fill_2, R.drawable.star_fill_2,
                R.drawable.star_fill_2, R.drawable.start_fill_3};
        // Each right answer raises level 1's stars by one, and the badge follows the bands: 1–2
        // star_blank_3, 3–5 star_fill_1, 6–9 star_fill_2, 10 start_fill_3.
        for (int q = 0; q < 10; q++) {
            play(a, true);
            assertEquals(String.valueOf(q + 1), db.getExponentiation_a_9_star("1").get(0).getStar());
            assertEquals(badges[q], shadowOf(((ImageView) a.findViewById(R.id.img_star)).getDrawable()).getCreatedFromResId());
        }
        // Ten right answers at 50 coins each give 500.
        assertEquals(500, SharedPrefs.getInt(context, "score", 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_next).performClick();
        // Level 2 played all wrong: 0 stars and ten wrong answers at 10 coins each, so 500 − 100 =
        // 400.
        for (int q = 0; q < 10; q++) play(a, false);
        assertEquals("0", db.getExponentiation_a_9_star("2").get(0).getStar());
        assertEquals("10", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_wrong_ans_result)).getText().toString());
        assertEquals(400, SharedPrefs.getInt(context, "score", 0));
        assertEquals(0, players);
    }

    // Challenge: 100-second bar (time out counts wrong), timer, or no limit, as saved in settings.
    @Test
    public void challengeModeFollowsTheSettings() {
        SPHelper sp = new SPHelper(context);
        Share.level_expo_a_9 = 1;
        // No limit hides both the chronometer and the bar, and 101 seconds later the quiz is still
        // on question 1.
        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_NO_LIMIT());
        ExponentiaionDataUpdateActivity a = quiz("9");
        assertEquals(View.GONE, a.findViewById(R.id.ll_choronometer).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_progress).getVisibility());
        idle(101_000);
        assertEquals(" :1", text(a, R.id.txt_question));
        a.finish();

        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_TIMER());
        a = quiz("9");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_choronometer).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_progress).getVisibility());
        a.finish();

        // In seconds mode, after 100 seconds the unanswered question counts as wrong; the quiz
        // moves to question 2 and the coins drop from 0 to −10.
        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_SEC());
        a = quiz("9");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_progress).getVisibility());
        idle(100_000);
        assertEquals(" :2", text(a, R.id.txt_question));
        assertEquals(-10, SharedPrefs.getInt(context, "score", 0));
    }

    // Every level draws questions that exist: all levels of the groups with their own draws (2^a,
    // a^6, a^9; level 5 of a^6 once drew from the empty range 11..10), the last of the others.
    @Test
    public void everyLevelDrawsQuestionsThatExist() {
        for (int level = 1; level <= 10; level++) {
            // The chained assignment sets all three levels at once; groups "1", "8" and "9" are
            // the 2^a, a^6 and a^9 quizzes that read them.
            Share.level_expo_2_a = Share.level_expo_a_6 = Share.level_expo_a_9 = level;
            for (String g : new String[]{"1", "8", "9"}) {
                // An empty txt_num1 is taken as a level that drew no question.
                assertFalse("group " + g + " level " + level, text(quiz(g), R.id.txt_num1).isEmpty());
            }
        }
        // The six other groups are checked at level 10 only.
        Share.level_expo_a_2_10_to_99 = Share.level_expo_a_2_100_to_999 = Share.level_expo_a_2_1000_to_9999 = 10;
        Share.level_expo_a_3_10_to_99 = Share.level_expo_a_3_100_to_999 = Share.level_expo_a_4 = 10;
        for (int g = 2; g <= 7; g++) {
            assertFalse("group " + g, text(quiz(String.valueOf(g)), R.id.txt_num1).isEmpty());
        }
    }

    // The hint opens the show-tricks screen with the question's numbers; 2^a shows 2 to its a.
    @Test
    public void hintShowsTheCurrentQuestion() {
        Share.level_expo_2_a = 6;
        ExponentiaionDataUpdateActivity a = quiz("1");
        String shown = text(a, R.id.txt_num1);
        // The tips button starts ShowExponentiationTricksActivity; that screen is then built from
        // the captured intent and compared with the quiz's first number.
        a.findViewById(R.id.img_tips).performClick();
        Intent hint = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowExponentiationTricksActivity.class.getName(), hint.getComponent().getClassName());
        Activity tips = Robolectric.buildActivity(ShowExponentiationTricksActivity.class, hint).setup().get();
        assertEquals(shown, text(tips, R.id.txt_tips_num_1));
        // substring(1) drops the base 2 and leaves the exponent, e.g. "211" gives 11; level 6 must
        // give 11 or more.
        assertTrue(shown.startsWith("2") && Integer.parseInt(shown.substring(1)) >= 11);
    }

    // Back asks before leaving the quiz.
    @Test
    public void backArrowAsksBeforeLeaving() {
        Share.level_expo_a_9 = 1;
        ExponentiaionDataUpdateActivity a = quiz("9");
        // The back arrow opens an AlertDialog instead of finishing; confirming it and running the
        // looper once leaves the activity finishing.
        a.findViewById(R.id.img_back).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(a.isFinishing());
    }
}
