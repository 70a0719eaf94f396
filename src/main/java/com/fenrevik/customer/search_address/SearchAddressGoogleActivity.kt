/*
 * Lets the user type an address and shows matching predictions from the view model in a list. Once
 * the text is three characters or longer, a query runs after a short delay. Tapping a prediction
 * requests that place's details and returns them to the caller with RESULT_OK. Both requests are
 * observed as Resource streams: Loading shows the progress bar and disables the back button, and
 * Success or Error restores them. onCreate must inflate the binding before initUI and eventClick,
 * because both read views from it.
 */
package com.fenrevik.customer.search_address

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R
import com.fenrevik.customer.common.DynamicBindingAdapter
import com.fenrevik.customer.common.binding_adapters.configureRecyclerBinding
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.common.extensions.launch
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.databinding.ActivitySearchAddressGoogleBinding
import com.fenrevik.customer.databinding.ItemAddressListMapSearchBinding
import com.fenrevik.customer.search_address.model.search_address.Prediction
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchAddressGoogleActivity : AppCompatActivity() {

    private val viewModel: SearchAddressViewModel by viewModel()
    private lateinit var binding: ActivitySearchAddressGoogleBinding
    /**
     * Read lazily from the launching intent, and empty when there are no extras or no such key; it
     * is handed back unchanged in the result.
     */
    private val typeSearch: String by lazy { intent.extras?.getString("TYPE_SEARCH") ?: "" }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchAddressGoogleBinding.inflate(layoutInflater)
        updateColorBar(R.color.colorPrimaryDark)
        setContentView(binding.root)
        initUI()
        eventClick()
    }

    private fun eventClick() {
        // Closes the keyboard before finishing so it does not stay on screen over the previous
        // activity.
        binding.btnBackSearchMap.setSafeOnClickListener { binding.edtSearchAddress.hideorShowKeyboard().also { finish() } }
        binding.imgCleanAddress.setSafeOnClickListener {
            // Clearing the text also fires the afterTextChanged listener with an empty string,
            // which hides the clear icon.
            binding.edtSearchAddress.text.clear()
            binding.contentSearch.makeVisibility()
        }
    }


    private fun initUI() {
        binding.contentSearch.makeVisibility()
        binding.edtSearchAddress.requestFocus()

        binding.edtSearchAddress.hideorShowKeyboard(true)
        binding.edtSearchAddress.afterTextChanged {
            binding.imgCleanAddress.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            // For example, typing "Mai" queries while "Ma" does not. Each qualifying change
            // launches its own delayed query with the text captured at that moment, so typing
            // "Main" leads to queries for both "Mai" and "Main".
            if (it.length >= 3) {
                // short debounce before querying the address search
                launch {
                    delay(300)
                    if (it.isNotEmpty()) {
                        observerDataAddress(it)
                    }
                }
            }

            // Deleting all the text resets the results container, even if a list from an earlier
            // query is still loaded.
            if (it.isEmpty()) {
                binding.contentSearch.makeVisibility()
            }
        }
    }

    /**
     * Builds a fresh adapter over the given predictions, showing main_text as the title and
     * secondary_text as the second line of each row.
     */
    private fun getAdapterCountry(data: List<Prediction>) =
        DynamicBindingAdapter<Prediction>(
            layout = R.layout.item_address_list_map_search,
            entries = data,
            action = { _, view, item, _ ->
                val bindingItem = (view as ItemAddressListMapSearchBinding)
                bindingItem.textTitleAddress.text = item.structured_formatting.main_text
                bindingItem.txtNameAddress.text = item.structured_formatting.secondary_text
                bindingItem.contentSearch.setSafeOnClickListener {
                    // A missing place_id is sent as an empty string rather than skipping the
                    // request.
                    observerDataDetailAddress(item.place_id ?: "")
                }
            }
        )

    private fun configureList(data: List<Prediction>) {
        val adapterCountry = getAdapterCountry(data)
        binding.rcyAddressSearch.apply {
            configureRecyclerBinding(adapterCountry)
            setHasFixedSize(true)
        }
    }

    /**
     * update UI for request API
     * @param isRequest is true or false for status
     */
    private fun updateUIRequest(isRequest: Boolean = false) {
        // Disabling back while a request runs keeps the screen open until the response arrives.
        binding.pgbAddSearch.makeVisibility(isRequest)
        binding.btnBackSearchMap.isEnabled = !isRequest
    }


    /**
     * API
     * get  data address list for user input address
     * @param query address
     * */
    internal fun observerDataAddress(query: String) {
        // Every call attaches a new observer bound to this activity's lifecycle to the stream
        // returned for this query.
        viewModel.getDataAddress(query).observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> updateUIRequest(true)
                is Resource.Success -> {
                    val dataPred = resource.data.predictions
                    if (dataPred != null) {
                        // An empty prediction list hides the results container, and a non-empty
                        // one shows it.
                        binding.contentSearch.visibility =
                            if (dataPred.isEmpty()) View.GONE else View.VISIBLE
                        // Handles the case where the field was cleared while this request was in
                        // flight.
                        if (binding.edtSearchAddress.text.toString().isEmpty()) {
                            binding.contentSearch.makeVisibility()
                        }
                        // Replaces the recycler's adapter on every successful response instead of
                        // updating the existing one.
                        configureList(dataPred)
                    }
                    // The progress bar is cleared even when predictions is null and the list is
                    // left as it was.
                    updateUIRequest(false)
                }
                is Resource.Error -> {
                    updateUIRequest(false)
                    logV(resource.exception)
                }
            }
        }
    }

    internal fun observerDataDetailAddress(idPlace: String){
        viewModel.getDetailPlaces(idPlace).observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> updateUIRequest(true)
                is Resource.Success -> {
                    updateUIRequest(false)
                    val data = resource.data
                    binding.edtSearchAddress.hideorShowKeyboard()
                    // Reuses this activity's own intent as the result, so the extras it was
                    // launched with go back along with DATA_RESULT.
                    setResult(
                            Activity.RESULT_OK,
                            intent.putExtra("TYPE_SEARCH", typeSearch)
                                    .putExtra("DATA_RESULT", data)
                    )
                    finish()
                }
                is Resource.Error -> {
                    updateUIRequest(false)
                    // On failure the screen stays open with an alert, so the user can pick another
                    // prediction.
                    showAlert(resource.exception, getString(R.string.text_title_generic_error))
                    logV(resource.exception)
                }
            }
        }
    }
}
