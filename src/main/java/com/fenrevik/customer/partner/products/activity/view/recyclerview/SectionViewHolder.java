/*
 * Renders one section header row of the partner products list. It shows the section label and
 * decides whether a "view all" link appears and how it is worded. It also turns a tap on the row's
 * first child into an EventBus message that carries the row's adapter position. ButterKnife
 * injects the views in the constructor before bindItem fills them.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.R;
import com.fenrevik.customer.models.ProductInv;
import com.fenrevik.customer.partner.products.activity.view.PartnerProductsActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Clase para la section de parnetproductsadapter
 */

public class SectionViewHolder extends BaseViewHolder {
    @BindView(R.id.section_label)
    TextView mSectionLabel;
    @BindView(R.id.view_all)
    TextView viewAll;

    public SectionViewHolder(View view, int viewType) {
        super(view, viewType);
        ButterKnife.bind(this, view);
        // The root view must be a RelativeLayout, otherwise this cast throws ClassCastException;
        // only its first child gets the click listener.
        RelativeLayout section = (RelativeLayout) view;
        section.getChildAt(0).setOnClickListener((View v) -> {
            PartnerProductsActivity.MessageEvent event = new PartnerProductsActivity.MessageEvent(1003);
            // The position is read when the tap happens, not at construction, so it still matches
            // the row after the adapter has moved it.
            event.position = this.getAdapterPosition();
            event.subPos = 1;
            EventBus.getDefault().post(event);
        });
    }

    @Override
    public void bindItem(ProductInv item, int pos, ArrayList<String> filter) {
        mSectionLabel.setText(item.label);
        if (item.count > 0) {
            // Non-English locales show a count: for count 12 the text is the watch string, " 12 ",
            // the plus string and " >". English shows the plain see_all string.
            if (!Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage()))
                viewAll.setText(AppApplication.instance.getString(R.string.watch) + " " + String.valueOf(item.count) + " " + AppApplication.instance.getString(R.string.plus) + " >");
            else {
                viewAll.setText(AppApplication.instance.getString(R.string.see_all));
            }
            viewAll.setVisibility(View.VISIBLE);
        } else {
            // A count of zero or below hides the link, and GONE also frees its space in the
            // layout.
            viewAll.setVisibility(View.GONE);
        }
    }

}
