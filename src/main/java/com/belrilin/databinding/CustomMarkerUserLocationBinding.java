/*
 * Wraps the custom_marker_user_location layout, whose root is a LinearLayout with no child views
 * exposed. bind only checks for null and casts, so getRoot is the sole way to reach the inflated
 * view.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrilin.R;

public final class CustomMarkerUserLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomMarkerUserLocationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerUserLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerUserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.custom_marker_user_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerUserLocationBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException.
    return new CustomMarkerUserLocationBinding((LinearLayout) rootView);
  }
}
