/*
 * Builds and shows a blocking stock-warning dialog from an inflated layout, picking its title and
 * message by whether the stock is zero. The dialog closes only through its OK button or its close
 * icon, because cancelling by back key or outside tap is turned off.
 */
package com.fenrevik.customer.partner.products

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.fenrevik.customer.R

object ProductUtil {

    fun showStockValidationAlert(activity: AppCompatActivity, stock: Int) {
        val builder = AlertDialog.Builder(activity)
        val dialogProductNotAvaliableView: View =
            activity.layoutInflater.inflate(R.layout.dialog_product_not_avaliable, null)
        val btnOk: Button = dialogProductNotAvaliableView.findViewById(R.id.buttonOk)
        val imgClose: ImageView = dialogProductNotAvaliableView.findViewById(R.id.image_close)
        val txtTitle: TextView = dialogProductNotAvaliableView.findViewById(R.id.txtTitle)
        val txtMessage: TextView = dialogProductNotAvaliableView.findViewById(R.id.txtMessage)

        // A stock of 0 selects the out-of-stock texts. Any other value, including a negative one,
        // selects the insufficient-stock texts, so a stock of 3 shows the insufficient message.
        if (stock == 0) {
            txtTitle.setText(R.string.dialog_stock_validation_title)
            txtMessage.setText(R.string.dialog_stock_validation_message)
        } else {
            txtTitle.setText(R.string.dialog_insufficiente_stock_validation_title)
            txtMessage.setText(R.string.dialog_insufficient_stock_validation_message)
        }
        builder.setView(dialogProductNotAvaliableView)
        val dialogProductNotAvaliable = builder.create()
        // Turns off cancelling by back key or outside tap, which leaves the two click listeners
        // below as the only ways to dismiss.
        dialogProductNotAvaliable.setCancelable(false)
        dialogProductNotAvaliable.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialogProductNotAvaliable.window
        if (window != null) {
            // A transparent window background means only the inflated layout's drawn content is
            // visible, without the default dialog background.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        btnOk.setOnClickListener {
            dialogProductNotAvaliable.dismiss()
        }
        imgClose.setOnClickListener {
            dialogProductNotAvaliable.dismiss()
        }
        dialogProductNotAvaliable.show()
    }

}
