/*
 * Shows one ordered product: its quantity, its name, an optional thumbnail loaded with Glide, a
 * line for each chosen option and the line total. bindItem adds every option price to a running
 * sum, adds the unit price and multiplies by the quantity. Each amount is formatted with the
 * user's currency symbol and separators. A second constructor can hide the options button for
 * good, and bindItem respects that.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.AssetsUrl;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.SummaryItem;

import java.util.HashMap;
import java.util.Locale;

public class ItemDetailViewHolder extends BaseViewHolder {
    @BindView(R.id.img_summary)
    ImageView img;

    @BindView(R.id.qty)
    TextView mQty;

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.price)
    TextView mPrice;

    @BindView(R.id.detail)
    TextView mDetail;

    @BindView(R.id.row_option_btn)
    ImageView optionsButton;
    private Context context;

    /**
     * Reset to zero at the start of every bind, because the holder is reused across items.
     */
    private double sum = 0;

    public ItemDetailViewHolder(Context context, final View itemView, int viewType) {
        super(itemView, viewType);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        mQty.setText(context.getResources().getString(R.string.summary_quantity_item, String.valueOf(item.qty)));
        mName.setText(item.name);
        sum = 0;
        // With no image name, the thumbnail is hidden and given a placeholder, so a recycled
        // holder does not keep the previous product's picture.
        if (item.img != null && !item.img.equals("")){
            img.setVisibility(View.VISIBLE);
            // Passes true, so the fixed w128 branch of getImgUrl builds the URL here.
            Glide.with(context).load(getImgUrl(context,true,item.productId,item.img)).into(img);
        }  else {
            img.setVisibility(View.GONE);
            img.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_empty_image));
        }

        StringBuilder extras = new StringBuilder();
        // Each option map needs a String name and a price that is either a Double or an Integer;
        // any other price type fails the Integer cast below.
        for (HashMap<String, Object> option : item.options) {
            extras.append(((String) option.get("name")).toUpperCase()).append(" ");
            // A Double price always shows in parentheses, even when it is zero, while an Integer
            // price shows only when above zero and otherwise adds just a line break.
            if (option.get("price") instanceof Double){
                double costOption = (Double) option.get("price");
                extras.append("(")
                        .append(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(),Utils.formatCash(costOption, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())))
                        .append(")")
                        .append("\n");
                sum += costOption;
            } else {
                int costOption = (Integer) option.get("price");
                sum += costOption;
                if (costOption > 0) {
                    extras.append("(")
                            .append(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(),Utils.formatCash(costOption, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())))
                            .append(")")
                            .append("\n");
                } else {
                    extras.append("\n");
                }
            }
        }
        // Worked example: price 5.0, options priced 1.5 (Double) and 0 (Integer), qty 2 gives (1.5
        // + 0 + 5.0) * 2 = 13.0.
        sum = (sum + item.price) * item.qty;
        mPrice.setText(String.format(Locale.US, "$%.2f", sum));
        // The price shown uses cash_label with the user's symbol, thousand separator and decimal
        // point.
        mPrice.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(),Utils.formatCash(sum, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));
        if (extras.length() > 0) {
            mDetail.setVisibility(View.VISIBLE);
            // trim drops the line break left after the last option.
            mDetail.setText(extras.toString().trim());
        } else {
            // INVISIBLE rather than GONE keeps the row's layout space.
            mDetail.setVisibility(View.INVISIBLE);
        }
        // A button set to GONE by the schedule-new-order constructor stays gone; otherwise it is
        // made invisible.
        if (optionsButton.getVisibility() != View.GONE) {
            optionsButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs the main constructor first so that optionsButton is bound before it is hidden; a null
     * isScheduleNewOrder fails when it is unboxed.
     */
    public ItemDetailViewHolder(Context context, final View itemView, int viewType, Boolean isScheduleNewOrder) {
        this(context, itemView, viewType);
        if (isScheduleNewOrder) {
            optionsButton.setVisibility(View.GONE);
        }
    }

    /**
     * With isDimense true, the URL is built directly from a fixed host, the product id and a w128
     * folder; otherwise AssetsUrl resolves the multi-size path at size 128.
     */
    public String getImgUrl(Context ctx, boolean isDimense, String prodId, String imgname) {
        String urlbuilder;
        if (isDimense) {
            urlbuilder = "https://assets.example/images/products/" + prodId + "/image/w128/" + imgname;
        } else {
            String path = "products/" + prodId + "/image/__1024_512_256_128__/" + imgname;
            urlbuilder = AssetsUrl.getInstance().getAssetUrl(ctx, path, 128);
        }
        return urlbuilder;
    }
}
