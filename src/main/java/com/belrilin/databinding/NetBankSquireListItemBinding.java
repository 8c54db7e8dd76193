/*
 * Declares the five LinearLayout views of the net_bank_squire_list_item layout for data binding
 * and offers factories that build a binding for that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.net_bank_squire_list_item,
 * and those calls decide which concrete subclass is returned. The deprecated overloads take an
 * explicit component. The others pass DataBindingUtil.getDefaultComponent().
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

public abstract class NetBankSquireListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnAxis;

  @NonNull
  public final LinearLayout lnHdfc;

  @NonNull
  public final LinearLayout lnIcici;

  @NonNull
  public final LinearLayout lnPnb;

  @NonNull
  public final LinearLayout lnSbi;

  /**
   * The five views are supplied by the concrete subclass and assigned once. _localFieldCount goes
   * to the superclass as the number of observable fields it tracks.
   */
  protected NetBankSquireListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnAxis, LinearLayout lnHdfc, LinearLayout lnIcici, LinearLayout lnPnb,
      LinearLayout lnSbi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnAxis = lnAxis;
    this.lnHdfc = lnHdfc;
    this.lnIcici = lnIcici;
    this.lnPnb = lnPnb;
    this.lnSbi = lnSbi;
  }

  @NonNull
  public static NetBankSquireListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetBankSquireListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding that
    // matches the layout id.
    return ViewDataBinding.<NetBankSquireListItemBinding>inflateInternal(inflater, R.layout.net_bank_squire_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NetBankSquireListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetBankSquireListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<NetBankSquireListItemBinding>inflateInternal(inflater, R.layout.net_bank_squire_list_item, null, false, component);
  }

  @NonNull
  public static NetBankSquireListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetBankSquireListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from net_bank_squire_list_item, since the
    // layout id picks the binding class.
    return (NetBankSquireListItemBinding)bind(component, view, R.layout.net_bank_squire_list_item);
  }
}
