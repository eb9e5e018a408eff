/*
 * Binds the activity_setting2 layout, whose ConstraintLayout root holds a FragmentContainerView
 * and a TitleBar2. The inflate overloads inflate the layout and hand its root to bind. bind finds
 * both children by id and throws a NullPointerException naming the first one that is not found.
 */
package com.lansadex.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_setting.R;

public final class ActivitySetting2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView lMain;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivitySetting2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView lMain, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.lMain = lMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does that below. A true attachToParent with a
    // null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetting2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // lMain is checked before titleBar, so when both are missing the error names l_main.
    missingId: {
      id = R.id.l_main;
      FragmentContainerView lMain = ViewBindings.findChildViewById(rootView, id);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ActivitySetting2Binding((ConstraintLayout) rootView, lMain, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
