/*
 * Keeps typed references to the search box, the address text, the header and the confirm button of
 * activity_create_store. It also offers static factories that inflate that layout or bind a view
 * already inflated from it. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_create_store, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent. The fields are final and are set only by the protected
 * constructor, which ActivityCreateStoreBindingImpl calls.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Data-binding base for activity_create_store, the store address picker: a location search box,
 * the chosen address and the confirm button.
 */
public abstract class ActivityCreateStoreBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvSearch;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHeader;

  /**
   * The parameters follow alphabetical field order, and the subclass casts its slots to match.
   * _localFieldCount is 0 for this layout.
   */
  protected ActivityCreateStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actvSearch, Button btnConfirm, TextView tvAddress, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvSearch = actvSearch;
    this.btnConfirm = btnConfirm;
    this.tvAddress = tvAddress;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ActivityCreateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so every three-argument inflation runs through the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root gives layout params and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityCreateStoreBinding>inflateInternal(inflater, R.layout.activity_create_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied until the caller
    // adds the view somewhere.
    return ViewDataBinding.<ActivityCreateStoreBinding>inflateInternal(inflater, R.layout.activity_create_store, null, false, component);
  }

  public static ActivityCreateStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the binding mapper build the activity_create_store binding, which is
    // then cast.
    return (ActivityCreateStoreBinding)bind(component, view, R.layout.activity_create_store);
  }
}
