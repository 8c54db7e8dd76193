/*
 * Keeps typed references to the name, email and mobile inputs, the mobile underline, the header
 * and the register button of activity_create_account. It also offers static factories that inflate
 * that layout or bind an existing view to it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_create_account, using
 * DataBindingUtil.getDefaultComponent when no component is given. ActivityCreateAccountBindingImpl
 * resolves the views and passes them to the protected constructor.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Data-binding base for activity_create_account, shared by the OTP and the social sign-up
 * screens: name, email and mobile inputs and the register button.
 */
public abstract class ActivityCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btRegister;

  /**
   * This view is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View eMobileUnderLine;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvHeader;

  /**
   * The parameters are in alphabetical field order, and the subclass casts its slots to match. For
   * example, slot 6 goes first, as btRegister.
   */
  protected ActivityCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRegister, View eMobileUnderLine, EditText etEmail, EditText etMobile,
      EditText etName, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegister = btRegister;
    this.eMobileUnderLine = eMobileUnderLine;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true, as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout_ attributes are not applied until the view is added to a
    // container.
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, null, false, component);
  }

  public static ActivityCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created for the view, and the result is cast to
    // this base type.
    return (ActivityCreateAccountBinding)bind(component, view, R.layout.activity_create_account);
  }
}
