/*
 * Holds three final view references, set once in the constructor by the subclass that maps them.
 * Instances come from inflating the layout or from wrapping a view already built from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Data-binding base for custom_contacts_dialog_fragment, the rationale shown before asking for
 * READ_CONTACTS: its message and the allow and deny buttons.
 */
public abstract class CustomContactsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btAllow;

  @NonNull
  public final Button btDeny;

  @NonNull
  public final TextView tvMessage;

  /**
   * The parameters are in alphabetical field order, so the subclass passes slot 3, then 2, then 1.
   */
  protected CustomContactsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAllow, Button btDeny, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAllow = btAllow;
    this.btDeny = btDeny;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static CustomContactsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and the caller's own parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomContactsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomContactsDialogFragmentBinding>inflateInternal(inflater, R.layout.custom_contacts_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomContactsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomContactsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<CustomContactsDialogFragmentBinding>inflateInternal(inflater, R.layout.custom_contacts_dialog_fragment, null, false, component);
  }

  public static CustomContactsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomContactsDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (CustomContactsDialogFragmentBinding)bind(component, view, R.layout.custom_contacts_dialog_fragment);
  }
}
