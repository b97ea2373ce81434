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
    public static final String DATABASE_NAME = "hindi_database.sql";
    private static final int DATABASE_VERSION = 1;
    static final String TABLE_HISTORY = "history";

    private final Helper helper;
    private SQLiteDatabase db;

    public DBAdapter(Context context) {
        helper = new Helper(context);
    }

    public DBAdapter open() {
        db = helper.getWritableDatabase();
        return this;
    }

    public void close() {
        helper.close();
    }

    SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    // region shared level and question tables

    /** Every row of a level table, level 1 first. */
    ArrayList<add_star> levels(String table) {
        return readLevels(table, null, null);
    }

    /** The row of one level (given as its number) of a level table. */
    ArrayList<add_star> level(String table, String level) {
        return readLevels(table, "level = ?", new String[]{level});
    }

    private ArrayList<add_star> readLevels(String table, String where, String[] args) {
        ArrayList<add_star> list = new ArrayList<>();
        Cursor c = database().query(table, new String[]{"level", "score", "star"}, where, args, null, null, "level");
        try {
            while (c.moveToNext()) {
                list.add(new add_star(c.getString(0), c.getLong(1), c.getString(2)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The question with the given id of a question table: one row, or none for an unknown id. */
    ArrayList<AllDataModel> question(String table, String id) {
        ArrayList<AllDataModel> list = new ArrayList<>();
        Cursor c = database().query(table, new String[]{"id", "number1", "opreator", "number2", "option1",
                "option2", "option3", "option4", "answer", "total", "random_keypad"}, "id = ?", new String[]{id}, null, null, null);
        try {
            while (c.moveToNext()) {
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
        database().update(table, values, "level = ?", new String[]{String.valueOf(level)});
    }

    /** Sets a level's score: 1 opens it. */
    void updateScore(String table, int level, int score) {
        ContentValues values = new ContentValues();
        values.put("score", score);
        database().update(table, values, "level = ?", new String[]{String.valueOf(level)});
    }

    // endregion

    // region history

    public void savehistorydata(String cat, String number1, String number2, String answer, String opreator) {
        Date now = new Date();
        ContentValues values = new ContentValues();
        values.put("cat", cat);
        values.put("number1", number1);
        values.put("number2", number2);
        values.put("answer", answer);
        values.put("opreator", opreator);
        values.put("timeStamp", new SimpleDateFormat("dd-MM-yyyy hh:mm aaa").format(now));
        values.put("date", new SimpleDateFormat("dd-MM-yyyy").format(now));
        database().insert(TABLE_HISTORY, null, values);
    }

    /** Every answered question, oldest first. */
    public ArrayList<AllDataModel> getHostorydataData() {
        ArrayList<AllDataModel> list = new ArrayList<>();
        Cursor c = database().query(TABLE_HISTORY, new String[]{"id", "cat", "number1", "number2", "answer",
                "opreator", "timeStamp", "date"}, null, null, null, null, "id");
        try {
            while (c.moveToNext()) {
                AllDataModel m = new AllDataModel();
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

    public void delHistory(String id) {
        database().delete(TABLE_HISTORY, "id = ?", new String[]{id});
    }

    // endregion

    private static class Helper extends SQLiteOpenHelper {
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
