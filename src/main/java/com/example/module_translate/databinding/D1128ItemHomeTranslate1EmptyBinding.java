/*
 * Binds d1128_item_home_translate1_empty, whose root is a ConstraintLayout and which exposes no
 * child views, so the binding holds only that root. inflate forwards to bind, which only checks
 * for null and casts.
 */
package com.example.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_translate.R;

public final class D1128ItemHomeTranslate1EmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private D1128ItemHomeTranslate1EmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1128ItemHomeTranslate1EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1128ItemHomeTranslate1EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when requested, so the returned view is the layout root, and the
    // parent, if any, only supplies its LayoutParams.
    View root = inflater.inflate(R.layout.d1128_item_home_translate1_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1128ItemHomeTranslate1EmptyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard; the annotation alone
    // does not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the tree's root is not a ConstraintLayout.
    return new D1128ItemHomeTranslate1EmptyBinding((ConstraintLayout) rootView);
  }
}
