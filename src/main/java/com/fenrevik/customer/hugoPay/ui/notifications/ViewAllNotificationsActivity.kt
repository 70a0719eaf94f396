package com.fenrevik.customer.hugoPay.ui.notifications

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R

/**
 * Shows only its static layout. No data is loaded or bound here.
 */
class ViewAllNotificationsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_all_notifications)
    }

}
