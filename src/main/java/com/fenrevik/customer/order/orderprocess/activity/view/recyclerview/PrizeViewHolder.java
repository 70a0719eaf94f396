/*
 * A row with no bound data. Tapping anywhere on it posts a MessageEvent on the default EventBus
 * with the current adapter position and the from code, and bindItem leaves the inflated view as it
 * is.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.view.View;

import com.fenrevik.customer.models.SummaryItem;

import org.greenrobot.eventbus.EventBus;

public class PrizeViewHolder extends BaseViewHolder {
    public PrizeViewHolder(View itemView, int from) {
        super(itemView, from);
        itemView.setOnClickListener(v -> EventBus.getDefault().post(new MessageEvent(getAdapterPosition(), from)));
    }

    @Override
    public void bindItem(SummaryItem item, int position) {

    }

}
