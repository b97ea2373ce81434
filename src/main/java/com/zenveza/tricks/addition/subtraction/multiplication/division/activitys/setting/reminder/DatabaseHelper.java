/*
 * Stores reminders in one SQLite table, reminder, with an autoincrement id and date, date_time and
 * time columns, and maps rows to and from Reminder objects. SQLiteOpenHelper runs onCreate when
 * the database file is first made, and onUpgrade when the version given to the constructor exceeds
 * the stored one. Every public method fetches the database itself, so callers need no setup order.
 * Several methods close the database when done, and the helper reopens it on the next get call.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting.reminder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_DATE_TIME = "date_time";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TIME = "time";
    /**
     * The time column falls back to the current timestamp only when an insert leaves it out, but
     * insertReminder always puts a time value.
     */
    public static final String CREATE_TABLE = "CREATE TABLE reminder(id INTEGER PRIMARY KEY AUTOINCREMENT,date TEXT,date_time TEXT,time DATETIME DEFAULT CURRENT_TIMESTAMP)";
    private static final String DATABASE_NAME = "reminder_db";
    private static final int DATABASE_VERSION = 1;
    public static final String TABLE_NAME = "reminder";

    public DatabaseHelper(Context context) {
        super(context, "reminder_db", (SQLiteDatabase.CursorFactory) null, 1);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(CREATE_TABLE);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Upgrading discards every stored reminder, because the table is dropped and then rebuilt
        // empty through onCreate.
        database.execSQL("DROP TABLE IF EXISTS reminder");
        onCreate(database);
    }

    public long insertReminder(Reminder reminder) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("date", reminder.getDate());
        contentValues.put("time", reminder.getTime());
        contentValues.put("date_time", reminder.getDatetime());
        // insert returns the new row id, or -1 when the insert fails.
        long insert = writableDatabase.insert(TABLE_NAME, null, contentValues);
        writableDatabase.close();
        return insert;
    }

    public boolean isExists(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        String[] columns = {COLUMN_DATE_TIME};
        String[] selectionArgs = {str};
        Cursor cursor = null;
        int count;
        try {
            // This is a distinct query on date_time, so duplicates collapse into one row; a count
            // above zero means at least one row holds exactly str.
            cursor = writableDatabase.query(true, TABLE_NAME, columns, COLUMN_DATE_TIME + " =? ", selectionArgs, null, null, null, null);
            count = cursor.getCount();
        } catch (Throwable th) {
            // The cursor is closed here only when the query or count throws; the normal path
            // closes it below.
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (count > 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    public Reminder getReminder(String str) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = readableDatabase.query(TABLE_NAME, new String[]{"id", "date", "time", COLUMN_DATE_TIME}, "date=?", new String[]{str}, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        // With no matching date, moveToFirst leaves the cursor before the first row and these
        // column reads throw, so callers need a date known to exist. With several matches, only
        // the first row is returned.
        Reminder reminder = new Reminder(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("date")), cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex(COLUMN_DATE_TIME)));
        cursor.close();
        return reminder;
    }

    public List<Reminder> getAllReminders() {
        ArrayList<Reminder> reminders = new ArrayList<>();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // Rows come back in descending order of the time column's stored value.
        Cursor cursor = writableDatabase.rawQuery("SELECT  * FROM reminder ORDER BY time DESC", null);
        if (cursor.moveToFirst()) {
            do {
                Reminder reminder = new Reminder();
                reminder.setId(cursor.getInt(cursor.getColumnIndex("id")));
                reminder.setDate(cursor.getString(cursor.getColumnIndex("date")));
                reminder.setTime(cursor.getString(cursor.getColumnIndex("time")));
                reminder.setDatetime(cursor.getString(cursor.getColumnIndex(COLUMN_DATE_TIME)));
                reminders.add(reminder);
            } while (cursor.moveToNext());
        }
        cursor.close();
        writableDatabase.close();
        return reminders;
    }

    /**
     * Builds Reminders the same way as getAllReminders, but only from rows whose date equals str,
     * in whatever order SQLite returns them.
     */
    public List<Reminder> getAllReminders2(String str) {
        ArrayList<Reminder> reminders = new ArrayList<>();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = readableDatabase.query(TABLE_NAME, new String[]{"id", "date", "time", COLUMN_DATE_TIME}, "date=?", new String[]{str}, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                Reminder reminder = new Reminder();
                reminder.setId(cursor.getInt(cursor.getColumnIndex("id")));
                reminder.setDate(cursor.getString(cursor.getColumnIndex("date")));
                reminder.setTime(cursor.getString(cursor.getColumnIndex("time")));
                reminder.setDatetime(cursor.getString(cursor.getColumnIndex(COLUMN_DATE_TIME)));
                reminders.add(reminder);
            } while (cursor.moveToNext());
        }
        cursor.close();
        readableDatabase.close();
        return reminders;
    }

    public int getReminderCount() {
        // Counts reminders by fetching every row and reading the cursor's size.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT  * FROM reminder", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int updateNote(Reminder reminder) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("date", reminder.getDate());
        // Only the date column changes, matched by id. The return value is the number of rows
        // changed, which is 0 for an unknown id.
        return writableDatabase.update(TABLE_NAME, contentValues, "id = ?", new String[]{String.valueOf(reminder.getId())});
    }

    public void deleteReminder(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // A null str becomes the string "null", which matches no id, so nothing is deleted.
        writableDatabase.delete(TABLE_NAME, "id = ?", new String[]{String.valueOf(str)});
        writableDatabase.close();
    }
}
