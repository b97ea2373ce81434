/*
 * Exercises the Square flow under Robolectric across the group screen, the trick screen, the level
 * grid and the quiz. Each screen is started from the intent the one before it produced. Before
 * each test, a SQL asset is set on MainActivity's static stream and copied by ImportDatabase, and
 * the level, star and history tables are then read back through DBAdapter. The static helpers here
 * (text lookups, opening a quiz, answering a question, capturing sounds, finding grid cells) are
 * reused by SquareRulesTest. State passes between screens through the "squ" extra, the static
 * level counters in Share, and the "score" coin count in SharedPrefs.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.MainActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.ImportDatabase;
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel;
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
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The four jobs of the Square screens, each through the screens as the program joins them. */
@RunWith(RobolectricTestRunner.class)
public class SquareJobsTest {
    /**
     * Indexed by digit value, so DIGITS[d] is the numpad key for digit d.
     */
    static final int[] DIGITS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
    /**
     * The four answer option views, tried in this order.
     */
    static final int[] OPTIONS = {R.id.txt_op1, R.id.txt_op2, R.id.txt_op3, R.id.txt_op4};

    final Context context = RuntimeEnvironment.getApplication();
    DBAdapter db;

    @Before
    public void importDatabase() throws Exception {
        // The stream is set before copyDataBase runs, and db is opened only after the copy.
        MainActivity.databaseInputStream1 = context.getAssets().open("hindi_database.sql");
        ImportDatabase.copyDataBase(context);
        db = new DBAdapter(context);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Consumes one started intent per call. If nothing was started, next is null and the lookup
     * throws instead of failing an assertion.
     */
    static Intent started(Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Builds a quiz for the given group code through its full lifecycle, so the first question is
     * on screen when it returns.
     */
    static SquareDataUpdateActivity openQuiz(Context context, String squ) {
        Intent quiz = new Intent(context, SquareDataUpdateActivity.class).putExtra("squ", squ);
        return Robolectric.buildActivity(SquareDataUpdateActivity.class, quiz).setup().get();
    }

    /** The number squared in the question on screen (shown as number1 with a superscript 2). */
    static long shownNumber(Activity quiz) {
        String shown = text(quiz, R.id.txt_num1);
        return Long.parseLong(shown.substring(0, shown.length() - 1));
    }

    /**
     * Answers the question on screen in the form it shows (numpad, four options, true/false),
     * rightly or not, works out the square itself, and waits for the next question. Returns the
     * form.
     */
    static String answer(Activity quiz, boolean right) {
        // Squared as a long and turned to text, for example 19 gives "361", then compared as a
        // string against what each form shows.
        String square = String.valueOf(shownNumber(quiz) * shownNumber(quiz));
        String form;
        if (quiz.findViewById(R.id.liner_numpad).getVisibility() == View.VISIBLE) {
            form = "numpad";
            // A wrong numpad answer appends a 1, turning "361" into "3611", which can never equal
            // the square.
            for (char digit : (right ? square : square + "1").toCharArray()) {
                // digit - '0' turns the character into its index in DIGITS.
                quiz.findViewById(DIGITS[digit - '0']).performClick();
            }
            quiz.findViewById(R.id.btn_check).performClick();
        } else if (quiz.findViewById(R.id.liner_option).getVisibility() == View.VISIBLE) {
            form = "options";
            for (int id : OPTIONS) {
                TextView option = quiz.findViewById(id);
                // A right answer clicks the first option equal to the square, and a wrong one
                // clicks the first option that differs. If no option matches, nothing is clicked.
                if (option.getText().toString().equals(square) == right) {
                    option.performClick();
                    break;
                }
            }
        } else {
            // The true/false form shows a proposed result. The statement is true when that result
            // equals the square, and answering wrongly picks the opposite card.
            boolean statementTrue = text(quiz, R.id.txt_sol).equals(square);
            form = statementTrue ? "true statement" : "false statement";
            quiz.findViewById(statementTrue == right ? R.id.card_true : R.id.card_false).performClick();
        }
        // 800 ms of looper time lets the screen move to the next question before the caller reads
        // it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        return form;
    }

    /** Lets the coin and wrong-answer sounds play and collects every player made. */
    static List<ShadowMediaPlayer> sounds(Context context) {
        for (int sound : new int[]{R.raw.coin, R.raw.wrong_2}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                    "android.resource://" + context.getPackageName() + "/" + sound),
                    new ShadowMediaPlayer.MediaInfo(500, 0));
        }
        List<ShadowMediaPlayer> made = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> made.add(shadow));
        return made;
    }

    static int played(List<ShadowMediaPlayer> made, int sound) {
        int n = 0;
        for (ShadowMediaPlayer p : made) {
            // A player still in INITIALIZED has had its source set but was never prepared or
            // started, so only players past that state count as played.
            if (p.getSourceResId() == sound && p.getState() != ShadowMediaPlayer.State.INITIALIZED) n++;
        }
        return n;
    }

    static View cell(ViewGroup grid, int position) {
        // Grid rows hold four cells each, so position 9 is row 9/4 = 2, column 9%4 = 1.
        return ((ViewGroup) grid.getChildAt(position / 4)).getChildAt(position % 4);
    }

    @Test
    public void squareScreenCountsEachGroupsOpenLevelsAndOpensItsTrick() {
        // Opening levels 2 and 3 of one group and level 2 of another should lift those groups'
        // counts to 3 and 2. Untouched groups stay at 1, and the screen-wide count is expected to
        // read 20.
        db.update_squarebte10to19_level(2, 1);
        db.update_squarebte10to19_level(3, 1);
        db.update_squarebte_ending_75_level(2, 1);
        SquareActivity square = Robolectric.buildActivity(SquareActivity.class).setup().get();

        assertEquals("3", text(square, R.id.txt_level_completed_square_btw_10_to_19));
        assertEquals("2", text(square, R.id.txt_level_completed_square_num_ending_in_75));
        assertEquals("1", text(square, R.id.txt_level_completed_square_btw_100_to_109));
        assertEquals("1", text(square, R.id.txt_level_completed_square_num_ending_in_0_5));
        assertEquals("20", text(square, R.id.txt_level_complete));

        // Each group tile starts the trick screen with its own group code, here 5 and 17.
        square.findViewById(R.id.liner_square_num_ending_in_0_5).performClick();
        assertEquals("5", started(square, SquareTrickActivity.class).getStringExtra("squ"));
        square.findViewById(R.id.liner_square_btw_100_to_109).performClick();
        assertEquals("17", started(square, SquareTrickActivity.class).getStringExtra("squ"));
    }

    @Test
    public void trickScreenShowsTheStepsAndOpensTheLevelGrid() {
        // Group code 12 is expected to show one line per entry of the square_between_50_to_59
        // array, with the img_sub_2 image visible.
        Intent open = new Intent(context, SquareTrickActivity.class).putExtra("squ", "12");
        SquareTrickActivity trick = Robolectric.buildActivity(SquareTrickActivity.class, open).setup().get();

        String[] steps = context.getResources().getStringArray(R.array.square_between_50_to_59);
        ViewGroup lines = trick.findViewById(R.id.liner_text);
        assertEquals(steps.length, lines.getChildCount());
        assertEquals(steps[1], ((TextView) lines.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, trick.findViewById(R.id.img_sub_2).getVisibility());

        trick.findViewById(R.id.img_trick_next).performClick();
        Intent grid = started(trick, SquareLevelActivity.class);
        assertEquals("12", grid.getStringExtra("squ"));
        // The grid receives "dia" in its "dia" extra. Building the grid with it opens an intro
        // dialog whose image is square_dia.
        assertEquals("dia", grid.getStringExtra("dia"));
        Robolectric.buildActivity(SquareLevelActivity.class, grid).setup();
        ImageView intro = ShadowDialog.getLatestDialog().findViewById(R.id.img_sub_1);
        assertEquals(R.drawable.square_dia, shadowOf(intro.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void levelGridOpensALevelAndUnlocksALockedOneForCoins() {
        Intent open = new Intent(context, SquareLevelActivity.class).putExtra("squ", "4");
        SquareLevelActivity levels = Robolectric.buildActivity(SquareLevelActivity.class, open).setup().get();
        ViewGroup grid = levels.findViewById(R.id.recycle_view_sub);
        // Group 4's grid is three rows of four cells. Cell 0 starts open and cell 1 locked.
        assertEquals(3, grid.getChildCount());
        assertEquals(4, ((ViewGroup) grid.getChildAt(0)).getChildCount());
        assertEquals(View.VISIBLE, cell(grid, 0).findViewById(R.id.liner_unlock).getVisibility());
        assertEquals(View.VISIBLE, cell(grid, 1).findViewById(R.id.liner_lock).getVisibility());

        // With no coins stored, tapping a locked cell shows the not-enough-coins message, which
        // names the unlock price.
        cell(grid, 1).findViewById(R.id.liner_lock).performClick();
        assertEquals(context.getString(R.string.not_enough_coins_message, Share.level_unlock),
                text(ShadowDialog.getLatestDialog(), R.id.tv_2));

        // Starting with 150 coins and confirming leaves 50, so the price taken here is 100. Both
        // the stored count and the on-screen score are updated.
        SharedPrefs.save(context, "score", 150);
        cell(grid, 1).findViewById(R.id.liner_lock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(50, SharedPrefs.getInt(context, "score", 0));
        assertEquals("50", text(levels, R.id.txt_score));
        // Level 2's score column becomes 1, the value these tests read as unlocked; 0 means
        // locked.
        assertEquals(1L, db.getsquarebte_ending_5_star("2").get(0).getScore());
        assertEquals(View.VISIBLE, cell(grid, 1).findViewById(R.id.liner_unlock).getVisibility());

        cell(grid, 1).findViewById(R.id.liner_unlock).performClick();
        assertEquals("4", started(levels, SquareDataUpdateActivity.class).getStringExtra("squ"));
        // Opening the unlocked level starts the quiz with the grid's group code and sets that
        // group's static level counter to the chosen level.
        assertEquals(2, Share.level_squ_ending_5);
    }

    @Test
    public void quizLevelIsPlayedToItsEndAndTheNextLevelOpens() {
        // The sound listener is installed before the quiz is built so that every player the quiz
        // creates is captured.
        List<ShadowMediaPlayer> made = sounds(context);
        // Set before the quiz is built, so the quiz plays level 1 of this group.
        Share.level_squ_btw_10_to_19 = 1;
        SquareDataUpdateActivity quiz = openQuiz(context, "1");
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.ll_progress).getVisibility());
        // The time bar starts at or near full.
        assertTrue(((ProgressBar) quiz.findViewById(R.id.timeProgressBar)).getProgress() >= 99);

        // The tips button passes the shown number as NUM_1. The tips screen then shows it followed
        // by 2, its square, and one line per step of the square_between_10_to_19 array.
        quiz.findViewById(R.id.img_tips).performClick();
        Intent hint = started(quiz, ShowSquareTricksActivity.class);
        assertEquals(String.valueOf(shownNumber(quiz)), hint.getStringExtra("NUM_1"));
        ShowSquareTricksActivity tips = Robolectric.buildActivity(ShowSquareTricksActivity.class, hint).setup().get();
        assertEquals(shownNumber(quiz) + "2", text(tips, R.id.txt_tips_num_1));
        assertEquals(String.valueOf(shownNumber(quiz) * shownNumber(quiz)), text(tips, R.id.txt_tips_num_ans));
        assertEquals(context.getResources().getStringArray(R.array.square_between_10_to_19).length,
                ((ViewGroup) tips.findViewById(R.id.liner_text)).getChildCount());

        Set<Long> asked = new HashSet<>();
        Set<String> forms = new HashSet<>();
        // q % 3 != 2 answers wrongly at q = 2, 5 and 8, which gives 7 right and 3 wrong over ten
        // questions.
        for (int q = 0; q < 10; q++) {
            asked.add(shownNumber(quiz));
            forms.add(answer(quiz, q % 3 != 2));
        }
        // Ten distinct numbers are expected, including 10 and 19, and the numpad and options forms
        // plus at least one true/false form must appear.
        assertEquals(10, asked.size());
        assertTrue(asked.contains(10L) && asked.contains(19L));
        assertTrue(forms.contains("numpad") && forms.contains("options") && forms.size() >= 3);

        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("7", text(done, R.id.tv_right_ans_result));
        assertEquals("3", text(done, R.id.tv_wrong_ans_result));
        // 7 right and 3 wrong score 320, which fits +50 per right and −10 per wrong: 7×50 − 3×10 =
        // 320. The same total is saved as coins.
        assertEquals("320", text(done, R.id.tv_score_result));
        assertEquals(320, SharedPrefs.getInt(context, "score", 0));
        // The level's star column stores the right-answer count, 7 here. One coin sound plays per
        // right answer and one wrong sound per wrong answer.
        assertEquals("7", db.getsquarebte10to19star("1").get(0).getStar());
        assertEquals(7, played(made, R.raw.coin));
        assertEquals(3, played(made, R.raw.wrong_2));
        List<AllDataModel> history = db.getHostorydataData();
        // One history row is written per question, tagged with the square operator and category.
        assertEquals(10, history.size());
        assertEquals("square", history.get(0).getOpreator());
        assertEquals("Squ", history.get(0).getCat());

        // Next unlocks level 2 with score 1, raises the static counter, and restarts the same quiz
        // screen at level 2, question 1.
        done.findViewById(R.id.iv_next).performClick();
        assertEquals(2, Share.level_squ_btw_10_to_19);
        assertEquals(1L, db.getsquarebte10to19star("2").get(0).getScore());
        assertEquals(" :2", text(quiz, R.id.txt_level));
        assertEquals(" :1", text(quiz, R.id.txt_question));
    }
}
