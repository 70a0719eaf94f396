/*
 * Supplies the gallery pager with one page per image name. Each page inflates the big gallery
 * item, builds the image's asset url from the product id and the image name, and loads it with
 * Glide. Pages are added to the pager's container when created and removed when destroyed. The
 * page's root view also serves as the key object the pager tracks.
 */
package com.fenrevik.customer.partner.gallery.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fenrevik.customer.common.AssetsUrl;
import com.fenrevik.customer.databinding.ItemGalleryBigBinding;

import java.util.ArrayList;

/**
 * Pager of the gallery screen: each product image full size in a zoomable view, from the same
 * gallery folder as GalleryPagerAdapter.
 */
public class ZoomGalleryPagerAdapter extends PagerAdapter {

    private final String productId;
    private final ArrayList<String> gallery;

    public ZoomGalleryPagerAdapter(String productId, ArrayList<String> gallery) {
        this.productId = productId;
        this.gallery = gallery;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        ItemGalleryBigBinding binding = ItemGalleryBigBinding.inflate(LayoutInflater.from(collection.getContext()), collection, false);
        // Path example: product "p1" and image "a.jpg" give
        // "products/p1/gallery/__1024_512_256_128__/a.jpg", passed with 1024 as the last argument.
        String url = AssetsUrl.getInstance().getAssetUrl(collection.getContext(), "products/" + productId + "/gallery/__1024_512_256_128__/" + gallery.get(position), 1024);
        Glide.with(collection.getContext()).load(url).into(binding.imageViewGallery);
        // PagerAdapter leaves adding the page to instantiateItem. destroyItem removes this same
        // root, which is the object returned below.
        collection.addView(binding.getRoot());
        return binding.getRoot();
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
        // True only for the root view returned by instantiateItem, which is how the pager matches
        // a page to its object.
        return view == object;
    }
}
