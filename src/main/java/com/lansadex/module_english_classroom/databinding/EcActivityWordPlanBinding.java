/*
 * Typed references to ec_activity_word_plan: two RadioGroups and a text view under a LinearLayout
 * root. bind looks up rg_book, rg_plan and tv_save in that order and throws at the first missing
 * one, so callers that get a binding can use all three fields without null checks.
 */
package com.lansadex.module_english_classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_english_classroom.R;

/**
 * Binding for ec_activity_word_plan, whose root must be a LinearLayout holding rg_book, rg_plan, tv_save.
 */
public final class EcActivityWordPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view with ID rg_book that is not a RadioGroup makes bind throw ClassCastException.
   */
  @NonNull
  public final RadioGroup rgBook;

  @NonNull
  public final RadioGroup rgPlan;

  @NonNull
  public final TextView tvSave;

  /**
   * Only reached from bind, once all three views are found.
   */
  private EcActivityWordPlanBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgBook, @NonNull RadioGroup rgPlan, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rgBook = rgBook;
    this.rgPlan = rgPlan;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcActivityWordPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcActivityWordPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind searches, while parent supplies
    // layout params.
    View root = inflater.inflate(R.layout.ec_activity_word_plan, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcActivityWordPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rg_book;
      RadioGroup rgBook = ViewBindings.findChildViewById(rootView, id);
      if (rgBook == null) {
        break missingId;
      }

      id = R.id.rg_plan;
      RadioGroup rgPlan = ViewBindings.findChildViewById(rootView, id);
      if (rgPlan == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast throws if the layout root is not a LinearLayout.
      return new EcActivityWordPlanBinding((LinearLayout) rootView, rgBook, rgPlan, tvSave);
    }
    // With rg_book and rg_plan present but no tv_save, id is tv_save's and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
