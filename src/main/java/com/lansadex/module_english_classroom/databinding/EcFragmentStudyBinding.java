/*
 * Typed references to the ten views of ec_fragment_study under a LinearLayout root: eight text
 * views, a TabLayout and a ViewPager2. inflate builds the tree and bind looks up every ID in
 * declaration order, from iv1_yixuexi to viewpager, throwing at the first one missing, so a
 * returned binding has all ten fields set. The fields are final and never reassigned after the
 * constructor.
 */
package com.lansadex.module_english_classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import com.lansadex.module_english_classroom.R;

/**
 * Binding for ec_fragment_study, whose root must be a LinearLayout holding iv1_yixuexi, iv2_daixuexi, iv3_shengciben, iv4_dancizijian, iv_title, st_change_plan, st_search, st_start, tab, viewpager.
 */
public final class EcFragmentStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iv1Yixuexi;

  @NonNull
  public final TextView iv2Daixuexi;

  @NonNull
  public final TextView iv3Shengciben;

  @NonNull
  public final TextView iv4Dancizijian;

  /**
   * Typed TextView: whatever view the layout gives iv_title must be a TextView, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final TextView stChangePlan;

  @NonNull
  public final TextView stSearch;

  @NonNull
  public final TextView stStart;

  /**
   * tab and viewpager come last in the lookup order, so their absence is reported only when all
   * eight text views were found.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private: the ten views reach it only through bind.
   */
  private EcFragmentStudyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iv1Yixuexi, @NonNull TextView iv2Daixuexi, @NonNull TextView iv3Shengciben,
      @NonNull TextView iv4Dancizijian, @NonNull TextView ivTitle, @NonNull TextView stChangePlan,
      @NonNull TextView stSearch, @NonNull TextView stStart, @NonNull TabLayout tab, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.iv1Yixuexi = iv1Yixuexi;
    this.iv2Daixuexi = iv2Daixuexi;
    this.iv3Shengciben = iv3Shengciben;
    this.iv4Dancizijian = iv4Dancizijian;
    this.ivTitle = ivTitle;
    this.stChangePlan = stChangePlan;
    this.stSearch = stSearch;
    this.stStart = stStart;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcFragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcFragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root for bind rather than parent, which it
    // would return if attaching here.
    View root = inflater.inflate(R.layout.ec_fragment_study, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcFragmentStudyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is overwritten before each lookup so the failure message can name the one that failed.
      id = R.id.iv1_yixuexi;
      TextView iv1Yixuexi = ViewBindings.findChildViewById(rootView, id);
      if (iv1Yixuexi == null) {
        break missingId;
      }

      id = R.id.iv2_daixuexi;
      TextView iv2Daixuexi = ViewBindings.findChildViewById(rootView, id);
      if (iv2Daixuexi == null) {
        break missingId;
      }

      id = R.id.iv3_shengciben;
      TextView iv3Shengciben = ViewBindings.findChildViewById(rootView, id);
      if (iv3Shengciben == null) {
        break missingId;
      }

      id = R.id.iv4_dancizijian;
      TextView iv4Dancizijian = ViewBindings.findChildViewById(rootView, id);
      if (iv4Dancizijian == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Reaching this lookup means the first five IDs were all found.
      id = R.id.st_change_plan;
      TextView stChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (stChangePlan == null) {
        break missingId;
      }

      id = R.id.st_search;
      TextView stSearch = ViewBindings.findChildViewById(rootView, id);
      if (stSearch == null) {
        break missingId;
      }

      id = R.id.st_start;
      TextView stStart = ViewBindings.findChildViewById(rootView, id);
      if (stStart == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Last lookup; its failure means the other nine views were found.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the fragment layout's root is not a
      // LinearLayout.
      return new EcFragmentStudyBinding((LinearLayout) rootView, iv1Yixuexi, iv2Daixuexi, iv3Shengciben, iv4Dancizijian, ivTitle, stChangePlan, stSearch, stStart, tab, viewpager);
    }
    // With st_search absent, for example, six lookups succeeded and the message names st_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
