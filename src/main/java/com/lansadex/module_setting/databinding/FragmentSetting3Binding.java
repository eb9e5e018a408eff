/*
 * Binds the fragment_setting3 layout: a LinearLayout root holding a FrameLayout and six
 * ImageViews. Callers get an instance either from inflate, which inflates the layout and forwards
 * its root, or from bind on a root they already have. bind checks every child by id before the
 * private constructor runs, so a returned instance always has all seven public fields set.
 */
package com.lansadex.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_setting.R;

public final class FragmentSetting3Binding implements ViewBinding {
  /**
   * The root, reached only through getRoot. It must be a LinearLayout because bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivGuanYuWoMen;

  @NonNull
  public final ImageView ivGuangGao;

  @NonNull
  public final ImageView ivQingChuHuanCun;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivYiJianFanKui;

  @NonNull
  public final ImageView ivYinSiZhengCe;

  /**
   * The argument order must match the order in which bind passes the views. Six ImageView
   * parameters sit side by side, so swapping two would still compile but would put the wrong view
   * in each field.
   */
  private FragmentSetting3Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull ImageView ivGuanYuWoMen, @NonNull ImageView ivGuangGao,
      @NonNull ImageView ivQingChuHuanCun, @NonNull ImageView ivTitle,
      @NonNull ImageView ivYiJianFanKui, @NonNull ImageView ivYinSiZhengCe) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivGuanYuWoMen = ivGuanYuWoMen;
    this.ivGuangGao = ivGuangGao;
    this.ivQingChuHuanCun = ivQingChuHuanCun;
    this.ivTitle = ivTitle;
    this.ivYiJianFanKui = ivYiJianFanKui;
    this.ivYinSiZhengCe = ivYinSiZhengCe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetting3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_setting3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetting3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in field order, and the first null leaves id pointing at that view. For example,
    // if the first four lookups succeed and iv_title is missing, the message names iv_title.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_guanYuWoMen;
      ImageView ivGuanYuWoMen = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanYuWoMen == null) {
        break missingId;
      }

      id = R.id.iv_guangGao;
      ImageView ivGuangGao = ViewBindings.findChildViewById(rootView, id);
      if (ivGuangGao == null) {
        break missingId;
      }

      id = R.id.iv_qingChuHuanCun;
      ImageView ivQingChuHuanCun = ViewBindings.findChildViewById(rootView, id);
      if (ivQingChuHuanCun == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_yiJianFanKui;
      ImageView ivYiJianFanKui = ViewBindings.findChildViewById(rootView, id);
      if (ivYiJianFanKui == null) {
        break missingId;
      }

      id = R.id.iv_yinSiZhengCe;
      ImageView ivYinSiZhengCe = ViewBindings.findChildViewById(rootView, id);
      if (ivYinSiZhengCe == null) {
        break missingId;
      }

      return new FragmentSetting3Binding((LinearLayout) rootView, adFlow, ivGuanYuWoMen,
          ivGuangGao, ivQingChuHuanCun, ivTitle, ivYiJianFanKui, ivYinSiZhengCe);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
