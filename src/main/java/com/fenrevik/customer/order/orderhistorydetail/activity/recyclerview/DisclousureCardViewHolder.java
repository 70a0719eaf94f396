/*
 * A tappable payment row: shows a title and an icon chosen from the item's payment type, and on
 * each tap posts a MessageEvent with position and view type, like the plain disclosure row.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.extensions.ExtensionsAppKt;
import com.fenrevik.customer.models.SummaryItem;

import org.greenrobot.eventbus.EventBus;

public class DisclousureCardViewHolder extends BaseViewHolder {

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.image_card)
    ImageView image_card;

    public DisclousureCardViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(view -> EventBus.getDefault().post(new MessageEvent(getAdapterPosition(), viewType)));
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        mTitle.setText(item.title);
        // A switch on a String calls hashCode on paymentType, so it must not be null. "cash" and
        // "zelle" get vector icons through setVector; every other value falls back to the
        // ic_cc_color drawable.
        switch (item.paymentType) {
            case "cash":
                ExtensionsAppKt.setVector(image_card, R.drawable.ic_cash_image);
                break;
            case "zelle":
                ExtensionsAppKt.setVector(image_card, R.drawable.ic_zelle_logo);
                break;
            default:
                image_card.setImageResource(R.drawable.ic_cc_color);
                break;
        }
    }
}
