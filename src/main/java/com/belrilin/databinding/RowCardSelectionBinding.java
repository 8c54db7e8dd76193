/*
 * Wraps the row_card_selection layout in a typed holder whose fields point at its root and image
 * view. Both inflate overloads end in bind, which casts the root, looks up the one required child
 * and either builds the holder or throws a NullPointerException naming the missing ID.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilin.R;

public final class RowCardSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivCardImg;

  private RowCardSelectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivCardImg) {
    this.rootView = rootView;
    this.container = container;
    this.ivCardImg = ivCardImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand afterwards, so a non-null
    // parent still supplies layout params; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_card_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as container, so container and getRoot() return the same
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_card_img;
      ImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      return new RowCardSelectionBinding((LinearLayout) rootView, container, ivCardImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
