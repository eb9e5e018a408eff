/*
 * Wraps layout fragment_home_xue_ying_yu in typed fields: the ad frame, five text views and a
 * container frame, in that order. inflate builds the tree and passes the root to bind. bind finds
 * each view by id in field order and throws NullPointerException naming the first id it cannot
 * find. On success every field is non-null and fixed for the binding's life.
 */
package com.lansadex.module_xueyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_xueyingyu.R;

/**
 * Binding for fragment_home_xue_ying_yu: the course home.
 */
public final class FragmentHomeXueYingYuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final TextView tvZhuanTiJiaoXue;

  @NonNull
  public final TextView tvXieZuoXueXi;

  @NonNull
  public final TextView tvChangYongDuiHua;

  @NonNull
  public final TextView tvTuoZhanCiHui;

  @NonNull
  public final TextView tvJingXuanKeChengMore;

  @NonNull
  public final FrameLayout containerView;

  /**
   * Private and reached only through bind, so a binding never holds a partly found set of views.
   */
  private FragmentHomeXueYingYuBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow, @NonNull TextView tvZhuanTiJiaoXue, @NonNull TextView tvXieZuoXueXi, @NonNull TextView tvChangYongDuiHua, @NonNull TextView tvTuoZhanCiHui, @NonNull TextView tvJingXuanKeChengMore, @NonNull FrameLayout containerView) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.tvZhuanTiJiaoXue = tvZhuanTiJiaoXue;
    this.tvXieZuoXueXi = tvXieZuoXueXi;
    this.tvChangYongDuiHua = tvChangYongDuiHua;
    this.tvTuoZhanCiHui = tvTuoZhanCiHui;
    this.tvJingXuanKeChengMore = tvJingXuanKeChengMore;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeXueYingYuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root comes back detached, with layout params taken from parent
   * when one is given; with true it is also added to parent, so parent may not be null then.
   */
  @NonNull
  public static FragmentHomeXueYingYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_xue_ying_yu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeXueYingYuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup and read only after the block, so when a lookup breaks out it
    // still holds that view's id; lookups after a missing one do not run.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.tv_zhuan_ti_jiao_xue;
      TextView tvZhuanTiJiaoXue = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanTiJiaoXue == null) {
        break missingId;
      }

      id = R.id.tv_xie_zuo_xue_xi;
      TextView tvXieZuoXueXi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieZuoXueXi == null) {
        break missingId;
      }

      id = R.id.tv_chang_yong_dui_hua;
      TextView tvChangYongDuiHua = ViewBindings.findChildViewById(rootView, id);
      if (tvChangYongDuiHua == null) {
        break missingId;
      }

      id = R.id.tv_tuo_zhan_ci_hui;
      TextView tvTuoZhanCiHui = ViewBindings.findChildViewById(rootView, id);
      if (tvTuoZhanCiHui == null) {
        break missingId;
      }

      id = R.id.tv_jing_xuan_ke_cheng_more;
      TextView tvJingXuanKeChengMore = ViewBindings.findChildViewById(rootView, id);
      if (tvJingXuanKeChengMore == null) {
        break missingId;
      }

      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws if the layout's top view is of another type.
      return new FragmentHomeXueYingYuBinding((LinearLayout) rootView, adFlow, tvZhuanTiJiaoXue, tvXieZuoXueXi, tvChangYongDuiHua, tvTuoZhanCiHui, tvJingXuanKeChengMore, containerView);
    }
    // getResourceName turns the numeric id into its full name, of the form
    // package:id/tv_xie_zuo_xue_xi, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
