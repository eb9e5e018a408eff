/*
 * Binds the views of the d1128_activity_translate_text1 layout into one object that holds
 * seventeen final, non-null view fields under a LinearLayout root. The inflate overloads create
 * the tree from that layout and hand its root to bind. bind can also wrap a tree that was inflated
 * elsewhere from the same layout. bind looks up each view by id in a fixed order and creates the
 * binding only when every lookup succeeds. Otherwise it throws and reports the first id that was
 * not found. Apart from these view references, which never change after construction, the object
 * holds no state.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_translate.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The only way to get an instance is through bind, directly or via inflate, because the
 * constructor is private. Every public field is therefore non-null.
 */
public final class D1128ActivityTranslateText1Binding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view handed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adFlow;

    /**
     * Typed as the Material ShapeableImageView, so the layout must declare that class or a
     * subclass under the iv id.
     */
    @NonNull
    public final ShapeableImageView iv;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final LinearLayout lBottomEvent;

    @NonNull
    public final ShapeConstraintLayout lFrom;

    @NonNull
    public final ShapeConstraintLayout lLoading;

    @NonNull
    public final ShapeConstraintLayout lTo;

    @NonNull
    public final TitleBar2 titleBar;

    @NonNull
    public final ShapeTextView tvDelete;

    /**
     * tvFrom and tvTo are both AppCompatEditText, so both ends of this screen accept typed input.
     */
    @NonNull
    public final AppCompatEditText tvFrom;

    @NonNull
    public final TextView tvFuZhiFrom;

    @NonNull
    public final TextView tvFuZhiTo;

    @NonNull
    public final TextView tvGengZhengFrom;

    @NonNull
    public final TextView tvGengZhengTo;

    @NonNull
    public final ShapeTextView tvRetry;

    @NonNull
    public final AppCompatEditText tvTo;

    @NonNull
    public final ShapeTextView tvTranslate;

    /**
     * Only stores the views that bind has already checked. Arguments are positional, and many
     * share a type, so a reordered call would still compile while silently binding the wrong
     * views.
     */
    private D1128ActivityTranslateText1Binding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout adFlow, @NonNull ShapeableImageView iv,
            @NonNull ImageView ivLoading, @NonNull LinearLayout lBottomEvent,
            @NonNull ShapeConstraintLayout lFrom, @NonNull ShapeConstraintLayout lLoading,
            @NonNull ShapeConstraintLayout lTo, @NonNull TitleBar2 titleBar,
            @NonNull ShapeTextView tvDelete, @NonNull AppCompatEditText tvFrom,
            @NonNull TextView tvFuZhiFrom, @NonNull TextView tvFuZhiTo,
            @NonNull TextView tvGengZhengFrom, @NonNull TextView tvGengZhengTo,
            @NonNull ShapeTextView tvRetry, @NonNull AppCompatEditText tvTo,
            @NonNull ShapeTextView tvTranslate) {
        this.rootView = rootView;
        this.adFlow = adFlow;
        this.iv = iv;
        this.ivLoading = ivLoading;
        this.lBottomEvent = lBottomEvent;
        this.lFrom = lFrom;
        this.lLoading = lLoading;
        this.lTo = lTo;
        this.titleBar = titleBar;
        this.tvDelete = tvDelete;
        this.tvFrom = tvFrom;
        this.tvFuZhiFrom = tvFuZhiFrom;
        this.tvFuZhiTo = tvFuZhiTo;
        this.tvGengZhengFrom = tvGengZhengFrom;
        this.tvGengZhengTo = tvGengZhengTo;
        this.tvRetry = tvRetry;
        this.tvTo = tvTo;
        this.tvTranslate = tvTranslate;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and attach set to false. The root stays detached
     * and gets no container layout params.
     */
    @NonNull
    public static D1128ActivityTranslateText1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static D1128ActivityTranslateText1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false here, even when the caller wants attaching, so the addView
        // below is the single place the root joins parent. Passing parent still lets the inflater
        // build matching layout params.
        View root = inflater.inflate(R.layout.d1128_activity_translate_text1, parent, false);
        // Requires a non-null parent when the flag is true, because addView is called on parent
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after attaching, so if a view is missing the root has already been added to parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static D1128ActivityTranslateText1Binding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // id is updated before every lookup, so a break out of this labeled block leaves it
        // holding the missing view's id. Because the checks stop at the first miss, a layout
        // lacking both tv_retry and tv_translate reports only tv_retry.
        missingId: {
            id = R.id.ad_flow;
            // The lookup walks the views beneath rootView, not rootView itself. The typed local
            // makes a view of the wrong class under this id throw ClassCastException instead of
            // returning null.
            FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
            if (adFlow == null) {
                break missingId;
            }

            id = R.id.iv;
            ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.l_bottom_event;
            LinearLayout lBottomEvent = ViewBindings.findChildViewById(rootView, id);
            if (lBottomEvent == null) {
                break missingId;
            }

            id = R.id.l_from;
            ShapeConstraintLayout lFrom = ViewBindings.findChildViewById(rootView, id);
            if (lFrom == null) {
                break missingId;
            }

            id = R.id.l_loading;
            ShapeConstraintLayout lLoading = ViewBindings.findChildViewById(rootView, id);
            if (lLoading == null) {
                break missingId;
            }

            id = R.id.l_to;
            ShapeConstraintLayout lTo = ViewBindings.findChildViewById(rootView, id);
            if (lTo == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_from;
            AppCompatEditText tvFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvFrom == null) {
                break missingId;
            }

            id = R.id.tv_fuZhi_from;
            TextView tvFuZhiFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvFuZhiFrom == null) {
                break missingId;
            }

            id = R.id.tv_fuZhi_to;
            TextView tvFuZhiTo = ViewBindings.findChildViewById(rootView, id);
            if (tvFuZhiTo == null) {
                break missingId;
            }

            id = R.id.tv_gengZheng_from;
            TextView tvGengZhengFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvGengZhengFrom == null) {
                break missingId;
            }

            id = R.id.tv_gengZheng_to;
            TextView tvGengZhengTo = ViewBindings.findChildViewById(rootView, id);
            if (tvGengZhengTo == null) {
                break missingId;
            }

            id = R.id.tv_retry;
            ShapeTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.tv_to;
            AppCompatEditText tvTo = ViewBindings.findChildViewById(rootView, id);
            if (tvTo == null) {
                break missingId;
            }

            id = R.id.tv_translate;
            ShapeTextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslate == null) {
                break missingId;
            }

            // Reached only after all seventeen views are found. The cast requires the root of the
            // passed tree to be a LinearLayout.
            return new D1128ActivityTranslateText1Binding((LinearLayout) rootView, adFlow, iv,
                    ivLoading, lBottomEvent, lFrom, lLoading, lTo, titleBar, tvDelete, tvFrom,
                    tvFuZhiFrom, tvFuZhiTo, tvGengZhengFrom, tvGengZhengTo, tvRetry, tvTo,
                    tvTranslate);
        }
        // Translates the numeric id into its resource name, so the message identifies which layout
        // id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for any missing view, so callers never receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
