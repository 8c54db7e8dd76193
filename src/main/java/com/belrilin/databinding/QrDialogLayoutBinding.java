/*
 * Binds the qr_dialog_layout, whose root is a CardView, holding 19 child fields plus the root. The
 * inflate overloads build the tree, and bind then looks up each child by id in a fixed order. The
 * first id that is not found stops the search and is reported in a NullPointerException. rootCard
 * is not looked up at all: it is the root view itself, so it can never be reported missing.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilin.R;

/**
 * A ViewBinding class for layout qr_dialog_layout.xml.
 */
public final class QrDialogLayoutBinding implements ViewBinding {
  /** The root view of this binding, should also always be returned by {@link #getRoot()}. */
  @NonNull
  private final CardView rootView;

  /** Bound fields. */
  @NonNull
  public final EditText etSelectPrice;

  @NonNull
  public final FrameLayout flQr;

  @NonNull
  public final ConstraintLayout frameLayout4;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linearLayout15;

  /** Rootview. */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvOr2;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvShareP;

  @NonNull
  public final TextView tvUrl;

  /**
   * The caller must pass the views in this parameter order; bind passes them in field order, with
   * rootView first and rootCard between linearLayout15 and textView10.
   */
  private QrDialogLayoutBinding(@NonNull CardView rootView, @NonNull EditText etSelectPrice,
      @NonNull FrameLayout flQr, @NonNull ConstraintLayout frameLayout4,
      @NonNull Guideline guideline10, @NonNull Guideline guideline11,
      @NonNull Guideline guideline12, @NonNull ImageView ivCopy, @NonNull ImageView ivDelete,
      @NonNull ImageView ivQr, @NonNull ImageView ivShare, @NonNull LinearLayout linearLayout15,
      @NonNull CardView rootCard, @NonNull TextView textView10, @NonNull TextView textView16,
      @NonNull TextView tvOr, @NonNull TextView tvOr2, @NonNull TextView tvScan,
      @NonNull TextView tvShareP, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.etSelectPrice = etSelectPrice;
    this.flQr = flQr;
    this.frameLayout4 = frameLayout4;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivQr = ivQr;
    this.ivShare = ivShare;
    this.linearLayout15 = linearLayout15;
    this.rootCard = rootCard;
    this.textView10 = textView10;
    this.textView16 = textView16;
    this.tvOr = tvOr;
    this.tvOr2 = tvOr2;
    this.tvScan = tvScan;
    this.tvShareP = tvShareP;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QrDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog content with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qr_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break from any step leaves the id of that
    // first missing view for the message. Views after it are not searched.
    missingId: {
      id = R.id.et_selectPrice;
      EditText etSelectPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSelectPrice == null) {
        break missingId;
      }

      id = R.id.fl_qr;
      FrameLayout flQr = ViewBindings.findChildViewById(rootView, id);
      if (flQr == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      ConstraintLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      // The root itself serves as rootCard, with no lookup and no null check, so rootCard and
      // rootView are always the same object.
      CardView rootCard = (CardView) rootView;

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_or2;
      TextView tvOr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOr2 == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_shareP;
      TextView tvShareP = ViewBindings.findChildViewById(rootView, id);
      if (tvShareP == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The root is cast to CardView again for rootView; a non-CardView root would already have
      // failed at the rootCard cast.
      return new QrDialogLayoutBinding((CardView) rootView, etSelectPrice, flQr, frameLayout4,
          guideline10, guideline11, guideline12, ivCopy, ivDelete, ivQr, ivShare, linearLayout15,
          rootCard, textView10, textView16, tvOr, tvOr2, tvScan, tvShareP, tvUrl);
    }
    // getResourceName gives the package:type/entry name of the missing id, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
