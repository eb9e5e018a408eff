/*
 * Binds the d1128_dialog_language_picker layout to an object exposing its ShapeConstraintLayout
 * root and eight child views, among them a WheelView and a plain View. Both inflate overloads
 * finish in bind, which looks up the ids from iv_change through wheel in field order and only then
 * calls the private constructor. A lookup that returns null stops the sequence and throws a
 * NullPointerException naming that id, so every field of a returned binding is non-null.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.example.module_translate.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class D1128DialogLanguagePickerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivChange;

  /**
   * A plain LinearLayout in this layout, while the activity binding types its view with the same
   * id as ShapeLinearLayout; each binding follows its own layout, so the two fields are not
   * interchangeable.
   */
  @NonNull
  public final LinearLayout lTranslateContent;

  @NonNull
  public final TextView tvLanguageFrom;

  @NonNull
  public final TextView tvLanguageTo;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View vLine;

  /**
   * WheelView comes from the com.github.gzuliyujiang wheelview library; this class only finds it
   * and sets nothing on it.
   */
  @NonNull
  public final WheelView wheel;

  private D1128DialogLanguagePickerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivChange, @NonNull LinearLayout lTranslateContent,
      @NonNull TextView tvLanguageFrom, @NonNull TextView tvLanguageTo,
      @NonNull ShapeTextView tvOk, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.lTranslateContent = lTranslateContent;
    this.tvLanguageFrom = tvLanguageFrom;
    this.tvLanguageTo = tvLanguageTo;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1128DialogLanguagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1128DialogLanguagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the ShapeConstraintLayout root rather than the
    // parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.d1128_dialog_language_picker, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1128DialogLanguagePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before every lookup, after a break it names the first missing view in
    // order; if only wheel is missing, all seven earlier lookups succeed and id ends as
    // R.id.wheel.
    missingId: {
      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.l_translate_content;
      LinearLayout lTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (lTranslateContent == null) {
        break missingId;
      }

      id = R.id.tv_language_from;
      TextView tvLanguageFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageFrom == null) {
        break missingId;
      }

      id = R.id.tv_language_to;
      TextView tvLanguageTo = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTo == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if rootView is not a ShapeConstraintLayout.
      return new D1128DialogLanguagePickerBinding((ShapeConstraintLayout) rootView, ivChange,
          lTranslateContent, tvLanguageFrom, tvLanguageTo, tvOk, tvTitle, vLine, wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
