/*
 * Wraps the dialog_no_internet_connection layout, rooted at a CoordinatorLayout, with close and
 * retry buttons, a retry image and an inner LinearLayout. bind searches for those four children in
 * order and throws on the first one it does not find. The llRoot field is not searched for; it is
 * the root view itself. So llRoot and getRoot always return the same object.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilin.R;

public final class DialogNoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btClose;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final ImageView imRetry;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final CoordinatorLayout llRoot;

  private DialogNoInternetConnectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btClose, @NonNull Button btRetry, @NonNull ImageView imRetry,
      @NonNull LinearLayout linearLayout17, @NonNull CoordinatorLayout llRoot) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btRetry = btRetry;
    this.imRetry = imRetry;
    this.linearLayout17 = linearLayout17;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does so only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetConnectionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id is overwritten before each search, so a break leaves it on the missing view. For example,
    // a layout lacking im_retry but having both buttons reports im_retry, and linearLayout17 is
    // not checked.
    missingId: {
      id = R.id.bt_close;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_retry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.im_retry;
      ImageView imRetry = ViewBindings.findChildViewById(rootView, id);
      if (imRetry == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be the cause of a missing-view
      // exception. A root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout llRoot = (CoordinatorLayout) rootView;

      // The root is passed twice, as rootView and as llRoot, so both fields refer to one view.
      return new DialogNoInternetConnectionBinding((CoordinatorLayout) rootView, btClose, btRetry,
          imRetry, linearLayout17, llRoot);
    }
    // Looks up the resource name of the id left by the break and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
