/*
 * Holds typed references to the views of the d1128_activity_translate_camera1 layout: a
 * LinearLayout root and twenty-one children, among them a CameraX PreviewView, several ImageViews,
 * nested layouts and two TextViews. A caller either inflates the layout through an inflate
 * overload or passes an already inflated root to bind. Both paths end in bind, which looks up
 * every child by id and builds an instance only when all of them are found. Instances are
 * immutable, so callers read the public fields directly and need no further setup calls.
 */
package com.example.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_translate.R;

public final class D1128ActivityTranslateCamera1Binding implements ViewBinding {
  /**
   * The root of the inflated layout, reachable only through getRoot. bind casts it to
   * LinearLayout, so the top-level element of the layout must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivClipBottomLeft;

  @NonNull
  public final ImageView ivClipBottomRight;

  @NonNull
  public final ImageView ivClipTopLeft;

  @NonNull
  public final ImageView ivClipTopRight;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final ConstraintLayout lClipBg;

  @NonNull
  public final ShapeLinearLayout lClipMask;

  @NonNull
  public final ConstraintLayout lEdit;

  @NonNull
  public final LinearLayout lEditBottom;

  @NonNull
  public final LinearLayout lTake;

  @NonNull
  public final ShapeLinearLayout lTranslate;

  @NonNull
  public final LinearLayout lTranslateContent;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvLanguageFrom;

  @NonNull
  public final TextView tvLanguageTo;

  /**
   * Private, so only bind can create an instance, and only after it has found every view; no field
   * is ever null. The parameter order must match the argument order in bind's return statement,
   * and adding a view means changing the field, this constructor and bind together.
   */
  private D1128ActivityTranslateCamera1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ImageView ivAlbum, @NonNull ImageView ivChange,
      @NonNull ImageView ivClipBottomLeft, @NonNull ImageView ivClipBottomRight,
      @NonNull ImageView ivClipTopLeft, @NonNull ImageView ivClipTopRight,
      @NonNull ImageView ivEdit, @NonNull ImageView ivLight, @NonNull ImageView ivTake,
      @NonNull ConstraintLayout lClipBg, @NonNull ShapeLinearLayout lClipMask,
      @NonNull ConstraintLayout lEdit, @NonNull LinearLayout lEditBottom,
      @NonNull LinearLayout lTake, @NonNull ShapeLinearLayout lTranslate,
      @NonNull LinearLayout lTranslateContent, @NonNull PreviewView preview,
      @NonNull TitleBar2 titleBar, @NonNull TextView tvLanguageFrom,
      @NonNull TextView tvLanguageTo) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivAlbum = ivAlbum;
    this.ivChange = ivChange;
    this.ivClipBottomLeft = ivClipBottomLeft;
    this.ivClipBottomRight = ivClipBottomRight;
    this.ivClipTopLeft = ivClipTopLeft;
    this.ivClipTopRight = ivClipTopRight;
    this.ivEdit = ivEdit;
    this.ivLight = ivLight;
    this.ivTake = ivTake;
    this.lClipBg = lClipBg;
    this.lClipMask = lClipMask;
    this.lEdit = lEdit;
    this.lEditBottom = lEditBottom;
    this.lTake = lTake;
    this.lTranslate = lTranslate;
    this.lTranslateContent = lTranslateContent;
    this.preview = preview;
    this.titleBar = titleBar;
    this.tvLanguageFrom = tvLanguageFrom;
    this.tvLanguageTo = tvLanguageTo;
  }

  /**
   * Returns the same view that was passed to bind, the LinearLayout that contains every other
   * bound view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static D1128ActivityTranslateCamera1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root gets layout params that suit it. The
   * inflater is always told not to attach, and attaching happens below through addView. If
   * attachToParent is true, parent must be non-null, otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static D1128ActivityTranslateCamera1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d1128_activity_translate_camera1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one missing. For example,
   * if iv_change is absent, id stays R.id.iv_change and the break skips the constructor. The
   * message then names iv_change even if later ids are also missing.
   */
  @NonNull
  public static D1128ActivityTranslateCamera1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Labeled block: a break leaves it with id still set to the failed lookup. The code after the
    // block therefore runs only on failure, because the success path returns from inside the
    // block.
    missingId: {
      id = R.id.ad_flow;
      // Each lookup searches the views under rootView and returns null when the id is absent.
      // Because of the typed assignment, a view of the wrong class with this id causes a
      // ClassCastException rather than a missing-view error.
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_clip_bottom_left;
      ImageView ivClipBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivClipBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_clip_bottom_right;
      ImageView ivClipBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivClipBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_clip_top_left;
      ImageView ivClipTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivClipTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_clip_top_right;
      ImageView ivClipTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivClipTopRight == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_take;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.l_clip_bg;
      ConstraintLayout lClipBg = ViewBindings.findChildViewById(rootView, id);
      if (lClipBg == null) {
        break missingId;
      }

      id = R.id.l_clip_mask;
      ShapeLinearLayout lClipMask = ViewBindings.findChildViewById(rootView, id);
      if (lClipMask == null) {
        break missingId;
      }

      id = R.id.l_edit;
      ConstraintLayout lEdit = ViewBindings.findChildViewById(rootView, id);
      if (lEdit == null) {
        break missingId;
      }

      id = R.id.l_edit_bottom;
      LinearLayout lEditBottom = ViewBindings.findChildViewById(rootView, id);
      if (lEditBottom == null) {
        break missingId;
      }

      id = R.id.l_take;
      LinearLayout lTake = ViewBindings.findChildViewById(rootView, id);
      if (lTake == null) {
        break missingId;
      }

      id = R.id.l_translate;
      ShapeLinearLayout lTranslate = ViewBindings.findChildViewById(rootView, id);
      if (lTranslate == null) {
        break missingId;
      }

      id = R.id.l_translate_content;
      LinearLayout lTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (lTranslateContent == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // This cast throws a ClassCastException if the root is not a LinearLayout, even after every
      // child has been found.
      return new D1128ActivityTranslateCamera1Binding((LinearLayout) rootView, adFlow, ivAlbum,
          ivChange, ivClipBottomLeft, ivClipBottomRight, ivClipTopLeft, ivClipTopRight, ivEdit,
          ivLight, ivTake, lClipBg, lClipMask, lEdit, lEditBottom, lTake, lTranslate,
          lTranslateContent, preview, titleBar, tvLanguageFrom, tvLanguageTo);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
