/*
 * Gives typed access to the dialog_cvv_scanner layout: its CardView root, a ConstraintLayout, a QR
 * image, two text views and a plain View. Both inflate overloads pass the fresh tree to bind. bind
 * checks the five children in a set order and refuses to build an instance unless all five are
 * present, reporting the first absent id by resource name.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilin.R;

public final class DialogCvvScannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clShareQR;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View view1;

  private DialogCvvScannerBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clShareQR, @NonNull ImageView ivQr, @NonNull TextView textView,
      @NonNull TextView tvStoreName, @NonNull View view1) {
    this.rootView = rootView;
    this.clShareQR = clShareQR;
    this.ivQr = ivQr;
    this.textView = textView;
    this.tvStoreName = tvStoreName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCvvScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCvvScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true, addView attaches
    // the root, and a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_cvv_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCvvScannerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The lookups run in the order clShareQR, iv_qr, textView, tv_storeName, view1, with id set
    // before each one. When clShareQR and iv_qr exist but textView does not, the break leaves id
    // equal to R.id.textView, and the last two lookups are skipped.
    missingId: {
      id = R.id.clShareQR;
      ConstraintLayout clShareQR = ViewBindings.findChildViewById(rootView, id);
      if (clShareQR == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_storeName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.view1;
      // Looked up as a plain View, so any widget type with this id is accepted.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root has to be a CardView or the cast
      // throws.
      return new DialogCvvScannerBinding((CardView) rootView, clShareQR, ivQr, textView,
          tvStoreName, view1);
    }
    // The resource name of the failing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
