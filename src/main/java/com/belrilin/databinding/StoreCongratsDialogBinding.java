/*
 * Inflates or attaches the store_congrats_dialog layout and returns its binding. Each inflate
 * overload ends in inflateInternal with that layout id, and both bind overloads go through the
 * base bind with it. The overloads without a component argument forward DataBindingUtil's default
 * component.
 */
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
 * Binding base for store_congrats_dialog. It exposes no child views; the dialog looks its button
 * up by id.
 */
public abstract class StoreCongratsDialogBinding extends ViewDataBinding {
  protected StoreCongratsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreCongratsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers with no custom DataBindingComponent use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCongratsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreCongratsDialogBinding>inflateInternal(inflater, R.layout.store_congrats_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StoreCongratsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCongratsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached, and the caller adds it
    // wherever it is shown.
    return ViewDataBinding.<StoreCongratsDialogBinding>inflateInternal(inflater, R.layout.store_congrats_dialog, null, false, component);
  }

  public static StoreCongratsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCongratsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and this cast asserts that class's type.
    return (StoreCongratsDialogBinding)bind(component, view, R.layout.store_congrats_dialog);
  }
}
