/*
 * Binds layout d1128_fragment_home_translate, whose root is a LinearLayout, to thirteen typed
 * fields for its banner images, search input, nested layouts and text views. The inflate overloads
 * create the tree and forward it to bind, and bind can also take a tree from elsewhere. bind
 * fetches each id in turn and stops at the first absent one with a NullPointerException naming it.
 * When all are present, the private constructor stores them, so callers only ever see fully
 * populated bindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.example.module_translate.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class D1128FragmentHomeTranslateBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the other home layouts; bind casts to this type, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final TextInputEditText etvSearch;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivMeiRiYiJuBanner;

  @NonNull
  public final ConstraintLayout lPaiZhaoFanYi;

  @NonNull
  public final TextInputLayout lSearch;

  @NonNull
  public final ShapeLinearLayout lTranslate;

  @NonNull
  public final ConstraintLayout lWenBenFanYi;

  @NonNull
  public final ConstraintLayout lYuYinFanYi;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMeiRiYiJu;

  @NonNull
  public final TextView tvMeiRiYiJuEn;

  @NonNull
  public final TextView tvMeiRiYiJuZh;

  /**
   * Reached only through bind, so no argument can be null once it gets here.
   */
  private D1128FragmentHomeTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull TextInputEditText etvSearch,
      @NonNull ImageView ivBanner, @NonNull ImageView ivMeiRiYiJuBanner,
      @NonNull ConstraintLayout lPaiZhaoFanYi, @NonNull TextInputLayout lSearch,
      @NonNull ShapeLinearLayout lTranslate, @NonNull ConstraintLayout lWenBenFanYi,
      @NonNull ConstraintLayout lYuYinFanYi, @NonNull TextView tvDate, @NonNull TextView tvMeiRiYiJu,
      @NonNull TextView tvMeiRiYiJuEn, @NonNull TextView tvMeiRiYiJuZh) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvSearch = etvSearch;
    this.ivBanner = ivBanner;
    this.ivMeiRiYiJuBanner = ivMeiRiYiJuBanner;
    this.lPaiZhaoFanYi = lPaiZhaoFanYi;
    this.lSearch = lSearch;
    this.lTranslate = lTranslate;
    this.lWenBenFanYi = lWenBenFanYi;
    this.lYuYinFanYi = lYuYinFanYi;
    this.tvDate = tvDate;
    this.tvMeiRiYiJu = tvMeiRiYiJu;
    this.tvMeiRiYiJuEn = tvMeiRiYiJuEn;
    this.tvMeiRiYiJuZh = tvMeiRiYiJuZh;
  }

  /**
   * getRoot narrows ViewBinding's View return type to LinearLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false: the root is left detached and without container
   * LayoutParams.
   */
  @NonNull
  public static D1128FragmentHomeTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1128FragmentHomeTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false yields the layout root itself; the parent, if any, only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.d1128_fragment_home_translate, parent, false);
    // Attachment happens here instead of inside inflate, so root stays the layout root; a null
    // parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs lookups only; each id below must exist somewhere under rootView or binding fails.
   */
  @NonNull
  public static D1128FragmentHomeTranslateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup skip the constructor with one break, leaving id set
    // for the report below.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_search;
      TextInputEditText etvSearch = ViewBindings.findChildViewById(rootView, id);
      if (etvSearch == null) {
        break missingId;
      }

      // Example: a tree with ad_flow and etv_search but no iv_banner breaks here, so the exception
      // names iv_banner even if later ids are also absent.
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_meiRiYiJu_banner;
      ImageView ivMeiRiYiJuBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMeiRiYiJuBanner == null) {
        break missingId;
      }

      // The three ConstraintLayout sections are bound as plain containers; no checks beyond
      // existence and the assigned type are made.
      id = R.id.l_paiZhaoFanYi;
      ConstraintLayout lPaiZhaoFanYi = ViewBindings.findChildViewById(rootView, id);
      if (lPaiZhaoFanYi == null) {
        break missingId;
      }

      id = R.id.l_search;
      TextInputLayout lSearch = ViewBindings.findChildViewById(rootView, id);
      if (lSearch == null) {
        break missingId;
      }

      id = R.id.l_translate;
      ShapeLinearLayout lTranslate = ViewBindings.findChildViewById(rootView, id);
      if (lTranslate == null) {
        break missingId;
      }

      id = R.id.l_wenBenFanYi;
      ConstraintLayout lWenBenFanYi = ViewBindings.findChildViewById(rootView, id);
      if (lWenBenFanYi == null) {
        break missingId;
      }

      id = R.id.l_yuYinFanYi;
      ConstraintLayout lYuYinFanYi = ViewBindings.findChildViewById(rootView, id);
      if (lYuYinFanYi == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_meiRiYiJu;
      TextView tvMeiRiYiJu = ViewBindings.findChildViewById(rootView, id);
      if (tvMeiRiYiJu == null) {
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

      // Only reachable after all thirteen lookups returned non-null values.
      return new D1128FragmentHomeTranslateBinding((LinearLayout) rootView, adFlow, etvSearch,
          ivBanner, ivMeiRiYiJuBanner, lPaiZhaoFanYi, lSearch, lTranslate, lWenBenFanYi,
          lYuYinFanYi, tvDate, tvMeiRiYiJu, tvMeiRiYiJuEn, tvMeiRiYiJuZh);
    }
    // getResourceName gives the package:type/entry form of the id that failed, not the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so the failure appears as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
