/*
 * Shows a chat error screen whose toolbar menu closes the host activity. If the fragment arguments
 * carry a missing-property name under MISSING_PROPERTY, the image, title and description are
 * replaced with a message naming that property. Otherwise the layout's own error content stays.
 * The binding is valid only from onCreateView to onDestroyView.
 */
package com.dranebex.ui.ui.kuserror

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusFragmentErrorBinding
import com.dranebex.ui.utils.KusUiConstants

internal class KusErrorFragment : Fragment() {

    private var _binding: KusFragmentErrorBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = KusFragmentErrorBinding.inflate(inflater, container, false)

        // Missing arguments, a missing key or a null value all end up as an empty string, which
        // skips the override below.
        val missingProperty = arguments?.get(KusUiConstants.Intent.MISSING_PROPERTY)?.toString().orEmpty()

        if (missingProperty.isNotEmpty()) {
            with(binding) {
                errorImage.setImageResource(R.drawable.ic_kus_error_outline)
                errorTitle.text = getString(R.string.kus_error_initializing_chat)
                // The property name is passed as a format argument to the kus_invalid_property
                // string.
                errorDescription.text = getString(R.string.kus_invalid_property, missingProperty)
            }
        }

        return binding.root
    }

    @SuppressLint("VisibleForTests")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.toolbar.setOnMenuItemClickListener {
            // Menu item is not necessarily close menu item if there are multiple items added to the toolbar
            if (it.itemId == R.id.close_chat) {
                requireActivity().finish()
            } else {
                requireActivity().finish()
            }
            // Returning true marks the menu click as handled.
            true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views once the fragment's view is destroyed.
        _binding = null
    }
}
