/*
 * Declares typed fields for the row_recently_used layout: a ConstraintLayout container, an image,
 * a RadioButton held in ivNavigate, two text views and a plain View named view11. The class is
 * abstract; RowRecentlyUsedBindingImpl extends it and fills these fields from the array of views
 * it collects from the layout. Every static factory ends in either ViewDataBinding.inflateInternal
 * or the inherited three-argument bind, both given R.layout.row_recently_used.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

public abstract class RowRecentlyUsedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCardImg;

  /**
   * Typed as RadioButton, so callers can read and set its checked state through this field.
   */
  @NonNull
  public final RadioButton ivNavigate;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Typed only as View, so only generic view properties such as visibility or background are
   * reachable through it.
   */
  @NonNull
  public final View view11;

  /**
   * RowRecentlyUsedBindingImpl calls this with _localFieldCount 0, since its layout observes no
   * fields.
   */
  protected RowRecentlyUsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivCardImg, RadioButton ivNavigate, TextView tvText1,
      TextView tvText2, View view11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCardImg = ivCardImg;
    this.ivNavigate = ivNavigate;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.view11 = view11;
  }

  @NonNull
  public static RowRecentlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.row_recently_used, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowRecentlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRecentlyUsedBinding>inflateInternal(inflater, R.layout.row_recently_used, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecentlyUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.row_recently_used, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowRecentlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRecentlyUsedBinding>inflateInternal(inflater, R.layout.row_recently_used, null, false, component);
  }

  public static RowRecentlyUsedBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind, which passes the layout ID on
    // to the runtime.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowRecentlyUsedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited static bind to this class.
    return (RowRecentlyUsedBinding)bind(component, view, R.layout.row_recently_used);
  }
}
