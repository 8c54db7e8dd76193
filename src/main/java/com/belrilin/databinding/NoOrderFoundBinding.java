/*
 * Gives typed access to the no_order_found layout's guideline, image and two text views, and
 * builds its binding through the data binding runtime. The two-argument and three-argument inflate
 * and the one-argument bind fill in DataBindingUtil.getDefaultComponent(). They then delegate to
 * the deprecated overloads, which call ViewDataBinding with R.layout.no_order_found.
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

public abstract class NoOrderFoundBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvMessage;

  /**
   * The four views come from the concrete subclass and are final. _localFieldCount tells the
   * superclass how many observable fields to watch.
   */
  protected NoOrderFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imageView3, TextView tvErrorMessage, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageView3 = imageView3;
    this.tvErrorMessage = tvErrorMessage;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static NoOrderFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, possibly null, to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoOrderFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<NoOrderFoundBinding>inflateInternal(inflater, R.layout.no_order_found, root, attachToRoot, component);
  }

  @NonNull
  public static NoOrderFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoOrderFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent-derived layout params and is not
    // attached.
    return ViewDataBinding.<NoOrderFoundBinding>inflateInternal(inflater, R.layout.no_order_found, null, false, component);
  }

  @NonNull
  public static NoOrderFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoOrderFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding class for the layout id. The cast fails
    // if the view came from a different layout.
    return (NoOrderFoundBinding)bind(component, view, R.layout.no_order_found);
  }
}
