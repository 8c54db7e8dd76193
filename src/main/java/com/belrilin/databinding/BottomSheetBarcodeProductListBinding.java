/*
 * Gives typed access to a bottom sheet that lists products. It holds a FrameLayout root, an inner
 * LinearLayout, a product count text, a close icon, a continue-scanning button and a
 * CustomRecyclerView. bottomSheet is not looked up: bind casts the root itself, so bottomSheet and
 * getRoot() return the same FrameLayout. The other five views are found by id in a fixed order.
 * bind throws a NullPointerException naming the first one missing.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilin.R;
import com.utility.CustomRecyclerView;

public final class BottomSheetBarcodeProductListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetRoot;

  @NonNull
  public final Button btnContinueScanning;

  @NonNull
  public final ImageView ivCrossBottomSheet;

  /**
   * Typed as CustomRecyclerView, so a view of another class at this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final CustomRecyclerView recyclerProductListBottomSheet;

  @NonNull
  public final TextView tvProductCountText;

  private BottomSheetBarcodeProductListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull LinearLayout bottomSheetRoot,
      @NonNull Button btnContinueScanning, @NonNull ImageView ivCrossBottomSheet,
      @NonNull CustomRecyclerView recyclerProductListBottomSheet,
      @NonNull TextView tvProductCountText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetRoot = bottomSheetRoot;
    this.btnContinueScanning = btnContinueScanning;
    this.ivCrossBottomSheet = ivCrossBottomSheet;
    this.recyclerProductListBottomSheet = recyclerProductListBottomSheet;
    this.tvProductCountText = tvProductCountText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBarcodeProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBarcodeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.bottom_sheet_barcode_product_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBarcodeProductListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root itself, not found by id, so it cannot be the missing view.
      FrameLayout bottomSheet = (FrameLayout) rootView;

      // The lookups run in this order, and only the first missing id reaches the error message.
      id = R.id.bottom_sheet_root;
      LinearLayout bottomSheetRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRoot == null) {
        break missingId;
      }

      id = R.id.btnContinueScanning;
      Button btnContinueScanning = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueScanning == null) {
        break missingId;
      }

      id = R.id.iv_cross_bottom_sheet;
      ImageView ivCrossBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossBottomSheet == null) {
        break missingId;
      }

      id = R.id.recyclerProductList_bottomSheet;
      // The declared type is CustomRecyclerView, so the view at this id must be one.
      CustomRecyclerView recyclerProductListBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductListBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_productCountText;
      TextView tvProductCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCountText == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and the result is the same object
      // passed as bottomSheet.
      return new BottomSheetBarcodeProductListBinding((FrameLayout) rootView, bottomSheet,
          bottomSheetRoot, btnContinueScanning, ivCrossBottomSheet, recyclerProductListBottomSheet,
          tvProductCountText);
    }
    // id still holds the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
