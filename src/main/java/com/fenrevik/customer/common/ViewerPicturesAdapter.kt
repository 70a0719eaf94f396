/*
 * Supplies a ViewPager with one zoomable page per content Uri, decoding the image only when the
 * pager asks for that position. Each page is removed from the container again when the pager
 * destroys it. The inflated layout is both the page view and the key object handed back to the
 * pager, which is why isViewFromObject can compare by identity.
 */
package com.fenrevik.customer.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.fenrevik.customer.R
import com.fenrevik.customer.widgets.zoomview.TouchImageView
import java.io.ByteArrayOutputStream

class ViewerPicturesAdapter(
    private val gallery: ArrayList<Uri>
) : PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun getCount(): Int {
        return gallery.size
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(container.context)

        val viewLayout: ViewGroup = layoutInflater
            .inflate(R.layout.item_gallery_big, container, false) as ViewGroup

        val imageView = viewLayout.findViewById(R.id.imageViewGallery) as TouchImageView

        // The list index is the pager position, so position must stay below getCount.
        val image = container.context.contentResolver.openInputStream(gallery[position])

        val stream = ByteArrayOutputStream()
        // use closes the input stream once decoding finishes, whatever the outcome.
        val bitmapImage = image.use { BitmapFactory.decodeStream(it) }
        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, stream)

        imageView.setImageBitmap(bitmapImage)

        // The pager expects instantiateItem to attach the page itself before returning it.
        container.addView(viewLayout)

        return viewLayout
    }
}
