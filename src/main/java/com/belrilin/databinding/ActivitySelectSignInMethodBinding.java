/*
 * Typed access to the sign-in method screen's three id'd views. Every static factory ends either
 * in ViewDataBinding.inflateInternal with R.layout.activity_select_sign_in_method or in the
 * library bind lookup for that same layout id. The concrete ActivitySelectSignInMethodBindingImpl
 * then fills the three final fields through the protected constructor. The non-deprecated
 * overloads differ from the deprecated ones only in supplying
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Data-binding base for activity_select_sign_in_method: the onboarding image flipper, the social
 * login row and the seller registration entry.
 */
public abstract class ActivitySelectSignInMethodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSocialLogin;

  @NonNull
  public final TextView tvSellerRegistration;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Assigned once here by the subclass; the view arguments arrive in alphabetical field order, not
   * in the slot order of the layout.
   */
  protected ActivitySelectSignInMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSocialLogin, TextView tvSellerRegistration,
      ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSocialLogin = llSocialLogin;
    this.tvSellerRegistration = tvSellerRegistration;
    this.viewFlipper = viewFlipper;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySelectSignInMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSignInMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSignInMethodBinding>inflateInternal(inflater, R.layout.activity_select_sign_in_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSignInMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root stays detached until the
   * caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectSignInMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSignInMethodBinding>inflateInternal(inflater, R.layout.activity_select_sign_in_method, null, false, component);
  }

  public static ActivitySelectSignInMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from activity_select_sign_in_method.
   */
  @Deprecated
  public static ActivitySelectSignInMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectSignInMethodBinding)bind(component, view, R.layout.activity_select_sign_in_method);
  }
}
