/*
 * Builds NavDirections for each exit from the order process screen. Each factory puts its
 * arguments into a fresh Bundle and wraps it, with the action id, in the private Action class. The
 * invoice action has no arguments and uses ActionOnlyNavDirections instead. Because every call
 * builds a new Bundle, directions from separate calls share no state.
 */
package com.fenrevik.customer.architecture.features.order.ui.process;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.success.data.models.SuccessNormalStyleModel;

/**
 * Navigation actions leaving OrderProcessFragment. The argument keys are the ones the
 * destinations read: GenerateQrFragmentArgs, SuccessNormalStyleFragmentArgs and the prime
 * subscription screen ("subscriptionSlug", "from").
 */
public class OrderProcessFragmentDirections {
  private OrderProcessFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOrderProcessFragmentToNavigationInvoice() {
    return new ActionOnlyNavDirections(R.id.action_orderProcessFragment_to_navigation_invoice);
  }

  @NonNull
  public static NavDirections actionOrderProcessFragmentToPrimeNavigation(@NonNull String subscriptionSlug,
      @NonNull String from) {
    Bundle args = new Bundle();
    args.putString("subscriptionSlug", subscriptionSlug);
    args.putString("from", from);
    return new Action(R.id.action_orderProcessFragment_to_prime_navigation, args);
  }

  @NonNull
  public static NavDirections actionOrderProcessFragmentToNavigationSuccessNormalStyle(
      @NonNull SuccessNormalStyleModel model) {
    Bundle args = new Bundle();
    // The model is kept as a Parcelable that the destination unpacks under the same "model" key.
    args.putParcelable("model", model);
    return new Action(R.id.action_orderProcessFragment_to_navigation_success_normal_style, args);
  }

  @NonNull
  public static NavDirections actionGenerateQr(@NonNull String imageQr, @NonNull String total,
      @NonNull String qrId, @NonNull String lang, @NonNull String currency) {
    Bundle args = new Bundle();
    // Bundle keys differ from parameter names here: imageQr is stored as "image_qr" and qrId as
    // "qr_id".
    args.putString("image_qr", imageQr);
    args.putString("total", total);
    args.putString("qr_id", qrId);
    args.putString("lang", lang);
    args.putString("currency", currency);
    return new Action(R.id.action_generate_qr, args);
  }

  /**
   * Minimal NavDirections that holds an action id and a Bundle. getArguments returns that same
   * Bundle object on every call.
   */
  private static final class Action implements NavDirections {
    private final int actionId;
    private final Bundle arguments;

    private Action(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
