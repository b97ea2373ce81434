/*
 * Robolectric tests for the subtraction flow: the category screen, the trick explanation, the
 * level grid, the quiz and its hint screen. Each test starts from the context returned by
 * SubtractionQuiz.reset(), and DBAdapter is built over that same context. The static helpers text,
 * answer, start and rightAnswer come from SubtractionQuiz. The "sub" extra ("1", "2" or "3") picks
 * the category and is passed on from screen to screen, while Share's static fields hold the chosen
 * level and the unlock cost.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction;

import static com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction.SubtractionQuiz.answer;
import static com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction.SubtractionQuiz.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel;
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SubtractionJobsTest {
    private Context context;
    private DBAdapter db;

    @Before
    public void setUp() throws Exception {
        context = SubtractionQuiz.reset();
        db = new DBAdapter(context);
    }

    @Test
    public void categoryScreenCountsCompletedLevelsAndOpensATrick() {
        // These three updates add two plain-subtraction levels and one from-1000 level. Each
        // category count comes out one higher than the levels added here: 2+1 = 3, 0+1 = 1 for
        // close-to-100, and 1+1 = 2, for a total of 6.
        db.update_Sub_star_level(2, 1);
        db.update_Sub_star_level(3, 1);
        db.update_sub_from1000_star_level(2, 1);
        SubstractActivity screen = Robolectric.buildActivity(SubstractActivity.class).setup().get();

        assertEquals("3", text(screen, R.id.txt_level_completed_substraction));
        assertEquals("1", text(screen, R.id.txt_level_completed_substaction_close_to_100));
        assertEquals("2", text(screen, R.id.txt_level_completed_substract_from_1000));
        assertEquals("6", text(screen, R.id.txt_level_complete));

        // The close-to-100 row carries "sub" = "2" to the trick screen.
        screen.findViewById(R.id.liner_substraction_close_to_100).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubtractionTrickActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("sub"));
    }

    @Test
    public void trickScreenShowsTheStepsAndOpensTheLevelGrid() {
        // Category "3" is expected to show one TextView per entry of R.array.subtract_from_100 and
        // the subtract_from_1000_1 image, and its next button passes the same "sub" on to the
        // level grid.
        Intent intent = new Intent(context, SubtractionTrickActivity.class).putExtra("sub", "3");
        SubtractionTrickActivity screen = Robolectric.buildActivity(SubtractionTrickActivity.class, intent).setup().get();

        String[] steps = context.getResources().getStringArray(R.array.subtract_from_100);
        LinearLayout lines = screen.findViewById(R.id.liner_text);
        assertEquals(steps.length, lines.getChildCount());
        assertEquals(steps[1], ((TextView) lines.getChildAt(1)).getText().toString());
        assertEquals(R.drawable.subtract_from_1000_1,
                shadowOf(((ImageView) screen.findViewById(R.id.img_sub_1)).getDrawable()).getCreatedFromResId());

        screen.findViewById(R.id.img_trick_next).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubtractionLevelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("sub"));
    }

    @Test
    public void levelGridOpensAnOpenLevelAndUnlocksALockedOneForCoins() {
        // The level field starts at 5 so that the later check shows the tap changed it. The player
        // has 150 coins, and the "dia" extra makes the screen open with a dialog holding
        // img_sub_1.
        Share.level_sub_from_to_1000 = 5;
        SharedPrefs.save(context, "score", 150);
        Intent intent = new Intent(context, SubtractionLevelActivity.class).putExtra("sub", "3").putExtra("dia", "dia");
        SubtractionLevelActivity screen = Robolectric.buildActivity(SubtractionLevelActivity.class, intent).setup().get();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.img_sub_1));

        ViewGroup grid = screen.findViewById(R.id.recycle_view_sub);
        // The grid is laid out in rows of four: three rows, the first full and the last holding
        // two.
        assertEquals(3, grid.getChildCount());
        assertEquals(4, ((ViewGroup) grid.getChildAt(0)).getChildCount());
        assertEquals(2, ((ViewGroup) grid.getChildAt(2)).getChildCount());
        assertEquals("150", text(screen, R.id.txt_score));

        cell(screen, 0).findViewById(R.id.liner_unlock).performClick();
        Intent quiz = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubstractDataUpdateActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("3", quiz.getStringExtra("sub"));
        // Opening cell 0 sets the from-1000 level to position + 1 = 1 and starts the quiz with the
        // same "sub".
        assertEquals(1, Share.level_sub_from_to_1000);

        cell(screen, 1).findViewById(R.id.liner_lock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Confirming the unlock of cell 1 took 150 − 50 = 100 coins, set level 2's score to 1 and
        // showed its unlocked view.
        assertEquals(50, SharedPrefs.getInt(context, "score", 0));
        assertEquals("50", text(screen, R.id.txt_score));
        assertEquals(1L, db.getSubLevelfrom1000star("2").get(0).getScore());
        assertEquals(View.VISIBLE, cell(screen, 1).findViewById(R.id.liner_unlock).getVisibility());

        cell(screen, 2).findViewById(R.id.liner_lock).performClick();
        // With only 50 coins, cell 2 opens the not-enough-coins dialog, whose message is formatted
        // with Share.level_unlock, and both the coins and level 3's score stay as they were.
        Dialog tooFew = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.not_enough_coins_message, Share.level_unlock),
                ((TextView) tooFew.findViewById(R.id.tv_2)).getText().toString());
        assertEquals(50, SharedPrefs.getInt(context, "score", 0));
        assertEquals(0L, db.getSubLevelfrom1000star("3").get(0).getScore());
    }

    @Test
    public void quizPlayedToTheEndSavesScoreStarsCoinsAndHistoryAndOpensTheNextLevel() {
        SubstractDataUpdateActivity quiz = SubtractionQuiz.start("1");
        assertEquals(" :1", text(quiz, R.id.txt_level));
        // q % 3 != 0 answers questions 3, 6 and 9 wrongly and the other seven rightly, which gives
        // the 7 right and 3 wrong on the result dialog.
        for (int q = 1; q <= 10; q++) {
            assertEquals(" :" + q, text(quiz, R.id.txt_question));
            answer(quiz, q % 3 != 0);
        }

        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("7", ((TextView) done.findViewById(R.id.tv_right_ans_result)).getText().toString());
        assertEquals("3", ((TextView) done.findViewById(R.id.tv_wrong_ans_result)).getText().toString());
        assertEquals("320", ((TextView) done.findViewById(R.id.tv_score_result)).getText().toString());
        assertEquals(R.drawable.star_fill_2,
                shadowOf(((ImageView) done.findViewById(R.id.iv_result_star)).getDrawable()).getCreatedFromResId());
        assertEquals("7", db.getSubStar("1").get(0).getStar());
        assertEquals(320, SharedPrefs.getInt(context, "score", 0));
        assertEquals(7, SharedPrefs.getInt(context, "trick_point", 0));

        // Each of the ten answers leaves a history row in category "Sub" with operator "-".
        ArrayList<AllDataModel> history = db.getHostorydataData();
        assertEquals(10, history.size());
        assertEquals("Sub", history.get(0).getCat());
        assertEquals("-", history.get(0).getOpreator());

        // Next moves Share.levelsub to 2, gives level 2 a score of 1, resets the question counter
        // to 1 and draws level 2's own numbers, with num1 between 30 and 99.
        done.findViewById(R.id.iv_next).performClick();
        assertEquals(2, Share.levelsub);
        assertEquals(1L, db.getSubStar("2").get(0).getScore());
        assertEquals(" :2", text(quiz, R.id.txt_level));
        assertEquals(" :1", text(quiz, R.id.txt_question));
        int n = Integer.parseInt(text(quiz, R.id.txt_num1));
        assertTrue("level 2 draws its own questions (ids 11..20)", n >= 30 && n <= 99);
    }

    @Test
    public void hintShowsTheTrickWithTheCurrentQuestion() {
        // For category "2", the hint screen repeats the quiz's current numbers, the "-" sign and
        // the right answer, and shows one line per step of R.array.subtract_close_to_100.
        SubstractDataUpdateActivity quiz = SubtractionQuiz.start("2");
        quiz.findViewById(R.id.img_tips).performClick();
        Intent hint = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ShowsubtractionTricksActivity.class.getName(), hint.getComponent().getClassName());

        ShowsubtractionTricksActivity tips = Robolectric.buildActivity(ShowsubtractionTricksActivity.class, hint).setup().get();
        assertEquals(text(quiz, R.id.txt_num1), text(tips, R.id.txt_tips_num_1));
        assertEquals(text(quiz, R.id.txt_num2), text(tips, R.id.txt_tips_num_2));
        assertEquals("-", text(tips, R.id.txt_tips_num_plus));
        assertEquals(SubtractionQuiz.rightAnswer(quiz), text(tips, R.id.txt_tips_num_ans));
        String[] steps = context.getResources().getStringArray(R.array.subtract_close_to_100);
        LinearLayout lines = tips.findViewById(R.id.liner_text);
        assertEquals(steps.length, lines.getChildCount());
    }

    /**
     * Maps a flat position onto rows of four; for example, position 5 is row 5 / 4 = 1, column 5 %
     * 4 = 1.
     */
    private static View cell(SubtractionLevelActivity screen, int position) {
        ViewGroup grid = screen.findViewById(R.id.recycle_view_sub);
        return ((ViewGroup) grid.getChildAt(position / 4)).getChildAt(position % 4);
    }
}
