/*
 * Converts amounts between a USD field and a VES field, using a rate passed in the launching
 * intent. onCreate inflates the binding before calling Init, because every step in Init
 * dereferences the binding. Each field's watcher rewrites the other field, but only while its own
 * field has focus. The setText call on the other field therefore does not trigger that field's
 * watcher and loop back. Both fields get the same FilterDecimalLimit input filter.
 */
package com.fenrevik.customer.home.exchangeRate

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.common.FilterDecimalLimit
import com.fenrevik.customer.databinding.ActivityExchangeRateBinding
import java.util.Locale

public class ExchangeRateActivity : AppCompatActivity() {

    private var binding: ActivityExchangeRateBinding? = null

    fun Init() {

        setSupportActionBar(binding!!.toolbarExchange)
        supportActionBar!!.setHomeButtonEnabled(false)
        binding!!.toolbarExchange.setNavigationOnClickListener { onBackPressed() }
        binding!!.imgExchangeRateBack.setOnClickListener { onBackPressed() }

        var exchangeRate: Float = 0.0f
        if (intent.extras != null) {
            // The rate arrives as a String extra, and a missing key gives 0.0. The VES field
            // starts out showing the rate itself, which is the VES value of one USD.
            exchangeRate = intent.extras!!.getString("exchangeRate", "0.0").toFloat()
            binding!!.editTextVes.setText(exchangeRate!!.toString())
        }

        binding!!.editTextUsd.setFilters(arrayOf<InputFilter>(FilterDecimalLimit(100  , 2)))
        binding!!.editTextUsd.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (binding!!.editTextUsd.isFocused) {

                    if(binding!!.editTextUsd.text.toString().trim().length > 0){
                        // Multiplies by the rate. For example, with rate 36.5, typing 2 in USD
                        // sets VES to 73.00, and Locale.US keeps the dot as the decimal separator.
                        binding!!.editTextVes.setText(String.format(Locale.US, "%.2f", s.toString().toFloat() * exchangeRate))

                    } else{
                        // An empty USD field resets VES to the bare rate.
                        binding!!.editTextVes.setText(exchangeRate!!.toString())

                    }
                }
            }



        })


        binding!!.editTextVes.setFilters(arrayOf<InputFilter>(FilterDecimalLimit(100  , 2)))
        binding!!.editTextVes.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (binding!!.editTextVes.isFocused) {
                    if(binding!!.editTextVes.text.toString().trim().length > 0)
                        // Divides by the rate. For example, VES 73 at rate 36.5 gives 2.00, and
                        // clearing the VES field resets USD to 1.00.
                        binding!!.editTextUsd.setText(String.format(Locale.US, "%.2f", s.toString().toFloat() / exchangeRate))
                    else
                        binding!!.editTextUsd.setText("1.00")
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExchangeRateBinding.inflate(getLayoutInflater())
        setContentView(binding!!.root)
        Init()
    }

}
