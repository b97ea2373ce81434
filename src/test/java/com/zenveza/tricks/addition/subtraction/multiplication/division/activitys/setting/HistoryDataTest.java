/*
 * Robolectric tests for the answer-history screen, which is reached from the settings screen.
 * Before each test the bundled SQL asset is handed to ImportDatabase through a static stream on
 * MainActivity and copied in. Rows are seeded in two ways: written straight into the "history"
 * table with yesterday's date, or saved through DBAdapter.savehistorydata for today. The screen is
 * then opened by clicking the settings history row and starting the captured intent. The tests
 * check day headers, the empty-screen message, and deleting by day and by single row.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.MainActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.ImportDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HistoryDataTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, so this is one day before the moment the test object is
     * built; the L suffix makes the whole product a long.
     */
    private final Date yesterday = new Date(System.currentTimeMillis() - 24L * 60 * 60 * 1000);

    @Before
    public void importDatabase() throws Exception {
        // The asset stream is placed in a static field of MainActivity rather than passed as an
        // argument, so it is assigned before copyDataBase(context) runs.
        MainActivity.databaseInputStream1 = context.getAssets().open("hindi_database.sql");
        ImportDatabase.copyDataBase(context);
    }

    /** A question answered yesterday, as savehistorydata writes it. */
    private void saveYesterday(String cat, String n1, String n2, String answer, String op) {
        ContentValues row = new ContentValues();
        row.put("cat", cat);
        row.put("number1", n1);
        row.put("number2", n2);
        row.put("answer", answer);
        // The key must match the column's spelling exactly; SQLiteDatabase.insert reports an
        // unknown column by returning -1 rather than throwing.
        row.put("opreator", op);
        // The timestamp is the dd-MM-yyyy date plus a fixed "09:15 AM", which is what the older
        // row's tv_time is later expected to show.
        row.put("timeStamp", new SimpleDateFormat("dd-MM-yyyy").format(yesterday) + " 09:15 AM");
        row.put("date", new SimpleDateFormat("dd-MM-yyyy").format(yesterday));
        // The row is written to the same database file that DBAdapter opens by name, bypassing
        // DBAdapter so that the row can carry a past date.
        SQLiteDatabase db = context.openOrCreateDatabase(DBAdapter.DATABASE_NAME, Context.MODE_PRIVATE, null);
        db.insert("history", null, row);
        db.close();
    }

    /**
     * The settings screen is opened with openSettings, whose one-second idle keeps the history tap
     * from being dropped. The click only queues an intent in Robolectric's shadow, and setup()
     * then drives HistoryData through create, start and resume with that intent.
     */
    private HistoryData openFromSettings() {
        SettingActivity settings = SettingActivityTest.openSettings();
        settings.findViewById(R.id.history).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(HistoryData.class, next).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachDayShowsTheQuestionsAnsweredOnIt() {
        // One row from yesterday and two from today should give three list rows, newest first:
        // Per, then Add, then yesterday's Mul.
        saveYesterday("Mul", "6", "7", "42", "x");
        DBAdapter db = new DBAdapter(context);
        db.savehistorydata("Add", "12", "7", "19", "+");
        db.savehistorydata("Per", "200", "10", "20", "%");

        HistoryData history = openFromSettings();
        RecyclerView list = history.findViewById(R.id.rcv_history);
        assertEquals(View.GONE, history.findViewById(R.id.tv_history).getVisibility());
        assertEquals(3, list.getChildCount());

        // Both this pattern and the screen's header are formatted in the default locale, so the
        // two strings compare equal.
        SimpleDateFormat day = new SimpleDateFormat("EEEE, dd MMM yyyy");
        View newest = list.getChildAt(0);
        assertEquals(View.VISIBLE, newest.findViewById(R.id.linear_header).getVisibility());
        assertEquals(day.format(new Date()), text(newest, R.id.txt_timestamp));
        // A percent question is shown as number2% -> number1, and its answer as " = 20", with a
        // leading space.
        assertEquals("10% -> 200", text(newest, R.id.txt_qus));
        assertEquals(" = 20", text(newest, R.id.txt_ans));

        View sameDay = list.getChildAt(1);
        // Only the first row of each day shows the header; a second row from the same day hides
        // it.
        assertEquals(View.GONE, sameDay.findViewById(R.id.linear_header).getVisibility());
        assertEquals("12 + 7", text(sameDay, R.id.txt_qus));

        View older = list.getChildAt(2);
        assertEquals(View.VISIBLE, older.findViewById(R.id.linear_header).getVisibility());
        assertEquals(day.format(yesterday), text(older, R.id.txt_timestamp));
        assertEquals("6 x 7", text(older, R.id.txt_qus));
        assertEquals("09:15 AM", text(older, R.id.tv_time));
    }

    @Test
    public void withNoAnswersTheScreenSaysSo() {
        HistoryData history = openFromSettings();
        TextView empty = history.findViewById(R.id.tv_history);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No questions answered yet", empty.getText().toString());
    }

    @Test
    public void deletingADayRemovesOnlyItsRowsAndTheLastOneLeavesTheEmptyText() {
        // Expected list: index 0 is today's Squ row with a header, and indexes 1 and 2 are
        // yesterday's two rows. Tapping the day-delete icon on index 1 removes both of yesterday's
        // rows from the list and the table, which leaves 1.
        saveYesterday("Sub", "53", "18", "35", "-");
        saveYesterday("Div", "84", "4", "21", "/");
        new DBAdapter(context).savehistorydata("Squ", "15", "2", "225", "square");

        HistoryData history = openFromSettings();
        RecyclerView list = history.findViewById(R.id.rcv_history);
        list.getChildAt(1).findViewById(R.id.iv_delete_date).performClick();
        assertEquals(1, list.getChildCount());
        assertEquals(1, new DBAdapter(context).getHostorydataData().size());

        // The main-looper clock moves on one second between the two delete taps, the same spacing
        // that openSettings gives the settings taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(0, list.getChildCount());
        assertEquals(0, new DBAdapter(context).getHostorydataData().size());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_history).getVisibility());
    }
}
