/*
 * Declares typed fields for the check box and three price text views of the row_master_variant
 * layout on top of the data-binding runtime. The class is abstract, so instances come only from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete subclass for
 * that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the four- or two-argument form, where the
 * layout ID is supplied.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

public abstract class RowMasterVariantBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbItem;

  @NonNull
  public final TextView tvItemCutPrice;

  @NonNull
  public final TextView tvItemDiscountprice;

  @NonNull
  public final TextView tvItemPrice;

  /**
   * Subclasses pass in the views they located in the inflated layout; _localFieldCount goes
   * unchanged to ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected RowMasterVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbItem, TextView tvItemCutPrice, TextView tvItemDiscountprice, TextView tvItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItem = cbItem;
    this.tvItemCutPrice = tvItemCutPrice;
    this.tvItemDiscountprice = tvItemDiscountprice;
    this.tvItemPrice = tvItemPrice;
  }

  @NonNull
  public static RowMasterVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.row_master_variant, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowMasterVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMasterVariantBinding>inflateInternal(inflater, R.layout.row_master_variant, root, attachToRoot, component);
  }

  @NonNull
  public static RowMasterVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.row_master_variant, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowMasterVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row on its own, so its layout params are
    // not resolved against any container.
    return ViewDataBinding.<RowMasterVariantBinding>inflateInternal(inflater, R.layout.row_master_variant, null, false, component);
  }

  public static RowMasterVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowMasterVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to the inherited static ViewDataBinding.bind(Object, View,
    // int), not to these overloads, and its ViewDataBinding result needs the cast; the layout ID
    // tells the runtime which binding class to build for the view.
    return (RowMasterVariantBinding)bind(component, view, R.layout.row_master_variant);
  }
}
