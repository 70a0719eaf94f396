/*
 * Binds the redeem-points row: the usePoints flag, fixed when the holder is built, decides whether
 * layoutSwitch shows, and each check change of switchPoints posts a MessageEvent with the position
 * and the new state.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview

import android.view.View
import com.fenrevik.customer.databinding.UseRedemptionPointsBinding
import com.fenrevik.customer.models.SummaryItem
import org.greenrobot.eventbus.EventBus

class UsePointsViewHolder(val binding: UseRedemptionPointsBinding,
                          type: Int,
                          private val usePoints:Boolean): BaseViewHolder(binding.root,type) {
    override fun bindItem(item: SummaryItem?, position: Int) {
        // A null item skips both steps, so the previous listener stays attached.
        if (item != null) {
            // Visibility depends only on the constructor flag, never on the item.
            if (usePoints) {
                binding.layoutSwitch.visibility = View.VISIBLE
            } else {
                binding.layoutSwitch.visibility = View.GONE
            }

            // 16 is the event type for toggling the use of points
            binding.switchPoints.setOnCheckedChangeListener { _, b ->
                EventBus.getDefault()
                    .post(MessageEvent(adapterPosition,16,b))
            }
        }

    }
}
