/*
 * Shows one saved address in the list: an icon and label chosen by address type, the full address
 * text, and a check mark on a gray background when the address is selected. Tapping the row posts
 * an AddressSelectedEvent with the holder's adapter position on the default EventBus. Selection is
 * therefore handled by whichever subscriber receives that event, not by the holder.
 */
package com.fenrevik.customer.user.address.book.activity.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.Address;
import com.fenrevik.customer.signup.tools.ExtensionsNavKt;

import org.greenrobot.eventbus.EventBus;

public class AddressViewHolder extends BaseViewHolder {

  @BindView(R.id.icon_type)
  ImageView mIconType;
  @BindView(R.id.icon_check)
  ImageView mIconCheck;
  @BindView(R.id.text_type)
  TextView mTextType;
  @BindView(R.id.text_address)
  TextView mTextAddress;

  /**
   * Needed in bindItem to resolve color resources for the row background.
   */
  private Context mContext;
  private View mView;

  public AddressViewHolder(final View view, int viewType, Context context) {
    super(view, viewType);

    mContext = context;
    mView = view;

    // Must run before bindItem touches the @BindView fields.
    ButterKnife.bind(this, view);

    try {
      view.setOnClickListener((event) -> {
        // The position is read at tap time, so it reflects moves since binding. RecyclerView
        // returns NO_POSITION (-1) if the holder is no longer tied to an item.
        EventBus.getDefault().post(new AddressSelectedEvent(getAdapterPosition()));
      });
    } catch (Exception e) {
      ExtensionsNavKt.logV(e.getMessage());
    }
  }

  @Override
  public void bindItem(Address address, int position) {
    // Types 0, 1 and 2 pick the matching FRIENDLY_NAME_LIST index. Any other value falls through
    // and leaves the icon and label from this holder's previous item.
    switch(address.getAddressType()) {
      case 0:
        mIconType.setImageResource(R.drawable.ic_address_house);
        mTextType.setText(Address.FRIENDLY_NAME_LIST[0]);
        break;
      case 1:
        mIconType.setImageResource(R.drawable.ic_address_office);
        mTextType.setText(Address.FRIENDLY_NAME_LIST[1]);
        break;
      case 2:
        mIconType.setImageResource(R.drawable.ic_address_default);
        mTextType.setText(Address.FRIENDLY_NAME_LIST[2]);
        break;
    }

    // Both branches set the check mark and background, because a recycled holder would otherwise
    // keep its last item's selection look.
    if (address.getIsSelected()) {
      mIconCheck.setVisibility(View.VISIBLE);
      mView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.simple_gray));
    } else {
      mIconCheck.setVisibility(View.GONE);
      mView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
    }

    mTextAddress.setText(address.getFullAddress());
  }
}
