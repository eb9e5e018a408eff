/*
 * Wraps layout activity_jing_xuan_ke_cheng in typed fields. Either inflate builds the view tree
 * and hands its root to bind. bind finds the title bar, ad frame, tab layout and pager by id and
 * throws on the first one that is absent. The fields are final, so a binding keeps the views it
 * found at bind time.
 */
package com.lansadex.module_xueyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansadex.lib_base.widget.TitleBar2;

import com.lansadex.module_xueyingyu.R;

/**
 * Binding for activity_jing_xuan_ke_cheng: the course screen.
 */
public final class ActivityJingXuanKeChengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final TabLayout lTab27b3ff;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private and called only from bind, so every field holds a view that the lookup found.
   */
  private ActivityJingXuanKeChengBinding(@NonNull LinearLayout rootView, @NonNull TitleBar2 titleBar, @NonNull FrameLayout adFlow, @NonNull TabLayout lTab27b3ff, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.adFlow = adFlow;
    this.lTab27b3ff = lTab27b3ff;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingXuanKeChengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to make the root's layout params and attaches nothing; the root
   * is added here when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityJingXuanKeChengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jing_xuan_ke_cheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingXuanKeChengBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores id before searching, so a break leaves id naming the view not found. The
    // first gap in this order is the one reported: with ad_flow and view_pager both absent, the
    // message names ad_flow.
    missingId: {
      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.l_tab_27b3ff;
      TabLayout lTab27b3ff = ViewBindings.findChildViewById(rootView, id);
      if (lTab27b3ff == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws.
      return new ActivityJingXuanKeChengBinding((LinearLayout) rootView, titleBar, adFlow, lTab27b3ff, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
