// Stand-in for com.haibin.calendarview.CalendarView of Haibin Huang's CalendarView library (not on
// Maven Central): a month grid, Sunday first, that marks the dates of its scheme map, moves
// between months (a horizontal swipe, or scrollToCalendar) within its range, and reports month
// changes and selected dates. Only the members this project calls are here; the library's XML
// attributes are not read.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        /** A date outside the range was tapped. */
        void onCalendarOutOfRange(Calendar calendar);

        /** A date was selected; isClick tells a tap from a scroll. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private final int curYear;
    private final int curMonth;
    private final int curDay;

    /** The month shown. */
    private int year;
    private int month;
    private Calendar selected;

    /** Range as yyyyMMdd numbers; the library's defaults are 1971-01-01 to 2055-12-31. */
    private int minDate = 19710101;
    private int maxDate = 20551231;

    private int itemHeight;
    private final int weekBarHeight;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private float downX;
    private float downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (56 * density);
        weekBarHeight = (int) (36 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        markPaint.setColor(Color.parseColor("#FF8A65"));
        selectPaint.setColor(Color.parseColor("#2F6FED"));
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setStrokeWidth(2 * density);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        year = curYear;
        month = curMonth;
        setClickable(true);
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return curMonth;
    }

    /** The dates shown as marked: the keys (yyyyMMdd) of the map; the map is copied. */
    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        schemes = mSchemeDates == null ? new HashMap<>() : new HashMap<>(mSchemeDates);
        invalidate();
    }

    public void setCalendarItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
        requestLayout();
        invalidate();
    }

    /** Limits the months shown and the dates that can be selected; moves into it if outside. */
    public void setRange(int minYear, int minYearMonth, int minYearDay,
                         int maxYear, int maxYearMonth, int maxYearDay) {
        minDate = minYear * 10000 + minYearMonth * 100 + minYearDay;
        maxDate = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
        int shown = year * 100 + month;
        if (shown < minDate / 100) {
            showMonth(minYear, minYearMonth);
        } else if (shown > maxDate / 100) {
            showMonth(maxYear, maxYearMonth);
        }
        invalidate();
    }

    /** Shows the month of that date and selects it, if it is in range. */
    public void scrollToCalendar(int year, int month, int day) {
        int date = year * 10000 + month * 100 + day;
        if (date < minDate || date > maxDate) {
            return;
        }
        showMonth(year, month);
        selected = dateOf(year, month, day);
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** The dates of the month shown, each with the scheme the map gives it. */
    public List<Calendar> getCurrentMonthCalendars() {
        List<Calendar> list = new ArrayList<>();
        for (int day = 1; day <= daysInMonth(year, month); day++) {
            list.add(dateOf(year, month, day));
        }
        return list;
    }

    private Calendar dateOf(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme() == null ? "" : scheme.getScheme());
        }
        return calendar;
    }

    private void showMonth(int year, int month) {
        if (this.year == year && this.month == month) {
            return;
        }
        this.year = year;
        this.month = month;
        requestLayout();
        invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    /** Moves by delta months (±1) unless that leaves the range. */
    private void moveMonth(int delta) {
        int index = year * 12 + month - 1 + delta;
        int newYear = index / 12;
        int newMonth = index % 12 + 1;
        int shown = newYear * 100 + newMonth;
        if (shown < minDate / 100 || shown > maxDate / 100) {
            return;
        }
        showMonth(newYear, newMonth);
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Column of the month's first day, 0 for Sunday. */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int rows() {
        return (firstColumn() + daysInMonth(year, month) + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = weekBarHeight + rows() * itemHeight;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /**
     * Draws every date with fixed circles and colours for schemes, the selection and today, and
     * draws the week bar on the same canvas; the library instead draws each month through a
     * MonthView subclass named in its XML attributes, with a separate WeekBar view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        textPaint.setColor(Color.parseColor("#999999"));
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cell * i + cell / 2, weekBarHeight / 2f - textOffset, textPaint);
        }
        int first = firstColumn();
        float radius = Math.min(cell, itemHeight) / 2f - 4 * density;
        for (int day = 1; day <= daysInMonth(year, month); day++) {
            int position = first + day - 1;
            float cx = cell * (position % 7) + cell / 2;
            float cy = weekBarHeight + itemHeight * (position / 7) + itemHeight / 2f;
            Calendar calendar = dateOf(year, month, day);
            int date = year * 10000 + month * 100 + day;
            boolean inRange = date >= minDate && date <= maxDate;
            if (calendar.hasScheme()) {
                canvas.drawCircle(cx, cy, radius, markPaint);
            }
            if (selected != null && selected.toString().equals(calendar.toString())) {
                canvas.drawCircle(cx, cy, radius, selectPaint);
            }
            boolean today = year == curYear && month == curMonth && day == curDay;
            textPaint.setColor(!inRange ? Color.parseColor("#CCCCCC")
                    : calendar.hasScheme() ? Color.WHITE
                    : today ? Color.parseColor("#2F6FED") : Color.parseColor("#333333"));
            canvas.drawText(String.valueOf(day), cx, cy - textOffset, textPaint);
        }
    }

    /**
     * Changes the month all at once when the finger lifts after moving more than 48 dp sideways,
     * with no paging animation; the library pages its months in a ViewPager that follows the
     * finger.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > 48 * density) {
                    moveMonth(dx < 0 ? 1 : -1);
                } else {
                    onTap(downX, downY);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onTap(float x, float y) {
        if (y < weekBarHeight || getWidth() == 0) {
            return;
        }
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - weekBarHeight) / itemHeight);
        int day = row * 7 + column - firstColumn() + 1;
        if (day < 1 || day > daysInMonth(year, month)) {
            return;
        }
        Calendar calendar = dateOf(year, month, day);
        int date = year * 10000 + month * 100 + day;
        if (date < minDate || date > maxDate) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        selected = calendar;
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }
}
