/*
 * Holds the views of this screen: an ad frame, the nested add-form binding, two text buttons, a
 * list and a date text. bind looks them up in declaration order and stops at the first missing id,
 * throwing with that id's name. The included form is bound through LayoutAddLearnPlanBinding.bind
 * before the remaining lookups run. inflate creates the layout unattached, adds it to parent when
 * asked, then calls bind.
 */
package com.lansadex.module_study_plan.databinding;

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

import com.lansadex.module_study_plan.R;

/**
 * Binding for activity_more_learn_plan, whose root must be a LinearLayout; its own tv_date comes
 * before the included form in the tree, so the lookup finds it first.
 */
public final class ActivityMoreLearnPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final LayoutAddLearnPlanBinding included;

  @NonNull
  public final TextView ivAddPlan;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  private ActivityMoreLearnPlanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ad,
      @NonNull LayoutAddLearnPlanBinding included,
      @NonNull TextView ivAddPlan,
      @NonNull TextView ivBack,
      @NonNull RecyclerView rv,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ad = ad;
    this.included = included;
    this.ivAddPlan = ivAddPlan;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; the one-argument overload avoids
    // that by passing null and false.
    View root = inflater.inflate(R.layout.activity_more_learn_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreLearnPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.included;
      // The view found is the include's root, which the nested bind casts to LinearLayout and
      // searches for the form's five views.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // If the form lacks one of its views, the exception is thrown here and names the form's id,
      // so iv_add_plan, iv_back, rv and tv_date are never looked up.
      LayoutAddLearnPlanBinding binding_included = LayoutAddLearnPlanBinding.bind(included);

      id = R.id.iv_add_plan;
      TextView ivAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPlan == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Once this constructor runs, every field is non-null; the root cast requires the layout's
      // root to be a LinearLayout.
      return new ActivityMoreLearnPlanBinding((LinearLayout) rootView, ad, binding_included, ivAddPlan, ivBack, rv, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
