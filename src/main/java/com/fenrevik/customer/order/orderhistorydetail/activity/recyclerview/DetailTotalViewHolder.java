/*
 * Shows one labelled money line of an order summary: the row's section number picks a localized
 * label, and total2 follows the currency symbol through the cash_label format.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.SummaryItem;

public class DetailTotalViewHolder extends BaseViewHolder {

    @BindView(R.id.name_detail)
    TextView label;

    @BindView(R.id.cant_detail)
    TextView cant;
    /**
     * Used only to reach string resources while binding.
     */
    private Context context;

    public DetailTotalViewHolder(Context context, View itemView, int viewType) {
        super(itemView, viewType);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        // Sections 1 to 5 map to subtotal, service charge, delivery charge, free delivery and
        // discount; any other value leaves the label as the previous bind set it.
        switch (item.section) {
            case 1:
                label.setText(context.getResources().getString(R.string.summary_subtotal_label));
                break;
            case 2:
                label.setText(context.getResources().getString(R.string.summary_service_charge_label));
                break;
            case 3:
                label.setText(context.getResources().getString(R.string.summary_delivery_charge_label));
                break;
            case 4:
                label.setText(context.getResources().getString(R.string.summary_free_delivery_charge_label));
                break;
            case 5:
                label.setText(context.getResources().getString(R.string.summary_discount_label));
                break;
        }
        // total2 goes into the format as it is, without the thousand and decimal separators that
        // other holders apply through Utils.formatCash.
        cant.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(),item.total2));
    }
}
