/*
 * Gives typed access to a bottom sheet layout whose LinearLayout root holds one RecyclerView of
 * barcode fields. inflate adds the root to the parent only when asked, then calls bind. bind finds
 * the list by id or throws a NullPointerException that names the missing id.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilin.R;

public final class BarcodeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView barcodeFieldRecyclerView;

  private BarcodeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView barcodeFieldRecyclerView) {
    this.rootView = rootView;
    this.barcodeFieldRecyclerView = barcodeFieldRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the sheet root gets no layout params until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root itself; attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.barcode_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.barcode_field_recycler_view;
      // Searches the root's children for the list's id; a view of another class at that id fails
      // the RecyclerView assignment.
      RecyclerView barcodeFieldRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeFieldRecyclerView == null) {
        break missingId;
      }

      // Casting the root needs the layout's top view to be a LinearLayout.
      return new BarcodeBottomSheetBinding((LinearLayout) rootView, barcodeFieldRecyclerView);
    }
    // Reached only through break; id still holds the id that failed, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
