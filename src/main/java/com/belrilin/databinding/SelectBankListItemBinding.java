/*
 * Gives typed access to the thumbnail image, radio button and name text of the
 * select_bank_list_item layout, whose root is a LinearLayout. The inflate overloads build the view
 * tree without attaching, optionally add it to the parent and then call bind, which resolves the
 * three children in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilin.R;

public final class SelectBankListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imThumb;

  @NonNull
  public final RadioButton rbSelectedItem;

  @NonNull
  public final TextView tvName;

  private SelectBankListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imThumb,
      @NonNull RadioButton rbSelectedItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imThumb = imThumb;
    this.rbSelectedItem = rbSelectedItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_bank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBankListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_thumb;
      ImageView imThumb = ViewBindings.findChildViewById(rootView, id);
      if (imThumb == null) {
        break missingId;
      }

      id = R.id.rb_selectedItem;
      // Reached only after im_thumb was found; a missing rb_selectedItem leaves id set to its ID
      // for the exception message.
      RadioButton rbSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectedItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here even when all three children exist.
      return new SelectBankListItemBinding((LinearLayout) rootView, imThumb, rbSelectedItem,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
