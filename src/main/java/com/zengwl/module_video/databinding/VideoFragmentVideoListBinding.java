/*
 * The layout video_fragment_video_list is a bare RecyclerView, so this binding has no view fields.
 * bind only checks the root and casts it, and both inflate methods end there.
 */
package com.zengwl.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zengwl.module_video.R;

/**
 * Binding for video_fragment_video_list, whose root is the RecyclerView of the videos.
 */
public final class VideoFragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private VideoFragmentVideoListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentVideoListBinding bind(@NonNull View rootView) {
    // Checked despite the non-null annotation, since casting null would succeed and leave a
    // binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new VideoFragmentVideoListBinding((RecyclerView) rootView);
  }
}
