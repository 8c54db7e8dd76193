/*
 * Exposes the container, two image views and three text views of the row_new_recently_used layout
 * as final fields for code that fills a list row. Instances are created only through the static
 * factories: the inflate overloads produce a fresh view tree via ViewDataBinding.inflateInternal,
 * while bind attaches to a tree that already exists. The shorter overloads differ only in
 * supplying the default binding component or a null, unattached parent.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

public abstract class RowNewRecentlyUsedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCardImg;

  @NonNull
  public final ImageView ivNavigate;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  /**
   * The six view arguments are stored as given and never reassigned, so each field keeps pointing
   * at the same view for the life of the binding.
   */
  protected RowNewRecentlyUsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivCardImg, ImageView ivNavigate, TextView tvText1,
      TextView tvText2, TextView tvText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCardImg = ivCardImg;
    this.ivNavigate = ivNavigate;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  @NonNull
  public static RowNewRecentlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers with no custom component take the
    // same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.row_new_recently_used, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowNewRecentlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_new_recently_used and hands back the binding, typed
    // through the generic parameter rather than a cast.
    return ViewDataBinding.<RowNewRecentlyUsedBinding>inflateInternal(inflater, R.layout.row_new_recently_used, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewRecentlyUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.row_new_recently_used, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowNewRecentlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNewRecentlyUsedBinding>inflateInternal(inflater, R.layout.row_new_recently_used, null, false, component);
  }

  public static RowNewRecentlyUsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowNewRecentlyUsedBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the inherited three-argument static bind, which receives the layout ID so the
    // runtime can match the existing view to this layout's binding class.
    return (RowNewRecentlyUsedBinding)bind(component, view, R.layout.row_new_recently_used);
  }
}
