/*
 * Typed holder for the OTP entry screen's eight id'd views. The static factories inflate
 * R.layout.activity_validate_otp through ViewDataBinding.inflateInternal or look up the binding on
 * an existing view. ActivityValidateOtpBindingImpl supplies the instance, filling every final
 * field once through the protected constructor. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Data-binding base for activity_validate_otp: the OTP field, countdown, resend and continue
 * texts, and the progress bar shown while the code is verified.
 */
public abstract class ActivityValidateOtpBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtp;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCountDownTimer;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvResendOTP;

  @NonNull
  public final TextView tvSentToText;

  /**
   * Parameters come in alphabetical field order, so etOtp comes first and tvSentToText last,
   * independent of where the views sit in the layout.
   */
  protected ActivityValidateOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOtp, LinearLayout llBody, ProgressBar progressBar, TextView tvContinue,
      TextView tvCountDownTimer, TextView tvHeader, TextView tvResendOTP, TextView tvSentToText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.llBody = llBody;
    this.progressBar = progressBar;
    this.tvContinue = tvContinue;
    this.tvCountDownTimer = tvCountDownTimer;
    this.tvHeader = tvHeader;
    this.tvResendOTP = tvResendOTP;
    this.tvSentToText = tvSentToText;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivityValidateOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityValidateOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityValidateOtpBinding>inflateInternal(inflater, R.layout.activity_validate_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityValidateOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated root is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityValidateOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityValidateOtpBinding>inflateInternal(inflater, R.layout.activity_validate_otp, null, false, component);
  }

  /**
   * Uses the default component for the lookup on view.
   */
  public static ActivityValidateOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from activity_validate_otp.
   */
  @Deprecated
  public static ActivityValidateOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityValidateOtpBinding)bind(component, view, R.layout.activity_validate_otp);
  }
}
