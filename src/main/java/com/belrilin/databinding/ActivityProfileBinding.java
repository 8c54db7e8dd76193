/*
 * Holds final references to the two views of activity_profile and offers static factories that
 * inflate or bind that layout. Each factory ends in a ViewDataBinding call with
 * R.layout.activity_profile, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Data-binding base for activity_profile: the web view showing the order page and the shimmer
 * placeholder shown while it loads.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * Typed as the com.facebook.shimmer ShimmerFrameLayout, so that library's methods are callable
   * through this field without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout llSimmer;

  @NonNull
  public final WebView webviewHtmlContainer;

  /**
   * Parameters are in alphabetical field order, llSimmer before webviewHtmlContainer, and the
   * subclass passes slot 2 and then slot 1 to match.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout llSimmer, WebView webviewHtmlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSimmer = llSimmer;
    this.webviewHtmlContainer = webviewHtmlContainer;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller places the returned root.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_profile layout.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
