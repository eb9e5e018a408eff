/*
 * Wraps layout video_activity_pid_video2 in typed fields: title bar, VideoView, three text views
 * and a container frame under a LinearLayout root. inflate creates the tree and defers to bind.
 * bind finds the six views by id in that order and stops with NullPointerException at the first
 * absent one. The fields are final once built.
 */
package com.zengwl.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.zengwl.module_video.R;

/**
 * Binding for video_activity_pid_video2: the player screen.
 */
public final class VideoActivityPidVideo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final FrameLayout containerView;

  /**
   * Private and called only by bind after all six lookups succeed, so no field is left null.
   */
  private VideoActivityPidVideo2Binding(@NonNull LinearLayout rootView, @NonNull TitleBar2 titleBar, @NonNull VideoView videoView, @NonNull TextView tvPrevious, @NonNull TextView tvOrder, @NonNull TextView tvNext, @NonNull FrameLayout containerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.videoView = videoView;
    this.tvPrevious = tvPrevious;
    this.tvOrder = tvOrder;
    this.tvNext = tvNext;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityPidVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for the root's layout params. Adding to parent happens here, and
   * only when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static VideoActivityPidVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_activity_pid_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityPidVideo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so that, after a break, it is the id that failed. For
    // example, a layout lacking both tv_order and container_view reports tv_order, because the
    // lookup for container_view never runs.
    missingId: {
      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.container_view;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the top view is not a LinearLayout.
      return new VideoActivityPidVideo2Binding((LinearLayout) rootView, titleBar, videoView, tvPrevious, tvOrder, tvNext, containerView);
    }
    // getResourceName gives the full name of the failed id, in the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
