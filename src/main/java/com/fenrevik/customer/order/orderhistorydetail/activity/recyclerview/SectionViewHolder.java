/*
 * Shows a section heading made from the item's title in upper case.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.SummaryItem;

public class SectionViewHolder extends BaseViewHolder {

    @BindView(R.id.title)
    TextView mTitle;

    public SectionViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        // toUpperCase uses the default locale, so the casing can differ with the device language;
        // a null title throws.
        mTitle.setText(item.title.toUpperCase());
    }
}
