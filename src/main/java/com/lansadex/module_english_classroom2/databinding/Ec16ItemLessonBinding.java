/*
 * Holds the five views of one lesson row under a LinearLayout root: three texts and two images.
 * inflate creates the row unattached, adds it to parent when asked, then calls bind. bind looks
 * the views up in declaration order and either returns the holder or throws, naming the first id
 * it could not find.
 */
package com.lansadex.module_english_classroom2.databinding;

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

import com.lansadex.module_english_classroom2.R;

/**
 * Binding for ec16_item_lesson, one lesson or article row.
 */
public final class Ec16ItemLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTimes;

  @NonNull
  public final ImageView itemPlay;

  @NonNull
  public final TextView itemRead;

  private Ec16ItemLessonBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg, @NonNull TextView itemTitle, @NonNull TextView itemTimes, @NonNull ImageView itemPlay, @NonNull TextView itemRead) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.itemTimes = itemTimes;
    this.itemPlay = itemPlay;
    this.itemRead = itemRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ec16ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ec16ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends the row its layout params here; with a null parent the root's own layout_
    // attributes go unused, as LayoutInflater drops them without a parent.
    View root = inflater.inflate(R.layout.ec16_item_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ec16ItemLessonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so after a break the code below the block names
    // exactly the view that failed; views after it are never looked up.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_times;
      TextView itemTimes = ViewBindings.findChildViewById(rootView, id);
      if (itemTimes == null) {
        break missingId;
      }

      id = R.id.item_play;
      ImageView itemPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemPlay == null) {
        break missingId;
      }

      id = R.id.item_read;
      TextView itemRead = ViewBindings.findChildViewById(rootView, id);
      if (itemRead == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout; any other root throws
      // ClassCastException here, after all five children were found.
      return new Ec16ItemLessonBinding((LinearLayout) rootView, itemImg, itemTitle, itemTimes, itemPlay, itemRead);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; a view
    // missing from a correct layout never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
