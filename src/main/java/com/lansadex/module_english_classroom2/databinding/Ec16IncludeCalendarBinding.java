/*
 * Wraps the ec16_include_calendar layout, a LinearLayout card with month-day and year TextViews
 * and two CalendarView widgets from com.haibin.calendarview. It can be inflated on its own or
 * bound onto an existing view, as the home binding does for its included card; bind either returns
 * all four views or throws naming the first absent id.
 */
package com.lansadex.module_english_classroom2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.lansadex.module_english_classroom2.R;

/**
 * Binding for ec16_include_calendar, the calendar card of the English home.
 */
public final class Ec16IncludeCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  /**
   * Two separate CalendarView instances, each required: bind fails if either calendar_view1 or
   * calendar_view2 is absent.
   */
  @NonNull
  public final CalendarView calendarView1;

  @NonNull
  public final CalendarView calendarView2;

  private Ec16IncludeCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonthDay, @NonNull TextView tvYear, @NonNull CalendarView calendarView1, @NonNull CalendarView calendarView2) {
    this.rootView = rootView;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
    this.calendarView1 = calendarView1;
    this.calendarView2 = calendarView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ec16IncludeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ec16IncludeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so the returned view is this card's root; addView
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ec16_include_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ec16IncludeCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // When bound from the home layout, rootView is the included view, so these ids are looked up
    // below it rather than across the whole screen.
    missingId: {
      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.calendar_view1;
      CalendarView calendarView1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarView1 == null) {
        break missingId;
      }

      id = R.id.calendar_view2;
      CalendarView calendarView2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarView2 == null) {
        break missingId;
      }

      return new Ec16IncludeCalendarBinding((LinearLayout) rootView, tvMonthDay, tvYear, calendarView1, calendarView2);
    }
    // For example a card without calendar_view2 passes the first three lookups and lands here with
    // id still equal to R.id.calendar_view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
