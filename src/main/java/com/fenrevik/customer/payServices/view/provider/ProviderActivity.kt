/*
 * Shows the services of one category in a searchable list and opens the pay-code screen for a
 * selected entry. onCreate reads the "id" extra, links ProviderPresenter to this view and a
 * ProviderManager model, then asks the presenter for providers. loadProvider draws whatever the
 * presenter holds through a ProviderAdapter built on that presenter. Search text filters the
 * presenter's list by name and swaps the result in through clearAdapter and setFilteredProviders.
 * GO_TO_PUT_CODE MessageEvents posted on EventBus are handled only between onStart and onStop, and
 * they open PayCodeActivity.
 */
package com.fenrevik.customer.payServices.view.provider

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrevik.customer.R
import com.fenrevik.customer.common.clevertap.sendEventPartner
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.databinding.ActivityProviderBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.Provider
import com.fenrevik.customer.payServices.view.payCode.PayCodeActivity
import com.fenrevik.customer.payServices.view.provider.adapter.ProviderAdapter

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProviderActivity : AppCompatActivity(), ProviderContract.View {

    /**
     * Inflated lazily on first access, which happens in onCreate's setContentView, so every later
     * binding use sees the same view tree.
     */
    private val binding: ActivityProviderBinding by lazy { ActivityProviderBinding.inflate(layoutInflater) }

    private var hugoUserManager: HugoUserManager? = null
    private var mIntentConfig: Bundle? = null

    private var providerPresenter: ProviderPresenter = ProviderPresenter()
    private var providerAdapter: ProviderAdapter? = null

    /**
     * Stays empty when the launching intent has no "id" string, and is passed unchanged to
     * getProvider.
     */
    private var idCorrespondent: String = ""

    /**
     * Stays true until a first provider item is found, so the header title is set once and the
     * first-load empty check can repeat.
     */
    private var isFirst = true

    override fun attachBaseContext(context: Context) {
        // Wraps the base context with ViewPump so its interceptors apply to views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    /**
     * Keeps providers whose lowercased name contains the lowercased text. For example, "GA"
     * matches "Gas" but not "Agua Norte". When the presenter list is null or empty, nothing is
     * updated.
     */
    private fun filter(text: String) {
        var filteredProvider = ArrayList<Provider>()
        filteredProvider.clear()

        if (providerPresenter.providers != null && providerPresenter.providers!!.size > 0) {
            providerPresenter.providers!!.forEach { item ->
                if (item.name.lowercase().contains(text.lowercase())) {
                    filteredProvider.add(item)
                }
            }
            updateList(filteredProvider, text)
        }
    }

    private fun init() {
        showLoading()
        // The presenter must already be attached by setUpMVP before this request, which is why
        // onCreate calls setUpMVP first.
        providerPresenter.getProvider(idCorrespondent)

        binding.includeHeader.imageButtonBack.setOnClickListener {
            onBackPressed()
        }

        binding.includeHeader.imgCleanText.setOnClickListener {
            binding.includeHeader.searchProviders.text.clear()
        }
    }

    override fun hideLoading() {
        binding.includeProgress.loadingView.visibility = View.GONE
        // Clears the untouchable flag set by showLoading so the window accepts input again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun notifyDataHasChange() {

    }

    override fun loadProvider() {
        // The title comes from item 0's collectorName. If the list is empty on this pass, a blank
        // empty state is shown and isFirst stays true.
        if (isFirst) {
            if (providerPresenter.providerCount > 0) {
                var itemProvider = providerPresenter.getProviderItem(0)

                if (itemProvider != null) {
                    isFirst = false

                    binding.includeHeader.titleProvider.text = itemProvider.collectorName.uppercase()
                }
                hideEmptySearch()
            } else {
                showEmptySearch("")
            }
        }

        // The adapter reads from the presenter rather than from a copied list, so it is created
        // once and later calls only notify it of changes.
        if (providerAdapter == null) {
            providerAdapter = ProviderAdapter(providerPresenter)
            binding.recyclerViewProvider.layoutManager = LinearLayoutManager(this)
            binding.recyclerViewProvider.adapter = providerAdapter
        }
        providerAdapter!!.notifyDataSetChanged()

        // Every render ends the loading state, including renders triggered by search updates.
        hideLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        mIntentConfig = intent.extras
        if (mIntentConfig != null) {
            val intentId = mIntentConfig!!.getString("id")

            if (intentId != null) {
                idCorrespondent = intentId
            }
        }

        setUpMVP()
        init()
        search()
    }

    class MessageEvent {
        /**
         * Both fields default to -1, so an event whose type is never set matches no handled type
         * and is ignored.
         */
        internal var positionProvider: Int = -1
        internal var type: Int = -1
    }

    /**
     * Delivered on the main thread because the handler starts an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val position = event.positionProvider

        if (event.type == GO_TO_PUT_CODE) {
            val bundle = providerPresenter.getBundle(position)
            if (bundle != null) {
                // Navigation needs an "id" in the presenter's bundle. A null bundle, or one
                // without "id", does nothing. The same bundle is forwarded as PayCodeActivity's
                // extras.
                if (bundle.containsKey("id")) {
                    //Sending to clevertap
                    sendEventPartner(
                        bundle.getString("name", ""),
                        "Pago de servicios",
                        "Provider",
                        hugoUserManager?.subscriptionSlugPrime ?: "",
                        hugoUserManager?.isPrime ?: false,
                        hugoUserManager?.country ?: ""
                    )

                    val intent = Intent(this@ProviderActivity, PayCodeActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so events posted while the activity is stopped are
        // not received here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun showLoading() {
        this@ProviderActivity.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.includeProgress.loadingView.visibility = View.VISIBLE
    }

    companion object {
        const val GO_TO_PUT_CODE = 1
    }

    private fun setUpMVP() {
        // The view, model, context and user manager are all handed to the presenter before init
        // issues the first request.
        providerPresenter.attachView(this)
        providerPresenter.attachModel(ProviderManager())
        hugoUserManager = HugoUserManager(this)
        providerPresenter.setContext(this)
        providerPresenter.setHugoUserManager(hugoUserManager)

    }

    private fun hideEmptySearch() {
        binding.includeEmptyProvider.layoutEmptyProviders.visibility = View.GONE
    }

    private fun showDialog() {
        // Loading is ended first so the activity window is touchable again when the error appears.
        hideLoading()
        // Showing a dialog on a finishing activity can fail because its window token may be gone,
        // so the dialog is skipped then.
        if (!this@ProviderActivity.isFinishing) {
            val dialog = Dialog(this@ProviderActivity)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.layout_dialog_box)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val btn: Button = dialog.findViewById(R.id.button_dialog_box)
            btn.text = btn.text.toString().changeLabelName()
            val btnCancel: Button = dialog.findViewById(R.id.buttonCancel)
            btn.text = getString(R.string.accept).uppercase()
            btnCancel.text = getString(R.string.cancel_save_address)
            btnCancel.visibility = View.GONE
            val editTextCard: TextView = dialog.findViewById(R.id.textview_result_dialog_box)
            val title: TextView = dialog.findViewById(R.id.textview_title_dialog_box)
            val description: TextView = dialog.findViewById(R.id.textview_body_dialog_box)
            editTextCard.visibility = View.GONE
            title.text = this@ProviderActivity.getString(R.string.perfil_exists_result_dialog_box)
            // The body shows the presenter's current errorMessage.
            description.text = providerPresenter.errorMessage

            btn.setOnClickListener { dialog.dismiss() }
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    override fun showError() {
        showDialog()
    }

    private fun showEmptySearch(text: String) {
        binding.includeEmptyProvider.layoutEmptyProviders.visibility = View.VISIBLE
        binding.includeEmptyProvider.textViewSearchEmpty.text = text
    }

    private fun updateList(filteredProvider: ArrayList<Provider>, text: String) {
        // The presenter is cleared before it receives the new list, and loadProvider then redraws
        // the adapter from the presenter. Emptiness is judged from the list passed in, and its
        // text is shown in the empty state.
        providerPresenter.clearAdapter()
        providerPresenter.setFilteredProviders(filteredProvider)
        loadProvider()

        if (filteredProvider.size > 0) {
            hideEmptySearch()
        } else {
            showEmptySearch(text)
        }
    }

    override fun onBackPressed() {
        finish()
    }

    private fun search() {
        binding.includeHeader.searchProviders.afterTextChanged { text ->
            if (!text.isEmpty()) {
                binding.includeHeader.imgCleanText.makeVisibility(true)
                filter(text)
            } else {
                if (providerPresenter.providers != null) {
                    updateList(providerPresenter.providers!!, text)
                } else {
                    updateList(ArrayList(), text)
                }
                binding.includeHeader.imgCleanText.makeVisibility()
            }
        }
    }
}
