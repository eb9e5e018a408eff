/*
 * Wraps the view tree of layout d1128_fragment_home_translate2 and exposes thirteen of its
 * descendant views as final fields, so callers need no findViewById calls. Both inflate methods
 * create the tree and pass it to bind, and bind can also be given a tree that already exists. bind
 * looks up each required id in a fixed order and only then calls the private constructor. An
 * absent id stops binding with a NullPointerException that names it, so a returned instance never
 * holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.lib_base.widget.SuperTextView2;
import com.example.module_translate.R;

public final class D1128FragmentHomeTranslate2Binding implements ViewBinding {
  /**
   * Filled by casting the view given to bind to ConstraintLayout, so a tree with any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivPzsm;

  @NonNull
  public final ImageView ivWenJianShaoMiao;

  @NonNull
  public final ImageView ivXcsm;

  @NonNull
  public final ImageView ivZhengJianShaoMiao;

  @NonNull
  public final ShapeConstraintLayout lXiangCeShaoMiao;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeConstraintLayout tvPaiZhaoShaoMiao;

  @NonNull
  public final SuperTextView2 tvPzsm;

  @NonNull
  public final TextView tvQingKong;

  @NonNull
  public final SuperTextView2 tvShaoMiaoFanYi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SuperTextView2 tvXcsm;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private D1128FragmentHomeTranslate2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ImageView ivPzsm,
      @NonNull ImageView ivWenJianShaoMiao, @NonNull ImageView ivXcsm,
      @NonNull ImageView ivZhengJianShaoMiao, @NonNull ShapeConstraintLayout lXiangCeShaoMiao,
      @NonNull RecyclerView rv, @NonNull ShapeConstraintLayout tvPaiZhaoShaoMiao,
      @NonNull SuperTextView2 tvPzsm, @NonNull TextView tvQingKong,
      @NonNull SuperTextView2 tvShaoMiaoFanYi, @NonNull TextView tvTitle,
      @NonNull SuperTextView2 tvXcsm) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivPzsm = ivPzsm;
    this.ivWenJianShaoMiao = ivWenJianShaoMiao;
    this.ivXcsm = ivXcsm;
    this.ivZhengJianShaoMiao = ivZhengJianShaoMiao;
    this.lXiangCeShaoMiao = lXiangCeShaoMiao;
    this.rv = rv;
    this.tvPaiZhaoShaoMiao = tvPaiZhaoShaoMiao;
    this.tvPzsm = tvPzsm;
    this.tvQingKong = tvQingKong;
    this.tvShaoMiaoFanYi = tvShaoMiaoFanYi;
    this.tvTitle = tvTitle;
    this.tvXcsm = tvXcsm;
  }

  /**
   * Returns the same root for the life of the binding: the view bind was given, or the one inflate
   * created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no LayoutParams from a container and
   * stays detached.
   */
  @NonNull
  public static D1128FragmentHomeTranslate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1128FragmentHomeTranslate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true makes LayoutInflater return the layout's
    // own root rather than the parent, while the parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.d1128_fragment_home_translate2, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root; with
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing; it only requires that the tree under rootView carries every id listed below.
   */
  @NonNull
  public static D1128FragmentHomeTranslate2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the constructor call and lands on the error path
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.ad_flow;
      // findChildViewById searches the views under rootView, and a null result means no such view
      // carries the id.
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      // Example: if ad_flow is found but iv_pzsm is not, id equals R.id.iv_pzsm when the break
      // runs, and the later lookups are never tried, so only that first absent id is reported.
      id = R.id.iv_pzsm;
      ImageView ivPzsm = ViewBindings.findChildViewById(rootView, id);
      if (ivPzsm == null) {
        break missingId;
      }

      id = R.id.iv_wenJianShaoMiao;
      ImageView ivWenJianShaoMiao = ViewBindings.findChildViewById(rootView, id);
      if (ivWenJianShaoMiao == null) {
        break missingId;
      }

      id = R.id.iv_xcsm;
      ImageView ivXcsm = ViewBindings.findChildViewById(rootView, id);
      if (ivXcsm == null) {
        break missingId;
      }

      id = R.id.iv_zhengJianShaoMiao;
      ImageView ivZhengJianShaoMiao = ViewBindings.findChildViewById(rootView, id);
      if (ivZhengJianShaoMiao == null) {
        break missingId;
      }

      id = R.id.l_xiangCeShaoMiao;
      ShapeConstraintLayout lXiangCeShaoMiao = ViewBindings.findChildViewById(rootView, id);
      if (lXiangCeShaoMiao == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_paiZhaoShaoMiao;
      ShapeConstraintLayout tvPaiZhaoShaoMiao = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiZhaoShaoMiao == null) {
        break missingId;
      }

      id = R.id.tv_pzsm;
      SuperTextView2 tvPzsm = ViewBindings.findChildViewById(rootView, id);
      if (tvPzsm == null) {
        break missingId;
      }

      id = R.id.tv_qingKong;
      TextView tvQingKong = ViewBindings.findChildViewById(rootView, id);
      if (tvQingKong == null) {
        break missingId;
      }

      id = R.id.tv_shaoMiaoFanYi;
      SuperTextView2 tvShaoMiaoFanYi = ViewBindings.findChildViewById(rootView, id);
      if (tvShaoMiaoFanYi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xcsm;
      SuperTextView2 tvXcsm = ViewBindings.findChildViewById(rootView, id);
      if (tvXcsm == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new D1128FragmentHomeTranslate2Binding((ConstraintLayout) rootView, adFlow, ivPzsm,
          ivWenJianShaoMiao, ivXcsm, ivZhengJianShaoMiao, lXiangCeShaoMiao, rv,
          tvPaiZhaoShaoMiao, tvPzsm, tvQingKong, tvShaoMiaoFanYi, tvTitle, tvXcsm);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the name resolved above; callers get an unchecked exception, so a
    // layout and binding that disagree fail at bind time, not on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
