/*
 * Holds the views of this layout: an ad frame, the nested add form, a title image, the plan list
 * and four text controls. bind checks ad, then the include, then the rest in order. It returns the
 * holder only when all eight are found, and otherwise throws with the resource name of the first
 * one missing. The two inflate overloads differ only in the parent they pass, and both end in
 * bind.
 */
package com.lansadex.module_study_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_study_plan.R;

/**
 * Binding for fragment_learn_plan, whose root must be a LinearLayout; its own tv_add comes before
 * the included form in the tree, so the lookup finds it first.
 */
public final class FragmentLearnPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final LayoutAddLearnPlanBinding included;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvLearnPlan;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDaKa;

  @NonNull
  public final TextView tvLearnDay;

  @NonNull
  public final TextView tvMore;

  private FragmentLearnPlanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ad,
      @NonNull LayoutAddLearnPlanBinding included,
      @NonNull ImageView ivTitle,
      @NonNull RecyclerView rvLearnPlan,
      @NonNull TextView tvAdd,
      @NonNull TextView tvDaKa,
      @NonNull TextView tvLearnDay,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ad = ad;
    this.included = included;
    this.ivTitle = ivTitle;
    this.rvLearnPlan = rvLearnPlan;
    this.tvAdd = tvAdd;
    this.tvDaKa = tvDaKa;
    this.tvLearnDay = tvLearnDay;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching happens solely
    // through addView, only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_learn_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives every failed lookup one shared exit: break leaves it with id still
    // holding the id that failed, and the lines after the block build the message.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested binding is created here, before iv_title is looked up, so a broken form stops
      // the whole bind.
      LayoutAddLearnPlanBinding binding_included = LayoutAddLearnPlanBinding.bind(included);

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv_learn_plan;
      RecyclerView rvLearnPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvLearnPlan == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_da_ka;
      TextView tvDaKa = ViewBindings.findChildViewById(rootView, id);
      if (tvDaKa == null) {
        break missingId;
      }

      // Example: without tv_learn_day in the layout, every lookup up to tv_da_ka succeeds, id now
      // holds tv_learn_day, the null check breaks out and the thrown message names tv_learn_day.
      id = R.id.tv_learn_day;
      TextView tvLearnDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnDay == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new FragmentLearnPlanBinding((LinearLayout) rootView, ad, binding_included, ivTitle, rvLearnPlan, tvAdd, tvDaKa, tvLearnDay, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
