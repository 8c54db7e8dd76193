/*
 * Gives typed access to a failed-transaction bottom sheet. It holds a MotionLayout container,
 * title, message, price and price change texts, and a dismiss button. It also holds a panel and a
 * text for going on without a coupon, plus an image and two unnamed layout pieces. Fields are
 * final view references, set once by the protected constructor. The data binding library calls it
 * after it inflates or binds R.layout.bottom_failed_transaction. Overloads without a component
 * fill in DataBindingUtil's default and delegate to the component overloads, which pass the layout
 * id to ViewDataBinding.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

public abstract class BottomFailedTransactionBinding extends ViewDataBinding {
  @NonNull
  public final Button btDismiss;

  /**
   * Typed as MotionLayout, so callers can use its transition methods without a cast.
   */
  @NonNull
  public final MotionLayout clBottomSheet;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final LinearLayout linearLayout16;

  /**
   * The panel and tvProceedNoCoupon are separate fields, so visibility and text can be set on
   * each.
   */
  @NonNull
  public final LinearLayout lnProceedWithoutCoupon;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceChange;

  @NonNull
  public final TextView tvProceedNoCoupon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the same order as the fields are declared and are stored unchanged;
   * _localFieldCount goes to ViewDataBinding for its table of observed fields.
   */
  protected BottomFailedTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDismiss, MotionLayout clBottomSheet, ImageView imageView20,
      LinearLayout linearLayout16, LinearLayout lnProceedWithoutCoupon, TextView textView18,
      TextView tvMessage, TextView tvPrice, TextView tvPriceChange, TextView tvProceedNoCoupon,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDismiss = btDismiss;
    this.clBottomSheet = clBottomSheet;
    this.imageView20 = imageView20;
    this.linearLayout16 = linearLayout16;
    this.lnProceedWithoutCoupon = lnProceedWithoutCoupon;
    this.textView18 = textView18;
    this.tvMessage = tvMessage;
    this.tvPrice = tvPrice;
    this.tvPriceChange = tvPriceChange;
    this.tvProceedNoCoupon = tvProceedNoCoupon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomFailedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the sheet is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomFailedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, narrowed here to this
    // type.
    return ViewDataBinding.<BottomFailedTransactionBinding>inflateInternal(inflater, R.layout.bottom_failed_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static BottomFailedTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for use where the sheet's container adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomFailedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a free-standing tree.
    return ViewDataBinding.<BottomFailedTransactionBinding>inflateInternal(inflater, R.layout.bottom_failed_transaction, null, false, component);
  }

  public static BottomFailedTransactionBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomFailedTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows it to this type.
    return (BottomFailedTransactionBinding)bind(component, view, R.layout.bottom_failed_transaction);
  }
}
