/*
 * Gives typed access to a product list row. The row holds an image, name, brand, description, a
 * price and a changed price, add and remove texts, and a nested variant list. The object keeps no
 * state beyond these final view references. The protected constructor sets them once, and the data
 * binding library calls it with the views it found in R.layout.add_product_list_item. Every static
 * factory ends in inflateInternal or ViewDataBinding.bind with that one layout id. They differ
 * only in whether a parent and a component are given.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.R;

public abstract class AddProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cvimgvwItem;

  @NonNull
  public final ImageView imgvwItem;

  /**
   * A nested RecyclerView shows no rows until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvVariant;

  /**
   * A second price text, separate from textViewItemPrice, so both prices can be shown at once.
   */
  @NonNull
  public final TextView textViewItemChangedPrice;

  @NonNull
  public final TextView textViewItemDescription;

  @NonNull
  public final TextView textViewItemName;

  @NonNull
  public final TextView textViewItemPrice;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvRemove;

  /**
   * The views arrive in the same order as the fields are declared, and each is stored unchanged;
   * _localFieldCount sizes the parent's table of observed fields.
   */
  protected AddProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cvimgvwItem, ImageView imgvwItem, RecyclerView rvVariant,
      TextView textViewItemChangedPrice, TextView textViewItemDescription,
      TextView textViewItemName, TextView textViewItemPrice, TextView tvAdd, TextView tvBrandName,
      TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvimgvwItem = cvimgvwItem;
    this.imgvwItem = imgvwItem;
    this.rvVariant = rvVariant;
    this.textViewItemChangedPrice = textViewItemChangedPrice;
    this.textViewItemDescription = textViewItemDescription;
    this.textViewItemName = textViewItemName;
    this.textViewItemPrice = textViewItemPrice;
    this.tvAdd = tvAdd;
    this.tvBrandName = tvBrandName;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static AddProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a RecyclerView adapter, pass the parent with attachToRoot false so the row takes the
    // parent's layout params and the RecyclerView adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AddProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding the library maps to it, narrowed to this
    // type.
    return ViewDataBinding.<AddProductListItemBinding>inflateInternal(inflater, R.layout.add_product_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AddProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the returned root stands alone until someone adds it.
    return ViewDataBinding.<AddProductListItemBinding>inflateInternal(inflater, R.layout.add_product_list_item, null, false, component);
  }

  public static AddProductListItemBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, such as a recycled row, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AddProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows it to this type.
    return (AddProductListItemBinding)bind(component, view, R.layout.add_product_list_item);
  }
}
