/*
 * Shows one text-only product row: name, optional description, price, a struck-through former
 * price when above zero, and a divider hidden on the last item. Tapping the row posts code 1002 on
 * EventBus with the adapter position.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.ProductInv;
import com.fenrevik.customer.partner.products.activity.view.PartnerProductsActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ProductViewHolder extends BaseViewHolder {

    @BindView(R.id.textViewName)
    TextView textViewName;
    @BindView(R.id.textViewPrice)
    TextView textViewPrice;
    @BindView(R.id.textViewOriginalPrice)
    TextView textViewOriginalPrice;
    @BindView(R.id.textViewDescription)
    TextView textViewDescription;
    @BindView(R.id.viewDivider)
    View viewDivider;

    private Context context;

    /**
     * Views are bound before the click listener is set; the listener is set once and reads the
     * adapter position at tap time, so a recycled holder reports its current row.
     */
    public ProductViewHolder(Context context, View itemView, int type) {
        super(itemView, type);
        this.context = context;
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(view -> {
            PartnerProductsActivity.MessageEvent event = new PartnerProductsActivity.MessageEvent(1002);
            event.position = getAdapterPosition();
            EventBus.getDefault().post(event);
        });
    }

    @Override
    public void bindItem(ProductInv data, int position, ArrayList<String> partnerTags) {

        textViewName.setText(data.label);

        // A null or empty description collapses the view and clears its text, so a recycled row
        // never shows a previous product's description.
        if (data.desc != null && !data.desc.isEmpty()) {
            textViewDescription.setVisibility(View.VISIBLE);
            textViewDescription.setText(data.desc);
        } else {
            textViewDescription.setVisibility(View.GONE);
            textViewDescription.setText("");
        }
        textViewPrice.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(data.price, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));

        // INVISIBLE rather than GONE keeps the former price's space in the layout when there is
        // none.
        if (data.original_price > 0) {
            this.textViewOriginalPrice.setVisibility(View.VISIBLE);
            this.textViewOriginalPrice.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(data.original_price, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));
            this.textViewOriginalPrice.setPaintFlags(textViewOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            this.textViewOriginalPrice.setVisibility(View.INVISIBLE);
        }

        // isLast hides the divider only on the row flagged as the last one; every other row shows
        // it.
        if (data.isLast) {
            viewDivider.setVisibility(View.GONE);
        } else {
            viewDivider.setVisibility(View.VISIBLE);
        }
    }
}
