/*
 * Holds the add-plan form's title input, its date and time texts, and its add and cancel buttons.
 * ActivityMoreLearnPlanBinding and FragmentLearnPlanBinding both call bind here with their
 * include's root, and inflate can create the form on its own. bind checks the five ids in order
 * and throws with the name of the first one missing.
 */
package com.lansadex.module_study_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_study_plan.R;

/**
 * Binding for layout_add_learn_plan, the add form included by the plan screens; its root is a LinearLayout.
 */
public final class LayoutAddLearnPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLearnTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  private LayoutAddLearnPlanBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLearnTitle,
      @NonNull TextView tvAdd,
      @NonNull TextView tvCancel,
      @NonNull TextView tvDate,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etLearnTitle = etLearnTitle;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView makes the attach explicit, and bind runs on
    // the same root either way.
    View root = inflater.inflate(R.layout.layout_add_learn_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddLearnPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because this runs against the include's root, ids such as tv_date and tv_add are searched
    // only inside the form, never in the surrounding screen, which has views with the same ids.
    missingId: {
      id = R.id.et_learn_title;
      EditText etLearnTitle = ViewBindings.findChildViewById(rootView, id);
      if (etLearnTitle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All five views were found, so every field is non-null; the cast needs the form's root to
      // be a LinearLayout.
      return new LayoutAddLearnPlanBinding((LinearLayout) rootView, etLearnTitle, tvAdd, tvCancel, tvDate, tvTime);
    }
    // Example: a form missing tv_cancel breaks out after tv_add is found, and the message names
    // tv_cancel's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
