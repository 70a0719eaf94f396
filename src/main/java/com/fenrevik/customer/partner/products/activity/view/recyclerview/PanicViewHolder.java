/*
 * Shows a panic-mode banner whose text is the string resource feed_panic_label_partner formatted
 * with the item's panicTime.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.ProductInv;

import java.util.ArrayList;

public class PanicViewHolder extends BaseViewHolder {

    @BindView(R.id.panic_mode_layout)
    LinearLayout panic_mode_layout;

    @BindView(R.id.textViewPanic)
    TextView textViewPanic;

    private Context context;

    public PanicViewHolder(Context context, View itemView, int feedType) {
        super(itemView, feedType);

        ButterKnife.bind(this, itemView);

        this.context = context;
    }

    @Override
    public void bindItem(ProductInv productInv, int position, ArrayList<String> selectedCateg) {
        // Made visible on every bind; nothing in this holder hides it again.
        panic_mode_layout.setVisibility(View.VISIBLE);
        // panicTime fills the format placeholder; a null productInv throws NullPointerException
        // here.
        textViewPanic.setText(context.getResources().getString(R.string.feed_panic_label_partner, productInv.panicTime));
    }
}
