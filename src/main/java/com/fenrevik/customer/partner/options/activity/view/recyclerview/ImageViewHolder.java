/*
 * Binds the richer product header that the factory creates for view type 5: name, description,
 * optional dimensions, origin and calorie blocks, extra description, prices with a struck-through
 * original, an image gallery or a single image, and an age restriction block. When the item has a
 * gallery, a pager and its indicator replace the single image; otherwise Glide loads the single
 * image when a name is present. Every optional block is set to VISIBLE or GONE on each bind, so
 * visibility never depends on the previous item.
 */
package com.fenrevik.customer.partner.options.activity.view.recyclerview;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.AssetsUrl;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.common.extensions.ExtensionsAppKt;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.OptionInv;
import com.fenrevik.customer.partner.gallery.activity.GalleryPagerAdapter;
import com.fenrevik.customer.widgets.ViewPagerIndicator;

import java.util.ArrayList;

/**
 * Used to bind the header of the options screen
 */
public class ImageViewHolder extends BaseViewHolder {

    @BindView(R.id.option_img) ImageView mImg;
    @BindView(R.id.viewPagerGallery) ViewPager viewPagerGallery;
    @BindView(R.id.viewPagerIndicator) ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.name) TextView mName;
    @BindView(R.id.desc) TextView mDesc;
    @BindView(R.id.extra_desc) TextView mExtraDesc;
    @BindView(R.id.price) TextView mPrice;
    @BindView(R.id.price_original) TextView mPriceOriginal;
    @BindView(R.id.linearRestriction) LinearLayout linearRestriction;
    @BindView(R.id.textViewMinimumAge) TextView textViewMinimumAge;
    @BindView(R.id.textViewRestrictionMessage) TextView textViewRestrictionMessage;

    @BindView(R.id.constraintLayoutDimensions) ConstraintLayout constraintLayoutDimensions;
    @BindView(R.id.textViewDimensionsDescription) TextView textViewDimensionsDescription;
    @BindView(R.id.constraintLayoutMadeIn)ConstraintLayout constraintLayoutMadeIn;
    @BindView(R.id.textViewMadeInDescription)TextView textViewMadeInDescription;
    @BindView(R.id.constraintLayoutCal) ConstraintLayout constraintLayoutCal;
    @BindView(R.id.textViewCaloriesDescription) TextView textViewCaloriesDescription;

    private Context mCtx;

    public ImageViewHolder(Context ctx, View itemView, int type){
        super(itemView, type);
        mCtx = ctx;
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bindItem(OptionInv item, int position, String selectedName) {
        WindowManager windowManager = (WindowManager) mCtx.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            // Display size is read but not used
            windowManager.getDefaultDisplay().getSize(new Point());
        }

        mName.setText(item.name);
        // desc is set unconditionally, so a null description leaves the view empty.
        mDesc.setText(item.desc);

        // The dimensions, made-in and calories blocks are shown when their value is present and
        // hidden otherwise.
        if (item.dimensions != null && !item.dimensions.isEmpty()){
            constraintLayoutDimensions.setVisibility(View.VISIBLE);
            textViewDimensionsDescription.setText(item.dimensions);
        } else {
            constraintLayoutDimensions.setVisibility(View.GONE);
        }

        if (item.madeIn != null && !item.madeIn.isEmpty()){
            constraintLayoutMadeIn.setVisibility(View.VISIBLE);
            textViewMadeInDescription.setText(item.madeIn);
        } else {
            constraintLayoutMadeIn.setVisibility(View.GONE);
        }

        // Both null and a value equal to 0 hide the block; a value such as 250 is inserted into
        // the product_calories_unit string.
        if (item.calories != null && !item.calories.equals(0) ) {
            constraintLayoutCal.setVisibility(View.VISIBLE);
            textViewCaloriesDescription.setText(mCtx.getResources().getString(R.string.product_calories_unit, item.calories));
        } else {
            constraintLayoutCal.setVisibility(View.GONE);
        }


        if(item.extra_description != null){
            mExtraDesc.setVisibility(View.VISIBLE);
            mExtraDesc.setText(item.extra_description);
        } else {
            mExtraDesc.setVisibility(View.GONE);
        }

        // The current price is shown for every item, zero included, using the user's currency
        // symbol, thousands separator and decimal point.
        String priceMsg = mCtx.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(item.price, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint()));
        mPrice.setText(priceMsg);

        if (item.original_price > 0) {
            mPriceOriginal.setVisibility(View.VISIBLE);
            String message = mCtx.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(item.original_price, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint()));

            mPriceOriginal.setText(message);
            // The strike flag is added but never cleared; this matters only while the view is
            // visible, which happens only when this item's original price is positive.
            mPriceOriginal.setPaintFlags(mPriceOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mPriceOriginal.setVisibility(View.GONE);
        }

        ArrayList<String> gallery = item.gallery;
        // The gallery needs at least one entry; a new pager adapter built from the partner name,
        // product id and list is set on each bind, and the indicator is set up after that, once
        // the pager holds this item's pages.
        if (gallery != null && !gallery.isEmpty() && item.gallery.size() > 0) {
            mImg.setVisibility(View.GONE);
            viewPagerGallery.setVisibility(View.VISIBLE);
            viewPagerIndicator.setVisibility(View.VISIBLE);
            viewPagerGallery.setAdapter(new GalleryPagerAdapter(mCtx, item.partnerName, item.productId, item.gallery));
            viewPagerIndicator.setupWithViewPager(viewPagerGallery);
        } else {
            viewPagerGallery.setVisibility(View.GONE);
            viewPagerIndicator.setVisibility(View.GONE);

            // Without a gallery, the single image is shown only for a non-empty name, using the
            // same products path and size segment as the header row.
            if (item.img != null && !item.img.equals("")) {
                mImg.setVisibility(View.VISIBLE);
                String prodImgUrl = AssetsUrl.getInstance().getAssetUrl(mCtx,"products/"+ item.productId+"/image/__1024_512_256_128__/"+ item.img, 480);
                Glide.with(mCtx)
                        .load(prodImgUrl)
                        .into(mImg);


            } else {
                mImg.setVisibility(View.GONE);
            }
        }

        // The four-line trim runs after the other text and visibility changes of this bind, and
        // takes the see-more string from the holder's context.
        if (mDesc.getLineCount() > 4) {
            ExtensionsAppKt.doResizeTextView(mDesc, 4, mCtx.getString(R.string.see_more),true);
        }

        // Unlike the header row, the restriction message is set here even when empty;
        // restrictionMinimumAge must be non-null because toString is called on it.
        if(item.doc_required) {
            linearRestriction.setVisibility(View.VISIBLE);
            textViewMinimumAge.setText(mCtx.getResources().getString(R.string.restriction_minimum_age, item.restrictionMinimumAge.toString()));
            textViewRestrictionMessage.setText(item.restrictionMessage);

        }else{
            linearRestriction.setVisibility(View.GONE);
        }

    }
}
