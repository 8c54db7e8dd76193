/*
 * Keeps typed references to the seven id'd views of the business-details layout and offers static
 * factories that inflate that layout or bind a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_craete_store_business_details, and the overloads without a component parameter
 * fill in DataBindingUtil.getDefaultComponent. ActivityCraeteStoreBusinessDetailsBindingImpl
 * resolves the views and hands them to the protected constructor, so each field is set once and
 * never reassigned.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Data-binding base for activity_craete_store_business_details: store name, the address picker
 * rows and the continue button (the clicks go to onButtonClick through android:onClick).
 */
public abstract class ActivityCraeteStoreBusinessDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button buttonAddress;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llSetAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHeader;

  /**
   * Receives views the subclass has already cast from its bindings array. The parameters follow
   * alphabetical field order, and the subclass passes its slots in that order. _localFieldCount is
   * the number of observable fields the subclass tracks, and it is 0 here.
   */
  protected ActivityCraeteStoreBusinessDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, Button buttonAddress, EditText etStoreName,
      LinearLayout llAddress, LinearLayout llSetAddress, TextView tvAddress, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.buttonAddress = buttonAddress;
    this.etStoreName = etStoreName;
    this.llAddress = llAddress;
    this.llSetAddress = llSetAddress;
    this.tvAddress = tvAddress;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ActivityCraeteStoreBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so both three-argument and four-argument calls
    // take the same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCraeteStoreBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityCraeteStoreBusinessDetailsBinding>inflateInternal(inflater, R.layout.activity_craete_store_business_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCraeteStoreBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCraeteStoreBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not applied until the caller adds the
    // view to a container.
    return ViewDataBinding.<ActivityCraeteStoreBusinessDetailsBinding>inflateInternal(inflater, R.layout.activity_craete_store_business_details, null, false, component);
  }

  public static ActivityCraeteStoreBusinessDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCraeteStoreBusinessDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the result is cast to
    // this base type.
    return (ActivityCraeteStoreBusinessDetailsBinding)bind(component, view, R.layout.activity_craete_store_business_details);
  }
}
