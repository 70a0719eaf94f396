/*
 * Fills the header row of the options screen: product name, description limited to four lines with
 * a see-more link, optional extra description, current price, struck-through original price, an
 * age restriction block and a product image. Both prices are formatted the same way, with the
 * user's currency symbol, thousands separator and decimal point inserted into the cash_label
 * string resource.
 */
package com.fenrevik.customer.partner.options.activity.view.recyclerview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.AssetsUrl;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.common.extensions.ExtensionsAppKt;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.OptionInv;
import com.fenrevik.customer.partner.options.activity.view.CoverImageView;

public class HeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.name) TextView mName;
    @BindView(R.id.desc) TextView mDesc;
    @BindView(R.id.extra_desc) TextView mExtraDesc;
    @BindView(R.id.price) TextView mPrice;
    @BindView(R.id.price_original) TextView mPriceOriginal;
    @BindView(R.id.linearRestriction) LinearLayout linearRestriction;
    @BindView(R.id.textViewMinimumAge) TextView textViewMinimumAge;
    @BindView(R.id.textViewRestrictionMessage) TextView textViewRestrictionMessage;
    @BindView(R.id.header_image) CoverImageView img;

    /**
     * Context handed in by the factory, used for string resources and Glide; the see-more text is
     * read from the application instance's resources instead.
     */
    private Context context;

    public HeaderViewHolder(Context ctx, View itemView, int type){
        super(itemView, type);
        context = ctx;
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bindItem(final OptionInv item, final int position, String selectedName) {

        mName.setText(item.name);
        if(item.desc != null){
            mDesc.setText(item.desc);
            // Descriptions longer than four lines are passed to the extension helper with a
            // four-line limit and the see-more string.
            if (mDesc.getLineCount() > 4) {
                ExtensionsAppKt.doResizeTextView(mDesc, 4, AppApplication.instance.getResources().getString(R.string.see_more),true);
            }
        }

        if(item.extra_description != null){
            mExtraDesc.setVisibility(View.VISIBLE);
            mExtraDesc.setText(item.extra_description);
        } else {
            mExtraDesc.setVisibility(View.GONE);
        }


        // The current price is always set, zero included, unlike the custom option row, which
        // blanks non-positive prices.
        mPrice.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(item.price, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));

        if (item.original_price > 0) {
            mPriceOriginal.setVisibility(View.VISIBLE);
            String message = context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(item.original_price, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint()));
            mPriceOriginal.setText(message);
            // OR-ing in the strike-through flag keeps the view's other paint flags intact.
            mPriceOriginal.setPaintFlags(mPriceOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mPriceOriginal.setVisibility(View.GONE);
        }

        // When a document is required, toString is called on restrictionMinimumAge, so it must be
        // non-null here; the message replaces the text only when it is non-empty.
        if(item.doc_required) {
            linearRestriction.setVisibility(View.VISIBLE);
            textViewMinimumAge.setText(context.getResources().getString(R.string.restriction_minimum_age, item.restrictionMinimumAge.toString()));
            if(!item.restrictionMessage.isEmpty())
                textViewRestrictionMessage.setText(item.restrictionMessage);
        }else{
            linearRestriction.setVisibility(View.GONE);
        }

        // The image loads only for a non-null, non-empty name; its path joins productId with a
        // size-list segment and the image name.
        if (item.img != null && !item.img.equals("")) {

            String prodImgUrl = AssetsUrl.getInstance().getAssetUrl(context,"products/"+ item.productId+"/image/__1024_512_256_128__/"+ item.img, 480);

            Glide.with(context)
                    .load(prodImgUrl)
                .fitCenter().into(img);

        } else {
            img.setVisibility(View.GONE);
        }
    }
}
