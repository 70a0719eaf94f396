/*
 * ViewPager2 adapter that shows one PdfPreviewPageFragment per preview string, in list order.
 */
package ui.documents

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravirex.sdk_components.feature.document.fragment.PdfPreviewPageFragment

internal class PdfPreviewAdapter(
    fragment: Fragment,
    private val previews: List<String>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = previews.size
    /**
     * Each page gets only its own preview string as an argument, so the page can be recreated from
     * its bundle.
     */
    override fun createFragment(position: Int): Fragment = PdfPreviewPageFragment().apply {
        arguments = bundleOf(
            "ARG_PDF_PREVIEW_FRAGMENT_KEY" to previews[position]
        )
    }

}
