/*
 * Declares the data-binding base type for the home_bottom_sheet_shimmer layout, holding a
 * ShimmerFrameLayout and a LinearLayout. Every inflate and bind overload goes through
 * ViewDataBinding using this layout id, and the library returns a concrete subclass. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * ones that take a component.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belrilin.R;

public abstract class HomeBottomSheetShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout llSimmer;

  @NonNull
  public final LinearLayout lnHomeBottomSheetShimmer;

  /**
   * Subclasses pass in views they have already located; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected HomeBottomSheetShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout llSimmer, LinearLayout lnHomeBottomSheetShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSimmer = llSimmer;
    this.lnHomeBottomSheetShimmer = lnHomeBottomSheetShimmer;
  }

  @NonNull
  public static HomeBottomSheetShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and uses the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBottomSheetShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_bottom_sheet_shimmer and returns its binding. It attaches to
    // root only when attachToRoot is true.
    return ViewDataBinding.<HomeBottomSheetShimmerBinding>inflateInternal(inflater, R.layout.home_bottom_sheet_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBottomSheetShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBottomSheetShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attaching, the caller decides where the returned view goes.
    return ViewDataBinding.<HomeBottomSheetShimmerBinding>inflateInternal(inflater, R.layout.home_bottom_sheet_shimmer, null, false, component);
  }

  public static HomeBottomSheetShimmerBinding bind(@NonNull View view) {
    // Binds with the default component; view must be the root of a home_bottom_sheet_shimmer
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBottomSheetShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id, and the result is
    // cast to this abstract type.
    return (HomeBottomSheetShimmerBinding)bind(component, view, R.layout.home_bottom_sheet_shimmer);
  }
}
