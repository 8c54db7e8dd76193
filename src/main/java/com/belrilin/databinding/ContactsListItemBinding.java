/*
 * Base type for the contacts_list_item binding. It holds thirteen final view references that the
 * subclass fills once from its bindings array. Instances come from inflating the layout or from
 * wrapping a row view that already exists. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which call
 * ViewDataBinding directly.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of one contacts_list_item row: avatar, name, number, order summary and the selection
 * checkbox. lnContainer is the highlighted row itself, not the layout root.
 */
public abstract class ContactsListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chbSelectItem;

  @NonNull
  public final ImageView imSync;

  /**
   * Typed as the circle image library's view, so the subclass cast fails if the layout puts a
   * plain ImageView under this id.
   */
  @NonNull
  public final CircleImageView imgvwContactPhoto;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final LinearLayout lnOrders;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNo;

  @NonNull
  public final TextView tvLastOrderDate;

  @NonNull
  public final TextView tvTotalOrderAmount;

  @NonNull
  public final TextView tvTotalOrderCount;

  /**
   * Declared as a plain View, so any widget type under view_bottom passes the cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * The parameters run in alphabetical order of the fields, and ContactsListItemBindingImpl passes
   * its slots in that order. Adding a view therefore means changing both signatures together.
   */
  protected ContactsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chbSelectItem, ImageView imSync, CircleImageView imgvwContactPhoto,
      ImageView ivHeart, ImageView ivWhatsApp, LinearLayout lnContainer, LinearLayout lnOrders,
      TextView tvContactName, TextView tvContactNo, TextView tvLastOrderDate,
      TextView tvTotalOrderAmount, TextView tvTotalOrderCount, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chbSelectItem = chbSelectItem;
    this.imSync = imSync;
    this.imgvwContactPhoto = imgvwContactPhoto;
    this.ivHeart = ivHeart;
    this.ivWhatsApp = ivWhatsApp;
    this.lnContainer = lnContainer;
    this.lnOrders = lnOrders;
    this.tvContactName = tvContactName;
    this.tvContactNo = tvContactNo;
    this.tvLastOrderDate = tvLastOrderDate;
    this.tvTotalOrderAmount = tvTotalOrderAmount;
    this.tvTotalOrderCount = tvTotalOrderCount;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ContactsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given but attachToRoot is false, the parent only supplies layout params, as
    // with LayoutInflater.inflate.
    return ViewDataBinding.<ContactsListItemBinding>inflateInternal(inflater, R.layout.contacts_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params are not applied and the caller
    // attaches the view itself.
    return ViewDataBinding.<ContactsListItemBinding>inflateInternal(inflater, R.layout.contacts_list_item, null, false, component);
  }

  public static ContactsListItemBinding bind(@NonNull View view) {
    // Reuses a row view without inflating it again; the two-argument form fixes the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from contacts_list_item.
    return (ContactsListItemBinding)bind(component, view, R.layout.contacts_list_item);
  }
}
