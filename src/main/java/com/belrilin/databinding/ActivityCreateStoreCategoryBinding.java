/*
 * Keeps typed references to the category list, its progress bar, the header and the continue
 * button of activity_create_store_category. It also provides static factories that inflate the
 * layout or bind an existing view to it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_create_store_category, and those without
 * a component use DataBindingUtil.getDefaultComponent. ActivityCreateStoreCategoryBindingImpl
 * resolves the views and hands them to the protected constructor, so the fields are fixed after
 * construction.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.R;

/**
 * Data-binding base for activity_create_store_category: the business category list, its
 * loading indicator and the continue button.
 */
public abstract class ActivityCreateStoreCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvHeader;

  /**
   * The parameters are in alphabetical field order. The subclass passes slot 4 first, as
   * btnContinue, and slot 1 last, as tvHeader. _localFieldCount is 0 here.
   */
  protected ActivityCreateStoreCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ProgressBar progressBar, RecyclerView rvCategory,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.progressBar = progressBar;
    this.rvCategory = rvCategory;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ActivityCreateStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and becomes the parent only if attachToRoot is true, as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCreateStoreCategoryBinding>inflateInternal(inflater, R.layout.activity_create_store_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attachment leaves the root's layout_ attributes
    // unapplied until the view is placed.
    return ViewDataBinding.<ActivityCreateStoreCategoryBinding>inflateInternal(inflater, R.layout.activity_create_store_category, null, false, component);
  }

  public static ActivityCreateStoreCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateStoreCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view, and the result is cast to this
    // base type.
    return (ActivityCreateStoreCategoryBinding)bind(component, view, R.layout.activity_create_store_category);
  }
}
