/*
 * View holder that binds no data: bindItem leaves the inflated view as it is.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.fenrevik.customer.models.ProductInv;

import java.util.ArrayList;

public class NothingViewHolder extends BaseViewHolder {
    public NothingViewHolder(Context context, View itemView, int viewType) {
        super(itemView, viewType);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Ignores all three arguments, so a null productInv causes no error here.
     */
    @Override
    public void bindItem(ProductInv productInv, int position, ArrayList<String> selectedCateg) {

    }
}
