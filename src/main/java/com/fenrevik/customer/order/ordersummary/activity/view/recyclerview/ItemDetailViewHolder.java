/*
 * Shows one product in the order summary with its quantity, name, description, thumbnail and
 * formatted price, and turns taps into events for the summary screen. The holder keeps the item
 * from its last bindItem call so the card's click listener can ignore taps on unavailable
 * products. Otherwise a card tap posts an UPDATE event and the option icon posts a DELETE event,
 * both with type 1 and the current adapter position. Visibility, image and price color are set on
 * every bind because holders are reused across rows.
 */
package com.fenrevik.customer.order.ordersummary.activity.view.recyclerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.OptionData;
import com.fenrevik.customer.common.AssetsUrl;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.SummaryItem;

import org.greenrobot.eventbus.EventBus;

public class ItemDetailViewHolder extends BaseViewHolder {

    /**
     * Null until the first bindItem, and the card listener treats null as an available item.
     */
    public SummaryItem currentItem;

    @BindView(R.id.qty)
    TextView mQty;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.detail)
    TextView mDetail;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.img_summary)
    ImageView img;

    @BindView(R.id.row_option_btn)
    ImageView mRowOptionMenu;

    @BindView(R.id.cardItemProduct)
    CardView mCardItemProduct;

    private final Context context;

    /**
     * Captured in the constructor before any bind changes the color, so it holds the layout's own
     * colors for later restoring.
     */
    private final ColorStateList mDefaultPriceColors;

    public ItemDetailViewHolder(Context context, View itemView, int viewType) {
        super(itemView, viewType);
        this.context = context;
        ButterKnife.bind(this, itemView);
        mDefaultPriceColors = mPrice.getTextColors();
        mCardItemProduct.setOnClickListener(
                view -> {
                    // The early return means an item marked not available never produces an UPDATE
                    // event.
                    if(currentItem != null && currentItem.getIsNotAvialable()) return;
                    EventBus.getDefault().post(new BaseViewHolder.MessageEvent(getAdapterPosition(), 1, MessageEvent.UPDATE));
                });
        mRowOptionMenu.setOnClickListener(view -> {
            EventBus.getDefault().post(new BaseViewHolder.MessageEvent(getAdapterPosition(), 1, MessageEvent.DELETE));
        });
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        currentItem = item;

        // The option icon, and with it the DELETE action, is hidden for items whose from value is
        // 1001 or 1003 and for unavailable items. Both branches set visibility because a recycled
        // holder keeps its last state.
        if (item.from == 1001 || item.from == 1003 || item.getIsNotAvialable()) {
            mRowOptionMenu.setVisibility(View.GONE);
        } else {
            mRowOptionMenu.setVisibility(View.VISIBLE);
        }
        mQty.setText(String.valueOf(item.qty));
        mName.setText(item.name);

        // A null or empty image name hides the thumbnail and sets the empty-image drawable instead
        // of loading anything.
        if (item.img != null && !item.img.equals("")) {
            img.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(getImgUrl(context, true, item.productId, item.img))
                    .into(img);
        } else {
            img.setVisibility(View.GONE);
            img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_empty_image));
        }

        for (OptionData o : item.optionsList) {
            o.getName().toUpperCase();
            double optPrice = o.getDecryptedPrice();
            if (optPrice > 0) {
                context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(optPrice, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint()));
            }
        }
        // The shown price is item.subtotal_product, formatted with the user's currency symbol and
        // separators.
        mPrice.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(item.subtotal_product, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));

        mDetail.setText(item.desc);
        // Items flagged with a price variation get a fixed highlight color, and all others get the
        // saved default colors back, so a recycled row does not keep the highlight.
        if (item.getHasPriceVariation()) {
            mPrice.setTextColor(Color.parseColor("#8837c1"));
        } else {
            mPrice.setTextColor(mDefaultPriceColors);
        }
    }

    /**
     * With isMin true, the address is built directly from productId and img using the 128-wide
     * image path. With isMin false, it is resolved through AssetsUrl with size 128. bindItem only
     * ever passes true.
     */
    public String getImgUrl(Context ctx, boolean isMin, String productId, String img) {
        if (isMin) {
            return "https://assets.shop.example/images/products/" + productId + "/image/w128/" + img;
        } else {
            return AssetsUrl.getInstance().getAssetUrl(ctx, "products/" + productId + "/image/__1024_512_256_128__/" + img, 128);
        }
    }
}
