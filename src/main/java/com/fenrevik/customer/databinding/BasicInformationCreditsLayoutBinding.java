/*
 * Holds the views of the basic_information_credits_layout layout, whose root is a LinearLayout,
 * using view binding with no rebinding machinery. inflate always inflates with attachToRoot false,
 * adds the root to parent itself when asked, and then passes the root to bind. bind looks up each
 * required child by id and builds the binding only when all of them are found. Otherwise it
 * throws, naming the first missing id. getRoot returns the same root view that bind was given.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class BasicInformationCreditsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGift;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final LinearLayout buttonRecharge;

  /**
   * This is the root view itself, not a child, so it and getRoot refer to the same object.
   */
  @NonNull
  public final LinearLayout layoutCreditsInfo;

  @NonNull
  public final LinearLayoutCompat linearButtonsYummyCredits;

  @NonNull
  public final LinearLayout linearPrizes;

  @NonNull
  public final RecyclerView listPaymentTypes;

  @NonNull
  public final TextView textViewCredits;

  @NonNull
  public final TextView textViewPrize;

  @NonNull
  public final TextView title;

  private BasicInformationCreditsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGift, @NonNull ImageView btnRefresh, @NonNull LinearLayout buttonRecharge,
      @NonNull LinearLayout layoutCreditsInfo, @NonNull LinearLayoutCompat linearButtonsYummyCredits,
      @NonNull LinearLayout linearPrizes, @NonNull RecyclerView listPaymentTypes,
      @NonNull TextView textViewCredits, @NonNull TextView textViewPrize, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnGift = btnGift;
    this.btnRefresh = btnRefresh;
    this.buttonRecharge = buttonRecharge;
    this.layoutCreditsInfo = layoutCreditsInfo;
    this.linearButtonsYummyCredits = linearButtonsYummyCredits;
    this.linearPrizes = linearPrizes;
    this.listPaymentTypes = listPaymentTypes;
    this.textViewCredits = textViewCredits;
    this.textViewPrize = textViewPrize;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicInformationCreditsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInformationCreditsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards guarantees root is the layout's own top view,
    // which bind then casts. parent still supplies layout params.
    View root = inflater.inflate(R.layout.basic_information_credits_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicInformationCreditsLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // This is a labeled block. Any missing child breaks out to the error below, and reaching the
    // return skips that error.
    missingId: {
      id = R.id.btnGift;
      // ViewBindings.findChildViewById searches rootView's children for the id. A null result
      // stops the lookup at the first missing view.
      Button btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.buttonRecharge;
      LinearLayout buttonRecharge = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecharge == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException if the view passed in is not
      // a LinearLayout.
      LinearLayout layoutCreditsInfo = (LinearLayout) rootView;

      id = R.id.linearButtonsYummyCredits;
      LinearLayoutCompat linearButtonsYummyCredits = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonsYummyCredits == null) {
        break missingId;
      }

      id = R.id.linearPrizes;
      LinearLayout linearPrizes = ViewBindings.findChildViewById(rootView, id);
      if (linearPrizes == null) {
        break missingId;
      }

      id = R.id.listPaymentTypes;
      RecyclerView listPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentTypes == null) {
        break missingId;
      }

      id = R.id.textViewCredits;
      TextView textViewCredits = ViewBindings.findChildViewById(rootView, id);
      if (textViewCredits == null) {
        break missingId;
      }

      id = R.id.textViewPrize;
      TextView textViewPrize = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrize == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The binding is built only after all nine lookups succeed, so no field is ever null.
      return new BasicInformationCreditsLayoutBinding((LinearLayout) rootView, btnGift, btnRefresh,
          buttonRecharge, layoutCreditsInfo, linearButtonsYummyCredits, linearPrizes,
          listPaymentTypes, textViewCredits, textViewPrize, title);
    }
    // Example: if textViewPrize is missing, id is R.id.textViewPrize at the break, and
    // getResourceName yields the full name ending in id/textViewPrize.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
