package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting.reminder;

/**
 * One row of DatabaseHelper's reminder table: the day ("dd-MM-yyyy"), the time of day ("HH:mm")
 * and the two joined ("dd-MM-yyyy HH:mm"), which tells duplicates apart.
 */
public class Reminder {
    private int id;
    private String date;
    private String time;
    private String datetime;

    public Reminder() {
    }

    public Reminder(int id, String date, String time, String datetime) {
        this.id = id;
        this.date = date;
        this.time = time;
        this.datetime = datetime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
