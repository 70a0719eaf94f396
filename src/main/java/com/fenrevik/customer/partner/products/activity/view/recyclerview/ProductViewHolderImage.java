/*
 * Shows one product row with an image: name, optional description, price, a struck-through former
 * price when above zero, and a picture loaded with Glide. Tapping the content or the image posts
 * code 1002 on EventBus with the adapter position.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.ProductInv;
import com.fenrevik.customer.partner.products.activity.view.PartnerProductsActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ProductViewHolderImage extends BaseViewHolder {

    @BindView(R.id.linearContent)
    LinearLayout linearContent;
    @BindView(R.id.textViewName)
    TextView textViewName;
    @BindView(R.id.textViewOriginalPrice)
    TextView textViewOriginalPrice;
    @BindView(R.id.textViewPrice)
    TextView textViewPrice;
    @BindView(R.id.textViewDescription)
    TextView textViewDescription;
    @BindView(R.id.imageViewProduct)
    ShapeableImageView imageViewProduct;

    private Context context;

    /**
     * Views are bound here once; everything else, including the click listeners, is set again on
     * each bindItem.
     */
    public ProductViewHolderImage(Context context, View itemView, int type) {
        super(itemView, type);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bindItem(ProductInv data, int position, ArrayList<String> partnerTags) {

        textViewName.setText(data.label);

        // A null or empty description collapses the view and clears its text, so a recycled row
        // does not keep a previous product's text.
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

        // Loads the size-256 URL from getImgUrl with no placeholder or listener; into() replaces
        // any earlier request on this view, so a recycled row shows only its current image.
        Glide.with(context)
                .load(data.getImgUrl(context, false, 256))
                .into(imageViewProduct);

        // Both listeners are replaced on every bind and read the adapter position at tap time, so
        // a recycled holder reports the row it now shows.
        linearContent.setOnClickListener(view -> {
            PartnerProductsActivity.MessageEvent event = new PartnerProductsActivity.MessageEvent(1002);
            event.position = getAdapterPosition();
            EventBus.getDefault().post(event);
        });

        imageViewProduct.setOnClickListener(view -> {
            PartnerProductsActivity.MessageEvent event = new PartnerProductsActivity.MessageEvent(1002);
            event.position = getAdapterPosition();
            EventBus.getDefault().post(event);
        });
    }
}
