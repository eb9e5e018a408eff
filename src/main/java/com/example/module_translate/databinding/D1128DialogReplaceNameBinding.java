/*
 * Binds the d1128_dialog_replace_name layout to an object holding its ConstraintLayout root, the
 * AppCompatEditText etv and the views tvCancel, tvOk and tvTitle. inflate optionally adds the root
 * to a parent and then calls bind. bind finds the four ids in that order and throws a
 * NullPointerException naming the first one absent, so no field of a returned binding is null.
 */
package com.example.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.module_translate.R;

public final class D1128DialogReplaceNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etv is the only editable view bound here.
   */
  @NonNull
  public final AppCompatEditText etv;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private D1128DialogReplaceNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etv, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etv = etv;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1128DialogReplaceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1128DialogReplaceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ConstraintLayout root rather than the
    // parent, which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.d1128_dialog_replace_name, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1128DialogReplaceNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With etv present but tv_ok missing, the break leaves id at R.id.tv_ok, and the message names
    // tv_ok even if tv_title is missing too.
    missingId: {
      id = R.id.etv;
      AppCompatEditText etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException here if rootView is not a ConstraintLayout.
      return new D1128DialogReplaceNameBinding((ConstraintLayout) rootView, etv, tvCancel, tvOk,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
