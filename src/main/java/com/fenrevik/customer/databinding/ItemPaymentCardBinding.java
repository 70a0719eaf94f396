/*
 * Holds typed references to the views of the item_payment_card layout, whose root is a
 * FrameLayout. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent when asked, and pass it to bind. bind looks up each required child by id in a fixed order
 * and throws as soon as one is absent. An instance is built only when all eight children are
 * found, so every public field is non-null.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemPaymentCardBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which ViewBinding requires.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageViewBrand;

    @NonNull
    public final ImageView imageViewCard;

    @NonNull
    public final ImageView imageViewCheckCard;

    @NonNull
    public final LinearLayout linearCard;

    @NonNull
    public final TextView textViewCardName;

    @NonNull
    public final TextView textViewCardNum;

    @NonNull
    public final TextView textViewPlaceholderDisabled;

    @NonNull
    public final TextView textViewPoints;

    private ItemPaymentCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewBrand,
        @NonNull ImageView imageViewCard, @NonNull ImageView imageViewCheckCard,
        @NonNull LinearLayout linearCard, @NonNull TextView textViewCardName,
        @NonNull TextView textViewCardNum, @NonNull TextView textViewPlaceholderDisabled,
        @NonNull TextView textViewPoints) {
      this.rootView = rootView;
      this.imageViewBrand = imageViewBrand;
      this.imageViewCard = imageViewCard;
      this.imageViewCheckCard = imageViewCheckCard;
      this.linearCard = linearCard;
      this.textViewCardName = textViewCardName;
      this.textViewCardNum = textViewCardNum;
      this.textViewPlaceholderDisabled = textViewPlaceholderDisabled;
      this.textViewPoints = textViewPoints;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's layout attributes have no container to build layout params
      // from.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false, then adding by hand, means the returned view is always
      // the layout root and never the parent, while passing parent still yields matching layout
      // params. attachToParent true with a null parent throws at addView.
      View root = inflater.inflate(R.layout.item_payment_card, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemPaymentCardBinding bind(@NonNull View rootView) {
      // The first child view that is not found breaks out with its id.
      int id;
      // For example, if textViewCardNum is absent, id still holds R.id.textViewCardNum when the
      // block exits, and that id is named in the error.
      missingId: {
        id = R.id.imageViewBrand;
        // findChildViewById returns null when no matching view is found, which drives the break.
        ImageView imageViewBrand = ViewBindings.findChildViewById(rootView, id);
        if (imageViewBrand == null) {
          break missingId;
        }

        id = R.id.imageViewCard;
        ImageView imageViewCard = ViewBindings.findChildViewById(rootView, id);
        if (imageViewCard == null) {
          break missingId;
        }

        id = R.id.imageViewCheckCard;
        ImageView imageViewCheckCard = ViewBindings.findChildViewById(rootView, id);
        if (imageViewCheckCard == null) {
          break missingId;
        }

        id = R.id.linearCard;
        LinearLayout linearCard = ViewBindings.findChildViewById(rootView, id);
        if (linearCard == null) {
          break missingId;
        }

        id = R.id.textViewCardName;
        TextView textViewCardName = ViewBindings.findChildViewById(rootView, id);
        if (textViewCardName == null) {
          break missingId;
        }

        id = R.id.textViewCardNum;
        TextView textViewCardNum = ViewBindings.findChildViewById(rootView, id);
        if (textViewCardNum == null) {
          break missingId;
        }

        id = R.id.textViewPlaceholderDisabled;
        TextView textViewPlaceholderDisabled = ViewBindings.findChildViewById(rootView, id);
        if (textViewPlaceholderDisabled == null) {
          break missingId;
        }

        id = R.id.textViewPoints;
        TextView textViewPoints = ViewBindings.findChildViewById(rootView, id);
        if (textViewPoints == null) {
          break missingId;
        }

        // The cast assumes the layout root is a FrameLayout; any other root type throws
        // ClassCastException.
        return new ItemPaymentCardBinding((FrameLayout) rootView, imageViewBrand, imageViewCard,
            imageViewCheckCard, linearCard, textViewCardName, textViewCardNum,
            textViewPlaceholderDisabled, textViewPoints);
      }
      // Turns the numeric id into its resource name for the message; a missing view is reported by
      // throwing, never by returning null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
