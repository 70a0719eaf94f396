/*
 * Fills one row of a tracking detail list from a SummaryItem: the quantity, the name, a price
 * total and a text block listing the item's options. bindItem walks the options, appending each
 * option's name in upper case and, where a price is shown, the amount formatted with the currency
 * symbol and separators from HugoUserManager. It adds the option prices into sum to compute the
 * row total.
 */
package com.fenrevik.customer.tracking.detail.fragment.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.SummaryItem;
import com.fenrevik.customer.order.orderprocess.activity.view.recyclerview.BaseViewHolder;

import java.util.HashMap;
import java.util.Locale;

public class ItemTrackingDetailViewHolder extends BaseViewHolder {
    @BindView(R.id.qty) TextView mQty;
    @BindView(R.id.name) TextView mName;
    @BindView(R.id.price) TextView mPrice;
    @BindView(R.id.detail) TextView mDetail;

    private Context context;
    /**
     * Running total of option prices during bindItem; once the options are summed, it holds the
     * row total.
     */
    private double sum = 0d;

    public ItemTrackingDetailViewHolder(Context context, View itemView, int viewType) {
        super(itemView, viewType);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(SummaryItem promotionItem, int position) {
        // Holders are reused across positions, so the previous row's total must be cleared before
        // accumulating.
        sum = 0d;
        mQty.setText(String.valueOf(promotionItem.qty));
        mName.setText(promotionItem.name);
        StringBuilder detailOp = new StringBuilder();

        for (HashMap map: promotionItem.options) {
            double price = 0d;
            detailOp.append(((String) map.get("name")).toUpperCase()).append(" ");
            //TODO: revisar price double
            if (map.get("price") instanceof Double){
                price = (double)map.get("price");
                detailOp.append("(");
                detailOp.append(this.context.getResources()
                        .getString(
                                R.string.cash_label,
                                HugoUserManager.getSymbolMoney(),
                                Utils.formatCash(price,
                                        HugoUserManager.getThousandSep(),
                                        HugoUserManager.getDecimalPoint())
                        ));

                detailOp.append(")");
                detailOp.append("\n");
                sum += price;
            }else{
                // Any price that is not a Double is cast to Integer, so another numeric type
                // throws ClassCastException here.
                Integer integerValue = (Integer)map.get("price");
                sum += integerValue;
                if (integerValue > 0) {
                    detailOp.append("(");
                    detailOp.append(this.context.getResources()
                            .getString(
                                    R.string.cash_label,
                                    HugoUserManager.getSymbolMoney(),
                                    Utils.formatCash(integerValue,
                                            HugoUserManager.getThousandSep(),
                                            HugoUserManager.getDecimalPoint())
                            ));

                    detailOp.append(")");
                    detailOp.append("\n");
                } else {
                    detailOp.append("\n");
                }
            }
        }
        // Option prices are added per unit before multiplying by the quantity: base 5.0 with
        // options 1.5 and 0 at qty 2 gives (5.0 + 1.5) * 2 = 13.0.
        sum = (promotionItem.price + sum) * promotionItem.qty;
        mPrice.setText( String.format(Locale.US, "$%.2f", sum));
        // Replaces the US-format text set just above with the currency string built from
        // HugoUserManager's settings, so only this one is displayed.
        mPrice.setText(this.context.getResources()
                .getString(
                        R.string.cash_label,
                        HugoUserManager.getSymbolMoney(),
                        Utils.formatCash(sum,
                                HugoUserManager.getThousandSep(),
                                HugoUserManager.getDecimalPoint())
                ));

        // The detail text is empty only when there are no options, since each option appends its
        // name; trim drops the trailing newline and space.
        if (detailOp.length()>0) {
            mDetail.setVisibility(View.VISIBLE);
            mDetail.setText(detailOp.toString().trim());
        } else {
            mDetail.setVisibility(View.GONE);
        }
    }
}
