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

/**
 * Binding base for saved_upi_row. The concrete subclass is chosen by layout id in inflateInternal
 * or bind.
 */
public abstract class SavedUpiRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. It is the number of observable fields
   * the subclass tracks.
   */
  protected SavedUpiRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView ivImage, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @NonNull
  public static SavedUpiRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.saved_upi_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SavedUpiRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedUpiRowBinding>inflateInternal(inflater, R.layout.saved_upi_row, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so XML root layout params are not applied until the view is
   * attached.
   */
  @NonNull
  public static SavedUpiRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.saved_upi_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SavedUpiRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SavedUpiRowBinding>inflateInternal(inflater, R.layout.saved_upi_row, null, false, component);
  }

  /**
   * The view must have been inflated from saved_upi_row.
   */
  public static SavedUpiRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SavedUpiRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException when the binding resolved for saved_upi_row is
    // another type.
    return (SavedUpiRowBinding)bind(component, view, R.layout.saved_upi_row);
  }
}
