/*
 * Wraps the ec_item_tab2 layout, a single TextView, so callers get it typed: both inflate
 * overloads inflate the layout and pass the result to bind, which casts it and keeps it as the
 * root.
 */
package com.lansadex.module_english_classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_english_classroom.R;

/**
 * Binding for ec_item_tab2, whose root must be a TextView.
 */
public final class EcItemTab2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EcItemTab2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EcItemTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcItemTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params and the layout's own root comes back for bind; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ec_item_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcItemTab2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EcItemTab2Binding((TextView) rootView);
  }
}
