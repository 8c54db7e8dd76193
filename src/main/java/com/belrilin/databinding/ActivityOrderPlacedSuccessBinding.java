/*
 * Holds direct references to the seven views of the order-placed-success layout: two Guidelines, a
 * logo ImageView, a content LinearLayout and three TextViews. Static factories either inflate that
 * layout or bind an existing view tree to it. Each factory ends in a ViewDataBinding call keyed by
 * R.layout.activity_order_placed_success, and the overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

public abstract class ActivityOrderPlacedSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline8;

    @NonNull
    public final Guideline guideline9;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvGoHome;

    /**
     * A subclass passes the views in this order. The fields are final, so each reference is stored
     * as given and is fixed for the life of the binding.
     */
    protected ActivityOrderPlacedSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline8, Guideline guideline9, ImageView ivLogo, LinearLayout llContent, TextView tv1
        , TextView tv2, TextView tvGoHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.ivLogo = ivLogo;
        this.llContent = llContent;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvGoHome = tvGoHome;
    }

    @NonNull
    public static ActivityOrderPlacedSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderPlacedSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated tree is
        // added to it.
        return (ActivityOrderPlacedSuccessBinding)ViewDataBinding.<ActivityOrderPlacedSuccessBinding>inflateInternal(inflater, R.layout.activity_order_placed_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderPlacedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderPlacedSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the tree is inflated detached, with a null root and attachToRoot false.
        return (ActivityOrderPlacedSuccessBinding)ViewDataBinding.<ActivityOrderPlacedSuccessBinding>inflateInternal(inflater, R.layout.activity_order_placed_success, null, false, component);
    }

    @NonNull
    public static ActivityOrderPlacedSuccessBinding bind(@NonNull View view) {
        // Wraps a view tree that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderPlacedSuccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for view, and the result is
        // cast to this type.
        return (ActivityOrderPlacedSuccessBinding)bind(component, view, R.layout.activity_order_placed_success);
    }
}
