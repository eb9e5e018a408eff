/*
 * Wraps the ec_item_word_check layout, whose whole content is one TextView: inflate produces the
 * view and bind casts it and keeps it as the root, with no child lookups.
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
 * Binding for ec_item_word_check, whose root must be a TextView.
 */
public final class EcItemWordCheckBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EcItemWordCheckBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EcItemWordCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcItemWordCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ec_item_word_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcItemWordCheckBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView fails here with ClassCastException; the null check above only
    // catches a null root, which the NonNull annotation does not prevent at runtime.
    return new EcItemWordCheckBinding((TextView) rootView);
  }
}
