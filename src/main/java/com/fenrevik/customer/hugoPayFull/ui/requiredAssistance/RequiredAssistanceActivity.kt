package com.fenrevik.customer.hugoPayFull.ui.requiredAssistance

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.databinding.ActivityRequiredAssistanceBinding

/**
 * Tells the user that the wallet registration needs assistance; the exit button closes it.
 */
class RequiredAssistanceActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRequiredAssistanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequiredAssistanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.buttonExit.setOnClickListener { finish() }
    }
}
