/*
 * Gives typed access to a bottom sheet with a ConstraintLayout root, a close icon and two message
 * texts. inflate adds the root to the parent only when asked, then calls bind. bind looks up the
 * icon, the error text and the message text in that order, and returns a binding holding final
 * references. If any is missing, bind throws a NullPointerException naming the first id not found.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilin.R;

public final class BottomSheetNoProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvErrorMessage2;

  @NonNull
  public final TextView tvMessage2;

  private BottomSheetNoProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCross, @NonNull TextView tvErrorMessage2, @NonNull TextView tvMessage2) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.tvErrorMessage2 = tvErrorMessage2;
    this.tvMessage2 = tvMessage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNoProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the sheet root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the ConstraintLayout root is returned for bind.
    View root = inflater.inflate(R.layout.bottom_sheet_no_product, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNoProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout missing several views reports this id.
      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tv_error_message2;
      TextView tvErrorMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      // Casting the root needs the layout's top view to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new BottomSheetNoProductBinding((ConstraintLayout) rootView, ivCross, tvErrorMessage2,
          tvMessage2);
    }
    // Reached only through break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
