/*
 * Shows the order total: total2 is parsed as a number and formatted with the user's currency
 * symbol and separators.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.SummaryItem;

public class TotalsViewHolder extends BaseViewHolder {

    @BindView(R.id.total)
    TextView mTotal;
    private Context context;

    public TotalsViewHolder(Context context, View itemView, int viewType) {
        super(itemView, viewType);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        // total2 must be a numeric string such as "25.5"; null or non-numeric text makes
        // Double.parseDouble throw before anything is shown.
        mTotal.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(Double.parseDouble(item.total2), HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));
    }
}
