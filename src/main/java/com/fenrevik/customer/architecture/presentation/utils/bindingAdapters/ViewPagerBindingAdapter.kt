/*
 * Binding adapters for ViewPager2: dataPager draws a row of page indicator dots that follow the
 * selected page, and imagesPager fills a pager with gallery images through a
 * DynamicBindingAdapter. createDots builds the dot ImageViews into an array that dataPager's page
 * callback later repaints, so both share that array. The callback is registered before the dots
 * exist and skips entries that are still null.
 */
package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.Image
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel
import com.fenrevik.customer.databinding.ItemTicketGalleryZoomBinding

/**
 * Fills slidingImageDots with one inactive dot per page, after clearing the layout's existing
 * views, and marks the first dot active. The array must hold at least slidingDotsCount entries,
 * and at least one.
 */
fun LinearLayout.createDots(slidingDotsCount: Int, slidingImageDots: Array<ImageView?>) {
    removeAllViews()
    for (i in 0 until slidingDotsCount) {
        slidingImageDots[i] = ImageView(context)
        slidingImageDots[i]!!.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.non_active_dot
            )
        )
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The margins are raw pixels, 8 on every side.
        params.setMargins(8, 8, 8, 8)
        this.addView(slidingImageDots[i], params)
    }
    slidingImageDots[0]?.setImageDrawable(
        ContextCompat.getDrawable(
            context,
            R.drawable.active_dot
        )
    )
}

@BindingAdapter("list", "dots")
fun ViewPager2.dataPager(list: List<Image>?, dots: LinearLayout) {
    list?.let {
        val dotsCount = it.size
        val slidingImageDots = arrayOfNulls<ImageView>(dotsCount)
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Paints every dot inactive, then marks this page's dot active; the modulo maps
            // looping positions, so 4 images and position 9 give dot 1.
            override fun onPageSelected(position: Int) {
                for (i in 0 until dotsCount) {
                    slidingImageDots[i]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.non_active_dot
                        )
                    )
                }
                slidingImageDots[position % list.size]?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.active_dot
                    )
                )
            }
        })
        // A single image gets no dots, so the array stays null and the callback changes nothing.
        if (list.size > 1) {
            dots.createDots(dotsCount, slidingImageDots)
        }
    }
}

fun getImageAdapterOptions(list: List<GalleryModel>): DynamicBindingAdapter<GalleryModel> =
    DynamicBindingAdapter(
        layoutId = R.layout.item_ticket_gallery_zoom,
        list = list
    ) { _, item, data, _ ->
        (item as ItemTicketGalleryZoomBinding).apply {
            model = data
        }
    }

@BindingAdapter("images")
fun ViewPager2.imagesPager(images: List<GalleryModel>?) {
    images?.let {
        adapter = getImageAdapterOptions(it)
        // Turning off clipping lets neighbouring pages draw into the pager's padding.
        setClipToPadding(false)
        setClipChildren(false)
        // Child 0 is the pager's inner scrolling view; turning off its overscroll removes the edge
        // glow.
        getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
    }
}
