/*
 * Binds the item_product_option_custom_radio_row layout to typed references for a RadioButton, a
 * RelativeLayout, a CircleImageView and two TextViews, with a LinearLayoutInterceptor as root. The
 * inflate overloads produce the view tree and pass it to bind, the one place a binding is built.
 * Field names match the custom check row binding, so code that uses one can read the other's
 * fields under the same names, apart from the type of checkOption.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.LinearLayoutInterceptor;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and is assigned once from a successful bind, so a binding's views stay
 * fixed for its whole life.
 */
public final class ItemProductOptionCustomRadioRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutInterceptor rootView;

  @NonNull
  public final RadioButton checkOption;

  @NonNull
  public final RelativeLayout frameSelector;

  @NonNull
  public final CircleImageView imageViewOption;

  @NonNull
  public final TextView textViewOption;

  @NonNull
  public final TextView textViewPrice;

  private ItemProductOptionCustomRadioRowBinding(@NonNull LinearLayoutInterceptor rootView,
      @NonNull RadioButton checkOption, @NonNull RelativeLayout frameSelector,
      @NonNull CircleImageView imageViewOption, @NonNull TextView textViewOption,
      @NonNull TextView textViewPrice) {
    this.rootView = rootView;
    this.checkOption = checkOption;
    this.frameSelector = frameSelector;
    this.imageViewOption = imageViewOption;
    this.textViewOption = textViewOption;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public LinearLayoutInterceptor getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOptionCustomRadioRowBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as passing a null parent and false, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOptionCustomRadioRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without being attached and is only added to parent afterwards when
    // requested. This means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_option_custom_radio_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOptionCustomRadioRowBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that could not be found.
    int id;
    // The lookups run in the order checkOption, frameSelector, imageViewOption, textViewOption,
    // textViewPrice. The first one that returns null ends the block, so id always names the
    // earliest missing view.
    missingId: {
      id = R.id.checkOption;
      RadioButton checkOption = ViewBindings.findChildViewById(rootView, id);
      if (checkOption == null) {
        break missingId;
      }

      id = R.id.frameSelector;
      RelativeLayout frameSelector = ViewBindings.findChildViewById(rootView, id);
      if (frameSelector == null) {
        break missingId;
      }

      id = R.id.imageViewOption;
      CircleImageView imageViewOption = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOption == null) {
        break missingId;
      }

      id = R.id.textViewOption;
      TextView textViewOption = ViewBindings.findChildViewById(rootView, id);
      if (textViewOption == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayoutInterceptor, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new ItemProductOptionCustomRadioRowBinding((LinearLayoutInterceptor) rootView,
          checkOption, frameSelector, imageViewOption, textViewOption, textViewPrice);
    }
    // Control reaches here only through a break, so id is set to the last id tried, which is the
    // one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
