/*
 * Serves as the order activity, which only inflates activity_order_host as its content view when
 * created and keeps no state of its own.
 */
package com.fenrevik.customer.architecture.features.order

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R

class OrderHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order_host)
    }
}
