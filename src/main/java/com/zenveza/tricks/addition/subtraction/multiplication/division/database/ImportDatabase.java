package com.zenveza.tricks.addition.subtraction.multiplication.division.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Fills the app's database from the asset hindi_database.sql: plain SQL, one statement per line
 * (CREATE TABLE and INSERT). The home screen runs it once, while the database file is absent,
 * after opening the asset into MainActivity.databaseInputStream1.
 */
public class ImportDatabase {

    public static void copyDataBase(Context context) throws IOException {
        try (InputStream in = MainActivity.databaseInputStream1) {
            runStatements(new DBAdapter(context).database(), in);
        }
    }

    static void runStatements(SQLiteDatabase db, InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        db.beginTransaction();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("--")) {
                    db.execSQL(line);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
