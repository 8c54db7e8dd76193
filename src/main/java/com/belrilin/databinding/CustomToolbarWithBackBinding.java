/*
 * Declares the data-binding base type for the custom_toolbar_with_back layout, holding the back
 * image, the toolbar and the header text. It is abstract: every inflate and bind overload goes
 * through ViewDataBinding, which produces a concrete subclass for the layout id, such as
 * CustomToolbarWithBackBindingImpl. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

public abstract class CustomToolbarWithBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeader;

  /**
   * Subclasses supply the already located views; _localFieldCount goes straight to
   * ViewDataBinding, which sizes its tracking of observable fields with it.
   */
  protected CustomToolbarWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBack, Toolbar toolbar, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static CustomToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then uses the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<CustomToolbarWithBackBinding>inflateInternal(inflater, R.layout.custom_toolbar_with_back, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<CustomToolbarWithBackBinding>inflateInternal(inflater, R.layout.custom_toolbar_with_back, null, false, component);
  }

  public static CustomToolbarWithBackBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in must be the root of a
    // custom_toolbar_with_back layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarWithBackBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for this layout id and view, and the
    // result is cast to this type.
    return (CustomToolbarWithBackBinding)bind(component, view, R.layout.custom_toolbar_with_back);
  }
}
