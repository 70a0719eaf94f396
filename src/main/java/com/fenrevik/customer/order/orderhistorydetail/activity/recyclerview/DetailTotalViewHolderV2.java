/*
 * Shows an order summary line only for the subtotal row, in bold, with the currency symbol in
 * front of its amount.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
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

    public DetailTotalViewHolderV2(Context context, View itemView, int viewType) {
        super(itemView, viewType);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bindItem(SummaryItem item, int position) {
        // The match is exact and case sensitive, and for any other desc nothing is set. Example:
        // desc "Subtotal" with total2 "12.50" shows the symbol followed by 12.50, while an empty
        // or null total2 shows "0.00" with no symbol.
        if (item.desc.equals("Subtotal")){
            // Passing the current typeface keeps its family and only adds the bold style.
            label.setTypeface(label.getTypeface(), Typeface.BOLD);
            label.setText(item.desc);
            if (!TextUtils.isEmpty(item.total2)){
                cant.setText(HugoUserManager.getSymbolMoney() + item.total2);
            } else {
                cant.setText("0.00");
            }
        }
    }
}
