/*
 * Shows the total of an order summary as a money string in a single TextView. The view is bound
 * once, in the constructor. Each bindItem call then parses the item's total2 text as a double,
 * formats it with the user's thousand separator and decimal point, and fills the cash_label string
 * with the currency symbol and that number.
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

public class TotalsViewHolder extends BaseViewHolder {

    @BindView(R.id.total)
    TextView mTotal;

    private Context context;

    public TotalsViewHolder(Context context, View view, int viewType) {
        super(view, viewType);
        this.context = context;
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        // total2 must be numeric text: Double.parseDouble throws NumberFormatException for other
        // text and NullPointerException for null, and position is not used.
        mTotal.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(),
                Utils.formatCash(Double.parseDouble(item.total2),
                        HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));
    }
}
