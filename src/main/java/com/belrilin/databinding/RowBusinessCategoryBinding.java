/*
 * Binds the row_business_category layout, whose LinearLayout root holds a category image, a
 * selected-state image and a name text view. inflate builds the row and hands the root to bind.
 * bind looks up the three children by id and returns the binding only if all three are found,
 * otherwise it throws naming the first missing id.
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

/**
 * A ViewBinding class for layout row_business_category.xml.
 */
public final class RowBusinessCategoryBinding implements ViewBinding {
  /** The root view of this binding, should also always be returned by {@link #getRoot()}. */
  @NonNull
  private final LinearLayout rootView;

  /** Bound fields. */
  @NonNull
  public final ImageView ivCategoryImg;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView textViewName;

  /**
   * All three views must be non-null. Only bind calls this constructor, after each lookup has
   * succeeded.
   */
  private RowBusinessCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategoryImg, @NonNull ImageView ivSelected,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.ivCategoryImg = ivCategoryImg;
    this.ivSelected = ivSelected;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false. When attachToParent is true the root is then added to
    // parent by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.row_business_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBusinessCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in order: category image, selected image, then name. If the category
    // image is missing, the selected image and name are never searched and the category image's id
    // is the one reported.
    missingId: {
      id = R.id.iv_category_img;
      ImageView ivCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImg == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // view type.
      return new RowBusinessCategoryBinding((LinearLayout) rootView, ivCategoryImg, ivSelected,
          textViewName);
    }
    // Reached only by a break, so id holds the first missing view's id. getResourceName turns it
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
