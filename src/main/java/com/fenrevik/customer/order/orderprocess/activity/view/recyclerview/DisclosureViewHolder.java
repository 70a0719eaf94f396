/*
 * A tappable summary row with a title that can be collapsed out of the list, and a blur overlay
 * that locks it for digital items. A tap posts a MessageEvent on the default EventBus, carrying
 * the row's adapter position and the holder's from code. Subscribers to that event decide what the
 * tap does, and the holder keeps no state between binds.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.SummaryItem;

import org.greenrobot.eventbus.EventBus;

public class DisclosureViewHolder extends BaseViewHolder {
    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.relativeContainer)
    RelativeLayout relativeContainer;

    @BindView(R.id.relativeBlur)
    RelativeLayout relativeBlur;

    public DisclosureViewHolder(View itemView, int from) {
        super(itemView, from);

        ButterKnife.bind(this, itemView);

        // getAdapterPosition is read when the tap happens, not at construction, so the event
        // carries the row's current position even after items were inserted or moved.
        this.relativeContainer.setOnClickListener(v -> {
            EventBus.getDefault().post(new MessageEvent(getAdapterPosition(), from));
        });
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        // Hidden rows get GONE plus zero-size layout params. Visible rows get full width and wrap
        // height back. Both branches set both values because a reused holder may arrive carrying
        // either setting.
        if (item.getIsVisible()) {
            itemView.setVisibility(View.VISIBLE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        } else {
            itemView.setVisibility(View.GONE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
        mTitle.setText(item.title);

        // For digital items the container is disabled, so a tap does not run its click listener
        // and posts no event, and the overlay is shown. Other items undo both, since holders are
        // reused.
        if (item.isDigital) {
            relativeContainer.setEnabled(false);
            relativeBlur.setVisibility(View.VISIBLE);
        } else {
            relativeContainer.setEnabled(true);
            relativeBlur.setVisibility(View.GONE);
        }

    }
}
