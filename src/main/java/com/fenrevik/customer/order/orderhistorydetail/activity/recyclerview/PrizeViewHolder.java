/*
 * A tappable row with nothing to bind; each tap posts a MessageEvent with the row's adapter
 * position and view type on the default EventBus.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview;

import android.view.View;

import com.fenrevik.customer.models.SummaryItem;

import org.greenrobot.eventbus.EventBus;

public class PrizeViewHolder extends BaseViewHolder {

    public PrizeViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        itemView.setOnClickListener(view -> EventBus.getDefault().post(new MessageEvent(getAdapterPosition(), viewType)));
    }

    @Override
    public void bindItem(SummaryItem item, int position) {

    }
}
