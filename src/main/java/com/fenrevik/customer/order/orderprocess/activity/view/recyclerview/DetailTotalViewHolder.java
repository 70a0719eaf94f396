/*
 * Shows one line of the order totals: a label chosen by the item's section number, plus an amount
 * built from total2 and the currency symbol. The Context comes from the caller and is kept so
 * string resources can be read on every bind. ButterKnife fills label and cant from the row layout
 * in the constructor, before any bind.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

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

    private Context context;

    public DetailTotalViewHolder(Context context, View itemView, int from) {
        super(itemView, from);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        // Sections 1 to 5 map to subtotal, service charge, delivery charge, free delivery and
        // discount labels. Any other section value skips every case and leaves the label as it
        // was, so a reused row keeps its earlier text.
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
        // total2 goes into cash_label unchanged, as the second format argument after the currency
        // symbol, so it must already be display text.
        cant.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), item.total2));
    }

}
