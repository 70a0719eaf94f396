/*
 * Shows a product's gallery images as thumbnails in a RecyclerView and passes thumbnail taps to a
 * supplied callback. Each bound row builds an asset path from the product id and the file name at
 * that position. AssetsUrl turns the path into a URL, and Glide loads it into the row's image
 * view. A per-row click listener sends the bound position back through the callback's
 * onThumbnailClickListener.
 */
package com.fenrevik.customer.partner.gallery.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.AssetsUrl;

import java.util.List;

public class ThumbnailGalleryAdapter extends RecyclerView.Adapter<ThumbnailGalleryAdapter.ThumbnailViewHolder> {

    private List<String> gallery;
    private String productId;
    private Context context;

    private IGallery.ProvidedAdapter providedAdapter;

    public ThumbnailGalleryAdapter(Context context, String productId, List<String> gallery, IGallery.ProvidedAdapter providedAdapter) {
        this.context = context;
        this.productId = productId;
        this.gallery = gallery;
        this.providedAdapter = providedAdapter;
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_thumbnail, parent, false);
        return new ThumbnailViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {

        // Example: productId "p1" and entry "a.jpg" give
        // "products/p1/gallery/__1024_512_256_128__/a.jpg".
        String uri = "products/" + productId + "/gallery/" + "__1024_512_256_128__" + "/" + gallery.get(position);
        String thumbnailUrl = AssetsUrl.getInstance().getAssetUrl(context, uri, 480);

        Glide.with(context)
                .load(thumbnailUrl)
                .into(holder.imageViewThumbnail);
        // A new listener is set on every bind, so a recycled view reports the position it was last
        // bound to, not an earlier one.
        holder.imageViewThumbnail.setOnClickListener(new ThumbnailClickListener(position));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list given to the constructor, which the adapter
        // stores without copying.
        return gallery.size();
    }

    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageViewThumbnail)
        ImageView imageViewThumbnail;

        public ThumbnailViewHolder(View view) {
            super(view);
            // Runs the generated binding, so imageViewThumbnail is set before onBindViewHolder
            // uses it.
            ButterKnife.bind(this, view);
        }
    }


    public class ThumbnailClickListener implements View.OnClickListener{

        private int position;

        private ThumbnailClickListener(int position){
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            providedAdapter.onThumbnailClickListener(this.position);
        }
    }
}
