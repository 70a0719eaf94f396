/*
 * A totals row that shows item.total formatted as money with the user's currency symbol, thousand
 * separator and decimal point. Views are bound by ButterKnife in the constructor.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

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

    public TotalsViewHolder(Context context, View itemView, int from) {
        super(itemView, from);
        this.context = context;
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        // Unlike the holders that show total2, this one passes the total field straight to
        // formatCash, with no parsing and no fallback path.
        mTotal.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(item.total, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));
    }
}
