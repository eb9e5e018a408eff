/*
 * Wraps the view tree of the d1128_activity_translate_text layout in an object that exposes its
 * ConstraintLayout root and twelve child views as final fields. Both inflate overloads end in
 * bind, and a caller holding an already inflated tree can call bind directly. bind resolves each
 * id in a fixed order and calls the private constructor only after every view is found. A missing
 * view aborts with a NullPointerException naming it, so a returned instance never holds a null
 * field.
 */
package com.example.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_translate.R;

public final class D1128ActivityTranslateTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ShapeLinearLayout lTranslate;

  @NonNull
  public final ShapeLinearLayout lTranslateContent;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvBoFangFrom;

  @NonNull
  public final TextView tvBoFangTo;

  /**
   * Typed as AppCompatEditText, so its text can be edited, even though its name carries the same
   * tv prefix as the TextView fields.
   */
  @NonNull
  public final AppCompatEditText tvFrom;

  @NonNull
  public final TextView tvFuZhi;

  @NonNull
  public final ShapeTextView tvLanguageFrom;

  @NonNull
  public final ShapeTextView tvLanguageTo;

  @NonNull
  public final TextView tvTo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private D1128ActivityTranslateTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ImageView ivChange,
      @NonNull ShapeLinearLayout lTranslate, @NonNull ShapeLinearLayout lTranslateContent,
      @NonNull TitleBar2 titleBar, @NonNull TextView tvBoFangFrom, @NonNull TextView tvBoFangTo,
      @NonNull AppCompatEditText tvFrom, @NonNull TextView tvFuZhi,
      @NonNull ShapeTextView tvLanguageFrom, @NonNull ShapeTextView tvLanguageTo,
      @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivChange = ivChange;
    this.lTranslate = lTranslate;
    this.lTranslateContent = lTranslateContent;
    this.titleBar = titleBar;
    this.tvBoFangFrom = tvBoFangFrom;
    this.tvBoFangTo = tvBoFangTo;
    this.tvFrom = tvFrom;
    this.tvFuZhi = tvFuZhi;
    this.tvLanguageFrom = tvLanguageFrom;
    this.tvLanguageTo = tvLanguageTo;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1128ActivityTranslateTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must place itself, for example with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1128ActivityTranslateTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater would return the parent instead
    // of the layout root, and bind would then search and cast the wrong view; the parent still
    // lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.d1128_activity_translate_text, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1128ActivityTranslateTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves this
    // labelled block, id still holds the missing view; lookups follow field order, so if tv_from
    // and tv_to were both absent only tv_from is reported.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.l_translate;
      ShapeLinearLayout lTranslate = ViewBindings.findChildViewById(rootView, id);
      if (lTranslate == null) {
        break missingId;
      }

      id = R.id.l_translate_content;
      ShapeLinearLayout lTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (lTranslateContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_boFang_from;
      TextView tvBoFangFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvBoFangFrom == null) {
        break missingId;
      }

      id = R.id.tv_boFang_to;
      TextView tvBoFangTo = ViewBindings.findChildViewById(rootView, id);
      if (tvBoFangTo == null) {
        break missingId;
      }

      id = R.id.tv_from;
      AppCompatEditText tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_fuZhi;
      TextView tvFuZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvFuZhi == null) {
        break missingId;
      }

      id = R.id.tv_language_from;
      ShapeTextView tvLanguageFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageFrom == null) {
        break missingId;
      }

      id = R.id.tv_language_to;
      ShapeTextView tvLanguageTo = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTo == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout, such as a root from another layout.
      return new D1128ActivityTranslateTextBinding((ConstraintLayout) rootView, adFlow, ivChange,
          lTranslate, lTranslateContent, titleBar, tvBoFangFrom, tvBoFangTo, tvFrom, tvFuZhi,
          tvLanguageFrom, tvLanguageTo, tvTo);
    }
    // getResourceName turns the int id back into its package:id/name form, so a missing tv_to
    // yields a message ending in id/tv_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
