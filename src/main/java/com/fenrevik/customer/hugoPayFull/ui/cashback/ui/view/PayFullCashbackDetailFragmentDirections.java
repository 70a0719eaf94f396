package com.fenrevik.customer.hugoPayFull.ui.cashback.ui.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;

/**
 * Navigation actions from the cash back transactions detail, which only leads to its filters.
 */
public class PayFullCashbackDetailFragmentDirections {
  private PayFullCashbackDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections toFilters() {
    return new ActionOnlyNavDirections(R.id.toFilters);
  }
}
