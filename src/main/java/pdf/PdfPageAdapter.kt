/*
 * Renders each PDF page only when RecyclerView binds its row, drawing a new bitmap every time. The
 * shared renderer is locked because it allows only one open page at a time.
 */
package pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PdfItemBinding

/**
 * The pages of a PDF, one row each, drawn at the list's [width] (height by the page's aspect
 * ratio) on a white background.
 */
internal class PdfPageAdapter(
    private val renderer: PdfRenderer,
    private val width: Int
) : RecyclerView.Adapter<PdfPageAdapter.PageHolder>() {

    class PageHolder(val binding: PdfItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = renderer.pageCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(PdfItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.binding.imageView.setImageBitmap(renderPage(position))
    }

    /**
     * The lock and use keep a page open only inside the lock, closing it before another bind can
     * open the next.
     */
    private fun renderPage(index: Int): Bitmap = synchronized(renderer) {
        renderer.openPage(index).use { page ->
            val pageWidth = width.coerceAtLeast(1)
            // The height follows the page's aspect ratio, truncated; a 1080 wide list and a 612 by
            // 792 page give 1397. A minimum of 1 stops createBitmap from throwing on zero.
            val pageHeight = (pageWidth.toFloat() * page.height / page.width).toInt().coerceAtLeast(1)
            Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888).also {
                // Areas the page leaves unpainted would otherwise stay transparent.
                it.eraseColor(Color.WHITE)
                page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
        }
    }
}
