package com.fenrevik.customer.hugoPayFull.ui.cashback.ui.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;

/**
 * Navigation actions from the cash back summary, which only leads to the transactions detail.
 */
public class PayFullCashbackFragmentDirections {
  private PayFullCashbackFragmentDirections() {
  }

  @NonNull
  public static NavDirections toCashbackDetail() {
    return new ActionOnlyNavDirections(R.id.toCashbackDetail);
  }
}
