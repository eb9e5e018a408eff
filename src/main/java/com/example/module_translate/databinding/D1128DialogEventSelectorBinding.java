/*
 * Binds the d1128_dialog_event_selector layout, whose root is a ShapeLinearLayout, to three
 * TextView fields: tvDelete, tvEdit and tvReplace. inflate either leaves the root detached or adds
 * it to the given parent, then passes it to bind. bind checks the three ids in that order and
 * throws a NullPointerException naming the first absent one, so a returned binding never has null
 * fields.
 */
package com.example.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.example.module_translate.R;

public final class D1128DialogEventSelectorBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvReplace;

  private D1128DialogEventSelectorBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1128DialogEventSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1128DialogEventSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own ShapeLinearLayout root, which
    // bind casts; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.d1128_dialog_event_selector, parent, false);
    // parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1128DialogEventSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ShapeLinearLayout, even though
      // all three children were found.
      return new D1128DialogEventSelectorBinding((ShapeLinearLayout) rootView, tvDelete, tvEdit,
          tvReplace);
    }
    // For a missing tv_edit the message ends in id/tv_edit, taken from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
