// Stand-in for com.haibin.calendarview.Calendar of Haibin Huang's CalendarView library (not on
// Maven Central): one date of the calendar and its scheme (the mark drawn on it). Its text form,
// yyyyMMdd, is the key of CalendarView.setSchemeDate's map, as in the library. Only the members
// this project calls are here.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.Locale;

public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    /** The scheme text; null while the date carries no scheme. */
    private String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 for January to 12 for December. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** True once a scheme was given to this date, even an empty one (the library needs text). */
    public boolean hasScheme() {
        return scheme != null;
    }

    /** The date as yyyyMMdd, e.g. "20240501": the key of a scheme map. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
