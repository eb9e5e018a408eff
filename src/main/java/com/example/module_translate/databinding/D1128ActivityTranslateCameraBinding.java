/*
 * Binds the views of the d1128_activity_translate_camera layout into one object whose final,
 * non-null fields replace repeated id lookups. Callers use one of the inflate methods to build the
 * view tree, and each of them passes the root to bind. bind can also be called directly on a tree
 * that was already inflated from this layout. bind finds fifteen views by id in a fixed order and
 * builds the binding only if every one is present. Otherwise it throws, naming the first id it
 * could not find.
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

/**
 * Each instance pairs one root LinearLayout with the views found beneath it. The constructor is
 * private, so inflate and bind are the only ways to obtain one.
 */
public final class D1128ActivityTranslateCameraBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the same view that was passed to bind, cast to
     * LinearLayout.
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
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final ImageView ivTake;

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

    /**
     * Declared as the CameraX PreviewView type, so the layout must put a PreviewView or a subclass
     * of it under the preview id.
     */
    @NonNull
    public final PreviewView preview;

    @NonNull
    public final TitleBar2 titleBar;

    @NonNull
    public final TextView tvLanguageFrom;

    @NonNull
    public final TextView tvLanguageTo;

    /**
     * Every caller is bind, which reaches this constructor only after checking that all fifteen
     * views are non-null; the constructor itself only stores them.
     */
    private D1128ActivityTranslateCameraBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout adFlow, @NonNull ImageView ivAlbum, @NonNull ImageView ivChange,
            @NonNull ImageView ivEdit, @NonNull ImageView ivLight, @NonNull ImageView ivTake,
            @NonNull ConstraintLayout lEdit, @NonNull LinearLayout lEditBottom,
            @NonNull LinearLayout lTake, @NonNull ShapeLinearLayout lTranslate,
            @NonNull LinearLayout lTranslateContent, @NonNull PreviewView preview,
            @NonNull TitleBar2 titleBar, @NonNull TextView tvLanguageFrom,
            @NonNull TextView tvLanguageTo) {
        this.rootView = rootView;
        this.adFlow = adFlow;
        this.ivAlbum = ivAlbum;
        this.ivChange = ivChange;
        this.ivEdit = ivEdit;
        this.ivLight = ivLight;
        this.ivTake = ivTake;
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
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static D1128ActivityTranslateCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static D1128ActivityTranslateCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params that match
        // the parent's type, and leaves attaching to the next step. If true were passed here, the
        // addView below would fail, because the view would already have a parent.
        View root = inflater.inflate(R.layout.d1128_activity_translate_camera, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if an id is missing the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static D1128ActivityTranslateCameraBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Each step writes its id into id before the lookup, so when a check breaks out of this
        // labeled block, id holds the absent view. The checks stop at the first miss: if both
        // iv_album and preview are absent, only iv_album is reported.
        missingId: {
            id = R.id.ad_flow;
            // findChildViewById searches the views below rootView, not rootView itself. The result
            // is cast to the declared local type, so a view of an unrelated class under this id
            // fails with ClassCastException instead of returning null.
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

            // Reached only when all fifteen lookups succeed. The cast requires the layout root to
            // be a LinearLayout.
            return new D1128ActivityTranslateCameraBinding((LinearLayout) rootView, adFlow,
                    ivAlbum, ivChange, ivEdit, ivLight, ivTake, lEdit, lEditBottom, lTake,
                    lTranslate, lTranslateContent, preview, titleBar, tvLanguageFrom, tvLanguageTo);
        }
        // Converts the numeric id into its resource name, so the message names the layout id
        // instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Keeps the non-null contract of the fields: no binding is ever returned while a view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
