// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc:android-pdf-viewer is not served).
// Only the calls the terms and privacy screens make: fromStream(...) with its options, then load().
// The pages are drawn by the framework's PdfRenderer, one bitmap per page, stacked in a scroll view;
// a null or unreadable stream shows no page.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import java.io.File
import java.io.InputStream

class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(pages)
    }

    fun fromStream(stream: InputStream?) = Configurator(stream)

    inner class Configurator(private val stream: InputStream?) {
        private var defaultPage = 0
        private var spacing = 0

        fun defaultPage(page: Int) = apply { defaultPage = page }
        // These options do nothing here, unlike android-pdf-viewer, where they set anti-aliasing,
        // horizontal swiping, page snapping, automatic spacing and page flinging.
        fun enableAntialiasing(enable: Boolean) = this
        fun swipeHorizontal(horizontal: Boolean) = this
        fun pageSnap(snap: Boolean) = this
        fun spacing(px: Int) = apply { spacing = px }
        fun autoSpacing(auto: Boolean) = this
        fun pageFling(fling: Boolean) = this

        // Draws every page at once on the calling thread, while android-pdf-viewer decodes in the
        // background and draws only the visible parts.
        fun load() {
            pages.removeAllViews()
            val input = stream ?: return
            val file = File.createTempFile("pdfview", ".pdf", context.cacheDir)
            try {
                input.use { src -> file.outputStream().use { src.copyTo(it) } }
                PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
                    val width = if (this@PDFView.width > 0) this@PDFView.width else resources.displayMetrics.widthPixels
                    for (i in 0 until renderer.pageCount) {
                        renderer.openPage(i).use { page ->
                            val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.addView(ImageView(context).apply { setImageBitmap(bitmap); setPadding(0, 0, 0, spacing) })
                        }
                    }
                }
                val first = pages.getChildAt(defaultPage)
                if (first != null) post { scrollTo(0, first.top) }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                file.delete()
            }
        }
    }
}
