/*
 * Maps each trick's pair of tables onto five accessors that differ only in the table names they
 * pass to the shared helpers levels, level, question, updateStar and updateScore. Reads build a
 * new ArrayList from a cursor that is closed in a finally block, and every value except a level's
 * score is read as text. Writes change a single column of the rows whose level matches, so star
 * and score are set by separate calls. Every call reaches SQLite through database(), which asks
 * the helper for its writable connection, so the accessors work before open() and again after
 * close(). The history methods insert, list and delete rows of one table, stamping each insert
 * with the current time.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel;
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The app's database, hindi_database.sql, filled once from the asset of the same name by
 * ImportDatabase. Each trick has a level table (level, score where 1 means open, star) and a
 * question table (id, number1, opreator, number2, option1..option4, answer, total,
 * random_keypad); the history table keeps every answered question.
 */
public class DBAdapter {
    /**
     * The file SQLiteOpenHelper opens, or creates, under the app's database directory; pointing
     * this at another name would give a new file with no tables, because Helper.onCreate creates
     * none.
     */
    public static final String DATABASE_NAME = "hindi_database.sql";
    /**
     * Raising this would make SQLiteOpenHelper call onUpgrade, which is empty, so only the stored
     * version number would change and every table would stay as it is.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Package-private, so other classes in this package can name the history table too; the three
     * history methods at the end use it.
     */
    static final String TABLE_HISTORY = "history";

    /**
     * Owns the connection: SQLiteOpenHelper hands back the same open database on each request
     * until close() is called.
     */
    private final Helper helper;
    private SQLiteDatabase db;

    /**
     * Building the adapter opens nothing; the file is opened on the first open() or accessor call.
     */
    public DBAdapter(Context context) {
        helper = new Helper(context);
    }

    /**
     * Returns this so the call can be chained, as in new
     * DBAdapter(context).open().getAddStarAll().
     */
    public DBAdapter open() {
        db = helper.getWritableDatabase();
        return this;
    }

    /**
     * A later accessor still works after this, since database() makes getWritableDatabase open the
     * file again.
     */
    public void close() {
        helper.close();
    }

    /**
     * Every accessor goes through here, so none depends on open() having run first; while a
     * connection is open the helper returns it instead of opening another.
     */
    SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    // region shared level and question tables

    /** Every row of a level table, level 1 first. */
    ArrayList<add_star> levels(String table) {
        // A null where and null args select the whole table; readLevels still applies its ORDER BY
        // level.
        return readLevels(table, null, null);
    }

    /** The row of one level (given as its number) of a level table. */
    ArrayList<add_star> level(String table, String level) {
        // The level text is bound to the ? placeholder, so a value such as "3" reaches SQLite as
        // data; no matching row gives an empty list.
        return readLevels(table, "level = ?", new String[]{level});
    }

    /**
     * Shared by levels and level: the two differ only in the where clause and its arguments.
     */
    private ArrayList<add_star> readLevels(String table, String where, String[] args) {
        ArrayList<add_star> list = new ArrayList<>();
        // The indexes 0, 1 and 2 read below follow this projection order, and rows come back
        // sorted by the level column.
        Cursor c = database().query(table, new String[]{"level", "score", "star"}, where, args, null, null, "level");
        try {
            // The cursor starts before the first row, so an empty result skips the loop and the
            // method returns an empty list.
            while (c.moveToNext()) {
                // score is read as a long, so a score of 1 reaches add_star as 1L, while level and
                // star stay text.
                list.add(new add_star(c.getString(0), c.getLong(1), c.getString(2)));
            }
        } finally {
            // Runs even if a read throws, so no cursor is left open.
            c.close();
        }
        return list;
    }

