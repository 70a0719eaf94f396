/*
 * Holds the row for view type 1 from BaseViewHolder.createViewHolder. It binds one TextView and
 * shows no address data.
 */
package com.fenrevik.customer.user.address.book.activity.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.Address;

public class AddressGenericViewHolder extends BaseViewHolder {

  @BindView(R.id.add_address_btn)
  TextView mAddAddressBtn;

  public AddressGenericViewHolder(final View view, int viewType) {
    super(view, viewType);

    ButterKnife.bind(this, view);
  }

  /**
   * Empty, so this row shows only what its layout inflates, and both address and position are
   * ignored.
   */
  @Override
  public void bindItem(Address address, int position) {
  }
}
