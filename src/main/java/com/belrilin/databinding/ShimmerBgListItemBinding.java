package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Binding base for shimmer_bg_list_item. It exposes no child views, so only getRoot is useful to
 * callers.
 */
public abstract class ShimmerBgListItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. The subclass passes 0.
   */
  protected ShimmerBgListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerBgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.shimmer_bg_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ShimmerBgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerBgListItemBinding>inflateInternal(inflater, R.layout.shimmer_bg_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so XML root layout params are not applied until the view is
   * attached.
   */
  @NonNull
  public static ShimmerBgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.shimmer_bg_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ShimmerBgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShimmerBgListItemBinding>inflateInternal(inflater, R.layout.shimmer_bg_list_item, null, false, component);
  }

  /**
   * The view must come from shimmer_bg_list_item, because the binding is resolved by that layout
   * id.
   */
  public static ShimmerBgListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ShimmerBgListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding resolved for the layout is another type.
    return (ShimmerBgListItemBinding)bind(component, view, R.layout.shimmer_bg_list_item);
  }
}
