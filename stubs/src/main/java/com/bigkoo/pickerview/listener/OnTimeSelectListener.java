// Stand-in for Android-PickerView (com.contrarywind/com.bigkoo.pickerview, not on Maven Central):
// the listener that receives the picked date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
