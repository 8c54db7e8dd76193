/*
 * Holds typed references to the logo, pin and name views of the custom_marker_store_icon layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id in a fixed order. It either returns a filled instance or throws,
 * naming the first id it could not find.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomMarkerStoreIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imLogo;

  @NonNull
  public final ImageView imStorePin;

  @NonNull
  public final TextView tvName;

  private CustomMarkerStoreIconBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imLogo, @NonNull ImageView imStorePin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imLogo = imLogo;
    this.imStorePin = imStorePin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerStoreIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout params the root declares for a parent are not applied, and the
    // view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerStoreIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params.
    // Attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_marker_store_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerStoreIconBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id on
    // the first missing view. For example, if im_logo and im_storePin are found but tv_name is
    // not, id ends as R.id.tv_name.
    missingId: {
      id = R.id.im_logo;
      CircleImageView imLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.im_storePin;
      ImageView imStorePin = ViewBindings.findChildViewById(rootView, id);
      if (imStorePin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CustomMarkerStoreIconBinding((LinearLayout) rootView, imLogo, imStorePin, tvName);
    }
    // Turns the numeric id into its resource name, so the exception message names the view instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
