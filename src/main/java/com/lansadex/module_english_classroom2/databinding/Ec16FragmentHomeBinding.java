/*
 * Wraps the ec16_fragment_home layout under a LinearLayout root and exposes its views as public
 * fields, including a nested Ec16IncludeCalendarBinding for the included calendar card. Both
 * inflate overloads go through bind, which looks up eight ids in a fixed order, binds the included
 * layout as soon as its root is found, and throws on the first id that is absent.
 */
package com.lansadex.module_english_classroom2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_english_classroom2.R;

/**
 * Binding for ec16_fragment_home, the English home.
 */
public final class Ec16FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  /**
   * The calendar card's views are typed fields of this nested binding, not of the outer one.
   */
  @NonNull
  public final Ec16IncludeCalendarBinding includeCalendar;

  @NonNull
  public final TextView ivSignIn;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView ivCikubaodian;

  @NonNull
  public final TextView ivKaoyanbaike;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final RecyclerView rv2;

  private Ec16FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad, @NonNull Ec16IncludeCalendarBinding includeCalendar, @NonNull TextView ivSignIn, @NonNull TextView tvMore1, @NonNull TextView ivCikubaodian, @NonNull TextView ivKaoyanbaike, @NonNull TextView tvMore2, @NonNull RecyclerView rv2) {
    this.rootView = rootView;
    this.ad = ad;
    this.includeCalendar = includeCalendar;
    this.ivSignIn = ivSignIn;
    this.tvMore1 = tvMore1;
    this.ivCikubaodian = ivCikubaodian;
    this.ivKaoyanbaike = ivKaoyanbaike;
    this.tvMore2 = tvMore2;
    this.rv2 = rv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ec16FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ec16FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added with addView when asked, so bind receives this layout's root
    // and not the parent.
    View root = inflater.inflate(R.layout.ec16_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ec16FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go ad, include_calendar, iv_sign_in, tv_more1, iv_cikubaodian, iv_kaoyanbaike,
    // tv_more2, rv2; the first null leaves the block with id naming that view.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.include_calendar;
      // Looked up as a plain View because only its presence is checked here; its contents are left
      // to the nested binding's bind.
      View includeCalendar = ViewBindings.findChildViewById(rootView, id);
      if (includeCalendar == null) {
        break missingId;
      }
      // The nested bind checks the included root's children and throws its own
      // NullPointerException naming an absent calendar child; that exception leaves this method at
      // once, so later ids such as rv2 are not checked.
      Ec16IncludeCalendarBinding binding_includeCalendar = Ec16IncludeCalendarBinding.bind(includeCalendar);

      id = R.id.iv_sign_in;
      TextView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.tv_more1;
      TextView tvMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore1 == null) {
        break missingId;
      }

      id = R.id.iv_cikubaodian;
      TextView ivCikubaodian = ViewBindings.findChildViewById(rootView, id);
      if (ivCikubaodian == null) {
        break missingId;
      }

      id = R.id.iv_kaoyanbaike;
      TextView ivKaoyanbaike = ViewBindings.findChildViewById(rootView, id);
      if (ivKaoyanbaike == null) {
        break missingId;
      }

      id = R.id.tv_more2;
      TextView tvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore2 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new Ec16FragmentHomeBinding((LinearLayout) rootView, ad, binding_includeCalendar, ivSignIn, tvMore1, ivCikubaodian, ivKaoyanbaike, tvMore2, rv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
