/*
 * Shows either a no-network view with a retry button or a chat-disabled view, picked by asking the
 * chat provider whether chat is available once the activity is created. The view binding is only
 * set between onCreateView and onDestroyView. The availability check runs in the view's lifecycle
 * scope. Retry starts provider initialisation in the background and recreates the activity
 * straight away without waiting for it.
 */
package com.dranebex.ui.ui.kusdisabled

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusResult
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusFragmentDisabledBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class KusDisabledFragment : Fragment() {

    private var _binding: KusFragmentDisabledBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val chatProvider = DranebexCore.instance.kusChatProvider()

    private fun retryClicked() {
        // GlobalScope lets init keep running while the activity is recreated on the next step;
        // recreate does not wait for it to finish.
        GlobalScope.launch {
            chatProvider.init()
        }
        requireActivity().recreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = KusFragmentDisabledBinding.inflate(inflater, container, false)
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

        // The view's lifecycleScope cancels this check if the fragment's view is destroyed before it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            val availability = chatProvider.isChatAvailable()

            with(binding) {
                // An Error result shows the no-network view and wires retry. A Success with
                // KUS_DISABLED shows the disabled view. Any other result leaves both views as the
                // layout defines them.
                if (availability is KusResult.Error) {
                    noNetworkView.root.show()
                    chatDisabled.root.remove()

                    noNetworkView.retryConversation.setOnClickListener { retryClicked() }
                } else if (availability is KusResult.Success && availability.data == KusChatAvailability.KUS_DISABLED) {
                    noNetworkView.root.remove()
                    chatDisabled.root.show()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding stops the fragment holding on to destroyed views.
        _binding = null
    }
}
