/*
 * Pager adapter that shows one product gallery image per page and loads it with Glide from an
 * asset URL. Each page inflates item_gallery_option, builds a path from the product id and the
 * file name at that position, and adds the view to the pager. A click on the image opens
 * GalleryActivity at that page, with the same name, product id and list. destroyItem removes the
 * page view that instantiateItem added.
 */
package com.fenrevik.customer.partner.gallery.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.AssetsUrl;

import java.util.ArrayList;

public class GalleryPagerAdapter extends PagerAdapter {

    private Context context;

    /**
     * File names, not full URLs; its size is the page count.
     */
    private ArrayList<String> gallery;
    private String productId;
    private String partnerName;

    public GalleryPagerAdapter(Context context, String partnerName, String productId, ArrayList<String> gallery) {
        this.context = context;
        this.partnerName = partnerName;
        this.productId = productId;
        this.gallery = gallery;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(collection.getContext());
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.item_gallery_option, collection, false);
        ImageView imageView = (ImageView) layout.findViewById(R.id.imageViewGallery);
        // With productId "p1" and entry "a.jpg", the path is
        // "products/p1/gallery/__1024_512_256_128__/a.jpg", which AssetsUrl turns into the URL to
        // load.
        String url = AssetsUrl.getInstance().getAssetUrl(collection.getContext(), "products/" + productId + "/gallery/__1024_512_256_128__/" + gallery.get(position), 480);
        Glide.with(collection.getContext()).load(url).into(imageView);
        imageView.setOnClickListener(new GalleryClickListener(position));
        // The page must be added to the pager and the same layout returned, because
        // isViewFromObject compares them by identity.
        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return gallery.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    public class GalleryClickListener implements View.OnClickListener {

        /**
         * Fixed per page at creation, so each listener opens the page it was attached to.
         */
        private int position;

        private GalleryClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // partnerName travels as "name", the new screen's title; isViewer is not set, so the
            // gallery opens in its default mode.
            context.startActivity(new Intent(context, GalleryActivity.class).putExtra("name", partnerName).putExtra("product_id", productId).putStringArrayListExtra("product_gallery", gallery).putExtra("pagerPosition", position));
        }
    }
}
