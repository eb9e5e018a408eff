/*
 * Turns the picker layout into typed view references. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each child by id and hands them to the
 * private constructor, so every field is set once and is final. If any required child is absent,
 * no binding is created and a NullPointerException naming that id is thrown instead. getRoot
 * returns the outer ShapeLinearLayout that owns all the other views.
 */
package com.dratevio.lib_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.dratevio.lib_picker.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * Base 选择器
 */
@SuppressWarnings("all")
public final class LibPickerBaseBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it is given to ShapeLinearLayout before
     * storing it here.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final LinearLayout llPicker;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final ShapeTextView tvOk;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYear;

    /**
     * The six WheelView fields cover the year to second units named in the layout ids. Each is
     * non-null whenever a binding exists, because bind throws rather than construct one with a
     * view missing.
     */
    @NonNull
    public final WheelView wheelDay;

    @NonNull
    public final WheelView wheelHour;

    @NonNull
    public final WheelView wheelMinute;

    @NonNull
    public final WheelView wheelMonth;

    @NonNull
    public final WheelView wheelSecond;

    @NonNull
    public final WheelView wheelYear;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a view, so
     * callers never see a partly filled binding.
     */
    private LibPickerBaseBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull LinearLayout llPicker, @NonNull ShapeTextView tvCancel,
            @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvMinute,
            @NonNull TextView tvMonth, @NonNull ShapeTextView tvOk, @NonNull TextView tvSecond,
            @NonNull TextView tvTitle, @NonNull TextView tvYear, @NonNull WheelView wheelDay,
            @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute,
            @NonNull WheelView wheelMonth, @NonNull WheelView wheelSecond,
            @NonNull WheelView wheelYear) {
        this.rootView = rootView;
        this.llPicker = llPicker;
        this.tvCancel = tvCancel;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvMonth = tvMonth;
        this.tvOk = tvOk;
        this.tvSecond = tvSecond;
        this.tvTitle = tvTitle;
        this.tvYear = tvYear;
        this.wheelDay = wheelDay;
        this.wheelHour = wheelHour;
        this.wheelMinute = wheelMinute;
        this.wheelMonth = wheelMonth;
        this.wheelSecond = wheelSecond;
        this.wheelYear = wheelYear;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        // Returns the same root view given to bind, not a new one, so adding it to a container
        // moves the real picker.
        return rootView;
    }

    @NonNull
    public static LibPickerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout params from the XML are not resolved against any
        // container; the result must be added to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibPickerBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params; the view is attached by hand
        // below. With attachToParent true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.lib_picker_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, but the lookup only searches below root, so the
        // outcome is the same either way.
        return bind(root);
    }

    @NonNull
    public static LibPickerBaseBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Any break leaves this block and skips the return, landing on the error path with id
        // still set to the lookup that failed. Example: if ll_picker is found but tv_cancel is
        // not, the break at the second check leaves id equal to R.id.tv_cancel.
        missingId: {
            id = R.id.ll_picker;
            LinearLayout llPicker = ViewBindings.findChildViewById(rootView, id);
            if (llPicker == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            id = R.id.wheel_day;
            WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
            if (wheelDay == null) {
                break missingId;
            }

            id = R.id.wheel_hour;
            WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
            if (wheelHour == null) {
                break missingId;
            }

            id = R.id.wheel_minute;
            WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
            if (wheelMinute == null) {
                break missingId;
            }

            id = R.id.wheel_month;
            WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
            if (wheelMonth == null) {
                break missingId;
            }

            id = R.id.wheel_second;
            WheelView wheelSecond = ViewBindings.findChildViewById(rootView, id);
            if (wheelSecond == null) {
                break missingId;
            }

            id = R.id.wheel_year;
            WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
            if (wheelYear == null) {
                break missingId;
            }

            // A root view that is not a ShapeLinearLayout fails here with ClassCastException, even
            // after every child was found.
            return new LibPickerBaseBinding((ShapeLinearLayout) rootView, llPicker, tvCancel, tvDay,
                    tvHour, tvMinute, tvMonth, tvOk, tvSecond, tvTitle, tvYear, wheelDay, wheelHour,
                    wheelMinute, wheelMonth, wheelSecond, wheelYear);
        }
        // getResourceName gives the full name in package:type/entry form, so a missing tv_ok is
        // reported as "Missing required view with ID: <package>:id/tv_ok".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
