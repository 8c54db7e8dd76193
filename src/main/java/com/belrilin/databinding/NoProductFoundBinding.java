/*
 * Exposes the no_product_found layout's button-like text view, guideline, image and two message
 * text views through data binding. Every factory routes through ViewDataBinding with
 * R.layout.no_product_found, and the runtime returns the concrete subclass. The non-deprecated
 * overloads differ only in supplying DataBindingUtil.getDefaultComponent() instead of a
 * caller-given component.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

public abstract class NoProductFoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShopNow;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvMessage;

  /**
   * The parameter order fixes which view lands in which field, so a subclass must pass the views
   * in this order. _localFieldCount goes to the superclass unchanged.
   */
  protected NoProductFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnShopNow, Guideline guideline, ImageView imageView3, TextView tvErrorMessage,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShopNow = btnShopNow;
    this.guideline = guideline;
    this.imageView3 = imageView3;
    this.tvErrorMessage = tvErrorMessage;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static NoProductFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoProductFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.no_product_found and attaches to root only when
    // attachToRoot is true.
    return ViewDataBinding.<NoProductFoundBinding>inflateInternal(inflater, R.layout.no_product_found, root, attachToRoot, component);
  }

  @NonNull
  public static NoProductFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoProductFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false attach, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<NoProductFoundBinding>inflateInternal(inflater, R.layout.no_product_found, null, false, component);
  }

  @NonNull
  public static NoProductFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoProductFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id selects the class, and the cast assumes the
    // view really is from no_product_found.
    return (NoProductFoundBinding)bind(component, view, R.layout.no_product_found);
  }
}
