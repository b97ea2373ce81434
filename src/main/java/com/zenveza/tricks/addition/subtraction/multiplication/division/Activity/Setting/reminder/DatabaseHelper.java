/*
 * Keeps reminders in one SQLite table whose rows hold a date, a time and a combined date-time
 * text. SQLiteOpenHelper creates the table the first time the database is opened, and drops and
 * rebuilds it when the version rises. Callers insert rows, check whether a date-time is already
 * taken, read the rows for one date or all rows, count them, change a row's date, and delete a row
 * by id. Each method gets its own database handle from the helper.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Setting.reminder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "reminder_db";

    // Table Name
    public static final String TABLE_NAME = "reminder";

    // Table columns
    public static final String COLUMN_ID = "id";
    /**
     * The reminder screen writes this as "dd-MM-yyyy" text and finds a day's rows by exact string
     * match, so other formats will not match.
     */
    public static final String COLUMN_DATE = "date";

    /**
     * The CURRENT_TIMESTAMP default applies only when an insert leaves this column out, and
     * insertReminder always puts it in. The reminder screen stores it as zero-padded "HH:mm" text.
     */
    public static final String COLUMN_TIME = "time";
    /**
     * Used as the duplicate key in isExists. The table has no UNIQUE constraint, so only a caller
     * that checks isExists before inserting avoids duplicates.
     */
    public static final String COLUMN_DATE_TIME = "date_time";

    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_DATE + " TEXT,"
                    + COLUMN_DATE_TIME + " TEXT,"
                    + COLUMN_TIME + " DATETIME DEFAULT CURRENT_TIMESTAMP"
                    + ")";


    /**
     * Opens or creates the file "reminder_db" at version 1 with the default cursor factory (null).
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created, not on later opens.
        db.execSQL(CREATE_TABLE);
    }

    /**
     * Any rise in DATABASE_VERSION lands here and throws away every stored reminder, because the
     * table is dropped and recreated empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        // Create tables again
        onCreate(db);
    }


    /**
     * SQLiteDatabase.insert returns the new row's id, or -1 if the insert fails.
     */
    public long insertReminder(Reminder reminder) {
        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // `id` will be inserted automatically.
        values.put(COLUMN_DATE, reminder.getDate());
        values.put(COLUMN_TIME, reminder.getTime());
        values.put(COLUMN_DATE_TIME, reminder.getDatetime());

        // insert row
        long id = db.insert(TABLE_NAME, null, values);

        // close db connection
        db.close();

        // return newly inserted row id
        return id;
    }

    /**
     * Runs a DISTINCT query on the date_time column alone, with the value bound to the ?
     * placeholder. Any matching row gives true. The finally block closes the cursor on both paths,
     * and the null check covers a query that throws before a cursor is assigned.
     */
    public boolean isExists(String date_time ){
        boolean e=false;
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cursor=null;
        try{
            cursor= db.query(true, TABLE_NAME, new String[]{COLUMN_DATE_TIME},
                    COLUMN_DATE_TIME +" =? ", new String[]{date_time},
                    null, null, null, null);
            int count =cursor.getCount();
            if(count>0){
                e=true;
            }else{
                e=false;
            }
        }finally {
            if (cursor != null)
            {
                cursor.close();
            }

        }

        return e;
    }

    /**
     * Reads the first row whose date equals the given string. When several reminders share a date,
     * only that first row becomes the returned Reminder.
     */
    public Reminder getReminder(String date) {
        // get readable database as we are not inserting anything
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_NAME,
                new String[]{COLUMN_ID, COLUMN_DATE, COLUMN_TIME, COLUMN_DATE_TIME},
                COLUMN_DATE + "=?",
                new String[]{date}, null, null, null, null);

        if (cursor != null )
            cursor.moveToFirst();

        // prepare note object
        Reminder note = new Reminder(
                cursor.getInt(cursor.getColumnIndex(COLUMN_ID)),
                cursor.getString(cursor.getColumnIndex(COLUMN_DATE)),
                cursor.getString(cursor.getColumnIndex(COLUMN_TIME)),
                cursor.getString(cursor.getColumnIndex(COLUMN_DATE_TIME)));

        // close the cursor
        cursor.close();

        return note;
    }
    /**
     * Returns every row whose date exactly equals the given string, in the order the query yields
     * them (there is no ORDER BY). It returns an empty list when no row matches.
     */
    public List<Reminder> getAllReminders2(String Date) {
        List<Reminder> notes = new ArrayList<>();

        SQLiteDatabase db =  this.getReadableDatabase();
        Cursor cursor =db.query(TABLE_NAME,
                                new String[]{COLUMN_ID, COLUMN_DATE, COLUMN_TIME, COLUMN_DATE_TIME},
                                COLUMN_DATE + "=?",
                                new String[]{Date}, null, null, null, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Reminder note = new Reminder();
                note.setId(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));
                note.setDate(cursor.getString(cursor.getColumnIndex(COLUMN_DATE)));
                note.setTime(cursor.getString(cursor.getColumnIndex(COLUMN_TIME)));
                note.setDatetime(cursor.getString(cursor.getColumnIndex(COLUMN_DATE_TIME)));

                notes.add(note);
            } while (cursor.moveToNext());
        }

        // close the cursor
        cursor.close();

        // close db connection
        db.close();

        // return notes list
        return notes;
    }
    /**
     * Sorts by the time text in descending order. For zero-padded "HH:mm" values this matches
     * clock order, so "14:05" comes before "09:30". Rows from different dates are interleaved by
     * time alone.
     */
    public List<Reminder> getAllReminders() {
        List<Reminder> notes = new ArrayList<>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME+" ORDER BY "+ COLUMN_TIME+" DESC";

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Reminder note = new Reminder();
                note.setId(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));
                note.setDate(cursor.getString(cursor.getColumnIndex(COLUMN_DATE)));
                note.setTime(cursor.getString(cursor.getColumnIndex(COLUMN_TIME)));
                 note.setDatetime(cursor.getString(cursor.getColumnIndex(COLUMN_DATE_TIME)));

                notes.add(note);
            } while (cursor.moveToNext());
        }

        // close the cursor
        cursor.close();

        // close db connection
        db.close();

        // return notes list
        return notes;
    }


    /**
     * Gets the count by selecting every row and reading the cursor's row count.
     */
    public int getReminderCount() {
        String countQuery = "SELECT  * FROM " + TABLE_NAME;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        int count = cursor.getCount();
        cursor.close();

        return count;
    }


    /**
     * Writes only the date column, so the row's time and date_time keep their old values. Returns
     * the number of rows changed, which is 0 when no row has the Reminder's id.
     */
    public int updateNote(Reminder note) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_DATE, note.getDate());

        // updating row
        return db.update(TABLE_NAME, values, COLUMN_ID + " = ?",
                new String[]{String.valueOf(note.getId())});
    }


    /**
     * The id string is bound as the selection argument, and an id that matches no row deletes
     * nothing.
     */
    public void deleteReminder(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, COLUMN_ID + " = ?",
                new String[]{String.valueOf(id)});
        db.close();
    }


}
