/*
 * Shows a full-screen dialog that summarizes an order before it is pre-cancelled: the partner's
 * logo, name and category, the user's address, the payment method, the product count and the
 * total. newInstance stores the callback and order details in companion fields, and setupView
 * later reads them from there. So newInstance must run before the view is created. Pressing the
 * button closes the dialog and then notifies the callback. The host can hide or show that button
 * only after onViewCreated.
 */
package com.fenrevik.customer.architecture.features.order.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.order.CallBackGeneric
import com.fenrevik.customer.architecture.features.order.data.models.DetailOrderPreCancel
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setDrawableGlide
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide

class DialogCancelPreOder: DialogFragment() {

    /**
     * Assigned only in setupView, so calling hideButtonPreCancel before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buttonPreCancel: TextView

    companion object {
        /**
         * These companion fields are shared by every instance, and each newInstance call
         * overwrites them, so any open dialog reads the values from the latest call.
         */
        lateinit var callback:CallBackGeneric
        lateinit var detailOrderPreCancel: DetailOrderPreCancel

        /**
         * The argument bundle stays empty; the data travel through the companion fields instead.
         */
        fun newInstance(  callback:CallBackGeneric,  detailOrderPreCancel: DetailOrderPreCancel): DialogCancelPreOder {
            val args = Bundle()
            val fragment = DialogCancelPreOder()
            this.callback = callback
            this.detailOrderPreCancel = detailOrderPreCancel
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A dialog the system re-creates has no order data of its own and its host no longer holds
     * it, so it closes at once, before setupView reads the fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_pre_cancel_orden, container, false)
    }



    override fun onStart() {
        super.onStart()
        // The window exists by onStart. Making it fill the screen with a transparent background
        // and no dimming lets the inflated layout draw the whole visible dialog.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            attributes?.verticalMargin = 0f
            attributes?.horizontalMargin = 0f
        }
        // The back button and outside taps no longer close the dialog, so the button is the only
        // way the user can close it.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)

    }

    private fun setupView(view: View) {

        val imagePartner = view.findViewById<ImageView>(R.id.circleImageView)
        imagePartner.setImageGlide(detailOrderPreCancel.logoPartner, null)

        val textCommerceName = view.findViewById<TextView>(R.id.textViewCommerceName)
        textCommerceName.text = detailOrderPreCancel.namePartner
        val textCommerceCategory = view.findViewById<TextView>(R.id.textViewCommerceCategory)
        textCommerceCategory.text = detailOrderPreCancel.categoryPartner

        val textAddress = view.findViewById<TextView>(R.id.textAddress)
        textAddress.text = detailOrderPreCancel.addressUser


        val textPaymentMethod = view.findViewById<TextView>(R.id.textPaymentMethod)
        textPaymentMethod.text = detailOrderPreCancel.paymentType
        val imagePaymentMethod = view.findViewById<ImageView>(R.id.imagePaymentMethod)
        // A remote icon URL takes precedence; when it is empty, paymentTypeIcon is converted with
        // toInt() and handed to setDrawableGlide instead.
        if (detailOrderPreCancel.paymentTypeIconUrl.isNotEmpty()){
            imagePaymentMethod.setImageGlide(detailOrderPreCancel.paymentTypeIconUrl, null)
        }else{
            imagePaymentMethod.setDrawableGlide(detailOrderPreCancel.paymentTypeIcon.toInt(), null)
        }

        val textNumberProducts = view.findViewById<TextView>(R.id.textPedido)
        textNumberProducts.text = detailOrderPreCancel.numerProduct

        val textTotalAmount = view.findViewById<TextView>(R.id.textViewTotalAmount)
        textTotalAmount.text = detailOrderPreCancel.totalAmount

        buttonPreCancel = view.findViewById(R.id.btnPreCancel)
        buttonPreCancel.setOnClickListener {
            // The dialog is dismissed before empyCall runs, so the callback runs after the
            // dismissal has been requested.
            dismiss()
            callback.empyCall()
        }

    }

    /**
     * INVISIBLE keeps the button's space in the layout, unlike GONE, and disabling it also blocks
     * clicks while it is hidden.
     */
    fun hideButtonPreCancel(makeHidden:Boolean){
        if (makeHidden){
            buttonPreCancel.visibility = View.INVISIBLE
            buttonPreCancel.isEnabled = false

        }else{
            buttonPreCancel.visibility = View.VISIBLE
            buttonPreCancel.isEnabled = true

        }
    }






}
