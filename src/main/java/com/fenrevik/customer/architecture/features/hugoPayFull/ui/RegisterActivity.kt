/*
 * Runs the entry screen of a registration flow. The back arrow finishes the activity, the continue
 * text stacks RegisterPage1Fragment into fragmentContainer, and the terms text opens
 * TermsConditionsHugoPayActivity. onCreate must set the binding before setupListeners runs,
 * because every listener is attached through it.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.register.RegisterPage1Fragment
import com.fenrevik.customer.databinding.ActivityRegisterPayFullBinding
import com.fenrevik.customer.hugoPayFull.ui.termsConditions.TermsConditionsHugoPayActivity

class RegisterActivity : AppCompatActivity() {

    private lateinit var registerActivity: ActivityRegisterPayFullBinding

    private fun setupListeners() {
        registerActivity.imageBack.setOnClickListener { finish() }
        registerActivity.textContinue.setOnClickListener {
            // The transaction uses add with addToBackStack, so system back removes the page and
            // shows this screen again. Each tap adds one more page fragment on top.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, RegisterPage1Fragment(), "page1")
                .addToBackStack("register")
                .commit()
        }
        registerActivity.textTerms.setOnClickListener {
            startActivity(Intent(this, TermsConditionsHugoPayActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerActivity = DataBindingUtil.setContentView(this, R.layout.activity_register_pay_full)
        setupListeners()
    }
}
