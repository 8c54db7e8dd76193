/*
 * Gives typed access to the views of the activity_card_payment layout: four EditTexts, a CheckBox,
 * two ImageViews, three LinearLayouts, a ListView, a NestedScrollView and two TextViews. It also
 * holds header, the binding of an included toolbar layout. A subclass passes the views it finds to
 * the protected constructor, which keeps each one in a public final field. Callers create
 * instances with an inflate overload, or attach to an existing view tree with bind. The overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

public abstract class ActivityCardPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSaveCard;

  @NonNull
  public final EditText etCardCvv;

  @NonNull
  public final EditText etCardExpDate;

  @NonNull
  public final EditText etCardHolderName;

  @NonNull
  public final EditText etCardNumber;

  /**
   * header holds a child binding, not a View. Its own views are reached through its fields, and
   * the subclass keeps it in step with this binding.
   */
  @NonNull
  public final CustomToolbarWithBackBinding header;

  @NonNull
  public final ImageView ivCardImg;

  @NonNull
  public final ImageView ivShowCvv;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout lnProgress;

  @NonNull
  public final LinearLayout lnSavedCards;

  @NonNull
  public final ListView lvSavedCards;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvSavedCards;

  /**
   * Arguments follow alphabetical field order. Several neighbours share a type, such as the four
   * EditTexts and the three LinearLayouts, so a call in the wrong order still compiles but fills
   * the wrong fields.
   */
  protected ActivityCardPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSaveCard, EditText etCardCvv, EditText etCardExpDate, EditText etCardHolderName,
      EditText etCardNumber, CustomToolbarWithBackBinding header, ImageView ivCardImg,
      ImageView ivShowCvv, LinearLayout llRoot, LinearLayout lnProgress, LinearLayout lnSavedCards,
      ListView lvSavedCards, NestedScrollView nestedScroll, TextView tvPayNow,
      TextView tvSavedCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSaveCard = cbSaveCard;
    this.etCardCvv = etCardCvv;
    this.etCardExpDate = etCardExpDate;
    this.etCardHolderName = etCardHolderName;
    this.etCardNumber = etCardNumber;
    this.header = header;
    this.ivCardImg = ivCardImg;
    this.ivShowCvv = ivShowCvv;
    this.llRoot = llRoot;
    this.lnProgress = lnProgress;
    this.lnSavedCards = lnSavedCards;
    this.lvSavedCards = lvSavedCards;
    this.nestedScroll = nestedScroll;
    this.tvPayNow = tvPayNow;
    this.tvSavedCards = tvSavedCards;
  }

  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_card_payment through the base class and returns the binding typed
    // for it. root receives the view only when attachToRoot is true.
    return ViewDataBinding.<ActivityCardPaymentBinding>inflateInternal(inflater, R.layout.activity_card_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root view is left unattached.
    return ViewDataBinding.<ActivityCardPaymentBinding>inflateInternal(inflater, R.layout.activity_card_payment, null, false, component);
  }

  public static ActivityCardPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a ViewDataBinding for this layout id, and the cast narrows it to this
    // class.
    return (ActivityCardPaymentBinding)bind(component, view, R.layout.activity_card_payment);
  }
}
