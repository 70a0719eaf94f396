/*
 * A section header row that shows the item's title. The item's visibility flag can collapse the
 * row out of the list entirely.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.SummaryItem;

public class SectionViewHolder extends BaseViewHolder {
    @BindView(R.id.title)
    TextView mTitle;

    public SectionViewHolder(View itemView, int from) {
        super(itemView, from);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        // Hidden headers get GONE plus zero-size layout params, and visible ones get full width
        // and wrap height back. Both branches set both values because a reused holder may carry
        // either state.
        if (item.getIsVisible()) {
            itemView.setVisibility(View.VISIBLE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        } else {
            itemView.setVisibility(View.GONE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
        mTitle.setText(item.title);
    }


}
