/*
 * Binds the views of the d1128_activity_translate_record layout into one object that holds
 * eighteen final, non-null view fields under a ConstraintLayout root. Both inflate overloads build
 * the tree from that layout and pass its root to bind. bind can also be applied to a tree that is
 * already inflated. bind looks up each view by id in a fixed order and constructs the binding only
 * when all of them are found. If any is absent, it throws an exception that names the first
 * missing id. The instance holds no other state, and its references never change after
 * construction.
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

/**
 * Instances come only from bind, through inflate or a direct call, because the constructor is
 * private. Every public field is therefore guaranteed to be non-null.
 */
public final class D1128ActivityTranslateRecordBinding implements ViewBinding {
    /**
     * The top of the layout. bind casts the passed view to ConstraintLayout before storing it, and
     * getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFlow;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final ConstraintLayout lFrom0;

    @NonNull
    public final ConstraintLayout lFrom1;

    @NonNull
    public final ShapeLinearLayout lStopRecord;

    @NonNull
    public final ShapeLinearLayout lTmp;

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
     * Named like a label but typed as AppCompatEditText, so this view accepts typed input. tvTo
     * below is a plain TextView.
     */
    @NonNull
    public final AppCompatEditText tvFrom;

    @NonNull
    public final TextView tvFuZhi;

    /**
     * The two language fields are ShapeTextView, not plain TextView. The layout must declare that
     * class under these ids, or the typed assignment in bind fails.
     */
    @NonNull
    public final ShapeTextView tvLanguageFrom;

    @NonNull
    public final ShapeTextView tvLanguageTo;

    @NonNull
    public final TextView tvLuYinFrom;

    @NonNull
    public final TextView tvTmp;

    @NonNull
    public final TextView tvTo;

    /**
     * Takes every view already checked by bind and only stores them. The parameter order matches
     * the call at the end of bind, and several neighbouring parameters share a type, so swapping
     * two of them in a call would still compile.
     */
    private D1128ActivityTranslateRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFlow, @NonNull ImageView ivChange,
            @NonNull ConstraintLayout lFrom0, @NonNull ConstraintLayout lFrom1,
            @NonNull ShapeLinearLayout lStopRecord, @NonNull ShapeLinearLayout lTmp,
            @NonNull ShapeLinearLayout lTranslate, @NonNull ShapeLinearLayout lTranslateContent,
            @NonNull TitleBar2 titleBar, @NonNull TextView tvBoFangFrom,
            @NonNull TextView tvBoFangTo, @NonNull AppCompatEditText tvFrom,
            @NonNull TextView tvFuZhi, @NonNull ShapeTextView tvLanguageFrom,
            @NonNull ShapeTextView tvLanguageTo, @NonNull TextView tvLuYinFrom,
            @NonNull TextView tvTmp, @NonNull TextView tvTo) {
        this.rootView = rootView;
        this.adFlow = adFlow;
        this.ivChange = ivChange;
        this.lFrom0 = lFrom0;
        this.lFrom1 = lFrom1;
        this.lStopRecord = lStopRecord;
        this.lTmp = lTmp;
        this.lTranslate = lTranslate;
        this.lTranslateContent = lTranslateContent;
        this.titleBar = titleBar;
        this.tvBoFangFrom = tvBoFangFrom;
        this.tvBoFangTo = tvBoFangTo;
        this.tvFrom = tvFrom;
        this.tvFuZhi = tvFuZhi;
        this.tvLanguageFrom = tvLanguageFrom;
        this.tvLanguageTo = tvLanguageTo;
        this.tvLuYinFrom = tvLuYinFrom;
        this.tvTmp = tvTmp;
        this.tvTo = tvTo;
    }

    /**
     * Returns the stored root typed as ConstraintLayout, which narrows the ViewBinding return type
     * so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root gets no container layout params and stays detached until
     * the caller adds it.
     */
    @NonNull
    public static D1128ActivityTranslateRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static D1128ActivityTranslateRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. Passing parent lets it create fitting
        // layout params, and the attach is done separately below, so the view is added at most
        // once.
        View root = inflater.inflate(R.layout.d1128_activity_translate_record, parent, false);
        // A true flag with a null parent fails on this call, so callers must supply a parent
        // whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows attaching, so if an id is missing the root is already inside parent when
        // the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static D1128ActivityTranslateRecordBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Before each lookup, id is set to that view's id. When a check fails, the break leaves
        // this labeled block with id still naming the failed view. For example, with l_from0
        // present and l_from1 absent, the message names l_from1, and the later checks never run.
        missingId: {
            id = R.id.ad_flow;
            // The search covers the views under rootView, excluding rootView itself. Assigning the
            // result to a typed local means a wrong view class under this id raises
            // ClassCastException.
            FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
            if (adFlow == null) {
                break missingId;
            }

            id = R.id.iv_change;
            ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
            if (ivChange == null) {
                break missingId;
            }

            id = R.id.l_from0;
            ConstraintLayout lFrom0 = ViewBindings.findChildViewById(rootView, id);
            if (lFrom0 == null) {
                break missingId;
            }

            id = R.id.l_from1;
            ConstraintLayout lFrom1 = ViewBindings.findChildViewById(rootView, id);
            if (lFrom1 == null) {
                break missingId;
            }

            // This lookup uses the mixed-case id l_stopRecord, and the layout must declare it with
            // exactly that spelling.
            id = R.id.l_stopRecord;
            ShapeLinearLayout lStopRecord = ViewBindings.findChildViewById(rootView, id);
            if (lStopRecord == null) {
                break missingId;
            }

            id = R.id.l_tmp;
            ShapeLinearLayout lTmp = ViewBindings.findChildViewById(rootView, id);
            if (lTmp == null) {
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

            id = R.id.tv_luYin_from;
            TextView tvLuYinFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvLuYinFrom == null) {
                break missingId;
            }

            id = R.id.tv_tmp;
            TextView tvTmp = ViewBindings.findChildViewById(rootView, id);
            if (tvTmp == null) {
                break missingId;
            }

            id = R.id.tv_to;
            TextView tvTo = ViewBindings.findChildViewById(rootView, id);
            if (tvTo == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups return non-null. The cast requires the root
            // of the passed tree to be a ConstraintLayout.
            return new D1128ActivityTranslateRecordBinding((ConstraintLayout) rootView, adFlow,
                    ivChange, lFrom0, lFrom1, lStopRecord, lTmp, lTranslate, lTranslateContent,
                    titleBar, tvBoFangFrom, tvBoFangTo, tvFrom, tvFuZhi, tvLanguageFrom,
                    tvLanguageTo, tvLuYinFrom, tvTmp, tvTo);
        }
        // getResourceName maps the numeric id to its readable resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        // Every absent view ends here, so callers get either a complete binding or this exception,
        // never a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
