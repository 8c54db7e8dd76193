/*
 * Maps the saved_cards_list_item layout, whose root is a CardView, onto a holder with a thumbnail
 * image and three text views. Inflation always detaches first and then optionally adds the row to
 * the parent before calling bind, which checks the four required children in a fixed order and
 * stops at the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilin.R;

public final class SavedCardsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imCardTypeThumb;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvPayNow;

  private SavedCardsListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imCardTypeThumb, @NonNull TextView tvBankName, @NonNull TextView tvCardNo,
      @NonNull TextView tvPayNow) {
    this.rootView = rootView;
    this.imCardTypeThumb = imCardTypeThumb;
    this.tvBankName = tvBankName;
    this.tvCardNo = tvCardNo;
    this.tvPayNow = tvPayNow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedCardsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedCardsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_cards_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedCardsListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw with id still holding
    // the ID just looked up; for example, if tv_cardNo is absent, id equals R.id.tv_cardNo at the
    // break, the message names that resource, and tv_payNow is never looked up.
    missingId: {
      id = R.id.im_cardTypeThumb;
      ImageView imCardTypeThumb = ViewBindings.findChildViewById(rootView, id);
      if (imCardTypeThumb == null) {
        break missingId;
      }

      id = R.id.tv_bankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_cardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_payNow;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new SavedCardsListItemBinding((CardView) rootView, imCardTypeThumb, tvBankName,
          tvCardNo, tvPayNow);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
