// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not on Maven Central):
// the given layout with one android.widget.NumberPicker per field that setType asks for, kept
// within the range and starting at the given date.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

/**
 * Every wheel change, from the user or from setValue, goes through onWheelChanged: it writes the
 * field into one shared Calendar, clamps all six fields against start and end, then refresh()
 * resets each wheel's bounds and value. While refresh() runs, the refreshing flag makes those
 * setValue calls return early instead of recursing. show() puts the view in a dialog or over the
 * activity's content, and returnData() passes the clamped date on.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final PickerOptions options;
    private final Calendar start;
    private final Calendar end;
    /** The picked date, always within [start, end]. */
    private final Calendar current = Calendar.getInstance();
    private final Wheel[] wheels = new Wheel[6];
    /** Laid over the activity's content (isDialog false) or shown in a dialog. */
    private final FrameLayout rootView;
    private final View contentView;
    private Dialog dialog;
    private boolean refreshing;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        start = copyOf(options.startDate, 1900, Calendar.JANUARY, 1, 0, 0, 0);
        end = copyOf(options.endDate, 2100, Calendar.DECEMBER, 31, 23, 59, 59);
        current.setTimeInMillis(options.date != null ? options.date.getTimeInMillis() : System.currentTimeMillis());
        current.set(Calendar.MILLISECOND, 0);

        rootView = new FrameLayout(context);
        contentView = LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentView, params);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> {
            if (TimePickerView.this.options.cancelable) dismiss();
        });
        contentView.setClickable(true);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(options.gravity);
        row.setBackgroundColor(options.bgColorWheel);
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            Wheel wheel = new Wheel(context, i);
            wheel.setFormatter(value -> String.format(Locale.US, "%02d", value));
            // Text size and colour reach the wheels only from API 29, where NumberPicker gained
            // these setters; the library's own wheel view applies them on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        options.textSizeContent, context.getResources().getDisplayMetrics()));
                wheel.setTextColor(options.textColorCenter);
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(((Wheel) picker).index));
            wheels[i] = wheel;
            row.addView(wheel);
            TextView label = new TextView(context);
            label.setText(LABELS[i]);
            row.addView(label);
        }
        int containerId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        View container = containerId == 0 ? null : contentView.findViewById(containerId);
        if (container instanceof ViewGroup) {
            ((ViewGroup) container).addView(row);
        } else if (contentView instanceof ViewGroup) {
            ((ViewGroup) contentView).addView(row);
        }
        clamp();
        refresh();
        if (options.customListener != null) options.customListener.customLayout(contentView);
    }

    public void show() {
        if (isShowing()) return;
        if (options.isDialog || !(options.context instanceof Activity)) {
            if (dialog == null) {
                dialog = new Dialog(options.context);
                dialog.setCancelable(options.cancelable);
                dialog.setContentView(rootView);
            }
            dialog.show();
        } else {
            ViewGroup decor = ((Activity) options.context).getWindow().getDecorView()
                    .findViewById(android.R.id.content);
            decor.addView(rootView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    /**
     * Removes the picker at once; when it is not a dialog, the library instead animates it out
     * before removing it.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Hands the picked date to the builder's listener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), contentView);
        }
    }

    /** A wheel moved: take its value, keep the date in range, and set the other wheels' bounds. */
    private void onWheelChanged(int index) {
        if (refreshing || wheels[index] == null) return;
        set(index, wheels[index].getValue() - (index == 1 ? 1 : 0));
        clamp();
        refresh();
    }

    /** Keeps each field within what the fields before it allow. */
    private void clamp() {
        for (int i = 0; i < 6; i++) {
            int value = current.get(FIELDS[i]);
            int clamped = Math.max(min(i), Math.min(max(i), value));
            if (clamped != value) set(i, clamped);
        }
    }

    /** Sets field i; a new year or month keeps the day where that month has it, else its last. */
    private void set(int i, int value) {
        if (i >= 2) {
            current.set(FIELDS[i], value);
            return;
        }
        int day = current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(FIELDS[i], value);
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void refresh() {
        refreshing = true;
        for (int i = 0; i < 6; i++) {
            Wheel wheel = wheels[i];
            if (wheel == null) continue;
            int shift = i == 1 ? 1 : 0;
            wheel.setMinValue(min(i) + shift);
            wheel.setMaxValue(max(i) + shift);
            wheel.setValue(current.get(FIELDS[i]) + shift);
            wheel.setWrapSelectorWheel(options.cyclic);
        }
        refreshing = false;
    }

    /** Whether every field before i is the same in current and bound. */
    private boolean sameBefore(Calendar bound, int i) {
        for (int j = 0; j < i; j++) {
            if (current.get(FIELDS[j]) != bound.get(FIELDS[j])) return false;
        }
        return true;
    }

    private int min(int i) {
        return sameBefore(start, i) ? start.get(FIELDS[i]) : current.getActualMinimum(FIELDS[i]);
    }

    private int max(int i) {
        int max = current.getActualMaximum(FIELDS[i]);
        if (i == 0) max = end.get(Calendar.YEAR);
        return sameBefore(end, i) ? Math.min(max, end.get(FIELDS[i])) : max;
    }

    private static Calendar copyOf(Calendar calendar, int year, int month, int day, int hour, int minute, int second) {
        Calendar copy = Calendar.getInstance();
        if (calendar != null) {
            copy.setTimeInMillis(calendar.getTimeInMillis());
        } else {
            copy.set(year, month, day, hour, minute, second);
        }
        copy.set(Calendar.MILLISECOND, 0);
        return copy;
    }

    /** A NumberPicker that also reports values set from code, as a user's scroll would. */
    private class Wheel extends NumberPicker {
        final int index;

        Wheel(Context context, int index) {
            super(context);
            this.index = index;
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            if (wheels[index] == this) onWheelChanged(index);
        }
    }
}
