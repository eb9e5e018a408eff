/*
 * Gives typed access to the views of activity_long_image_loader: the LinearLayout root, a
 * TitleBar2 and the FrameLayout container_view. Both inflate overloads inflate the layout without
 * attaching, add it to parent if asked, and hand the root to bind. bind finds each child by id and
 * builds the binding only when all are present, so every field of an instance holds a view.
 */
package com.lansadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.R;
import com.lansadex.lib_base.widget.TitleBar2;

/**
 * Binding for activity_long_image_loader: a title bar over the container of LongImageLoaderFragment.
 */
public final class ActivityLongImageLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final FrameLayout containerView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityLongImageLoaderBinding(@NonNull LinearLayout rootView, @NonNull TitleBar2 titleBar, @NonNull FrameLayout containerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongImageLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below, so root is the layout's own root view, which
    // bind casts; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_long_image_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongImageLoaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before searching, so a break leaves id naming the missing view; for
    // example, with container_view absent the break comes at the second check, with id =
    // R.id.container_view.
    missingId: {
      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.container_view;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a LinearLayout.
      return new ActivityLongImageLoaderBinding((LinearLayout) rootView, titleBar, containerView);
    }
    // getResourceName turns the failing id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
