/*
 * Holds final references to the twelve views of activity_login, so callers reach them without
 * findViewById, and offers static factories that inflate or bind that layout. Each factory ends in
 * a ViewDataBinding call carrying R.layout.activity_login, and the overloads without a component
 * pass DataBindingUtil's default one. The generated subclass maps the inflated views into slots
 * and hands them to the protected constructor. The constructor's parameter order, not the layout
 * order, decides which slot fills which field.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Data-binding base for activity_login: the phone/email and password inputs, the sign-in and
 * social buttons, and the root LinearLayout (llRoot, also the Snackbar anchor ll_root).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btSignIn;

  @NonNull
  public final EditText etCountryCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final CheckBox icPasswordToggle;

  @NonNull
  public final ImageView imFlag;

  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLoginWithPassword;

  /**
   * Parameters come in alphabetical field order, from btSignIn to tvLoginWithPassword. Several
   * share a type, such as three EditTexts and four TextViews, so swapping two of them still
   * compiles but binds the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSignIn, EditText etCountryCode, EditText etMobile, EditText etPassword,
      CheckBox icPasswordToggle, ImageView imFlag, LinearLayout llPass, LinearLayout llRoot,
      TextView tvFacebook, TextView tvGoogle, TextView tvHeader, TextView tvLoginWithPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSignIn = btSignIn;
    this.etCountryCode = etCountryCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.icPasswordToggle = icPasswordToggle;
    this.imFlag = imFlag;
    this.llPass = llPass;
    this.llRoot = llRoot;
    this.tvFacebook = tvFacebook;
    this.tvGoogle = tvGoogle;
    this.tvHeader = tvHeader;
    this.tvLoginWithPassword = tvLoginWithPassword;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place binding.getRoot()
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
