/*
 * Gives typed access to the logo, pin image and name text inside the custom_marker_store_user
 * layout, rooted at a LinearLayout. Inflating runs the layout through bind. bind resolves the
 * three children one after another and stops at the first one it cannot find, so a caller either
 * gets every field non-null or gets an exception.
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

public final class CustomMarkerStoreUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imLogo;

  @NonNull
  public final ImageView imStorePin;

  @NonNull
  public final TextView tvName;

  private CustomMarkerStoreUserBinding(@NonNull LinearLayout rootView,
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
  public static CustomMarkerStoreUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns where the returned root
    // ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerStoreUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does it afterwards, and a
    // null parent then fails with a NullPointerException.
    View root = inflater.inflate(R.layout.custom_marker_store_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerStoreUserBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id is updated before every lookup. Breaking out at any check therefore leaves it holding
    // that check's id; a missing im_storePin, for instance, leaves id equal to R.id.im_storePin.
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

      // Reached only when all three lookups returned non-null; the root must be a LinearLayout or
      // the cast throws.
      return new CustomMarkerStoreUserBinding((LinearLayout) rootView, imLogo, imStorePin, tvName);
    }
    // The resource name is read from the root view's resources to build the message for the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
