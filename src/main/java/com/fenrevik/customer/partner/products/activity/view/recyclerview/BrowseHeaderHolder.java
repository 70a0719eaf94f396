/*
 * Binds one product item to a cover image: the image address is built from the item's taxonomy and
 * image name, and Glide loads it into the bound CoverImageView.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenrevik.customer.R;
import com.fenrevik.customer.models.ProductInv;
import com.fenrevik.customer.partner.products.activity.view.CoverImageView;

import java.util.ArrayList;

public class BrowseHeaderHolder extends BaseViewHolder {

    private Context context;

    public BrowseHeaderHolder(Context context, View itemView, int viewType) {
        super(itemView, viewType);
        this.context = context;
        // Must run before any bind, since it fills imageViewBrowseHeader through the generated
        // binding.
        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.imageViewBrowseHeader)
    CoverImageView imageViewBrowseHeader;

    @Override
    public void bindItem(ProductInv model, int position, ArrayList<String> sections) {
        super.bindItem(model, position, sections);
        // Both fields are concatenated into a fixed w512 path; a null taxonomy or img becomes the
        // text null in the address.
        String img = "https://assets.appcdn.example/images/taxonomy/" + model.taxonomy + "/image/w512/" + model.img ;

        Glide.with(context)
                .load(Uri.parse(img))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageViewBrowseHeader);
    }
}
