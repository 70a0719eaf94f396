/*
 * Inflates a fixed layout as this screen's content when created, and keeps no state.
 */
package com.fenrevik.customer.register.validation_account.validation_init

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R

class ValidateInitActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent's setup must run before the layout is set.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_validate_init)
    }
}
