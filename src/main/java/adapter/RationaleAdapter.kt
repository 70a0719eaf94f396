/*
 * Backs the video-KYC rationale pager: the page count follows the message list, and each page is a
 * new RationaleFragment built for one message.
 */
package adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import com.bravirex.sdk_components.feature.videokyc.fragment.RationaleFragment

/** The video-KYC rationale pager: one [RationaleFragment] page per message. */
internal class RationaleAdapter(
    fragment: Fragment,
    private val messages: List<RationaleMessage>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = messages.size

    override fun createFragment(position: Int): Fragment = RationaleFragment().apply {
        // The message travels in the arguments bundle, which the system keeps when it recreates
        // the fragment.
        arguments = bundleOf(RationaleFragment.ARG_RATIONALE_FRAGMENT_KEY to messages[position])
    }
}
