/*
 * Shows one of two Zelle payment layouts: while the item's successZelle is false the
 * upload-request layout shows, and once it is true the see-uploaded-bill layout shows; a tap on
 * either posts a MessageEvent with the position, view type, that flag and 6.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview

import android.widget.LinearLayout
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.ItemOptionsPayZelleBinding
import com.fenrevik.customer.models.SummaryItem
import org.greenrobot.eventbus.EventBus

class PayZelleViewHolder(
    itemView: ItemOptionsPayZelleBinding,
    val type: Int
): BaseViewHolder(itemView.root,type){
    var lytrequestUpload: LinearLayout? = itemView.paymentBill
    var lytseeUploadBill: LinearLayout? = itemView.seeBillUpload

    override fun bindItem(item: SummaryItem?, position: Int) {
        // A null item or a null flag counts as false, so the upload-request layout shows.
        val successZelle = item?.successZelle?:false
        lytrequestUpload?.makeVisibility(!successZelle)
        lytseeUploadBill?.makeVisibility(successZelle)
        // Both layouts post the same event; the receiver tells them apart by successZelle
        lytseeUploadBill?.setSafeOnClickListener {
            EventBus.getDefault().post(MessageEvent(adapterPosition,type,successZelle,6))
        }
        lytrequestUpload?.setSafeOnClickListener {
            EventBus.getDefault().post(MessageEvent(adapterPosition,type,successZelle,6))
        }
    }
}
