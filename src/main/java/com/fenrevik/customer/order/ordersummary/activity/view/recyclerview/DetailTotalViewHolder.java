/*
 * Shows one line of the order totals: a label picked from string resources by the item's section
 * number, and an amount formatted as money. The currency symbol, thousands separator and decimal
 * point all come from HugoUserManager.
 */
package com.fenrevik.customer.order.ordersummary.activity.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.SummaryItem;

public class DetailTotalViewHolder extends BaseViewHolder {
    @BindView(R.id.cant_detail)
    TextView cant;
    @BindView(R.id.name_detail)
    TextView label;
    private Context context;

    public DetailTotalViewHolder(Context context, View itemView, int viewType) {
        super(itemView, viewType);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        // Sections 1 to 5 map to the subtotal, service charge, delivery charge, free delivery and
        // discount labels. Any other section leaves the label untouched, so a recycled holder
        // keeps the previous row's text.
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

        // The amount always comes from item.subtotal, whatever the section, and is placed with the
        // currency symbol into the cash_label format.
        cant.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(item.subtotal, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));
    }
}
