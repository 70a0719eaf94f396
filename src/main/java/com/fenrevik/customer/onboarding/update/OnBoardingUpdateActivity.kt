/*
 * Shows a screen that asks the user to update the app and sends them to the store listing.
 * onCreate first colors the status and navigation bars. It then inflates the binding before
 * setContentView and rewrites the update label. The accept button opens the market page for this
 * app's package, and back presses do nothing, so the screen cannot be left.
 */
package com.fenrevik.customer.onboarding.update

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R
import com.fenrevik.customer.common.MarketUtil
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.common.extensions.updateNavBar
import com.fenrevik.customer.databinding.ActivityOnBoardingUpdateBinding

class OnBoardingUpdateActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnBoardingUpdateBinding
    /**
     * Resolved on first click rather than at construction, when the activity has no context yet.
     */
    private val appPackageName by lazy { packageName }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this@OnBoardingUpdateActivity.updateColorBar(R.color.jagger)
        this@OnBoardingUpdateActivity.updateNavBar(R.color.jagger)

        binding = ActivityOnBoardingUpdateBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.txtUpdate.text =
                binding.txtUpdate.text.toString().changeLabelName()

        binding.buttonAccept.setSafeOnClickListener {
            MarketUtil.gotToMarket(it.context, appPackageName)
        }
    }

    /**
     * Not calling super keeps the user on this screen.
     */
    override fun onBackPressed() {
        // disable go back
    }
}
