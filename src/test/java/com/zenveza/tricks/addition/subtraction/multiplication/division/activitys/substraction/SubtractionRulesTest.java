/*
 * Robolectric tests of the subtraction screens: star badges and paid unlocking on the level grid,
 * the three answer styles, the challenge modes, and scoring of +50 for a right answer and -10 for
 * a wrong or timed-out one. Each test starts from SubtractionQuiz.reset with a DBAdapter on the
 * same context. Where a test needs a given answer style, it rewrites the question rows with SQL
 * before SubstractDataUpdateActivity is started. The quiz is then driven through SubtractionQuiz's
 * helpers.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction;

import static com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction.SubtractionQuiz.DIGITS;
import static com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction.SubtractionQuiz.rightAnswer;
import static com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction.SubtractionQuiz.shown;
import static com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction.SubtractionQuiz.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SubtractionRulesTest {
    private Context context;
    private DBAdapter db;

    @Before
    public void setUp() throws Exception {
        context = SubtractionQuiz.reset();
        db = new DBAdapter(context);
    }

    @Test
    public void openLevelShowsTheStarBadgeOfItsRightAnswersAndOpensThatLevelOfItsTrick() {
        // Right-answer counts for levels 1 to 6, each paired with the badge it should show: 2
        // gives a blank badge, 3 and 5 give one star, 6 and 9 give two, and 10 gives three.
        String[] stars = {"2", "3", "5", "6", "9", "10"};
        int[] badges = {R.drawable.star_blank_3, R.drawable.star_fill_1, R.drawable.star_fill_1,
                R.drawable.star_fill_2, R.drawable.star_fill_2, R.drawable.start_fill_3};
        for (int level = 1; level <= stars.length; level++) {
            // The open flag and count are written before the grid is built, so the screen finds
            // them when it is created.
            db.update_sub_close_to_100_star_level(level, 1);
            db.update_sub_close_to_100_star(level, level, Integer.parseInt(stars[level - 1]));
        }
        Intent intent = new Intent(context, SubtractionLevelActivity.class).putExtra("sub", "2");
        SubtractionLevelActivity screen = Robolectric.buildActivity(SubtractionLevelActivity.class, intent).setup().get();
        ViewGroup grid = screen.findViewById(R.id.recycle_view_sub);
        for (int p = 0; p < stars.length; p++) {
            // With four cells per row, position p is cell p % 4 of row p / 4; for example, p = 5
            // is row 1, cell 1.
            ImageView star = ((ViewGroup) grid.getChildAt(p / 4)).getChildAt(p % 4).findViewById(R.id.star);
            assertEquals("stars " + stars[p], badges[p], shadowOf(star.getDrawable()).getCreatedFromResId());
        }
        ((ViewGroup) grid.getChildAt(1)).getChildAt(0).performClick();
        // Tapping row 1, cell 0 (position 4) is expected to select level 5 of this trick, leave
        // the plain subtraction level at 1 and pass the same sub extra on.
        assertEquals(5, Share.level_sub_close_to_100);
        assertEquals(1, Share.levelsub);
        assertEquals("2", shadowOf(screen).getNextStartedActivity().getStringExtra("sub"));
    }

    @Test
    public void unlockCostsExactlyTheLevelPriceAndLeavingALevelEarlyGivesBackItsCoins() {
        // 100 coins should be exactly the price: after unlocking the second row's first level
        // (level 5), the balance is 0 and that level's score flag reads 1.
        SharedPrefs.save(context, "score", 100);
        Intent intent = new Intent(context, SubtractionLevelActivity.class).putExtra("sub", "1");
        SubtractionLevelActivity grid = Robolectric.buildActivity(SubtractionLevelActivity.class, intent).setup().get();
        ViewGroup rows = grid.findViewById(R.id.recycle_view_sub);
        ((ViewGroup) rows.getChildAt(1)).getChildAt(0).findViewById(R.id.liner_lock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(0, SharedPrefs.getInt(context, "score", -1));
        assertEquals(1L, db.getSubStar("5").get(0).getScore());

        // One right answer adds 50 (500 to 550); confirming the leave dialog should take that gain
        // back and finish the screen.
        SharedPrefs.save(context, "score", 500);
        SubstractDataUpdateActivity quiz = SubtractionQuiz.start("1");
        SubtractionQuiz.answer(quiz, true);
        assertEquals(550, SharedPrefs.getInt(context, "score", 0));
        quiz.onBackPressed();
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button carries the app's "no" string, so the positive button is the
        // confirm.
        assertEquals(context.getString(R.string.no), leave.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work due now on the main looper, so the effects of the dialog click land before the
        // score is read.
        SubtractionQuiz.idle(0);
        assertEquals(500, SharedPrefs.getInt(context, "score", 0));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void numpadStyleChecksTheTypedNumber() {
        SubtractionQuiz.sql(context, "UPDATE sub_data SET random_keypad = '1'");
        SubstractDataUpdateActivity quiz = SubtractionQuiz.start("1");
        assertTrue(shown(quiz, R.id.liner_numpad));
        assertFalse(shown(quiz, R.id.liner_option) || shown(quiz, R.id.liner_wrong_right));

        // Checking with nothing typed should show a toast and keep the first question (counter "
        // :1").
        quiz.findViewById(R.id.btn_check).performClick();
        assertEquals("Enter value ", ShadowToast.getTextOfLatestToast());
        assertEquals(" :1", text(quiz, R.id.txt_question));

        String answer = rightAnswer(quiz);
        // Typing 9 and then erasing twice should leave the field empty, so the second erase must
        // be harmless on an empty field; the typed text is expected after a leading space.
        quiz.findViewById(R.id.btn_9).performClick();
        quiz.findViewById(R.id.btn_backsplace).performClick();
        quiz.findViewById(R.id.btn_backsplace).performClick();
        for (char c : answer.toCharArray()) quiz.findViewById(DIGITS[c - '0']).performClick();
        assertEquals(" " + answer, text(quiz, R.id.edit_sol));
        quiz.findViewById(R.id.btn_check).performClick();
        assertEquals("50", text(quiz, R.id.txt_score));
        SubtractionQuiz.idle(800);

        // The wrong answer takes 10 off (50 to 40); history row 0 should hold the first question's
        // answer.
        SubtractionQuiz.answer(quiz, false);
        assertEquals("40", text(quiz, R.id.txt_score));
        ArrayList<AllDataModel> history = db.getHostorydataData();
        assertEquals(answer, history.get(0).getAnswer());
    }

    @Test
    public void optionStyleCountsTheTappedOption() {
        // Style '2' shows four options; in sub=3 questions the first operand is expected to be
        // 1000, and the result slot shows "?" until an answer is given.
        SubtractionQuiz.sql(context, "UPDATE subfrom1000_data SET random_keypad = '2'");
        SubstractDataUpdateActivity quiz = SubtractionQuiz.start("3");
        assertTrue(shown(quiz, R.id.liner_option));
        assertEquals("?", text(quiz, R.id.txt_sol));
        assertEquals("1000", text(quiz, R.id.txt_num1));
        SubtractionQuiz.answer(quiz, true);
        assertEquals("50", text(quiz, R.id.txt_score));
        SubtractionQuiz.answer(quiz, false);
        assertEquals("40", text(quiz, R.id.txt_score));
        assertEquals(" :3", text(quiz, R.id.txt_question));
    }

    @Test
    public void trueFalseStyleIsRightWhenTheButtonMatchesTheShownResult() {
        // Style '3' is true/false; option1 becomes the answer on odd ids and answer + 1 on even
        // ids, so both right and wrong claims appear.
        SubtractionQuiz.sql(context, "UPDATE sub_data SET random_keypad = '3',"
                + " option1 = CASE WHEN id % 2 = 1 THEN answer ELSE CAST(answer + 1 AS TEXT) END");
        SubstractDataUpdateActivity quiz = SubtractionQuiz.start("1");
        assertTrue(shown(quiz, R.id.liner_wrong_right));
        int seenTrue = 0, seenFalse = 0, score = 0;
        for (int q = 0; q < 10; q++) {
            boolean claimTrue = text(quiz, R.id.txt_sol).equals(rightAnswer(quiz));
            // Within each kind of claim, every other one gets a true press, starting with the
            // first, so right and wrong presses are both exercised for true and for false claims.
            boolean pressTrue = claimTrue ? seenTrue++ % 2 == 0 : seenFalse++ % 2 == 0;
            quiz.findViewById(pressTrue ? R.id.card_true : R.id.card_false).performClick();
            // A press agreeing with the claim scores +50, otherwise -10; for example, two right
            // presses and one wrong give 90.
            score += pressTrue == claimTrue ? 50 : -10;
            assertEquals(String.valueOf(score), text(quiz, R.id.txt_score));
            SubtractionQuiz.idle(800);
        }
        assertEquals(5, seenTrue);
        assertEquals(5, seenFalse);
    }

    @Test
    public void challengeModeGivesTheBarTheTimerOrNoLimit() {
        // The default mode shows the progress bar; 101 seconds without an answer should count as
        // wrong (-10), move to question 2 and record "0" in the history.
        SubstractDataUpdateActivity quiz = SubtractionQuiz.start("1");
        assertTrue(shown(quiz, R.id.ll_progress));
        assertFalse(shown(quiz, R.id.ll_choronometer));
        SubtractionQuiz.idle(101_000);
        assertEquals("-10", text(quiz, R.id.txt_score));
        assertEquals(" :2", text(quiz, R.id.txt_question));
        assertEquals("0", db.getHostorydataData().get(0).getAnswer());

        SPHelper sp = new SPHelper(context);
        // Each mode is checked on a freshly started screen after the choice is saved.
        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_TIMER());
        quiz = SubtractionQuiz.start("1");
        assertTrue(shown(quiz, R.id.ll_choronometer));
        assertFalse(shown(quiz, R.id.ll_progress));

        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_NO_LIMIT());
        quiz = SubtractionQuiz.start("1");
        assertFalse(shown(quiz, R.id.ll_choronometer) || shown(quiz, R.id.ll_progress));
        // In no-limit mode the same 101 seconds must not move past question 1.
        SubtractionQuiz.idle(101_000);
        assertEquals(" :1", text(quiz, R.id.txt_question));
    }
}
