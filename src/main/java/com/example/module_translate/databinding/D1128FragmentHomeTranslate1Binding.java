/*
 * Binds the d1128_fragment_home_translate1 layout to an object exposing its ConstraintLayout root
 * and twelve children: a FrameLayout, six LinearLayouts, two ShapeLinearLayouts, a RecyclerView
 * and two TextViews. Both inflate overloads end in bind, which looks up every id in field order
 * and only then builds the object, so a returned binding has no null field. The first id that
 * cannot be found ends the lookups with a NullPointerException that names it. The binding only
 * holds references and configures none of the views.
 */
package com.example.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.example.module_translate.R;

public final class D1128FragmentHomeTranslate1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final LinearLayout lBiJi;

  @NonNull
  public final LinearLayout lJiaShiZheng;

  @NonNull
  public final LinearLayout lQiTa;

  /**
   * lRiWen and lYinWen are ShapeLinearLayout while the other l-prefixed fields are plain
   * LinearLayout, so only these two carry the ShapeLinearLayout type.
   */
  @NonNull
  public final ShapeLinearLayout lRiWen;

  @NonNull
  public final LinearLayout lShenFenZheng;

  @NonNull
  public final LinearLayout lShiJuan;

  @NonNull
  public final LinearLayout lShuJi;

  @NonNull
  public final ShapeLinearLayout lYinWen;

  /**
   * bind only finds this RecyclerView; any adapter or layout manager has to be set on it by the
   * caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvQingKong;

  @NonNull
  public final TextView tvTitle;

  private D1128FragmentHomeTranslate1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull LinearLayout lBiJi, @NonNull LinearLayout lJiaShiZheng,
      @NonNull LinearLayout lQiTa, @NonNull ShapeLinearLayout lRiWen,
      @NonNull LinearLayout lShenFenZheng, @NonNull LinearLayout lShiJuan,
      @NonNull LinearLayout lShuJi, @NonNull ShapeLinearLayout lYinWen, @NonNull RecyclerView rv,
      @NonNull TextView tvQingKong, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.lBiJi = lBiJi;
    this.lJiaShiZheng = lJiaShiZheng;
    this.lQiTa = lQiTa;
    this.lRiWen = lRiWen;
    this.lShenFenZheng = lShenFenZheng;
    this.lShiJuan = lShiJuan;
    this.lShuJi = lShuJi;
    this.lYinWen = lYinWen;
    this.rv = rv;
    this.tvQingKong = tvQingKong;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1128FragmentHomeTranslate1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached, and without a parent the inflater gives
    // it no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1128FragmentHomeTranslate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the layout's own root; in a fragment, the three-argument
    // overload with attachToParent false returns the detached view that onCreateView must hand
    // back, since the fragment system adds it to the container itself.
    View root = inflater.inflate(R.layout.d1128_fragment_home_translate1, parent, false);
    // Requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1128FragmentHomeTranslate1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so after a break it names the first missing view: if
    // l_shiJuan is absent, the six earlier lookups succeed and the message names l_shiJuan,
    // whatever follows it.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.l_biJi;
      LinearLayout lBiJi = ViewBindings.findChildViewById(rootView, id);
      if (lBiJi == null) {
        break missingId;
      }

      id = R.id.l_jiaShiZheng;
      LinearLayout lJiaShiZheng = ViewBindings.findChildViewById(rootView, id);
      if (lJiaShiZheng == null) {
        break missingId;
      }

      id = R.id.l_qiTa;
      LinearLayout lQiTa = ViewBindings.findChildViewById(rootView, id);
      if (lQiTa == null) {
        break missingId;
      }

      id = R.id.l_riWen;
      ShapeLinearLayout lRiWen = ViewBindings.findChildViewById(rootView, id);
      if (lRiWen == null) {
        break missingId;
      }

      id = R.id.l_shenFenZheng;
      LinearLayout lShenFenZheng = ViewBindings.findChildViewById(rootView, id);
      if (lShenFenZheng == null) {
        break missingId;
      }

      id = R.id.l_shiJuan;
      LinearLayout lShiJuan = ViewBindings.findChildViewById(rootView, id);
      if (lShiJuan == null) {
        break missingId;
      }

      id = R.id.l_shuJi;
      LinearLayout lShuJi = ViewBindings.findChildViewById(rootView, id);
      if (lShuJi == null) {
        break missingId;
      }

      id = R.id.l_yinWen;
      ShapeLinearLayout lYinWen = ViewBindings.findChildViewById(rootView, id);
      if (lYinWen == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_qingKong;
      TextView tvQingKong = ViewBindings.findChildViewById(rootView, id);
      if (tvQingKong == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups; throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new D1128FragmentHomeTranslate1Binding((ConstraintLayout) rootView, adFlow, lBiJi,
          lJiaShiZheng, lQiTa, lRiWen, lShenFenZheng, lShiJuan, lShuJi, lYinWen, rv, tvQingKong,
          tvTitle);
    }
    // getResourceName gives the id's package:id/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
