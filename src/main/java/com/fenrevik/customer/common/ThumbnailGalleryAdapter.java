/*
 * Shows each Uri of the held list as a thumbnail loaded with Glide, and on a tap hands that row's
 * index to the gallery callback, which decides what to show.
 */
package com.fenrevik.customer.common;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrevik.customer.R;
import com.fenrevik.customer.partner.gallery.activity.IGallery;

import java.util.List;

/**
 * Thumbnails of the gallery's viewer mode: the pictures are local Uris (not product gallery
 * files). A tap reports the position to providedAdapter.
 */
public class ThumbnailGalleryAdapter extends RecyclerView.Adapter<ThumbnailGalleryAdapter.ThumbnailViewHolder> {

    private final Context context;
    private final List<Uri> gallery;
    private final IGallery.ProvidedAdapter providedAdapter;

    public ThumbnailGalleryAdapter(Context context, String productId, List<Uri> gallery, IGallery.ProvidedAdapter providedAdapter) {
        this.context = context;
        // The list is held by reference, not copied, and getItemCount and binding read it live, so
        // whoever changes it must notify the adapter.
        this.gallery = gallery;
        this.providedAdapter = providedAdapter;
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        return new ThumbnailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        // Glide follows the lifecycle of context and replaces any earlier load on a recycled image
        // view, so a reused row does not show the old picture.
        Glide.with(context).load(gallery.get(position)).into(holder.imageViewThumbnail);
        // Set again on every bind, so a recycled holder reports the position it was last bound at.
        holder.imageViewThumbnail.setOnClickListener(v -> providedAdapter.onThumbnailClickListener(position));
    }

    @Override
    public int getItemCount() {
        return gallery.size();
    }

    public static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageViewThumbnail;

        public ThumbnailViewHolder(View view) {
            super(view);
            imageViewThumbnail = view.findViewById(R.id.imageViewThumbnail);
        }
    }
}
