/*
 * Holds the root LinearLayout, thumbnail image, navigation image and name text of the
 * select_wallet_list_item layout. Every creation path finishes in bind, which looks up the three
 * children in order and either returns the holder or throws with the resource name of the first
 * missing ID.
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

public final class SelectWalletListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imThumb;

  @NonNull
  public final ImageView ivNavigate;

  @NonNull
  public final TextView tvName;

  private SelectWalletListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imThumb,
      @NonNull ImageView ivNavigate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imThumb = imThumb;
    this.ivNavigate = ivNavigate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static SelectWalletListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectWalletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView applies the parent's layout
    // params while keeping the add step under this method's control; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.select_wallet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectWalletListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_thumb;
      ImageView imThumb = ViewBindings.findChildViewById(rootView, id);
      if (imThumb == null) {
        break missingId;
      }

      id = R.id.iv_navigate;
      ImageView ivNavigate = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SelectWalletListItemBinding((LinearLayout) rootView, imThumb, ivNavigate, tvName);
    }
    // Built only when a lookup failed, so it names exactly one missing view even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
