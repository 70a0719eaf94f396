/*
 * Sets up a dialog view that shows an image loaded from imageUrl, with a close button that only
 * dismisses the dialog and a pay button that dismisses it and then runs the fragment's permission
 * check.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.fenrevik.customer.R
import com.fenrevik.customer.common.DialogFragment
import com.fenrevik.customer.common.extensions.setBackgroundUrl

internal class VoucherPaymentDialogInit(

    private val imageUrl: String,
    private val dialog: DialogFragment,
    private val fragment: OrderProcessFragment

) : (View) -> Unit {

    override fun invoke(view: View) {

        val imageView = view.findViewById<ImageView>(R.id.imgPayBill)
        val btnClose = view.findViewById<ImageView>(R.id.btn_close_img_pay)
        val btnPay = view.findViewById<Button>(R.id.btn_continue_ppal)

        imageView.setBackgroundUrl(imageUrl)

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        // Dismissal comes before the permission check, the same order as the continue button in
        // UploadImageDialogInit.
        btnPay.setOnClickListener {
            dialog.dismiss()
            fragment.checkAndRequestPermission()
        }
    }
}
