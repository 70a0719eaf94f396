/*
 * A summary total row whose bind only hides the total label; the total text view is bound but not
 * set here.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.SummaryItem;

public class TotalViewHolderV2 extends BaseViewHolder {

    @BindView(R.id.total)
    TextView mTotal;

    @BindView(R.id.label_total)
    TextView label_total;

    public TotalViewHolderV2(View itemView, int viewType) {
        super(itemView, viewType);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        // INVISIBLE keeps the label's space, so the total stays where the layout places it.
        label_total.setVisibility(View.INVISIBLE);
    }
}
