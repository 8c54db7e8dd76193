/*
 * Exposes the CardView root of the dialog_cvv layout together with its later and update-now
 * buttons, the CVV entry field and the card text. Inflation runs the new tree through bind. bind
 * finds the four children in a fixed order and either builds an instance where every field is
 * non-null or throws, naming the first missing id.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilin.R;

public final class DialogCvvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btLater;

  @NonNull
  public final Button btUpdateNow;

  @NonNull
  public final EditText etCardCvv;

  @NonNull
  public final TextView tvCard;

  private DialogCvvBinding(@NonNull CardView rootView, @NonNull Button btLater,
      @NonNull Button btUpdateNow, @NonNull EditText etCardCvv, @NonNull TextView tvCard) {
    this.rootView = rootView;
    this.btLater = btLater;
    this.btUpdateNow = btUpdateNow;
    this.etCardCvv = etCardCvv;
    this.tvCard = tvCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout params for a parent are not applied and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets addView attach afterwards. Passing true with a null
    // parent therefore throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCvvBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Before each lookup, id is set to the view being searched for, so a break leaves id on the
    // first view that is missing. If the two buttons are found but et_cardCvv is not, the message
    // names et_cardCvv, and tv_card is never searched.
    missingId: {
      id = R.id.bt_later;
      Button btLater = ViewBindings.findChildViewById(rootView, id);
      if (btLater == null) {
        break missingId;
      }

      id = R.id.bt_updateNow;
      Button btUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateNow == null) {
        break missingId;
      }

      id = R.id.et_cardCvv;
      EditText etCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCardCvv == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root must be a CardView or the cast throws.
      return new DialogCvvBinding((CardView) rootView, btLater, btUpdateNow, etCardCvv, tvCard);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
