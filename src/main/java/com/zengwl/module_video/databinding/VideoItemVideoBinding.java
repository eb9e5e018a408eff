/*
 * Wraps layout video_item_video in typed fields: an ImageView cover and a TextView title under a
 * LinearLayout root. bind finds both by id, cover first, and throws naming the first it cannot
 * find; inflate builds the row and passes its root to bind.
 */
package com.zengwl.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zengwl.module_video.R;

/**
 * Binding for video_item_video, one row of a video list.
 */
public final class VideoItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private and used only by bind, once both views are found.
   */
  private VideoItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemCover, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends only layout params to the inflated row; the row is attached here when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static VideoItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so if item_cover is found and item_title is not, the message
    // names item_title.
    missingId: {
      id = R.id.item_cover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The row's top view must be a LinearLayout, else the cast throws.
      return new VideoItemVideoBinding((LinearLayout) rootView, itemCover, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
