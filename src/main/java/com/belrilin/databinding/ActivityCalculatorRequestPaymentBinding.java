/*
 * Gives typed access to the views of the activity_calculator_request_payment layout: fourteen
 * CardViews, a Guideline, a ConstraintLayout, a LinearLayout, a GridLayout, two ImageViews and
 * five TextViews. A subclass finds these views and passes them to the protected constructor, which
 * keeps each one in a public final field. Callers get an instance by inflating the layout through
 * an inflate overload, or by attaching to a view tree that already exists through bind. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and then
 * call the overloads that take a component.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

public abstract class ActivityCalculatorRequestPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdClear;

  @NonNull
  public final CardView cvDot;

  @NonNull
  public final CardView cvEight;

  @NonNull
  public final CardView cvFive;

  @NonNull
  public final CardView cvFour;

  @NonNull
  public final CardView cvNine;

  @NonNull
  public final CardView cvOne;

  @NonNull
  public final CardView cvPlus;

  @NonNull
  public final CardView cvProceed;

  @NonNull
  public final CardView cvSeven;

  @NonNull
  public final CardView cvSix;

  @NonNull
  public final CardView cvThree;

  @NonNull
  public final CardView cvTwo;

  @NonNull
  public final CardView cvZero;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final GridLayout mainGrid;

  @NonNull
  public final ImageView textView7;

  @NonNull
  public final ImageView textView8;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSumDisplay;

  @NonNull
  public final TextView tvTotalAmt;

  @NonNull
  public final TextView tvTotalItems;

  /**
   * Parameters come in alphabetical field order, not in layout order. Most of them share the
   * CardView type, so a subclass that passes them out of order still compiles but fills the wrong
   * fields.
   */
  protected ActivityCalculatorRequestPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cdClear, CardView cvDot, CardView cvEight, CardView cvFive,
      CardView cvFour, CardView cvNine, CardView cvOne, CardView cvPlus, CardView cvProceed,
      CardView cvSeven, CardView cvSix, CardView cvThree, CardView cvTwo, CardView cvZero,
      Guideline guideline7, ConstraintLayout headerLayout, LinearLayout linearLayout6,
      GridLayout mainGrid, ImageView textView7, ImageView textView8, TextView tvHeader,
      TextView tvHistory, TextView tvSumDisplay, TextView tvTotalAmt, TextView tvTotalItems) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // calculator subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdClear = cdClear;
    this.cvDot = cvDot;
    this.cvEight = cvEight;
    this.cvFive = cvFive;
    this.cvFour = cvFour;
    this.cvNine = cvNine;
    this.cvOne = cvOne;
    this.cvPlus = cvPlus;
    this.cvProceed = cvProceed;
    this.cvSeven = cvSeven;
    this.cvSix = cvSix;
    this.cvThree = cvThree;
    this.cvTwo = cvTwo;
    this.cvZero = cvZero;
    this.guideline7 = guideline7;
    this.headerLayout = headerLayout;
    this.linearLayout6 = linearLayout6;
    this.mainGrid = mainGrid;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvHeader = tvHeader;
    this.tvHistory = tvHistory;
    this.tvSumDisplay = tvSumDisplay;
    this.tvTotalAmt = tvTotalAmt;
    this.tvTotalItems = tvTotalItems;
  }

  @NonNull
  public static ActivityCalculatorRequestPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculatorRequestPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_calculator_request_payment into root, attaching
    // only when attachToRoot is true, and returns the binding typed by the type argument.
    return ViewDataBinding.<ActivityCalculatorRequestPaymentBinding>inflateInternal(inflater, R.layout.activity_calculator_request_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalculatorRequestPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculatorRequestPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for root and false for attachToRoot, so the inflated root view has no parent.
    return ViewDataBinding.<ActivityCalculatorRequestPaymentBinding>inflateInternal(inflater, R.layout.activity_calculator_request_payment, null, false, component);
  }

  public static ActivityCalculatorRequestPaymentBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculatorRequestPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a ViewDataBinding for this layout id, and the cast narrows it to this
    // class.
    return (ActivityCalculatorRequestPaymentBinding)bind(component, view, R.layout.activity_calculator_request_payment);
  }
}
