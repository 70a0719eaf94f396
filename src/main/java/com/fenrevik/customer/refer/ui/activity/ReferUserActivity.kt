/*
 * Shows a referral-code screen: it inflates a data-bound layout, wires the share, copy and back
 * buttons, and observes two LiveData streams from the Koin-provided view model. Each onResume asks
 * the view model to load the referral code. The observer then stores the code and share message in
 * fields, fills the prize list and picks Spanish or English text by device language. The share and
 * copy handlers read those fields, so until the first result arrives they show a toast instead.
 * Analytics events are sent on start, share and copy.
 */
package com.fenrevik.customer.refer.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fenrevik.customer.R
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.databinding.ActivityReferUserBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.refer.ui.adapter.ReferralPrizesAdapter
import com.fenrevik.customer.refer.ui.viewmodel.ReferUserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class ReferUserActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReferUserBinding
    /**
     * Resolved lazily by Koin on first access, which happens in onCreate when the observers are
     * registered.
     */
    private val viewModel: ReferUserViewModel by viewModel()
    private var userManager: HugoUserManager? = null
    /**
     * This field and the two below are set only by the referral-code observer. They stay null
     * until a response with data arrives, and the button handlers depend on that null check.
     */
    private var referralCode: String? = null
    private var referralCodeTitle: String? = null
    private var emailMsg: String? = null
    private var mReferralPrizesAdapter: ReferralPrizesAdapter? = null

    private fun eventReferenceCodeCopiedCleverTap() {
        "Reference Code Copied".sendEvent(hashMapOf<String, Any>())
    }

    private fun eventReferenceCodeSharedCleverTap() {
        "Reference Code Shared".sendEvent(hashMapOf<String, Any>())
    }

    private fun eventReferenceCodeShowViewCleverTap() {
        "Reference Code Show View".sendEvent(hashMapOf<String, Any>())
    }


    private fun initViews() {
        // Starts with an empty list so the RecyclerView has an adapter before data loads; the
        // observer later passes the prizes in through updateData.
        mReferralPrizesAdapter = ReferralPrizesAdapter(emptyList())
        binding.rvPrizes.setAdapter(mReferralPrizesAdapter)

        binding.referralSharedCode.setOnClickListener {
            if(emailMsg != null) {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, emailMsg)
                sendIntent.type = "text/plain"
                // The chooser title is referralCodeTitle, which stays null unless a response
                // carried a title.
                this.startActivity(Intent.createChooser(sendIntent,referralCodeTitle))
                eventReferenceCodeSharedCleverTap()
            } else {
                Toast.makeText(applicationContext,"No hay codigo para compartir",Toast.LENGTH_SHORT).show()
            }
        }

        binding.referralCodeCopy.setOnClickListener {
            if(emailMsg != null) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Only the bare code goes to the clipboard, not the full share message.
                val copy = ClipData.newPlainText("", referralCode)
                clipboard.setPrimaryClip(copy)
                Toast.makeText(applicationContext, R.string.clipboardSuccess, Toast.LENGTH_SHORT).show()
                eventReferenceCodeCopiedCleverTap()
            } else {
                Toast.makeText(applicationContext,"No hay codigo para copiar",Toast.LENGTH_SHORT).show()
            }
        }

        binding.imageViewPopBackStack.setOnClickListener {
            finish()
        }
    }

    private fun observerReferralCode() {
        viewModel.referralsCodes.observe(this) {
            if(it != null && it.data != null) {
                // Language code of the default locale, such as "es" on Spanish devices; any other
                // value, for example "fr", falls back to the English strings.
                val currentLocale = Locale.getDefault().language
                referralCode = it.data?.referralCode
                emailMsg = it.data?.emailMsg
                binding.referralCode.setText(referralCode)
                it.data?.prizes?.let { it1 -> mReferralPrizesAdapter?.updateData(it1) }
                // If the whole text block is absent, the four optional views keep whatever
                // visibility they had; each field that is present but null hides its own view.
                if (it.data?.text != null) {
                    if (it.data?.text?.title != null) {
                        binding.referralTitle.visibility = View.VISIBLE
                        binding.referralTitle.setText(if (currentLocale == "es") it.data?.text?.title?.es else it.data?.text?.title?.en)
                        // Saved for the share chooser title, so a later response without a title
                        // leaves the earlier title in place.
                        referralCodeTitle = if (currentLocale == "es") it.data?.text?.title?.es else it.data?.text?.title?.en
                    } else {
                        binding.referralTitle.visibility = View.GONE
                    }

                    if (it.data?.text?.description != null) {
                        binding.referralCodeDescriptionExtra.visibility = View.VISIBLE
                        binding.referralCodeDescriptionExtra.setText(if (currentLocale == "es") it.data?.text?.description?.es else it.data?.text?.description?.en)
                    } else {
                        binding.referralCodeDescriptionExtra.visibility = View.GONE
                    }

                    if (it.data?.text?.expireTime != null) {
                        binding.referralCodeExpireTimeExtra.visibility = View.VISIBLE
                        binding.referralCodeExpireTimeExtra.setText(if (currentLocale == "es") it.data?.text?.expireTime?.es else it.data?.text?.expireTime?.en)
                    } else {
                        binding.referralCodeExpireTimeExtra.visibility = View.GONE
                    }

                    if (it.data?.text?.finalMessage != null) {
                        binding.referralCodeFinalMessageExtra.visibility = View.VISIBLE
                        binding.referralCodeFinalMessageExtra.setText(if (currentLocale == "es") it.data?.text?.finalMessage?.es else it.data?.text?.finalMessage?.en)
                    } else {
                        binding.referralCodeFinalMessageExtra.visibility = View.GONE
                    }
                }

                // Shown as text, so three prizes yield "3"; with no prize list the label is left
                // unchanged.
                val referralPrizeCount = it.data?.prizes?.size
                referralPrizeCount?.let { count -> binding.referralPrizeCount.setText(count.toString()) }
            }
            }
    }

    private fun observerError() {
        viewModel.requestError.observe(this) { error ->
            if (error != null) {
                // Only non-null messages are shown.
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViews and the observers, since both read binding.
        setContentView()
        initViews()
        initViewModel()
        observerReferralCode()
        observerError()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the share chooser or another app requests the
        // code again.
        viewModel.getReferralCodeFlow()
    }

    override fun onStart() {
        super.onStart()
        // Fires each time the activity becomes visible, including returns from other apps.
        eventReferenceCodeShowViewCleverTap()
    }

    private fun initViewModel() {
        userManager = HugoUserManager(this)
    }


    private fun setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refer_user)
    }
}