    /** The question with the given id of a question table: one row, or none for an unknown id. */
    ArrayList<AllDataModel> question(String table, String id) {
        // The list is created up front, so the caller gets an empty list, not null, when no row
        // matches.
        ArrayList<AllDataModel> list = new ArrayList<>();
        // These eleven names fix the indexes 0 to 10 read below; the id is bound as an argument
        // and no ORDER BY is given.
        Cursor c = database().query(table, new String[]{"id", "number1", "opreator", "number2", "option1",
                "option2", "option3", "option4", "answer", "total", "random_keypad"}, "id = ?", new String[]{id}, null, null, null);
        try {
            while (c.moveToNext()) {
                // A fresh model per row: the getString calls below hand back each column as text,
                // so a stored integer 25 arrives as "25".
                AllDataModel m = new AllDataModel();
                m.setId(c.getString(0));
                m.setNumber1(c.getString(1));
                m.setOpreator(c.getString(2));
                m.setNumber2(c.getString(3));
                m.setOption1(c.getString(4));
                m.setOption2(c.getString(5));
                m.setOption3(c.getString(6));
                m.setOption4(c.getString(7));
                m.setAnswer(c.getString(8));
                m.setTotal(c.getString(9));
                m.setRandom_keypad(c.getString(10));
                list.add(m);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Keeps the stars (right answers) earned in a level. */
    void updateStar(String table, int level, int star) {
        ContentValues values = new ContentValues();
        values.put("star", star);
        // The int level becomes text through String.valueOf, so level 4 is matched as "4"; if no
        // row has that level, nothing changes and no error is raised.
        database().update(table, values, "level = ?", new String[]{String.valueOf(level)});
    }

    /** Sets a level's score: 1 opens it. */
    void updateScore(String table, int level, int score) {
        // Only the score column is written, so the level's star stays as it was; an absent level
        // changes nothing, as in updateStar.
        ContentValues values = new ContentValues();
        values.put("score", score);
        database().update(table, values, "level = ?", new String[]{String.valueOf(level)});
    }

    // endregion

    // region addition

    public ArrayList<add_star> getAddLevelCloseto100StarAll() {
        // The addcloseto100 set: this and getAddLevelCloseto100Star read addcloseto100_level,
        // getAddDatacloseto100 reads one question of addcloseto100_data, and the two
        // update_add_close_to_100 methods write a level's star or score.
        return levels("addcloseto100_level");
    }

    public ArrayList<add_star> getAddLevelCloseto100Star(String level) {
        return level("addcloseto100_level", level);
    }

    public ArrayList<AllDataModel> getAddDatacloseto100(String id) {
        return question("addcloseto100_data", id);
    }

    public void update_add_close_to_100_star(int id, int level, int star) {
        updateStar("addcloseto100_level", level, star);
    }

    public void update_add_close_to_100_star_level(int level, int score) {
        updateScore("addcloseto100_level", level, score);
    }

    /**
     * The add set, over add_level and add_data; for example update_add_star_level(2, 1) writes
     * score 1 on the row whose level is "2", after which getAddStar("2") returns that row with
     * score 1.
     */
    public ArrayList<add_star> getAddStarAll() {
        return levels("add_level");
    }

    public ArrayList<add_star> getAddStar(String level) {
        return level("add_level", level);
    }

    public ArrayList<AllDataModel> getAddData(String id) {
        return question("add_data", id);
    }

    public void update_add_star(int id, int level, int star) {
        updateStar("add_level", level, star);
    }

    public void update_add_star_level(int level, int score) {
        updateScore("add_level", level, score);
    }

    // endregion


    // region subtraction

    public ArrayList<add_star> getSubLevelCloseto100StarAll() {
        // The subcloseto100 set, over subcloseto100_level and subcloseto100_data;
        // getSubDatacloseto100("7") asks for the question with id "7" and gives an empty list when
        // no such id exists.
        return levels("subcloseto100_level");
    }

    public ArrayList<add_star> getSubLevelCloseto100Star(String level) {
        return level("subcloseto100_level", level);
    }

    public ArrayList<AllDataModel> getSubDatacloseto100(String id) {
        return question("subcloseto100_data", id);
    }

    public void update_sub_close_to_100_star(int id, int level, int star) {
        updateStar("subcloseto100_level", level, star);
    }

    public void update_sub_close_to_100_star_level(int level, int score) {
        updateScore("subcloseto100_level", level, score);
    }

    /**
     * The subfrom1000 set; update_sub_from1000_star(id, 3, 2) stores star 2 on level 3 and leaves
     * that level's score untouched, since updateStar writes only the star column.
     */
    public ArrayList<add_star> getSubLevelfrom1000All() {
        return levels("subfrom1000_level");
    }

    public ArrayList<add_star> getSubLevelfrom1000star(String level) {
        return level("subfrom1000_level", level);
    }

    public ArrayList<AllDataModel> getSubDatafrom1000(String id) {
        return question("subfrom1000_data", id);
    }

    public void update_sub_from1000_star(int id, int level, int star) {
        updateStar("subfrom1000_level", level, star);
    }

    public void update_sub_from1000_star_level(int level, int score) {
        updateScore("subfrom1000_level", level, score);
    }

    /**
     * The sub set, over sub_level and sub_data; getSubStarAll returns every level row sorted by
     * level, while getSubStar narrows the same query to one level.
     */
    public ArrayList<add_star> getSubStarAll() {
        return levels("sub_level");
    }

    public ArrayList<add_star> getSubStar(String level) {
        return level("sub_level", level);
    }

    public ArrayList<AllDataModel> getsubData(String id) {
        return question("sub_data", id);
    }

    public void update_Sub_star(int id, int level, int star) {
        updateStar("sub_level", level, star);
    }

    public void update_Sub_star_level(int level, int score) {
        updateScore("sub_level", level, score);
    }

    // endregion


    // region multiplication

    public ArrayList<add_star> getMultiplicationAll() {
        // The general multiplication set, backed by multiplication_level and multiplication_data;
        // update_Multiplication_star_level(5, 1) sets score 1 on level 5 only, because the update
        // matches on the level column alone.
        return levels("multiplication_level");
    }

    public ArrayList<add_star> getMultiplicationstar(String level) {
        return level("multiplication_level", level);
    }

    public ArrayList<AllDataModel> getMultiplicationData(String id) {
        return question("multiplication_data", id);
    }

    public void update_Multiplication_star(int id, int level, int star) {
        updateStar("multiplication_level", level, star);
    }

    public void update_Multiplication_star_level(int level, int score) {
        updateScore("multiplication_level", level, score);
    }

    /**
     * The By2 set, over multiplicationby2_level and multiplicationby2_data; its score setter is
     * named update_Multiplication_star_By_2_level, with By_2 after star, unlike the star setter.
     */
    public ArrayList<add_star> getMultiplicationBy2All() {
        return levels("multiplicationby2_level");
    }

    public ArrayList<add_star> getMultiplicationBy2star(String level) {
        return level("multiplicationby2_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationBy2Data(String id) {
        return question("multiplicationby2_data", id);
    }

    public void update_Multiplication_By_2_star(int id, int level, int star) {
        updateStar("multiplicationby2_level", level, star);
    }

    public void update_Multiplication_star_By_2_level(int level, int score) {
        updateScore("multiplicationby2_level", level, score);
    }

    /**
     * The By3 set, over multiplicationby3_level and multiplicationby3_data;
     * getmMultiplicationBy3Data("1") returns the question whose id is "1" with all eleven columns
     * read as text.
     */
    public ArrayList<add_star> getMultiplicationBy3All() {
        return levels("multiplicationby3_level");
    }

    public ArrayList<add_star> getMultiplicationBy3star(String level) {
        return level("multiplicationby3_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationBy3Data(String id) {
        return question("multiplicationby3_data", id);
    }

    public void update_Multiplication_By_3_star(int id, int level, int star) {
        updateStar("multiplicationby3_level", level, star);
    }

    public void update_Multiplication_star_By_3_level(int level, int score) {
        updateScore("multiplicationby3_level", level, score);
    }

    /**
     * The Ending1 set, over multiplicationending1_level and multiplicationending1_data; each of
     * the five methods only supplies these table names to the shared helpers at the top of the
     * class.
     */
    public ArrayList<add_star> getMultiplicationEnding1All() {
        return levels("multiplicationending1_level");
    }

    public ArrayList<add_star> getMultiplicationEnding1star(String level) {
        return level("multiplicationending1_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationEnding1Data(String id) {
        return question("multiplicationending1_data", id);
    }

    public void update_Multiplication_Ending1_star(int id, int level, int star) {
        updateStar("multiplicationending1_level", level, star);
    }

    public void update_Multiplication_Ending1_star_level(int level, int score) {
        updateScore("multiplicationending1_level", level, score);
    }

    /**
     * The Multiplyby0_2 set uses multiplicationmultiplyby02_level and
     * multiplicationmultiplyby02_data: the underscore in the method names is dropped from the
     * table names, so 0_2 becomes 02.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby0_2All() {
        return levels("multiplicationmultiplyby02_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby0_2star(String level) {
        return level("multiplicationmultiplyby02_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby0_2Data(String id) {
        return question("multiplicationmultiplyby02_data", id);
    }

    public void update_Multiplication_Multiplyby0_2_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby02_level", level, star);
    }

    public void update_Multiplication_Multiplyby0_2_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby02_level", level, score);
    }

    /**
     * The Multiplyby0_2_5 set maps to multiplicationmultiplyby025_level and _data; a star written
     * by update_Multiplication_Multiplyby0_2_5_star comes back as the third value passed to each
     * add_star the readers build.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby0_2_5_All() {
        return levels("multiplicationmultiplyby025_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby0_2_5_star(String level) {
        return level("multiplicationmultiplyby025_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby0_2_5_Data(String id) {
        return question("multiplicationmultiplyby025_data", id);
    }

    public void update_Multiplication_Multiplyby0_2_5_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby025_level", level, star);
    }

    public void update_Multiplication_Multiplyby0_2_5_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby025_level", level, score);
    }

    /**
     * The Multiplyby0_5 set uses multiplicationmultiplyby05_level and _data;
     * getMultiplicationMultiplyby0_5_star("9") returns an empty list when the table has no level
     * 9.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby0_5_All() {
        return levels("multiplicationmultiplyby05_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby0_5_star(String level) {
        return level("multiplicationmultiplyby05_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby0_5_Data(String id) {
        return question("multiplicationmultiplyby05_data", id);
    }

    public void update_Multiplication_Multiplyby0_5_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby05_level", level, star);
    }

    public void update_Multiplication_Multiplyby0_5_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby05_level", level, score);
    }

    /**
     * The Multiplyby_125 set: calling update_Multiplication_Multiplyby_125_star_level(2, 1) and
     * then update_Multiplication_Multiplyby_125_star(id, 2, 3) leaves level 2 with score 1 and
     * star 3, because each write sets one column.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_125_All() {
        return levels("multiplicationmultiplyby125_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_125_star(String level) {
        return level("multiplicationmultiplyby125_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_125_Data(String id) {
        return question("multiplicationmultiplyby125_data", id);
    }

    public void update_Multiplication_Multiplyby_125_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby125_level", level, star);
    }

    public void update_Multiplication_Multiplyby_125_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby125_level", level, score);
    }

    /**
     * The Multiplyby_12 set, over multiplicationmultiplyby12_level and _data; each read opens a
     * new cursor and closes it before returning, so repeated calls hold no cursor between them.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_12_All() {
        return levels("multiplicationmultiplyby12_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_12_star(String level) {
        return level("multiplicationmultiplyby12_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_12_Data(String id) {
        return question("multiplicationmultiplyby12_data", id);
    }

    public void update_Multiplication_Multiplyby_12_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby12_level", level, star);
    }

    public void update_Multiplication_Multiplyby_12_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby12_level", level, score);
    }

    /**
     * The Multiplyby_13 set, over multiplicationmultiplyby13_level and _data; the level reader
     * sorts by the level column, so getMultiplicationMultiplyby_13_All lists rows in that column's
     * order.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_13_All() {
        return levels("multiplicationmultiplyby13_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_13_star(String level) {
        return level("multiplicationmultiplyby13_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_13_Data(String id) {
        return question("multiplicationmultiplyby13_data", id);
    }

    public void update_Multiplication_Multiplyby_13_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby13_level", level, star);
    }

    public void update_Multiplication_Multiplyby_13_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby13_level", level, score);
    }

    /**
     * The Multiplyby_14 set: a second score write to the same level replaces the first, so
     * update_Multiplication_Multiplyby_14_star_level(3, 1) called twice leaves score 1.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_14_All() {
        return levels("multiplicationmultiplyby14_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_14_star(String level) {
        return level("multiplicationmultiplyby14_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_14_Data(String id) {
        return question("multiplicationmultiplyby14_data", id);
    }

    public void update_Multiplication_Multiplyby_14_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby14_level", level, star);
    }

    public void update_Multiplication_Multiplyby_14_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby14_level", level, score);
    }

    /**
     * The Multiplyby_15 set: every list returned is a fresh ArrayList, so a caller may change it
     * without touching the database or any other caller's list.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_15_All() {
        return levels("multiplicationmultiplyby15_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_15_star(String level) {
        return level("multiplicationmultiplyby15_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_15_Data(String id) {
        return question("multiplicationmultiplyby15_data", id);
    }

    public void update_Multiplication_Multiplyby_15_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby15_level", level, star);
    }

    public void update_Multiplication_Multiplyby_15_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby15_level", level, score);
    }

    /**
     * The Multiplyby_16 set, over multiplicationmultiplyby16_level and _data; a level's score and
     * star are separate columns, written by separate calls in either order.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_16_All() {
        return levels("multiplicationmultiplyby16_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_16_star(String level) {
        return level("multiplicationmultiplyby16_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_16_Data(String id) {
        return question("multiplicationmultiplyby16_data", id);
    }

    public void update_Multiplication_Multiplyby_16_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby16_level", level, star);
    }

    public void update_Multiplication_Multiplyby_16_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby16_level", level, score);
    }

    /**
     * The Multiplyby_17 set: the int level given to both setters is turned into text with
     * String.valueOf, so level 10 is matched as "10".
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_17_All() {
        return levels("multiplicationmultiplyby17_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_17_star(String level) {
        return level("multiplicationmultiplyby17_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_17_Data(String id) {
        return question("multiplicationmultiplyby17_data", id);
    }

    public void update_Multiplication_Multiplyby_17_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby17_level", level, star);
    }

    public void update_Multiplication_Multiplyby_17_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby17_level", level, score);
    }

    /**
     * The Multiplyby_18 set: getmMultiplicationMultiplyby_18_Data fills id, number1, opreator,
     * number2, the four options, answer, total and random_keypad of each model.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_18_All() {
        return levels("multiplicationmultiplyby18_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_18_star(String level) {
        return level("multiplicationmultiplyby18_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_18_Data(String id) {
        return question("multiplicationmultiplyby18_data", id);
    }

    public void update_Multiplication_Multiplyby_18_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby18_level", level, star);
    }

    public void update_Multiplication_Multiplyby_18_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby18_level", level, score);
    }

    /**
     * The Multiplyby_19 set, over multiplicationmultiplyby19_level and _data; the database must
     * hold both tables, since SQLite throws on a query against an unknown table.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_19_All() {
        return levels("multiplicationmultiplyby19_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_19_star(String level) {
        return level("multiplicationmultiplyby19_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_19_Data(String id) {
        return question("multiplicationmultiplyby19_data", id);
    }

    public void update_Multiplication_Multiplyby_19_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby19_level", level, star);
    }

    public void update_Multiplication_Multiplyby_19_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby19_level", level, score);
    }

    /**
     * The Multiplyby_20 set: getMultiplicationMultiplyby_20_star and the All reader share
     * readLevels and differ only in the where clause.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_20_All() {
        return levels("multiplicationmultiplyby20_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_20_star(String level) {
        return level("multiplicationmultiplyby20_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_20_Data(String id) {
        return question("multiplicationmultiplyby20_data", id);
    }

    public void update_Multiplication_Multiplyby_20_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby20_level", level, star);
    }

    public void update_Multiplication_Multiplyby_20_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby20_level", level, score);
    }

    /**
     * The Multiplyby_250 set, over multiplicationmultiplyby250_level and _data, apart from the
     * Multiplyby_25 tables further down; only the table name tells the two sets apart.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_250_All() {
        return levels("multiplicationmultiplyby250_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_250_star(String level) {
        return level("multiplicationmultiplyby250_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_250_Data(String id) {
        return question("multiplicationmultiplyby250_data", id);
    }

    public void update_Multiplication_Multiplyby_250_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby250_level", level, star);
    }

    public void update_Multiplication_Multiplyby_250_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby250_level", level, score);
    }

    /**
     * The Multiplyby_25 set, not the 250 or 0_2_5 tables;
     * update_Multiplication_Multiplyby_25_star(id, 1, 2) sets star 2 on level 1 of
     * multiplicationmultiplyby25_level only.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_25_All() {
        return levels("multiplicationmultiplyby25_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_25_star(String level) {
        return level("multiplicationmultiplyby25_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_25_Data(String id) {
        return question("multiplicationmultiplyby25_data", id);
    }

    public void update_Multiplication_Multiplyby_25_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby25_level", level, star);
    }

    public void update_Multiplication_Multiplyby_25_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby25_level", level, score);
    }

    /**
     * The Multiplyby_4 set: a star or score of 0 is written as 0 like any other value, since both
     * setters pass the int through unchanged.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_4_All() {
        return levels("multiplicationmultiplyby4_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_4_star(String level) {
        return level("multiplicationmultiplyby4_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_4_Data(String id) {
        return question("multiplicationmultiplyby4_data", id);
    }

    public void update_Multiplication_Multiplyby_4_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby4_level", level, star);
    }

    public void update_Multiplication_Multiplyby_4_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby4_level", level, score);
    }

    /**
     * The Multiplyby_500 set: level numbers are not range-checked, and one with no row, such as a
     * negative number, just matches nothing.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_500_All() {
        return levels("multiplicationmultiplyby500_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_500_star(String level) {
        return level("multiplicationmultiplyby500_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_500_Data(String id) {
        return question("multiplicationmultiplyby500_data", id);
    }

    public void update_Multiplication_Multiplyby_500_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby500_level", level, star);
    }

    public void update_Multiplication_Multiplyby_500_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby500_level", level, score);
    }

    /**
     * The Multiplyby_50 set, over multiplicationmultiplyby50_level and _data; the question reader
     * returns one AllDataModel per row whose id matches, in no set order.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_50_All() {
        return levels("multiplicationmultiplyby50_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_50_star(String level) {
        return level("multiplicationmultiplyby50_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_50_Data(String id) {
        return question("multiplicationmultiplyby50_data", id);
    }

    public void update_Multiplication_Multiplyby_50_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby50_level", level, star);
    }

    public void update_Multiplication_Multiplyby_50_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby50_level", level, score);
    }

    /**
     * The Multiplyby_5 set, apart from the Multiplyby0_5 tables above;
     * getMultiplicationMultiplyby_5_All returns every level row whatever its score.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_5_All() {
        return levels("multiplicationmultiplyby5_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_5_star(String level) {
        return level("multiplicationmultiplyby5_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_5_Data(String id) {
        return question("multiplicationmultiplyby5_data", id);
    }

    public void update_Multiplication_Multiplyby_5_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby5_level", level, star);
    }

    public void update_Multiplication_Multiplyby_5_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby5_level", level, score);
    }

    /**
     * The Multiplyby_6 set: a level read right after update_Multiplication_Multiplyby_6_star_level
     * sees the new score, because both go through the helper's one connection.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_6_All() {
        return levels("multiplicationmultiplyby6_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_6_star(String level) {
        return level("multiplicationmultiplyby6_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_6_Data(String id) {
        return question("multiplicationmultiplyby6_data", id);
    }

    public void update_Multiplication_Multiplyby_6_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby6_level", level, star);
    }

    public void update_Multiplication_Multiplyby_6_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby6_level", level, score);
    }

    /**
     * The Multiplyby_750 set, over multiplicationmultiplyby750_level and _data; as in every set,
     * the setters give the caller no sign of whether a row changed.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_750_All() {
        return levels("multiplicationmultiplyby750_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_750_star(String level) {
        return level("multiplicationmultiplyby750_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_750_Data(String id) {
        return question("multiplicationmultiplyby750_data", id);
    }

    public void update_Multiplication_Multiplyby_750_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby750_level", level, star);
    }

    public void update_Multiplication_Multiplyby_750_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby750_level", level, score);
    }

    /**
     * The Multiplyby_75 set: getMultiplicationMultiplyby_75_star("1") builds the query level = ?
     * with "1" bound, then sorts the result by level.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_75_All() {
        return levels("multiplicationmultiplyby75_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_75_star(String level) {
        return level("multiplicationmultiplyby75_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_75_Data(String id) {
        return question("multiplicationmultiplyby75_data", id);
    }

    public void update_Multiplication_Multiplyby_75_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby75_level", level, star);
    }

    public void update_Multiplication_Multiplyby_75_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby75_level", level, score);
    }

    /**
     * The Multiplyby_7 set: each of the five methods is one call into the shared helpers, so a
     * change to those helpers reaches this set too.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_7_All() {
        return levels("multiplicationmultiplyby7_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_7_star(String level) {
        return level("multiplicationmultiplyby7_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_7_Data(String id) {
        return question("multiplicationmultiplyby7_data", id);
    }

    public void update_Multiplication_Multiplyby_7_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby7_level", level, star);
    }

    public void update_Multiplication_Multiplyby_7_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby7_level", level, score);
    }

    /**
     * The Multiplyby_8 set: a level whose star column is NULL comes back from the readers with a
     * null star string.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_8_All() {
        return levels("multiplicationmultiplyby8_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_8_star(String level) {
        return level("multiplicationmultiplyby8_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_8_Data(String id) {
        return question("multiplicationmultiplyby8_data", id);
    }

    public void update_Multiplication_Multiplyby_8_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby8_level", level, star);
    }

    public void update_Multiplication_Multiplyby_8_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby8_level", level, score);
    }

    /**
     * The Multiplyby_999 set, over multiplicationmultiplyby999_level and _data, apart from the 99
     * and 9 tables that follow despite the shared prefix.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_999_All() {
        return levels("multiplicationmultiplyby999_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_999_star(String level) {
        return level("multiplicationmultiplyby999_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_999_Data(String id) {
        return question("multiplicationmultiplyby999_data", id);
    }

    public void update_Multiplication_Multiplyby_999_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby999_level", level, star);
    }

    public void update_Multiplication_Multiplyby_999_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby999_level", level, score);
    }

    /**
     * The Multiplyby_99 set: update_Multiplication_Multiplyby_99_star_level(1, 1) on a level whose
     * score is already 1 rewrites the same value with no other effect.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_99_All() {
        return levels("multiplicationmultiplyby99_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_99_star(String level) {
        return level("multiplicationmultiplyby99_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_99_Data(String id) {
        return question("multiplicationmultiplyby99_data", id);
    }

    public void update_Multiplication_Multiplyby_99_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby99_level", level, star);
    }

    public void update_Multiplication_Multiplyby_99_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby99_level", level, score);
    }

    /**
     * The Multiplyby_9 set: score is read with getLong, so the readers hand back a score of 1 as
     * 1L in each add_star.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_9_All() {
        return levels("multiplicationmultiplyby9_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_9_star(String level) {
        return level("multiplicationmultiplyby9_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_9_Data(String id) {
        return question("multiplicationmultiplyby9_data", id);
    }

    public void update_Multiplication_Multiplyby_9_star(int id, int level, int star) {
        updateStar("multiplicationmultiplyby9_level", level, star);
    }

    public void update_Multiplication_Multiplyby_9_star_level(int level, int score) {
        updateScore("multiplicationmultiplyby9_level", level, score);
    }

    /**
     * The tough set, over multiplicationmultiplybytough_level and _data; its method names follow
     * the numbered sets with tough in place of the number.
     */
    public ArrayList<add_star> getMultiplicationMultiplyby_tough_All() {
        return levels("multiplicationmultiplybytough_level");
    }

    public ArrayList<add_star> getMultiplicationMultiplyby_tough_star(String level) {
        return level("multiplicationmultiplybytough_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationMultiplyby_tough_Data(String id) {
        return question("multiplicationmultiplybytough_data", id);
    }

    public void update_Multiplication_Multiplyby_tough_star(int id, int level, int star) {
        updateStar("multiplicationmultiplybytough_level", level, star);
    }

    public void update_Multiplication_Multiplyby_tough_star_level(int level, int score) {
        updateScore("multiplicationmultiplybytough_level", level, score);
    }

    /**
     * The NumberBtw11to19 set: getMultiplicationNumberBtw11to19star matches the level column with
     * the text given, so passing "4" returns the level-4 row.
     */
    public ArrayList<add_star> getMultiplicationNumberBtw11to19All() {
        return levels("multiplicationnumberbtw11to19_level");
    }

    public ArrayList<add_star> getMultiplicationNumberBtw11to19star(String level) {
        return level("multiplicationnumberbtw11to19_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationNumberBtw11to19Data(String id) {
        return question("multiplicationnumberbtw11to19_data", id);
    }

    public void update_Multiplication_NumberBtw11to19_star(int id, int level, int star) {
        updateStar("multiplicationnumberbtw11to19_level", level, star);
    }

    public void update_Multiplication_NumberBtw11to19_star_level(int level, int score) {
        updateScore("multiplicationnumberbtw11to19_level", level, score);
    }

    /**
     * The NumberSum10 set: update_Multiplication_NumberSum10_star writes only star, so a level's
     * score needs its own update_Multiplication_NumberSum10_star_level call.
     */
    public ArrayList<add_star> getMultiplicationNumberSum10All() {
        return levels("multiplicationnumbersum10_level");
    }

    public ArrayList<add_star> getMultiplicationNumberSum10star(String level) {
        return level("multiplicationnumbersum10_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationNumberSum10Data(String id) {
        return question("multiplicationnumbersum10_data", id);
    }

    public void update_Multiplication_NumberSum10_star(int id, int level, int star) {
        updateStar("multiplicationnumbersum10_level", level, star);
    }

    public void update_Multiplication_NumberSum10_star_level(int level, int score) {
        updateScore("multiplicationnumbersum10_level", level, score);
    }

    /**
     * The by11 set, over multiplicationby11_level and multiplicationby11_data rather than the
     * multiplicationmultiplyby tables of the numbered sets.
     */
    public ArrayList<add_star> getMultiplicationby11All() {
        return levels("multiplicationby11_level");
    }

    public ArrayList<add_star> getMultiplicationby11star(String level) {
        return level("multiplicationby11_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationby11Data(String id) {
        return question("multiplicationby11_data", id);
    }

    public void update_Multiplication_by_11_star(int id, int level, int star) {
        updateStar("multiplicationby11_level", level, star);
    }

    public void update_Multiplication_by_11_star_level(int level, int score) {
        updateScore("multiplicationby11_level", level, score);
    }

    /**
     * The table set, over multiplicationtable_level and _data; its star setter is
     * update_Multiplicationtable_star and its score setter update_Multiplication_table_star_level.
     */
    public ArrayList<add_star> getMultiplicationtableAll() {
        return levels("multiplicationtable_level");
    }

    public ArrayList<add_star> getMultiplicationtablestar(String level) {
        return level("multiplicationtable_level", level);
    }

    public ArrayList<AllDataModel> getmMultiplicationtableData(String id) {
        return question("multiplicationtable_data", id);
    }

    public void update_Multiplicationtable_star(int id, int level, int star) {
        updateStar("multiplicationtable_level", level, star);
    }

    public void update_Multiplication_table_star_level(int level, int score) {
        updateScore("multiplicationtable_level", level, score);
    }

    // endregion


    // region division

    public ArrayList<add_star> getDivisionAll() {
        // The general division set, backed by division_level and division_data;
        // getDivisionData("12") returns the question with id "12", or an empty list when that id
        // is absent.
        return levels("division_level");
    }

    public ArrayList<add_star> getDivisionstar(String level) {
        return level("division_level", level);
    }

    public ArrayList<AllDataModel> getDivisionData(String id) {
        return question("division_data", id);
    }

    public void update_Division_star(int id, int level, int star) {
        updateStar("division_level", level, star);
    }

    public void update_Division_star_level(int level, int score) {
        updateScore("division_level", level, score);
    }

    /**
     * The By2 division set, over divisionby2_level and divisionby2_data; as in multiplication, its
     * score setter places By_2 after star in the name.
     */
    public ArrayList<add_star> getDivisionBy2All() {
        return levels("divisionby2_level");
    }

    public ArrayList<add_star> getDivisionBy2star(String level) {
        return level("divisionby2_level", level);
    }

    public ArrayList<AllDataModel> getDivisionBy2Data(String id) {
        return question("divisionby2_data", id);
    }

    public void update_Division_By_2_star(int id, int level, int star) {
        updateStar("divisionby2_level", level, star);
    }

    public void update_Division_star_By_2_level(int level, int score) {
        updateScore("divisionby2_level", level, score);
    }

    /**
     * The By3 division set: getDivisionBy3star and getDivisionBy3All build each add_star from the
     * columns level, score and star in that order.
     */
    public ArrayList<add_star> getDivisionBy3All() {
        return levels("divisionby3_level");
    }

    public ArrayList<add_star> getDivisionBy3star(String level) {
        return level("divisionby3_level", level);
    }

    public ArrayList<AllDataModel> getDivisionBy3Data(String id) {
        return question("divisionby3_data", id);
    }

    public void update_Division_By_3_star(int id, int level, int star) {
        updateStar("divisionby3_level", level, star);
    }

    public void update_Division_star_By_3_level(int level, int score) {
        updateScore("divisionby3_level", level, score);
    }

    /**
     * The By_0_2_5 division set, over divisionby025_level and divisionby025_data; the underscores
     * of the method names are dropped from the table names.
     */
    public ArrayList<add_star> getDivisionBy_0_2_5_All() {
        return levels("divisionby025_level");
    }

    public ArrayList<add_star> getDivisionBy_0_2_5_star(String level) {
        return level("divisionby025_level", level);
    }

    public ArrayList<AllDataModel> getDivisionBy_0_2_5_Data(String id) {
        return question("divisionby025_data", id);
    }

    public void update_Division_By_0_2_5_star(int id, int level, int star) {
        updateStar("divisionby025_level", level, star);
    }

    public void update_Division_star_By_0_2_5_level(int level, int score) {
        updateScore("divisionby025_level", level, score);
    }

    /**
     * The By_0_2 division set uses divisionby02_level and divisionby02_data, which differ from the
     * 0_2_5 tables above only by the missing 5.
     */
    public ArrayList<add_star> getDivisionBy_0_2_All() {
        return levels("divisionby02_level");
    }

    public ArrayList<add_star> getDivisionBy_0_2_star(String level) {
        return level("divisionby02_level", level);
    }

    public ArrayList<AllDataModel> getDivisionBy_0_2_Data(String id) {
        return question("divisionby02_data", id);
    }

    public void update_Division_By_0_2_star(int id, int level, int star) {
        updateStar("divisionby02_level", level, star);
    }

    public void update_Division_star_By_0_2_level(int level, int score) {
        updateScore("divisionby02_level", level, score);
    }

    /**
     * The By_0_5 division set: update_Division_star_By_0_5_level(4, 1) sets score 1 on level 4 of
     * divisionby05_level and changes no other row.
     */
    public ArrayList<add_star> getDivisionBy_0_5_All() {
        return levels("divisionby05_level");
    }

    public ArrayList<add_star> getDivisionBy_0_5_star(String level) {
        return level("divisionby05_level", level);
    }

    public ArrayList<AllDataModel> getDivisionBy_0_5_Data(String id) {
        return question("divisionby05_data", id);
    }

    public void update_Division_By_0_5_star(int id, int level, int star) {
        updateStar("divisionby05_level", level, star);
    }

    public void update_Division_star_By_0_5_level(int level, int score) {
        updateScore("divisionby05_level", level, score);
    }

    /**
     * The By_15 division set: each read returns a new list, empty when nothing matches, never
     * null.
     */
    public ArrayList<add_star> getDivisionBy_15_All() {
        return levels("divisionby15_level");
    }

    public ArrayList<add_star> getDivisionBy_15_star(String level) {
        return level("divisionby15_level", level);
    }

    public ArrayList<AllDataModel> getDivisionBy_15_Data(String id) {
        return question("divisionby15_data", id);
    }

    public void update_Division_By_15_star(int id, int level, int star) {
        updateStar("divisionby15_level", level, star);
    }

    public void update_Division_star_By_15_level(int level, int score) {
        updateScore("divisionby15_level", level, score);
    }

    /**
     * The By_20 division set: a star write followed by getDivisionBy_20_star for the same level
     * shows the new star.
     */
    public ArrayList<add_star> getDivisionBy_20_All() {
        return levels("divisionby20_level");
    }

    public ArrayList<add_star> getDivisionBy_20_star(String level) {
        return level("divisionby20_level", level);
    }

    public ArrayList<AllDataModel> getDivisionBy_20_Data(String id) {
        return question("divisionby20_data", id);
    }

    public void update_Division_By_20_star(int id, int level, int star) {
        updateStar("divisionby20_level", level, star);
    }

    public void update_Division_star_By_20_level(int level, int score) {
        updateScore("divisionby20_level", level, score);
    }

    /**
     * The By_25 division set, over divisionby25_level and _data; setting both star and score on a
     * level takes two calls, each touching one column.
     */
    public ArrayList<add_star> getDivisionBy_25_All() {
        return levels("divisionby25_level");
    }

    public ArrayList<add_star> getDivisionBy_25_star(String level) {
        return level("divisionby25_level", level);
    }

    public ArrayList<AllDataModel> getDivisionBy_25_Data(String id) {
        return question("divisionby25_data", id);
    }

    public void update_Division_By_25_star(int id, int level, int star) {
        updateStar("divisionby25_level", level, star);
    }

    public void update_Division_star_By_25_level(int level, int score) {
        updateScore("divisionby25_level", level, score);
    }

    /**
     * The By_40 division set: getDivisionBy_40_All covers every level in one query rather than one
     * query per level.
     */
    public ArrayList<add_star> getDivisionBy_40_All() {
        return levels("divisionby40_level");
    }

    public ArrayList<add_star> getDivisionBy_40_star(String level) {
        return level("divisionby40_level", level);
    }

    public ArrayList<AllDataModel> getDivisionBy_40_Data(String id) {
        return question("divisionby40_data", id);
    }

    public void update_Division_By_40_star(int id, int level, int star) {
        updateStar("divisionby40_level", level, star);
    }

    public void update_Division_star_By_40_level(int level, int score) {
        updateScore("divisionby40_level", level, score);
    }

    /**
     * The By_4 division set, apart from the By_40 tables just above though both table names start
     * with divisionby4.
     */
    public ArrayList<add_star> getDivisionBy_4_All() {
        return levels("divisionby4_level");
    }

    public ArrayList<add_star> getDivisionBy_4_star(String level) {
        return level("divisionby4_level", level);
    }

    public ArrayList<AllDataModel> getDivisionBy_4_Data(String id) {
        return question("divisionby4_data", id);
    }

    public void update_Division_By_4_star(int id, int level, int star) {
        updateStar("divisionby4_level", level, star);
    }

    public void update_Division_star_By_4_level(int level, int score) {
        updateScore("divisionby4_level", level, score);
    }

    /**
     * The By_50 division set: a level number with no row, such as one past the last level, makes
     * both setters change nothing.
     */
    public ArrayList<add_star> getDivisionBy_50_All() {
        return levels("divisionby50_level");
    }

    public ArrayList<add_star> getDivisionBy_50_star(String level) {
        return level("divisionby50_level", level);
    }

    public ArrayList<AllDataModel> getDivisionBy_50_Data(String id) {
        return question("divisionby50_data", id);
    }

    public void update_Division_By_50_star(int id, int level, int star) {
        updateStar("divisionby50_level", level, star);
    }

    public void update_Division_star_By_50_level(int level, int score) {
        updateScore("divisionby50_level", level, score);
    }

    /**
     * The By_5 division set, not the 0_5 or 50 tables; getDivisionBy_5_Data reads all eleven
     * question columns as text.
     */
    public ArrayList<add_star> getDivisionBy_5_All() {
        return levels("divisionby5_level");
    }

    public ArrayList<add_star> getDivisionBy_5_star(String level) {
        return level("divisionby5_level", level);
    }

    public ArrayList<AllDataModel> getDivisionBy_5_Data(String id) {
        return question("divisionby5_data", id);
    }

    public void update_Division_By_5_star(int id, int level, int star) {
        updateStar("divisionby5_level", level, star);
    }

    public void update_Division_star_By_5_level(int level, int score) {
        updateScore("divisionby5_level", level, score);
    }

    /**
     * The By_6 division set: the id given to getDivisionBy_6_Data is compared with the id column
     * as bound text.
     */
    public ArrayList<add_star> getDivisionBy_6_All() {
        return levels("divisionby6_level");
    }

    public ArrayList<add_star> getDivisionBy_6_star(String level) {
        return level("divisionby6_level", level);
    }

    public ArrayList<AllDataModel> getDivisionBy_6_Data(String id) {
        return question("divisionby6_data", id);
    }

    public void update_Division_By_6_star(int id, int level, int star) {
        updateStar("divisionby6_level", level, star);
    }

    public void update_Division_star_By_6_level(int level, int score) {
        updateScore("divisionby6_level", level, score);
    }

    /**
     * The By_7 division set, over divisionby7_level and _data; five thin methods, each naming one
     * of these two tables for the shared helpers.
     */
    public ArrayList<add_star> getDivisionBy_7_All() {
        return levels("divisionby7_level");
    }

    public ArrayList<add_star> getDivisionBy_7_star(String level) {
        return level("divisionby7_level", level);
    }

    public ArrayList<AllDataModel> getDivisionBy_7_Data(String id) {
        return question("divisionby7_data", id);
    }

    public void update_Division_By_7_star(int id, int level, int star) {
        updateStar("divisionby7_level", level, star);
    }

    public void update_Division_star_By_7_level(int level, int score) {
        updateScore("divisionby7_level", level, score);
    }

    /**
     * The By_8 division set: the score read back by getDivisionBy_8_star is a long, so 1 comes
     * back as 1L.
     */
    public ArrayList<add_star> getDivisionBy_8_All() {
        return levels("divisionby8_level");
    }

    public ArrayList<add_star> getDivisionBy_8_star(String level) {
        return level("divisionby8_level", level);
    }

    public ArrayList<AllDataModel> getDivisionBy_8_Data(String id) {
        return question("divisionby8_data", id);
    }

    public void update_Division_By_8_star(int id, int level, int star) {
        updateStar("divisionby8_level", level, star);
    }

    public void update_Division_star_By_8_level(int level, int score) {
        updateScore("divisionby8_level", level, score);
    }

    /**
     * The By_9 division set, last of the division sets; update_Division_By_9_star(id, 2, 3) stores
     * star 3 on level 2 of divisionby9_level.
     */
    public ArrayList<add_star> getDivisionBy_9_All() {
        return levels("divisionby9_level");
    }

    public ArrayList<add_star> getDivisionBy_9_star(String level) {
        return level("divisionby9_level", level);
    }

    public ArrayList<AllDataModel> getDivisionBy_9_Data(String id) {
        return question("divisionby9_data", id);
    }

    public void update_Division_By_9_star(int id, int level, int star) {
        updateStar("divisionby9_level", level, star);
    }

    public void update_Division_star_By_9_level(int level, int score) {
        updateScore("divisionby9_level", level, score);
    }

    // endregion


    // region square

    public ArrayList<add_star> getSquarebte_ending_05_All() {
        // The ending_05 square set, over squareending05_level and _data; this getter and
        // getsquarebte_ending_05_All below run the same query and return equal lists.
        return levels("squareending05_level");
    }

    public ArrayList<add_star> getsquarebte_ending_05_All() {
        return levels("squareending05_level");
    }

    public ArrayList<add_star> getsquarebte_ending_05_star(String level) {
        return level("squareending05_level", level);
    }

    public ArrayList<AllDataModel> getsquare_ending_05_Data(String id) {
        return question("squareending05_data", id);
    }

    public void update_squarebte_ending_05_star(int id, int level, int star) {
        updateStar("squareending05_level", level, star);
    }

    public void update_squarebte_ending_05_level(int level, int score) {
        updateScore("squareending05_level", level, score);
    }

    /**
     * The ending_125 square set: getSquarebte_ending_125_All and getsquarebte_ending_125_All
     * differ only in the case of their first letter and read the same rows.
     */
    public ArrayList<add_star> getSquarebte_ending_125_All() {
        return levels("squareending125_level");
    }

    public ArrayList<add_star> getsquarebte_ending_125_All() {
        return levels("squareending125_level");
    }

    public ArrayList<add_star> getsquarebte_ending_125_star(String level) {
        return level("squareending125_level", level);
    }

    public ArrayList<AllDataModel> getsquare_ending_125_Data(String id) {
        return question("squareending125_data", id);
    }

    public void update_squarebte_ending_125_star(int id, int level, int star) {
        updateStar("squareending125_level", level, star);
    }

    public void update_squarebte_ending_125_level(int level, int score) {
        updateScore("squareending125_level", level, score);
    }

    /**
     * The ending_15 square set: update_squarebte_ending_15_level is the score setter here, with no
     * star in its name, while update_squarebte_ending_15_star sets the star.
     */
    public ArrayList<add_star> getSquarebte_ending_15_All() {
        return levels("squareending15_level");
    }

    public ArrayList<add_star> getsquarebte_ending_15_All() {
        return levels("squareending15_level");
    }

    public ArrayList<add_star> getsquarebte_ending_15_star(String level) {
        return level("squareending15_level", level);
    }

    public ArrayList<AllDataModel> getsquare_ending_15_Data(String id) {
        return question("squareending15_data", id);
    }

    public void update_squarebte_ending_15_star(int id, int level, int star) {
        updateStar("squareending15_level", level, star);
    }

    public void update_squarebte_ending_15_level(int level, int score) {
        updateScore("squareending15_level", level, score);
    }

    /**
     * The ending_25 square set, over squareending25_level and _data, reachable through two All
     * getters of one query plus a single-level reader.
     */
    public ArrayList<add_star> getSquarebte_ending_25_All() {
        return levels("squareending25_level");
    }

    public ArrayList<add_star> getsquarebte_ending_25_All() {
        return levels("squareending25_level");
    }

    public ArrayList<add_star> getsquarebte_ending_25_star(String level) {
        return level("squareending25_level", level);
    }

    public ArrayList<AllDataModel> getsquare_ending_25_Data(String id) {
        return question("squareending25_data", id);
    }

    public void update_squarebte_ending_25_star(int id, int level, int star) {
        updateStar("squareending25_level", level, star);
    }

    public void update_squarebte_ending_25_level(int level, int score) {
        updateScore("squareending25_level", level, score);
    }

    /**
     * The ending_5 square set, apart from the 05, 15, 25, 75 and 95 tables;
     * getsquare_ending_5_Data reads one question of squareending5_data.
     */
    public ArrayList<add_star> getSquarebte_ending_5_All() {
        return levels("squareending5_level");
    }

    public ArrayList<add_star> getsquarebte_ending_5_All() {
        return levels("squareending5_level");
    }

    public ArrayList<add_star> getsquarebte_ending_5_star(String level) {
        return level("squareending5_level", level);
    }

    public ArrayList<AllDataModel> getsquare_ending_5_Data(String id) {
        return question("squareending5_data", id);
    }

    public void update_squarebte_ending_5_star(int id, int level, int star) {
        updateStar("squareending5_level", level, star);
    }

    public void update_squarebte_ending_5_level(int level, int score) {
        updateScore("squareending5_level", level, score);
    }

    /**
     * The ending_75 square set: update_squarebte_ending_75_level(3, 1) sets score 1 on level 3 of
     * squareending75_level.
     */
    public ArrayList<add_star> getSquarebte_ending_75_All() {
        return levels("squareending75_level");
    }

    public ArrayList<add_star> getsquarebte_ending_75_All() {
        return levels("squareending75_level");
    }

    public ArrayList<add_star> getsquarebte_ending_75_star(String level) {
        return level("squareending75_level", level);
    }

    public ArrayList<AllDataModel> getsquare_ending_75_Data(String id) {
        return question("squareending75_data", id);
    }

    public void update_squarebte_ending_75_star(int id, int level, int star) {
        updateStar("squareending75_level", level, star);
    }

    public void update_squarebte_ending_75_level(int level, int score) {
        updateScore("squareending75_level", level, score);
    }

    /**
     * The ending_95 square set: both All getters sort by level, so they return equal lists when
     * called back to back.
     */
    public ArrayList<add_star> getSquarebte_ending_95_All() {
        return levels("squareending95_level");
    }

    public ArrayList<add_star> getsquarebte_ending_95_All() {
        return levels("squareending95_level");
    }

    public ArrayList<add_star> getsquarebte_ending_95_star(String level) {
        return level("squareending95_level", level);
    }

    public ArrayList<AllDataModel> getsquare_ending_95_Data(String id) {
        return question("squareending95_data", id);
    }

    public void update_squarebte_ending_95_star(int id, int level, int star) {
        updateStar("squareending95_level", level, star);
    }

    public void update_squarebte_ending_95_level(int level, int score) {
        updateScore("squareending95_level", level, score);
    }

    /**
     * The 100to109 square set, over squarebte100to109_level and _data; from here on the table
     * names keep the bte of the method names.
     */
    public ArrayList<add_star> getSquarebte100to109All() {
        return levels("squarebte100to109_level");
    }

    public ArrayList<add_star> getsquarebte100to109All() {
        return levels("squarebte100to109_level");
    }

    public ArrayList<add_star> getsquarebte100to109star(String level) {
        return level("squarebte100to109_level", level);
    }

    public ArrayList<AllDataModel> getsquarebte100to109Data(String id) {
        return question("squarebte100to109_data", id);
    }

    public void update_squarebte100to109_star(int id, int level, int star) {
        updateStar("squarebte100to109_level", level, star);
    }

    public void update_squarebte100to109_level(int level, int score) {
        updateScore("squarebte100to109_level", level, score);
    }

    /**
     * The 10to19 square set: getsquarebte10to19star("1") returns only the level-1 row of
     * squarebte10to19_level.
     */
    public ArrayList<add_star> getSquarebte10to19All() {
        return levels("squarebte10to19_level");
    }

    public ArrayList<add_star> getsquarebte10to19All() {
        return levels("squarebte10to19_level");
    }

    public ArrayList<add_star> getsquarebte10to19star(String level) {
        return level("squarebte10to19_level", level);
    }

    public ArrayList<AllDataModel> getsquarebte10to19Data(String id) {
        return question("squarebte10to19_data", id);
    }

    public void update_squarebte10to19_star(int id, int level, int star) {
        updateStar("squarebte10to19_level", level, star);
    }

    public void update_squarebte10to19_level(int level, int score) {
        updateScore("squarebte10to19_level", level, score);
    }

    /**
     * The 20to29 square set, over squarebte20to29_level and _data; like each range set below, six
     * methods with two equal All readers.
     */
    public ArrayList<add_star> getSquarebte20to29All() {
        return levels("squarebte20to29_level");
    }

    public ArrayList<add_star> getsquarebte20to29All() {
        return levels("squarebte20to29_level");
    }

    public ArrayList<add_star> getsquarebte20to29star(String level) {
        return level("squarebte20to29_level", level);
    }

    public ArrayList<AllDataModel> getsquarebte20to29Data(String id) {
        return question("squarebte20to29_data", id);
    }

    public void update_squarebte20to29_star(int id, int level, int star) {
        updateStar("squarebte20to29_level", level, star);
    }

    public void update_squarebte20to29_level(int level, int score) {
        updateScore("squarebte20to29_level", level, score);
    }

    /**
     * The 30to39 square set: getsquarebte30to39Data takes the question id as text and binds it to
     * the id column.
     */
    public ArrayList<add_star> getSquarebte30to39All() {
        return levels("squarebte30to39_level");
    }

    public ArrayList<add_star> getsquarebte30to39All() {
        return levels("squarebte30to39_level");
    }

    public ArrayList<add_star> getsquarebte30to39star(String level) {
        return level("squarebte30to39_level", level);
    }

    public ArrayList<AllDataModel> getsquarebte30to39Data(String id) {
        return question("squarebte30to39_data", id);
    }

    public void update_squarebte30to39_star(int id, int level, int star) {
        updateStar("squarebte30to39_level", level, star);
    }

    public void update_squarebte30to39_level(int level, int score) {
        updateScore("squarebte30to39_level", level, score);
    }

    /**
     * The 40to49 square set: update_squarebte40to49_star and update_squarebte40to49_level each
     * update one column of one level.
     */
    public ArrayList<add_star> getSquarebte40to49All() {
        return levels("squarebte40to49_level");
    }

    public ArrayList<add_star> getsquarebte40to49All() {
        return levels("squarebte40to49_level");
    }

    public ArrayList<add_star> getsquarebte40to49star(String level) {
        return level("squarebte40to49_level", level);
    }

    public ArrayList<AllDataModel> getsquarebte40to49Data(String id) {
        return question("squarebte40to49_data", id);
    }

    public void update_squarebte40to49_star(int id, int level, int star) {
        updateStar("squarebte40to49_level", level, star);
    }

    public void update_squarebte40to49_level(int level, int score) {
        updateScore("squarebte40to49_level", level, score);
    }

    /**
     * The 50to59 square set: a star of 0 written here reads back as the text "0" in add_star,
     * since star is read with getString.
     */
    public ArrayList<add_star> getSquarebte50to59All() {
        return levels("squarebte50to59_level");
    }

    public ArrayList<add_star> getsquarebte50to59All() {
        return levels("squarebte50to59_level");
    }

    public ArrayList<add_star> getsquarebte50to59star(String level) {
        return level("squarebte50to59_level", level);
    }

    public ArrayList<AllDataModel> getsquarebte50to59Data(String id) {
        return question("squarebte50to59_data", id);
    }

    public void update_squarebte50to59_star(int id, int level, int star) {
        updateStar("squarebte50to59_level", level, star);
    }

    public void update_squarebte50to59_level(int level, int score) {
        updateScore("squarebte50to59_level", level, score);
    }

    /**
     * The 60to69 square set: its reads go through readLevels and question, so column order and
     * sorting match every other set.
     */
    public ArrayList<add_star> getSquarebte60to69All() {
        return levels("squarebte60to69_level");
    }

    public ArrayList<add_star> getsquarebte60to69All() {
        return levels("squarebte60to69_level");
    }

    public ArrayList<add_star> getsquarebte60to69star(String level) {
        return level("squarebte60to69_level", level);
    }

    public ArrayList<AllDataModel> getsquarebte60to69Data(String id) {
        return question("squarebte60to69_data", id);
    }

    public void update_squarebte60to69_star(int id, int level, int star) {
        updateStar("squarebte60to69_level", level, star);
    }

    public void update_squarebte60to69_level(int level, int score) {
        updateScore("squarebte60to69_level", level, score);
    }

    /**
     * The 70to79 square set, over squarebte70to79_level and _data; a level unknown to the table
     * gives an empty list from getsquarebte70to79star.
     */
    public ArrayList<add_star> getSquarebte70to79All() {
        return levels("squarebte70to79_level");
    }

    public ArrayList<add_star> getsquarebte70to79All() {
        return levels("squarebte70to79_level");
    }

    public ArrayList<add_star> getsquarebte70to79star(String level) {
        return level("squarebte70to79_level", level);
    }

    public ArrayList<AllDataModel> getsquarebte70to79Data(String id) {
        return question("squarebte70to79_data", id);
    }

    public void update_squarebte70to79_star(int id, int level, int star) {
        updateStar("squarebte70to79_level", level, star);
    }

    public void update_squarebte70to79_level(int level, int score) {
        updateScore("squarebte70to79_level", level, score);
    }

    /**
     * The 80to89 square set: the Data reader fills number1, opreator and number2 along with the
     * options and answer.
     */
    public ArrayList<add_star> getSquarebte80to89All() {
        return levels("squarebte80to89_level");
    }

    public ArrayList<add_star> getsquarebte80to89All() {
        return levels("squarebte80to89_level");
    }

    public ArrayList<add_star> getsquarebte80to89star(String level) {
        return level("squarebte80to89_level", level);
    }

    public ArrayList<AllDataModel> getsquarebte80to89Data(String id) {
        return question("squarebte80to89_data", id);
    }

    public void update_squarebte80to89_star(int id, int level, int star) {
        updateStar("squarebte80to89_level", level, star);
    }

    public void update_squarebte80to89_level(int level, int score) {
        updateScore("squarebte80to89_level", level, score);
    }

    /**
     * The 90to99 square set, last of the square sets; getSquarebte90to99All and
     * getsquarebte90to99All can be used in place of each other.
     */
    public ArrayList<add_star> getSquarebte90to99All() {
        return levels("squarebte90to99_level");
    }

    public ArrayList<add_star> getsquarebte90to99All() {
        return levels("squarebte90to99_level");
    }

    public ArrayList<add_star> getsquarebte90to99star(String level) {
        return level("squarebte90to99_level", level);
    }

    public ArrayList<AllDataModel> getsquarebte90to99Data(String id) {
        return question("squarebte90to99_data", id);
    }

    public void update_squarebte90to99_star(int id, int level, int star) {
        updateStar("squarebte90to99_level", level, star);
    }

    public void update_squarebte90to99_level(int level, int score) {
        updateScore("squarebte90to99_level", level, score);
    }

    // endregion


    // region exponentiation

    public ArrayList<add_star> getExponentiation_2_a_All() {
        // The 2_a exponentiation set, over exponentiation2a_level and _data;
        // getExponentiation_2_a_star("1") returns the level-1 row with its score and star.
        return levels("exponentiation2a_level");
    }

    public ArrayList<add_star> getExponentiation_2_a_star(String level) {
        return level("exponentiation2a_level", level);
    }

    public ArrayList<AllDataModel> getExponentiation_2_a_Data(String id) {
        return question("exponentiation2a_data", id);
    }

    public void update_Exponentiation_2_a_star(int id, int level, int star) {
        updateStar("exponentiation2a_level", level, star);
    }

    public void update_Exponentiation_2_a_level(int level, int score) {
        updateScore("exponentiation2a_level", level, score);
    }

    /**
     * The a_2_1000_to_9999 set, over exponentiationa21000to9999_level and _data; the range is part
     * of the table name, not of any argument.
     */
    public ArrayList<add_star> getExponentiation_a_2_1000_to_9999_All() {
        return levels("exponentiationa21000to9999_level");
    }

    public ArrayList<add_star> getExponentiation_a_2_1000_to_9999_star(String level) {
        return level("exponentiationa21000to9999_level", level);
    }

    public ArrayList<AllDataModel> getExponentiation_a_2_1000_to_9999_Data(String id) {
        return question("exponentiationa21000to9999_data", id);
    }

    public void update_Exponentiation_a_2_1000_to_9999_star(int id, int level, int star) {
        updateStar("exponentiationa21000to9999_level", level, star);
    }

    public void update_Exponentiation_a_2_1000_to_9999_level(int level, int score) {
        updateScore("exponentiationa21000to9999_level", level, score);
    }

    /**
     * The a_2_100_to_999 set, over exponentiationa2100to999_level and _data;
     * update_Exponentiation_a_2_100_to_999_level(2, 1) sets score 1 on level 2.
     */
    public ArrayList<add_star> getExponentiation_a_2_100_to_999_All() {
        return levels("exponentiationa2100to999_level");
    }

    public ArrayList<add_star> getExponentiation_a_2_100_to_999_star(String level) {
        return level("exponentiationa2100to999_level", level);
    }

    public ArrayList<AllDataModel> getExponentiation_a_2_100_to_999_Data(String id) {
        return question("exponentiationa2100to999_data", id);
    }

    public void update_Exponentiation_a_2_100_to_999_star(int id, int level, int star) {
        updateStar("exponentiationa2100to999_level", level, star);
    }

    public void update_Exponentiation_a_2_100_to_999_level(int level, int score) {
        updateScore("exponentiationa2100to999_level", level, score);
    }

    /**
     * The a_2_10_to_99 set; its star setter is named update_Exponentiation_a_2_10_to_99star,
     * without the underscore before star that the other setters have.
     */
    public ArrayList<add_star> getExponentiation_a_2_10_to_99_All() {
        return levels("exponentiationa210to99_level");
    }

    public ArrayList<add_star> getExponentiation_a_2_10_to_99_star(String level) {
        return level("exponentiationa210to99_level", level);
    }

    public ArrayList<AllDataModel> getExponentiation_a_2_10_to_99_Data(String id) {
        return question("exponentiationa210to99_data", id);
    }

    public void update_Exponentiation_a_2_10_to_99star(int id, int level, int star) {
        updateStar("exponentiationa210to99_level", level, star);
    }

    public void update_Exponentiation_a_2_10_to_99_level(int level, int score) {
        updateScore("exponentiationa210to99_level", level, score);
    }

    /**
     * The a_3_100_to_999 set, over exponentiationa3100to999_level and _data; a missing question id
     * gives an empty list from the Data reader.
     */
    public ArrayList<add_star> getExponentiation_a_3_100_to_999_All() {
        return levels("exponentiationa3100to999_level");
    }

    public ArrayList<add_star> getExponentiation_a_3_100_to_999_star(String level) {
        return level("exponentiationa3100to999_level", level);
    }

    public ArrayList<AllDataModel> getExponentiation_a_3_100_to_999_Data(String id) {
        return question("exponentiationa3100to999_data", id);
    }

    public void update_Exponentiation_a_3_100_to_999_star(int id, int level, int star) {
        updateStar("exponentiationa3100to999_level", level, star);
    }

    public void update_Exponentiation_a_3_100_to_999_level(int level, int score) {
        updateScore("exponentiationa3100to999_level", level, score);
    }

    /**
     * The a_3_10_to_99 set, over exponentiationa310to99_level and _data; star and score of a level
     * are written by separate calls.
     */
    public ArrayList<add_star> getExponentiation_a_3_10_to_99_All() {
        return levels("exponentiationa310to99_level");
    }

    public ArrayList<add_star> getExponentiation_a_3_10_to_99_star(String level) {
        return level("exponentiationa310to99_level", level);
    }

    public ArrayList<AllDataModel> getExponentiation_a_3_10_to_99_Data(String id) {
        return question("exponentiationa310to99_data", id);
    }

    public void update_Exponentiation_a_3_10_to_99_star(int id, int level, int star) {
        updateStar("exponentiationa310to99_level", level, star);
    }

    public void update_Exponentiation_a_3_10_to_99_level(int level, int score) {
        updateScore("exponentiationa310to99_level", level, score);
    }

    /**
     * The a_4 exponentiation set, over exponentiationa4_level and exponentiationa4_data;
     * getExponentiation_a_4_All returns every level sorted by level.
     */
    public ArrayList<add_star> getExponentiation_a_4_All() {
        return levels("exponentiationa4_level");
    }

    public ArrayList<add_star> getExponentiation_a_4_star(String level) {
        return level("exponentiationa4_level", level);
    }

    public ArrayList<AllDataModel> getExponentiation_a_4_Data(String id) {
        return question("exponentiationa4_data", id);
    }

    public void update_Exponentiation_a_4_star(int id, int level, int star) {
        updateStar("exponentiationa4_level", level, star);
    }

    public void update_Exponentiation_a_4_level(int level, int score) {
        updateScore("exponentiationa4_level", level, score);
    }

    /**
     * The a_6 exponentiation set: getExponentiation_a_6_star("2") binds "2" to level = ? and
     * returns at most the rows of that level.
     */
    public ArrayList<add_star> getExponentiation_a_6_All() {
        return levels("exponentiationa6_level");
    }

    public ArrayList<add_star> getExponentiation_a_6_star(String level) {
        return level("exponentiationa6_level", level);
    }

    public ArrayList<AllDataModel> getExponentiation_a_6_Data(String id) {
        return question("exponentiationa6_data", id);
    }

    public void update_Exponentiation_a_6_star(int id, int level, int star) {
        updateStar("exponentiationa6_level", level, star);
    }

    public void update_Exponentiation_a_6_level(int level, int score) {
        updateScore("exponentiationa6_level", level, score);
    }

    /**
     * The a_9 exponentiation set, last of this region; update_Exponentiation_a_9_star(id, 1, 3)
     * stores star 3 on level 1 of exponentiationa9_level.
     */
    public ArrayList<add_star> getExponentiation_a_9_All() {
        return levels("exponentiationa9_level");
    }

    public ArrayList<add_star> getExponentiation_a_9_star(String level) {
        return level("exponentiationa9_level", level);
    }

    public ArrayList<AllDataModel> getExponentiation_a_9_Data(String id) {
        return question("exponentiationa9_data", id);
    }

    public void update_Exponentiation_a_9_star(int id, int level, int star) {
        updateStar("exponentiationa9_level", level, star);
    }

    public void update_Exponentiation_a_9_level(int level, int score) {
        updateScore("exponentiationa9_level", level, score);
    }

    // endregion


    // region nth root

    public ArrayList<add_star> getnthroot_2_a_All() {
        // The 2_a nth root set, over nthroot2a_level and nthroot2a_data; the reads return fresh
        // lists that the caller may change freely.
        return levels("nthroot2a_level");
    }

    public ArrayList<add_star> getnthroot_2_a_star(String level) {
        return level("nthroot2a_level", level);
    }

    public ArrayList<AllDataModel> getnthroot_2_a_Data(String id) {
        return question("nthroot2a_data", id);
    }

    public void update_nthroot_2_a_star(int id, int level, int star) {
        updateStar("nthroot2a_level", level, star);
    }

    public void update_nthroot_2_a_level(int level, int score) {
        updateScore("nthroot2a_level", level, score);
    }

    /**
     * The 3_a nth root set: update_nthroot_3_a_level(4, 1) writes score 1 on level 4 and leaves
     * the star of that level alone.
     */
    public ArrayList<add_star> getnthroot_3_a_All() {
        return levels("nthroot3a_level");
    }

    public ArrayList<add_star> getnthroot_3_a_star(String level) {
        return level("nthroot3a_level", level);
    }

    public ArrayList<AllDataModel> getnthroot_3_a_Data(String id) {
        return question("nthroot3a_data", id);
    }

    public void update_nthroot_3_a_star(int id, int level, int star) {
        updateStar("nthroot3a_level", level, star);
    }

    public void update_nthroot_3_a_level(int level, int score) {
        updateScore("nthroot3a_level", level, score);
    }

    /**
     * The 4_a nth root set, over nthroot4a_level and _data; getnthroot_4_a_Data returns each
     * question's fields as text.
     */
    public ArrayList<add_star> getnthroot_4_a_All() {
        return levels("nthroot4a_level");
    }

    public ArrayList<add_star> getnthroot_4_a_star(String level) {
        return level("nthroot4a_level", level);
    }

    public ArrayList<AllDataModel> getnthroot_4_a_Data(String id) {
        return question("nthroot4a_data", id);
    }

    public void update_nthroot_4_a_star(int id, int level, int star) {
        updateStar("nthroot4a_level", level, star);
    }

    public void update_nthroot_4_a_level(int level, int score) {
        updateScore("nthroot4a_level", level, score);
    }

    /**
     * The 5_a nth root set: a level with no row makes both setters change nothing and raise no
     * error.
     */
    public ArrayList<add_star> getnthroot_5_a_All() {
        return levels("nthroot5a_level");
    }

    public ArrayList<add_star> getnthroot_5_a_star(String level) {
        return level("nthroot5a_level", level);
    }

    public ArrayList<AllDataModel> getnthroot_5_a_Data(String id) {
        return question("nthroot5a_data", id);
    }

    public void update_nthroot_5_a_star(int id, int level, int star) {
        updateStar("nthroot5a_level", level, star);
    }

    public void update_nthroot_5_a_level(int level, int score) {
        updateScore("nthroot5a_level", level, score);
    }

    /**
     * The 6_a nth root set, over nthroot6a_level and _data; getnthroot_6_a_All and
     * getnthroot_6_a_star share readLevels.
     */
    public ArrayList<add_star> getnthroot_6_a_All() {
        return levels("nthroot6a_level");
    }

    public ArrayList<add_star> getnthroot_6_a_star(String level) {
        return level("nthroot6a_level", level);
    }

    public ArrayList<AllDataModel> getnthroot_6_a_Data(String id) {
        return question("nthroot6a_data", id);
    }

    public void update_nthroot_6_a_star(int id, int level, int star) {
        updateStar("nthroot6a_level", level, star);
    }

    public void update_nthroot_6_a_level(int level, int score) {
        updateScore("nthroot6a_level", level, score);
    }

    /**
     * The 9_a nth root set, last of this region; its score reads back as a long through
     * getnthroot_9_a_star.
     */
    public ArrayList<add_star> getnthroot_9_a_All() {
        return levels("nthroot9a_level");
    }

    public ArrayList<add_star> getnthroot_9_a_star(String level) {
        return level("nthroot9a_level", level);
    }

    public ArrayList<AllDataModel> getnthroot_9_a_Data(String id) {
        return question("nthroot9a_data", id);
    }

    public void update_nthroot_9_a_star(int id, int level, int star) {
        updateStar("nthroot9a_level", level, star);
    }

    public void update_nthroot_9_a_level(int level, int score) {
        updateScore("nthroot9a_level", level, score);
    }

    // endregion


    // region percentage

    public ArrayList<add_star> getpercentage_0_5_All() {
        // The 0_5 percentage set, over percentage05_level and percentage05_data; as in the other
        // regions, 0_5 in the method names becomes 05 in the table names.
        return levels("percentage05_level");
    }

    public ArrayList<add_star> getpercentage_0_5_star(String level) {
        return level("percentage05_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_0_5_Data(String id) {
        return question("percentage05_data", id);
    }

    public void update_percentage_0_5_star(int id, int level, int star) {
        updateStar("percentage05_level", level, star);
    }

    public void update_percentage_0_5_level(int level, int score) {
        updateScore("percentage05_level", level, score);
    }

    /**
     * The 150 percentage set: update_percentage_150_star(id, 2, 1) stores star 1 on level 2 of
     * percentage150_level.
     */
    public ArrayList<add_star> getpercentage_150_All() {
        return levels("percentage150_level");
    }

    public ArrayList<add_star> getpercentage_150_star(String level) {
        return level("percentage150_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_150_Data(String id) {
        return question("percentage150_data", id);
    }

    public void update_percentage_150_star(int id, int level, int star) {
        updateStar("percentage150_level", level, star);
    }

    public void update_percentage_150_level(int level, int score) {
        updateScore("percentage150_level", level, score);
    }

    /**
     * The 15 percentage set, apart from the 150 tables above; getpercentage_15_Data reads one
     * question of percentage15_data.
     */
    public ArrayList<add_star> getpercentage_15_All() {
        return levels("percentage15_level");
    }

    public ArrayList<add_star> getpercentage_15_star(String level) {
        return level("percentage15_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_15_Data(String id) {
        return question("percentage15_data", id);
    }

    public void update_percentage_15_star(int id, int level, int star) {
        updateStar("percentage15_level", level, star);
    }

    public void update_percentage_15_level(int level, int score) {
        updateScore("percentage15_level", level, score);
    }

    /**
     * The 200 percentage set, over percentage200_level and _data; getpercentage_200_All lists all
     * levels sorted by level.
     */
    public ArrayList<add_star> getpercentage_200_All() {
        return levels("percentage200_level");
    }

    public ArrayList<add_star> getpercentage_200_star(String level) {
        return level("percentage200_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_200_Data(String id) {
        return question("percentage200_data", id);
    }

    public void update_percentage_200_star(int id, int level, int star) {
        updateStar("percentage200_level", level, star);
    }

    public void update_percentage_200_level(int level, int score) {
        updateScore("percentage200_level", level, score);
    }

    /**
     * The 20 percentage set, apart from the 200 and 2 tables; update_percentage_20_level writes
     * only the score column.
     */
    public ArrayList<add_star> getpercentage_20_All() {
        return levels("percentage20_level");
    }

    public ArrayList<add_star> getpercentage_20_star(String level) {
        return level("percentage20_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_20_Data(String id) {
        return question("percentage20_data", id);
    }

    public void update_percentage_20_star(int id, int level, int star) {
        updateStar("percentage20_level", level, star);
    }

    public void update_percentage_20_level(int level, int score) {
        updateScore("percentage20_level", level, score);
    }

    /**
     * The 250 percentage set: getpercentage_250_star("3") returns an empty list when level 3 has
     * no row.
     */
    public ArrayList<add_star> getpercentage_250_All() {
        return levels("percentage250_level");
    }

    public ArrayList<add_star> getpercentage_250_star(String level) {
        return level("percentage250_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_250_Data(String id) {
        return question("percentage250_data", id);
    }

    public void update_percentage_250_star(int id, int level, int star) {
        updateStar("percentage250_level", level, star);
    }

    public void update_percentage_250_level(int level, int score) {
        updateScore("percentage250_level", level, score);
    }

    /**
     * The 25 percentage set, over percentage25_level and _data; a star write shows up in the next
     * read of the same level.
     */
    public ArrayList<add_star> getpercentage_25_All() {
        return levels("percentage25_level");
    }

    public ArrayList<add_star> getpercentage_25_star(String level) {
        return level("percentage25_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_25_Data(String id) {
        return question("percentage25_data", id);
    }

    public void update_percentage_25_star(int id, int level, int star) {
        updateStar("percentage25_level", level, star);
    }

    public void update_percentage_25_level(int level, int score) {
        updateScore("percentage25_level", level, score);
    }

    /**
     * The 2 percentage set, apart from the 20, 200, 25 and 250 tables that share its prefix.
     */
    public ArrayList<add_star> getpercentage_2_All() {
        return levels("percentage2_level");
    }

    public ArrayList<add_star> getpercentage_2_star(String level) {
        return level("percentage2_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_2_Data(String id) {
        return question("percentage2_data", id);
    }

    public void update_percentage_2_star(int id, int level, int star) {
        updateStar("percentage2_level", level, star);
    }

    public void update_percentage_2_level(int level, int score) {
        updateScore("percentage2_level", level, score);
    }

    /**
     * The 300 percentage set: update_percentage_300_level(1, 1) sets score 1 on level 1 and
     * touches no other row.
     */
    public ArrayList<add_star> getpercentage_300_All() {
        return levels("percentage300_level");
    }

    public ArrayList<add_star> getpercentage_300_star(String level) {
        return level("percentage300_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_300_Data(String id) {
        return question("percentage300_data", id);
    }

    public void update_percentage_300_star(int id, int level, int star) {
        updateStar("percentage300_level", level, star);
    }

    public void update_percentage_300_level(int level, int score) {
        updateScore("percentage300_level", level, score);
    }

    /**
     * The 40 percentage set, over percentage40_level and _data; the Data reader binds the id as
     * text to the id column.
     */
    public ArrayList<add_star> getpercentage_40_All() {
        return levels("percentage40_level");
    }

    public ArrayList<add_star> getpercentage_40_star(String level) {
        return level("percentage40_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_40_Data(String id) {
        return question("percentage40_data", id);
    }

    public void update_percentage_40_star(int id, int level, int star) {
        updateStar("percentage40_level", level, star);
    }

    public void update_percentage_40_level(int level, int score) {
        updateScore("percentage40_level", level, score);
    }

    /**
     * The 4 percentage set, apart from the 40 tables above; both setters turn the int level into
     * text before matching.
     */
    public ArrayList<add_star> getpercentage_4_All() {
        return levels("percentage4_level");
    }

    public ArrayList<add_star> getpercentage_4_star(String level) {
        return level("percentage4_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_4_Data(String id) {
        return question("percentage4_data", id);
    }

    public void update_percentage_4_star(int id, int level, int star) {
        updateStar("percentage4_level", level, star);
    }

    public void update_percentage_4_level(int level, int score) {
        updateScore("percentage4_level", level, score);
    }

    /**
     * The 500 percentage set: getpercentage_500_All returns a new list on each call, empty if the
     * table has no rows.
     */
    public ArrayList<add_star> getpercentage_500_All() {
        return levels("percentage500_level");
    }

    public ArrayList<add_star> getpercentage_500_star(String level) {
        return level("percentage500_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_500_Data(String id) {
        return question("percentage500_data", id);
    }

    public void update_percentage_500_star(int id, int level, int star) {
        updateStar("percentage500_level", level, star);
    }

    public void update_percentage_500_level(int level, int score) {
        updateScore("percentage500_level", level, score);
    }

    /**
     * The 50 percentage set, over percentage50_level and _data, apart from the 500 and 5 tables
     * near it.
     */
    public ArrayList<add_star> getpercentage_50_All() {
        return levels("percentage50_level");
    }

    public ArrayList<add_star> getpercentage_50_star(String level) {
        return level("percentage50_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_50_Data(String id) {
        return question("percentage50_data", id);
    }

    public void update_percentage_50_star(int id, int level, int star) {
        updateStar("percentage50_level", level, star);
    }

    public void update_percentage_50_level(int level, int score) {
        updateScore("percentage50_level", level, score);
    }

    /**
     * The 5 percentage set: update_percentage_5_star writes star only, so the score needs its own
     * update_percentage_5_level call.
     */
    public ArrayList<add_star> getpercentage_5_All() {
        return levels("percentage5_level");
    }

    public ArrayList<add_star> getpercentage_5_star(String level) {
        return level("percentage5_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_5_Data(String id) {
        return question("percentage5_data", id);
    }

    public void update_percentage_5_star(int id, int level, int star) {
        updateStar("percentage5_level", level, star);
    }

    public void update_percentage_5_level(int level, int score) {
        updateScore("percentage5_level", level, score);
    }

    /**
     * The 750 percentage set, over percentage750_level and _data; the readers build each add_star
     * as level, score, star.
     */
    public ArrayList<add_star> getpercentage_750_All() {
        return levels("percentage750_level");
    }

    public ArrayList<add_star> getpercentage_750_star(String level) {
        return level("percentage750_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_750_Data(String id) {
        return question("percentage750_data", id);
    }

    public void update_percentage_750_star(int id, int level, int star) {
        updateStar("percentage750_level", level, star);
    }

    public void update_percentage_750_level(int level, int score) {
        updateScore("percentage750_level", level, score);
    }

    /**
     * The 75 percentage set: getpercentage_75_star("2") returns the level-2 row with its long
     * score and text star.
     */
    public ArrayList<add_star> getpercentage_75_All() {
        return levels("percentage75_level");
    }

    public ArrayList<add_star> getpercentage_75_star(String level) {
        return level("percentage75_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_75_Data(String id) {
        return question("percentage75_data", id);
    }

    public void update_percentage_75_star(int id, int level, int star) {
        updateStar("percentage75_level", level, star);
    }

    public void update_percentage_75_level(int level, int score) {
        updateScore("percentage75_level", level, score);
    }

    /**
     * The tip_1 percentage set, over percentagetip1_level and percentagetip1_data; the underscore
     * before 1 is dropped from the table names.
     */
    public ArrayList<add_star> getpercentage_tip_1_All() {
        return levels("percentagetip1_level");
    }

    public ArrayList<add_star> getpercentage_tip_1_star(String level) {
        return level("percentagetip1_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_tip_1_Data(String id) {
        return question("percentagetip1_data", id);
    }

    public void update_percentage_tip_1_star(int id, int level, int star) {
        updateStar("percentagetip1_level", level, star);
    }

    public void update_percentage_tip_1_level(int level, int score) {
        updateScore("percentagetip1_level", level, score);
    }

    /**
     * The tip_2 percentage set, last of the trick sets; update_percentage_tip_2_level(3, 1) sets
     * score 1 on level 3 of percentagetip2_level.
     */
    public ArrayList<add_star> getpercentage_tip_2_All() {
        return levels("percentagetip2_level");
    }

    public ArrayList<add_star> getpercentage_tip_2_star(String level) {
        return level("percentagetip2_level", level);
    }

    public ArrayList<AllDataModel> getpercentage_tip_2_Data(String id) {
        return question("percentagetip2_data", id);
    }

    public void update_percentage_tip_2_star(int id, int level, int star) {
        updateStar("percentagetip2_level", level, star);
    }

    public void update_percentage_tip_2_level(int level, int score) {
        updateScore("percentagetip2_level", level, score);
    }

    // endregion

    // region history

    public void savehistorydata(String cat, String number1, String number2, String answer, String opreator) {
        // One Date feeds both formats below, so timeStamp and date name the same day even if the
        // call runs across midnight.
        Date now = new Date();
        ContentValues values = new ContentValues();
        values.put("cat", cat);
        values.put("number1", number1);
        values.put("number2", number2);
        values.put("answer", answer);
        values.put("opreator", opreator);
        // hh is the 12-hour clock and aaa the AM/PM marker, so five past two in the afternoon
        // gives "02:05 PM" after the day; with no locale given, SimpleDateFormat uses the device's
        // default locale for that marker.
        values.put("timeStamp", new SimpleDateFormat("dd-MM-yyyy hh:mm aaa").format(now));
        // The day alone, in the same dd-MM-yyyy pattern that begins timeStamp.
        values.put("date", new SimpleDateFormat("dd-MM-yyyy").format(now));
        // No id is put, so the row's id comes from the table definition; SQLiteDatabase.insert
        // reports a failure as -1 instead of throwing, and that result is not passed on.
        database().insert(TABLE_HISTORY, null, values);
    }

    /** Every answered question, oldest first. */
    public ArrayList<AllDataModel> getHostorydataData() {
        ArrayList<AllDataModel> list = new ArrayList<>();
        // The indexes 0 to 7 read below follow this column list; no selection means every row,
        // sorted by id.
        Cursor c = database().query(TABLE_HISTORY, new String[]{"id", "cat", "number1", "number2", "answer",
                "opreator", "timeStamp", "date"}, null, null, null, null, "id");
        try {
            while (c.moveToNext()) {
                AllDataModel m = new AllDataModel();
                // All eight values, id included, are read as text with getString.
                m.setId(c.getString(0));
                m.setCat(c.getString(1));
                m.setNumber1(c.getString(2));
                m.setNumber2(c.getString(3));
                m.setAnswer(c.getString(4));
                m.setOpreator(c.getString(5));
                m.setTimeStamp(c.getString(6));
                m.setDate(c.getString(7));
                list.add(m);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * Deletes the history row whose id equals the given text; an unknown id deletes nothing, and
     * the count of deleted rows is not returned.
     */
    public void delHistory(String id) {
        database().delete(TABLE_HISTORY, "id = ?", new String[]{id});
    }

    // endregion

    private static class Helper extends SQLiteOpenHelper {
        /**
         * A null cursor factory gives SQLite's default cursors; the file name and version come
         * from the constants at the top of the class.
         */
        Helper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /** The tables come from the asset, through ImportDatabase. */
        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
