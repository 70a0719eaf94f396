/*
 * Base for the address list's row holders. A static factory picks the layout and holder class by
 * view type, and each subclass fills its row in bindItem.
 */
package com.fenrevik.customer.user.address.book.activity.view.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.Address;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
  public static BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {

    View view;
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

    // Type 0 inflates an address row and type 1 the generic row. Any other type returns null, with
    // nothing inflated.
    switch (viewType) {
      case 0:
        view = layoutInflater.inflate(R.layout.item_address_list, parent, false);
        return new AddressViewHolder(view, viewType, parent.getContext());
      case 1:
        view = layoutInflater.inflate(R.layout.item_address_generic_list, parent, false);
        return new AddressGenericViewHolder(view, viewType);
      default:
        return null;
    }
  }

  public abstract void bindItem(Address address, int position);
  public BaseViewHolder(View itemView, int viewType) {
    super(itemView);
  }

  /**
   * Carries the adapter position of the tapped row. AddressViewHolder posts it on the default
   * EventBus when its row is clicked.
   */
  public static class AddressSelectedEvent {
    public int position;

    public AddressSelectedEvent(int position) {
      this.position = position;
    }
  }
}
