/*
 * Binds the list-item layout d1128_item_home_translate1, whose root is a LinearLayout, to four
 * fields: a ShapeableImageView, a plain ImageView and two TextViews. Like the other bindings, both
 * inflate paths end in bind. bind checks the four ids in order and throws naming the first missing
 * one.
 */
package com.example.module_translate.databinding;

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

import com.example.module_translate.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class D1128ItemHomeTranslate1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies all four views after checking them for null.
   */
  private D1128ItemHomeTranslate1Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView iv, @NonNull ImageView ivEvent, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivEvent = ivEvent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root with no container LayoutParams, since the parent is null.
   */
  @NonNull
  public static D1128ItemHomeTranslate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1128ItemHomeTranslate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false even when attaching is requested; the parent, if
    // given, supplies its LayoutParams.
    View root = inflater.inflate(R.layout.d1128_item_home_translate1, parent, false);
    // Needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1128ItemHomeTranslate1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out here, skipping the constructor with id set to the absent view.
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // If both iv_event and tv_title are absent, only iv_event is reported because it is checked
      // first.
      id = R.id.iv_event;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a tree with any other root type.
      return new D1128ItemHomeTranslate1Binding((LinearLayout) rootView, iv, ivEvent, tvDate,
          tvTitle);
    }
    // Converts the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
