/*
 * Shows one promo-code row whose text comes from the item's title. A tap posts a MessageEvent on
 * the default EventBus with the holder's position and view type, and the subscriber decides what
 * happens next.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.SummaryItem;

import org.greenrobot.eventbus.EventBus;

public class CodesPromoViewHolder extends BaseViewHolder {

    @BindView(R.id.code_promotion)
    TextView code_promo;

    public CodesPromoViewHolder(View itemView, final int viewType) {
        super(itemView, viewType);
        ButterKnife.bind(this, itemView);
        // getAdapterPosition is read at click time, so the event carries the current position
        // rather than the one given at bind; the other MessageEvent fields keep their defaults.
        itemView.setOnClickListener(view -> EventBus.getDefault().post(new MessageEvent(getAdapterPosition(), viewType)));
    }

    @Override
    public void bindItem(SummaryItem summaryItem, int position) {
        code_promo.setText(summaryItem.title);
    }
}
