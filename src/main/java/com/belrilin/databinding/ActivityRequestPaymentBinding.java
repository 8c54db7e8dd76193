/*
 * Declares typed handles for a request-payment screen, along with the static inflate and bind
 * entry points: a container, the included white header binding, three images and four text views.
 * The inflate overloads lead into inflateInternal with the activity_request_payment layout, and
 * bind attaches to a view already inflated from it. A concrete subclass resolves the actual views
 * and passes them to the constructor.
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

public abstract class ActivityRequestPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSentPaymentLink;

  /**
   * A binding object for the included header, not a view.
   */
  @NonNull
  public final CommonHeaderWhiteBinding commonHeaderLayout;

  @NonNull
  public final ImageView imagePayment;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSendPayment;

  /**
   * Stores each handle as passed; the parameter order is the order in which the subclass must
   * supply its cast slots.
   */
  protected ActivityRequestPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSentPaymentLink,
      CommonHeaderWhiteBinding commonHeaderLayout, ImageView imagePayment, ImageView imageView13,
      ImageView imageView14, TextView textView5, TextView textView9, TextView tvPrice,
      TextView tvSendPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSentPaymentLink = clSentPaymentLink;
    this.commonHeaderLayout = commonHeaderLayout;
    this.imagePayment = imagePayment;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.tvPrice = tvPrice;
    this.tvSendPayment = tvSendPayment;
  }

  @NonNull
  public static ActivityRequestPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRequestPaymentBinding>inflateInternal(inflater, R.layout.activity_request_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters until it is attached.
    return ViewDataBinding.<ActivityRequestPaymentBinding>inflateInternal(inflater, R.layout.activity_request_payment, null, false, component);
  }

  public static ActivityRequestPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given view through the binding registered for this layout; the cast assumes the
    // view came from activity_request_payment.
    return (ActivityRequestPaymentBinding)bind(component, view, R.layout.activity_request_payment);
  }
}
