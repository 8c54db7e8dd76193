/*
 * Gives typed access to the views of the activity_contact_sync layout: a Button, an EditText, a
 * CustomRecyclerView, a SwipeRefreshLayout, a TabLayout with two TabItems, and two TextViews. It
 * also holds noCustomerInvite, the binding of an included layout. A subclass passes the views it
 * finds to the protected constructor, which keeps each one in a public final field. Callers get
 * instances by inflating the layout through inflate, or by attaching to an existing tree through
 * bind. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.belrilin.R;
import com.utility.CustomRecyclerView;

public abstract class ActivityContactSyncBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInviteNow;

  @NonNull
  public final EditText etSearch;

  /**
   * noCustomerInvite is a NoOrderFoundBinding, not a View, and its views are reached through its
   * own fields.
   */
  @NonNull
  public final NoOrderFoundBinding noCustomerInvite;

  @NonNull
  public final CustomRecyclerView rvContactList;

  @NonNull
  public final SwipeRefreshLayout swipeRecyclerList;

  @NonNull
  public final TabItem tabInvite;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabPhonebok;

  @NonNull
  public final TextView tvContactCount;

  @NonNull
  public final TextView tvHeader;

  /**
   * Arguments follow alphabetical field order. tabInvite and tabPhonebok share a type, as do
   * tvContactCount and tvHeader, so swapping either pair still compiles but fills the wrong
   * fields.
   */
  protected ActivityContactSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInviteNow, EditText etSearch, NoOrderFoundBinding noCustomerInvite,
      CustomRecyclerView rvContactList, SwipeRefreshLayout swipeRecyclerList, TabItem tabInvite,
      TabLayout tabLayout, TabItem tabPhonebok, TextView tvContactCount, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteNow = btnInviteNow;
    this.etSearch = etSearch;
    this.noCustomerInvite = noCustomerInvite;
    this.rvContactList = rvContactList;
    this.swipeRecyclerList = swipeRecyclerList;
    this.tabInvite = tabInvite;
    this.tabLayout = tabLayout;
    this.tabPhonebok = tabPhonebok;
    this.tvContactCount = tvContactCount;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ActivityContactSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_contact_sync through the base class, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityContactSyncBinding>inflateInternal(inflater, R.layout.activity_contact_sync, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root view is left unattached.
    return ViewDataBinding.<ActivityContactSyncBinding>inflateInternal(inflater, R.layout.activity_contact_sync, null, false, component);
  }

  public static ActivityContactSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a ViewDataBinding for this layout id, and the cast narrows it to
    // this class.
    return (ActivityContactSyncBinding)bind(component, view, R.layout.activity_contact_sync);
  }
}
