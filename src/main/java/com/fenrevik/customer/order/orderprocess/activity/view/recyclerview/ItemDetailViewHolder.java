/*
 * A product line of the order summary. It shows quantity, name, description, a thumbnail and a
 * price formatted with the user's currency symbol, thousand separator and decimal point. Tapping
 * the option button posts a MessageEvent on the default EventBus with the adapter position and the
 * fixed codes 1 and 1001. Items whose from is 1001 have that button hidden. Thumbnails load
 * through Glide from a URL built by getImgUrl, and rows without an image hide the ImageView.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.AssetsUrl;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.SummaryItem;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ItemDetailViewHolder extends BaseViewHolder {

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.detail)
    TextView mDetail;

    @BindView(R.id.qty)
    TextView mQty;

    @BindView(R.id.price)
    TextView mPrice;

    @BindView(R.id.row_option_btn)
    ImageView mRowOptionMenu;
    @BindView(R.id.img_summary)
    ImageView img;
    /**
     * sum is reset to 0.0 at the start of each bind, so amounts from the previously bound item do
     * not carry over.
     */
    private double sum = 0.0;
    private Context context;

    public ItemDetailViewHolder(Context context, View itemView, int from) {
        super(itemView, from);
        this.context = context;
        ButterKnife.bind(this, itemView);

        // This event uses constant codes rather than the constructor's from value, unlike the
        // other row holders.
        this.mRowOptionMenu.setOnClickListener(v -> EventBus.getDefault().post(new MessageEvent(getAdapterPosition(), 1, 1001)));
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        String p;
        sum = 0.0;
        mQty.setText(String.valueOf(item.qty));
        if (item.from == 1001) {
            mRowOptionMenu.setVisibility(View.GONE);

        } else {
            mRowOptionMenu.setVisibility(View.VISIBLE);
        }
        mName.setText(item.name);
        // A null or empty image name hides the view and sets the placeholder drawable, so a reused
        // row does not show the previous product's picture.
        if (item.img == null || item.img.equals("")) {
            img.setVisibility(View.GONE);
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_empty_image));
        } else {
            img.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(getImgUrl(context, true, item.productId, item.img))
                    .into(img);
        }
        // Each option map needs a String "name", which is upper-cased, and a "price" that is a
        // Double or a boxed Integer; any other type fails the int cast. Option prices add up in
        // sum. For example, options 1.5 and 2 with price 10 and qty 3 give (1.5 + 2 + 10) × 3 =
        // 40.5.
        for (HashMap<String, Object> option : item.options) {
            String optionName = ((String) option.get("name")).toUpperCase();
            if (option.get("price") instanceof Double) {
                double optionPrice = (double) option.get("price");
                p = context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(optionPrice, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint()));
                sum = sum + optionPrice;
            } else {
                int optionPrice = (int) option.get("price");
                sum = sum + optionPrice;
                if (optionPrice > 0) {
                    p = context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(optionPrice, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint()));
                }
            }

        }
        sum = sum + item.price;
        sum = sum * item.qty;
        mPrice.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(sum, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));

        // The text shown is built from subtotal_product, which must be non-null, formatted with
        // the same currency symbol, thousand separator and decimal point.
        mPrice.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(item.subtotal_product.doubleValue(), HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));
        mDetail.setText(item.desc);
    }


    /**
     * Builds the product thumbnail URL from the product id and the image file name. With isMin
     * true, it joins a fixed host path, the product id, a w128 segment and the file name.
     * Otherwise AssetsUrl builds it from a products path with a fixed size segment, passing 128 as
     * the last argument. bindItem calls it with true.
     */
    public String getImgUrl(Context ctx, boolean isMin, String productId, String img) {

        if (isMin) {
            return "https://assets.cdn.example/images/products/" + productId + "/image/w128/" + img;
        } else {
            return AssetsUrl.getInstance().getAssetUrl(ctx,
                    "products/" + productId + "/image/__1024_512_256_128__/" +
                            img, 128);
        }

    }
}
