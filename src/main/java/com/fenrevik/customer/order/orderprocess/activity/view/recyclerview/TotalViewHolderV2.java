/*
 * The grand-total row. Ride items show total2 as written. Non-ride items, and items whose isRide
 * is null, parse total2 as a number and format it with the currency symbol, thousand separator and
 * decimal point.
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

public class TotalViewHolderV2 extends BaseViewHolder {
    @BindView(R.id.total)
    TextView mTotal;
    private Context context;

    public TotalViewHolderV2(Context context, View itemView, int from) {
        super(itemView, from);
        this.context = context;
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        // If parsing or formatting throws, for example with total2 "abc", the stack trace is
        // printed and a non-null total2 is shown raw, so the row still shows something. When
        // total2 is null, the parse throws and the earlier text stays.
        try {

            // isRide is a boxed Boolean, so it is checked for null first; unboxing a null would
            // throw.
            if (item.isRide != null) {
                if (item.isRide) {
                    mTotal.setText(item.total2);
                } else {
                    mTotal.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(Double.parseDouble(item.total2), HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));
                }
            } else {
                mTotal.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(Double.parseDouble(item.total2), HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (item.total2 != null) {
                mTotal.setText(item.total2);
            }
        }


    }

}
