/*
 * Callback that lets a thumbnail list tell its host which gallery position was tapped.
 */
package com.fenrevik.customer.partner.gallery.activity;

public interface IGallery {
    interface ProvidedAdapter {
        void onThumbnailClickListener(int position);
    }
}
