/*
 * Shows a page image decoded from a file path that the caller puts in this fragment's arguments
 * under ARG_PDF_PREVIEW_FRAGMENT_KEY.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.SingleImageBinding
import com.bravirex.metamap_sdk.R
import viewbinding.viewBinding

/** One page of the PDF preview pager: the rendered page image at the path it is given. */
internal class PdfPreviewPageFragment : Fragment(R.layout.metamap_fragment_pdf_preview_page) {

    private val binding by viewBinding(SingleImageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no path under the key, the image stays empty. requireArguments throws if the
        // fragment was created with no arguments at all.
        requireArguments().getString(ARG_PDF_PREVIEW_FRAGMENT_KEY)?.let {
            // decodeFile gives null for a file it cannot decode, which leaves the view blank.
            binding.image.setImageBitmap(BitmapFactory.decodeFile(it))
        }
    }

    companion object {
        const val ARG_PDF_PREVIEW_FRAGMENT_KEY = "ARG_PDF_PREVIEW_FRAGMENT_KEY"
    }
}
