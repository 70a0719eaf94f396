package com.fenrevik.customer.hugoPayFull.ui.cashback.ui.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.databinding.ActivityPayFullCashbackBinding

/**
 * HugoPay Full's cash back, opened from the home's cash back: hosts nav_pay_full_cashback (the promotions, the
 * transactions by section and their filter) in homeNavigationHostFragment.
 */
class PayFullCashbackActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPayFullCashbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayFullCashbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
