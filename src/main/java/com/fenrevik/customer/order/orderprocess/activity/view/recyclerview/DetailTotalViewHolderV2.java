/*
 * Variant of the totals line that shows the item's desc as the label. The amount is total2, with
 * the currency symbol added only when that text does not already contain it. Views are bound by
 * ButterKnife in the constructor, before any bind.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.SummaryItem;

public class DetailTotalViewHolderV2 extends BaseViewHolder {

    @BindView(R.id.name_detail)
    TextView label;
    @BindView(R.id.cant_detail)
    TextView cant;

    private Context context;

    public DetailTotalViewHolderV2(Context context, View itemView, int from) {
        super(itemView, from);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindItem(SummaryItem item, int position) {
        label.setText(item.desc);
        try {
            // A null or empty total2 clears the amount text, so a recycled row does not keep the
            // previous amount.
            if (!TextUtils.isEmpty(item.total2)) {
                // This is a substring test, not a prefix test. With symbol "$", "$5" is shown as
                // is and "5" becomes "$5". A symbol found anywhere in the text also counts as
                // present.
                if (item.total2.contains(HugoUserManager.getSymbolMoney())) {
                    cant.setText(item.total2);
                } else {
                    cant.setText(HugoUserManager.getSymbolMoney() + item.total2);
                }
            } else {
                cant.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
