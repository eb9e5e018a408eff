// Stand-in for Android-PickerView (com.bigkoo.pickerview, not on Maven Central): the settings a
// TimePickerBuilder collects for its TimePickerView.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    /** Year, month, day, hours, minutes, seconds: which wheels are shown. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;
    public boolean cancelable = true;
    public int textSizeContent = 18;
    /** Kept for the caller: the wheels here are NumberPickers, with their labels beside them. */
    public boolean isCenterLabel = true;
    public int textColorCenter = 0xFF2A2A2A;
    public int bgColorWheel = Color.WHITE;
    /** Kept for the caller: a NumberPicker spaces its rows itself. */
    public float lineSpacingMultiplier = 1.6f;
    public int gravity = Gravity.CENTER;
    public boolean isDialog;
    public boolean cyclic;
}
