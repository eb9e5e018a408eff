/*
 * Holds one month block: a month label plus the nested calendar binding. bind finds item_month,
 * then the include's root by include_calendar, and hands that view to
 * Ec16IncludeRiliCalendarBinding.bind. A failure inside the include therefore throws from the
 * nested bind with the inner id's name. inflate follows the same unattached-then-optional-addView
 * order as the other bindings.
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

import com.lansadex.module_english_classroom2.R;

/**
 * Binding for ec16_item_rili, one month of the sign-in calendar.
 */
public final class Ec16ItemRiliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMonth;

  @NonNull
  public final Ec16IncludeRiliCalendarBinding includeCalendar;

  private Ec16ItemRiliBinding(@NonNull LinearLayout rootView, @NonNull TextView itemMonth, @NonNull Ec16IncludeRiliCalendarBinding includeCalendar) {
    this.rootView = rootView;
    this.itemMonth = itemMonth;
    this.includeCalendar = includeCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ec16ItemRiliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ec16ItemRiliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ec16_item_rili, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ec16ItemRiliBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item_month;
      TextView itemMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemMonth == null) {
        break missingId;
      }

      id = R.id.include_calendar;
      // The view found here must be the included layout's root, because the nested bind casts it
      // to LinearLayout and searches under it for calendar_view.
      View includeCalendar = ViewBindings.findChildViewById(rootView, id);
      if (includeCalendar == null) {
        break missingId;
      }
      // The nested bind can itself throw for calendar_view before this holder exists, so a
      // returned Ec16ItemRiliBinding always carries a usable CalendarView.
      Ec16IncludeRiliCalendarBinding binding_includeCalendar = Ec16IncludeRiliCalendarBinding.bind(includeCalendar);

      return new Ec16ItemRiliBinding((LinearLayout) rootView, itemMonth, binding_includeCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
