/*
 * Pairs the root of ec_activity_word_book with its TabLayout and ViewPager2 so callers can wire
 * tabs to pages through typed fields. bind finds tab first, then viewpager, and throws on the
 * first absent one, so a binding never holds only one of the two.
 */
package com.lansadex.module_english_classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import com.lansadex.module_english_classroom.R;

/**
 * Binding for ec_activity_word_book, whose root must be a LinearLayout holding tab, viewpager.
 */
public final class EcActivityWordBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TabLayout: a view with this ID of another type fails the cast in bind.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpager;

  private EcActivityWordBookBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tab, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcActivityWordBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcActivityWordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind searches, not parent;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.ec_activity_word_book, parent, false);
    if (attachToParent) {
      // Needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcActivityWordBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Both views were found; the root cast throws if the layout root is not a LinearLayout.
      return new EcActivityWordBookBinding((LinearLayout) rootView, tab, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing viewpager with tab present gives a message naming viewpager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
