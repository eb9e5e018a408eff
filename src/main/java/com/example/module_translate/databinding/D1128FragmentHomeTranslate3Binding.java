/*
 * Binds layout d1128_fragment_home_translate3, whose root is a ConstraintLayout, to fifteen typed
 * fields covering a text input pair, several image views, nested layouts and a row of text views.
 * Inflation goes through the two inflate methods, which both end in bind. bind resolves every id
 * in declaration order and builds the instance only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id. Once built, the binding only holds references;
 * it keeps no other state and changes nothing in the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.example.module_translate.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class D1128FragmentHomeTranslate3Binding implements ViewBinding {
  /**
   * Set by the cast in bind; inflating a layout whose root is not a ConstraintLayout throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final TextInputEditText etvSearch;

  @NonNull
  public final ImageView ivPaiZhaoFanYi;

  @NonNull
  public final ImageView ivSelectLanguage;

  @NonNull
  public final ImageView ivYuYinFanYi;

  @NonNull
  public final TextInputLayout lSearch;

  /**
   * A ConstraintLayout inside the tree, separate from rootView; it is found by its own id like
   * every other field.
   */
  @NonNull
  public final ConstraintLayout lTopContent;

  @NonNull
  public final ShapeLinearLayout lTranslate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGengDuo;

  @NonNull
  public final TextView tvMeiRiYiJuEn;

  @NonNull
  public final TextView tvMeiRiYiJuZh;

  @NonNull
  public final TextView tvZhToEn;

  @NonNull
  public final TextView tvZhToJa;

  @NonNull
  public final TextView tvZhToKo;

  /**
   * Private so that the null checks in bind cannot be bypassed; every argument arrives already
   * verified.
   */
  private D1128FragmentHomeTranslate3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull TextInputEditText etvSearch,
      @NonNull ImageView ivPaiZhaoFanYi, @NonNull ImageView ivSelectLanguage,
      @NonNull ImageView ivYuYinFanYi, @NonNull TextInputLayout lSearch,
      @NonNull ConstraintLayout lTopContent, @NonNull ShapeLinearLayout lTranslate,
      @NonNull TextView tvDate, @NonNull TextView tvGengDuo, @NonNull TextView tvMeiRiYiJuEn,
      @NonNull TextView tvMeiRiYiJuZh, @NonNull TextView tvZhToEn, @NonNull TextView tvZhToJa,
      @NonNull TextView tvZhToKo) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvSearch = etvSearch;
    this.ivPaiZhaoFanYi = ivPaiZhaoFanYi;
    this.ivSelectLanguage = ivSelectLanguage;
    this.ivYuYinFanYi = ivYuYinFanYi;
    this.lSearch = lSearch;
    this.lTopContent = lTopContent;
    this.lTranslate = lTranslate;
    this.tvDate = tvDate;
    this.tvGengDuo = tvGengDuo;
    this.tvMeiRiYiJuEn = tvMeiRiYiJuEn;
    this.tvMeiRiYiJuZh = tvMeiRiYiJuZh;
    this.tvZhToEn = tvZhToEn;
    this.tvZhToJa = tvZhToJa;
    this.tvZhToKo = tvZhToKo;
  }

  /**
   * Always the root the binding was built from, never a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so the returned root has no container
   * LayoutParams and is not in any hierarchy.
   */
  @NonNull
  public static D1128FragmentHomeTranslate3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1128FragmentHomeTranslate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: inflating with attach false returns the layout's root
    // itself, and the parent is used only to build that root's LayoutParams.
    View root = inflater.inflate(R.layout.d1128_fragment_home_translate3, parent, false);
    // The caller's request to attach is honoured by hand here, which needs a non-null parent,
    // since a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, as long as every required id exists below rootView.
   */
  @NonNull
  public static D1128FragmentHomeTranslate3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Breaking out of this block jumps past the return to the lines that report id, which by then
    // names the lookup that failed.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      // The editable field and its TextInputLayout container (l_search) are separate lookups;
      // either missing stops binding.
      id = R.id.etv_search;
      TextInputEditText etvSearch = ViewBindings.findChildViewById(rootView, id);
      if (etvSearch == null) {
        break missingId;
      }

      // Order matters only for reporting: if both iv_paiZhaoFanYi and tv_date are absent, the
      // break here fires first and tv_date is never checked.
      id = R.id.iv_paiZhaoFanYi;
      ImageView ivPaiZhaoFanYi = ViewBindings.findChildViewById(rootView, id);
      if (ivPaiZhaoFanYi == null) {
        break missingId;
      }

      id = R.id.iv_selectLanguage;
      ImageView ivSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectLanguage == null) {
        break missingId;
      }

      id = R.id.iv_yuYinFanYi;
      ImageView ivYuYinFanYi = ViewBindings.findChildViewById(rootView, id);
      if (ivYuYinFanYi == null) {
        break missingId;
      }

      id = R.id.l_search;
      TextInputLayout lSearch = ViewBindings.findChildViewById(rootView, id);
      if (lSearch == null) {
        break missingId;
      }

      id = R.id.l_top_content;
      ConstraintLayout lTopContent = ViewBindings.findChildViewById(rootView, id);
      if (lTopContent == null) {
        break missingId;
      }

      id = R.id.l_translate;
      ShapeLinearLayout lTranslate = ViewBindings.findChildViewById(rootView, id);
      if (lTranslate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gengDuo;
      TextView tvGengDuo = ViewBindings.findChildViewById(rootView, id);
      if (tvGengDuo == null) {
        break missingId;
      }

      id = R.id.tv_meiRiYiJu_en;
      TextView tvMeiRiYiJuEn = ViewBindings.findChildViewById(rootView, id);
      if (tvMeiRiYiJuEn == null) {
        break missingId;
      }

      id = R.id.tv_meiRiYiJu_zh;
      TextView tvMeiRiYiJuZh = ViewBindings.findChildViewById(rootView, id);
      if (tvMeiRiYiJuZh == null) {
        break missingId;
      }

      id = R.id.tv_zhToEn;
      TextView tvZhToEn = ViewBindings.findChildViewById(rootView, id);
      if (tvZhToEn == null) {
        break missingId;
      }

      id = R.id.tv_zhToJa;
      TextView tvZhToJa = ViewBindings.findChildViewById(rootView, id);
      if (tvZhToJa == null) {
        break missingId;
      }

      id = R.id.tv_zhToKo;
      TextView tvZhToKo = ViewBindings.findChildViewById(rootView, id);
      if (tvZhToKo == null) {
        break missingId;
      }

      // All fifteen lookups succeeded when control reaches this line, so the binding is complete
      // and non-null throughout.
      return new D1128FragmentHomeTranslate3Binding((ConstraintLayout) rootView, adFlow, etvSearch,
          ivPaiZhaoFanYi, ivSelectLanguage, ivYuYinFanYi, lSearch, lTopContent, lTranslate, tvDate,
          tvGengDuo, tvMeiRiYiJuEn, tvMeiRiYiJuZh, tvZhToEn, tvZhToJa, tvZhToKo);
    }
    // Resolves the failed numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a mismatch between layout and binding surfaces immediately at bind time rather
    // than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
