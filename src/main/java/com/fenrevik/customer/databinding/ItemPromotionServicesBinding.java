/*
 * Binds the promotion-card item layout to typed fields. inflate builds the view tree from the
 * layout, optionally adds it to a parent, and hands it to bind. bind looks up the image child and
 * wraps it with the root in a holder whose fields are final. Callers read cardViewPromotion and
 * imagePromotion directly after inflating.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemPromotionServicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewPromotion;

  @NonNull
  public final ImageView imagePromotion;

  private ItemPromotionServicesBinding(@NonNull CardView rootView, @NonNull CardView cardViewPromotion,
      @NonNull ImageView imagePromotion) {
    this.rootView = rootView;
    this.cardViewPromotion = cardViewPromotion;
    this.imagePromotion = imagePromotion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the view from the
    // parent's layout params, while attaching stays under this method's control. If attachToParent
    // is true and the parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_promotion_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionServicesBinding bind(@NonNull View rootView) {
    // The root view is itself the promotion card.
    CardView cardViewPromotion = (CardView) rootView;

    ImageView imagePromotion = ViewBindings.findChildViewById(rootView, R.id.imagePromotion);
    if (imagePromotion == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imagePromotion)));
    }

    return new ItemPromotionServicesBinding((CardView) rootView, cardViewPromotion, imagePromotion);
  }
}
