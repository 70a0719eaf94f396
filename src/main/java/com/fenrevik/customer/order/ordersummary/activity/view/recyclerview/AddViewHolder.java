/*
 * Row holder for the add-product entry. It binds one clickable layout and, on tap, posts a
 * MessageEvent with type 0, action NONE and the row's adapter position on the default EventBus.
 * bindItem does nothing, because the row shows no item data.
 */
package com.fenrevik.customer.order.ordersummary.activity.view.recyclerview;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.SummaryItem;

import org.greenrobot.eventbus.EventBus;

public class AddViewHolder extends BaseViewHolder {
    @BindView(R.id.constraintLayoutAddProduct)
    ConstraintLayout mAddBtn;

    public AddViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        ButterKnife.bind(this, itemView);
        mAddBtn.setOnClickListener(view -> {
            // The position is read when the click happens, so it reflects the row's current place
            // in the adapter.
            EventBus.getDefault().post(new BaseViewHolder.MessageEvent(getAdapterPosition(), 0, MessageEvent.NONE));
        });
    }

    @Override
    public void bindItem(SummaryItem item, int position) {

    }
}
