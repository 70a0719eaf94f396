/*
 * Shows one selectable option row in a RecyclerView: its label, a formatted price only when the
 * price is above zero, and a checked state copied from the item. A tap anywhere on the row posts a
 * MessageEvent with the row's adapter position on the default EventBus, so subscribers decide what
 * a selection does.
 */
package com.fenrevik.customer.partner.options.activity.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.OptionInv;

import org.greenrobot.eventbus.EventBus;

public class OptionViewHolder extends BaseViewHolder{

    @BindView(R.id.label)
    TextView mLabel;

    @BindView(R.id.price)
    TextView mPrice;
    private Context context;

    public OptionViewHolder(Context context, View itemView, int mode) {
        super(itemView, mode);
        this.context = context;
        ButterKnife.bind(this, itemView);
        ((ViewGroup)itemView).setOnClickListener(view -> EventBus.getDefault().post(new MessageEvent(getAdapterPosition())));
    }
    @Override
    public void bindItem(OptionInv mValues, int position, String total) {
        mLabel.setText(mValues.label);
        if(mValues.price > 0) {
            mPrice.setText(context.getResources().getString(R.string.price_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(mValues.price,HugoUserManager.getThousandSep(),HugoUserManager.getDecimalPoint())));
        } else {
            // Clearing is needed because a recycled holder would otherwise keep the previous row's
            // price.
            mPrice.setText("");
        }
        ((Checkable)mLabel).setChecked(mValues.isChecked);
    }
}
