/*
 * Tests DBAdapter's generic readers and writers against the imported asset database: the level
 * table, a question lookup by id, and the answer history. Setup imports the asset the same way
 * SubtractionQuiz.reset does. It then adds a one-row t_question table through db.database(), so
 * question() reads known values rather than the asset's rows.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.MainActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel;
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {
    private DBAdapter db;

    @Before
    public void importAsset() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity.databaseInputStream1 = context.getAssets().open("hindi_database.sql");
        ImportDatabase.copyDataBase(context);
        db = new DBAdapter(context);
        SQLiteDatabase sql = db.database();
        sql.execSQL("CREATE TABLE t_question (id INTEGER, number1 TEXT, opreator TEXT, number2 TEXT, option1 TEXT,"
                + " option2 TEXT, option3 TEXT, option4 TEXT, answer TEXT, total TEXT, random_keypad TEXT)");
        // The single row is 53 - 18 = 35 with id 7 and style '2'.
        sql.execSQL("INSERT INTO t_question VALUES (7, '53', '-', '18', '35', '36', '45', '25', '35', '53 - 18 = 35', '2')");
    }

    @Test
    public void importedLevelTableIsReadInOrderAndUpdated() {
        // sub_level should hold ten levels in order, with level 1 open (score 1) and level 2
        // closed at import.
        ArrayList<add_star> levels = db.levels("sub_level");
        assertEquals(10, levels.size());
        assertEquals("1", levels.get(0).getLevel());
        assertEquals(1L, levels.get(0).getScore());
        assertEquals(0L, levels.get(1).getScore());

        // Both updates take the table, the level number and the new value; updating level 2 must
        // leave level 3 closed.
        db.updateScore("sub_level", 2, 1);
        db.updateStar("sub_level", 2, 8);
        add_star second = db.level("sub_level", "2").get(0);
        assertEquals(1L, second.getScore());
        assertEquals("8", second.getStar());
        assertEquals(0L, db.level("sub_level", "3").get(0).getScore());
    }

    @Test
    public void questionIsReadById() {
        AllDataModel q = db.question("t_question", "7").get(0);
        assertEquals("53", q.getNumber1());
        assertEquals("-", q.getOpreator());
        assertEquals("18", q.getNumber2());
        assertEquals("35", q.getAnswer());
        assertEquals("35", q.getOption1());
        assertEquals("2", q.getRandom_keypad());
        // An id that matches no row gives an empty list.
        assertTrue(db.question("t_question", "").isEmpty());
    }

    @Test
    public void historyKeepsAnsweredQuestionsUntilDeleted() {
        db.savehistorydata("Sub", "53", "18", "35", "-");
        db.savehistorydata("Add", "12", "30", "42", "+");
        ArrayList<AllDataModel> history = db.getHostorydataData();
        assertEquals(2, history.size());
        AllDataModel first = history.get(0);
        assertEquals("Sub", first.getCat());
        assertEquals("53", first.getNumber1());
        assertEquals("-", first.getOpreator());
        // The date is today's date in dd-MM-yyyy form, and the timestamp should start with that
        // date and a space.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), first.getDate());
        assertTrue(first.getTimeStamp().startsWith(first.getDate() + " "));

        // Deleting the first entry by its id leaves only the "Add" entry, so history is read back
        // in insertion order.
        db.delHistory(first.getId());
        history = db.getHostorydataData();
        assertEquals(1, history.size());
        assertEquals("Add", history.get(0).getCat());
    }
}
