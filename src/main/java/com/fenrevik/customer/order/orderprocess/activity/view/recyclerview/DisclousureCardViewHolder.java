/*
 * A payment-method row of the order summary. It shows a title and an icon picked by the item's
 * paymentType string, then enables or blurs the row according to that type. A tap on the enabled
 * row posts a MessageEvent on the default EventBus with the current adapter position and the from
 * code. Every branch sets the enabled state, the overlay and the icon together, so a reused row
 * keeps nothing from its previous item.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

    @BindView(R.id.relativePaymentType)
    RelativeLayout relativePaymentType;

    @BindView(R.id.relativeBlur)
    RelativeLayout relativeBlur;

    public DisclousureCardViewHolder(View itemView, int from) {
        super(itemView, from);

        ButterKnife.bind(this, itemView);

        // The position is read when the tap happens, so it stays correct after the list changes.
        this.relativePaymentType.setOnClickListener(v -> EventBus.getDefault().post(new MessageEvent(getAdapterPosition(), from)));
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        mTitle.setText(item.title);

        // paymentType must be non-null, because a switch on a null String throws
        // NullPointerException. Any string not matched below falls to the default card look:
        // enabled, credit-card icon, no overlay.
        switch (item.paymentType) {
            default:
                this.relativePaymentType.setEnabled(true);
                image_card.setImageResource(R.drawable.ic_cc_color);
                relativeBlur.setVisibility(View.GONE);
                break;

            // Redeem rows are locked: disabled and blurred, with the coupon icon.
            case "redeem":
                this.relativePaymentType.setEnabled(false);
                image_card.setImageResource(R.drawable.ic_coupon);
                relativeBlur.setVisibility(View.VISIBLE);
                break;

            // Zelle rows become disabled and blurred once successZelle is true, and stay tappable
            // otherwise. The logo is applied through the ExtensionsAppKt setVector helper, not
            // setImageResource.
            case "zelle":
                if (item.successZelle) {
                    this.relativePaymentType.setEnabled(false);
                    relativeBlur.setVisibility(View.VISIBLE);
                } else {
                    this.relativePaymentType.setEnabled(true);
                    relativeBlur.setVisibility(View.GONE);
                }
                ExtensionsAppKt.setVector(image_card, R.drawable.ic_zelle_logo);
                break;

            // Cash rows are always tappable, with no overlay.
            case "cash":
                this.relativePaymentType.setEnabled(true);
                relativeBlur.setVisibility(View.GONE);
                ExtensionsAppKt.setVector(image_card, R.drawable.ic_cash_image);
                break;
        }
    }
}
