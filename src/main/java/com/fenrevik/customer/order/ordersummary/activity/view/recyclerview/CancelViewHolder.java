/*
 * Row holder for a cancel button. A tap posts a MessageEvent with type 3, action NONE and the
 * row's adapter position on the default EventBus, and bindItem leaves the row unchanged.
 */
package com.fenrevik.customer.order.ordersummary.activity.view.recyclerview;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.SummaryItem;

import org.greenrobot.eventbus.EventBus;

public class CancelViewHolder extends BaseViewHolder {
    @BindView(R.id.cancel_btn)
    Button mCancelBtn;

    public CancelViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        ButterKnife.bind(this, itemView);
        mCancelBtn.setOnClickListener(view -> {
            // getAdapterPosition is read when the click happens, so a row that moved after binding
            // still reports its current position.
            EventBus.getDefault().post(new BaseViewHolder.MessageEvent(getAdapterPosition(), 3, MessageEvent.NONE));
        });
    }

    @Override
    public void bindItem(SummaryItem item, int position) {

    }
}
