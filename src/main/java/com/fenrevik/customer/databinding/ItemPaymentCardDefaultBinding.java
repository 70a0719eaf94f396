/*
 * Wraps the item_payment_card_default layout, whose only bound view is its LinearLayout root.
 * inflate inflates without attaching, adds the view to the parent when asked, and passes it to
 * bind. bind stores the same root both as the value getRoot returns and as the itemPaymentCard
 * field.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrevik.customer.R;

public final class ItemPaymentCardDefaultBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemPaymentCard;

    private ItemPaymentCardDefaultBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout itemPaymentCard) {
      this.rootView = rootView;
      this.itemPaymentCard = itemPaymentCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemPaymentCardDefaultBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentCardDefaultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached and added afterwards; attachToParent true with a null parent throws at
      // addView.
      View root = inflater.inflate(R.layout.item_payment_card_default, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemPaymentCardDefaultBinding bind(@NonNull View rootView) {
      // An explicit check despite @NonNull, so a null argument fails here with the message
      // "rootView" instead of later.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout itemPaymentCard = (LinearLayout) rootView;

      return new ItemPaymentCardDefaultBinding((LinearLayout) rootView, itemPaymentCard);
    }
}
