package com.zenveza.tricks.addition.subtraction.multiplication.division.other;

/**
 * One saved reminder as SharedPrefs keeps it: the date and the time of day, each as the string
 * that the reminder screen formats.
 */
public class ReminderModel {
    private String date;
    private String time;

    public ReminderModel(String date, String time) {
        this.date = date;
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
