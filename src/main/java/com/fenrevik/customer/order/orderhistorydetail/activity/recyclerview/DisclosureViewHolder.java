/*
 * A tappable summary row that shows a title; each tap posts a MessageEvent with the row's current
 * adapter position and its view type on the default EventBus.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.SummaryItem;

import org.greenrobot.eventbus.EventBus;

public class DisclosureViewHolder extends BaseViewHolder {

    @BindView(R.id.title)
    TextView mTitle;

    public DisclosureViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        ButterKnife.bind(this, itemView);
        // getAdapterPosition is read at tap time, not at construction, so it follows moves; it is
        // RecyclerView.NO_POSITION if the row has no position at that moment.
        itemView.setOnClickListener(view -> EventBus.getDefault().post(new MessageEvent(getAdapterPosition(), viewType)));
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        mTitle.setText(item.title);
    }
}
