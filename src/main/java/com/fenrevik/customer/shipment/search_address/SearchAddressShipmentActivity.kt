/*
 * Lets the user choose a pickup or delivery address, either from a saved list or by searching as
 * they type, and hands the choice back to the calling screen as an activity result. On start, the
 * presenter is asked for saved addresses, which come back through setAddress. Each non-empty edit
 * to the input restarts a timer, and when it fires doSearch asks the presenter to search; the
 * presenter answers through showResultSearch or showEmptyView. Selections arrive as MessageEvent
 * posts on the default EventBus, which is registered only between onStart and onStop. Each
 * selection is stored in the origin or destination fields according to isPicking, and moveToMap
 * writes those fields as extras on the activity's own intent, sets RESULT_OK and finishes.
 */
package com.fenrevik.customer.shipment.search_address

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.databinding.ActivitySearchAddressShipmentBinding
import com.fenrevik.customer.models.Address
import com.fenrevik.customer.models.SearchAddress
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the view for SearchAddressShipmentPresenter and as the TextWatcher for its own input
 * field.
 */
class SearchAddressShipmentActivity : AppCompatActivity(), ISearchAddressShipment.RequiredViewOps, TextWatcher {

    /**
     * Values matched against MessageEvent.type; onMessageEvent handles TYPE_ADDRESS,
     * TYPE_MY_LOCATION and TYPE_ADDRESS_SEARCH, and any other type is ignored.
     */
    companion object {
        const val TYPE_ADDRESS = 201
        const val TYPE_MY_LOCATION = 202
        const val TYPE_MAP = 203
        const val TYPE_ADDRESS_SEARCH = 204
    }

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later view lookup
     * reuses this one binding.
     */
    private val binding: ActivitySearchAddressShipmentBinding by lazy {
        ActivitySearchAddressShipmentBinding.inflate(layoutInflater)
    }

    /**
     * Replaced with a new Timer on every non-empty edit, because a cancelled java.util.Timer
     * cannot schedule again.
     */
    private var timer: Timer = Timer()
    /**
     * Debounce in milliseconds: typing "abc" with 200 ms between keys runs one search, 500 ms
     * after the "c".
     */
    private val SEARCH_RELOAD_DELAY = 500L
    private var mPresenter: SearchAddressShipmentPresenter? = null
    var addressAdapter: AddressAdapter? = null
    var searchAdapter: SearchAddressAdapter? = null
    /**
     * The origin and destination fields start empty and are filled only by onMessageEvent;
     * moveToMap reads them, so leaving before any selection writes empty coordinate extras.
     */
    private var latLonDestiny: String? = ""
    private var addressNameOrigin: String? = ""
    private var addressNameDestiny: String? = ""
    private var latLonOrigin: String? = ""
    private var titleAddressOrigin: String? = ""
    private var titleAddressDestiny: String? = ""
    /**
     * True selects the origin fields and pickup labels, false the destination ones; it stays true
     * when the extra is absent.
     */
    private var isPicking: Boolean = true
    /**
     * Holds a copy of the latest search results, refilled on each showResultSearch call.
     */
    private val mSearchList: ArrayList<SearchAddress> = ArrayList()
    /**
     * When the launching intent supplies "from", initView shows neutral labels and hides the
     * indicator, whatever isPicking is.
     */
    var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(this.binding.root)
        mPresenter = SearchAddressShipmentPresenter(this, this)
        mPresenter!!.searchAddress()
        // initBundle must run before initView, which reads from and isPicking to choose labels.
        initBundle()
        initView()
    }

    private fun doSearch() {
        // Spaces become '+' in the first argument only, so "Calle 5 Norte" is sent as
        // "Calle+5+Norte" plus the raw text.
        mPresenter?.searchPlace(binding.input.text.toString().replace(" ", "+"), binding.input.text.toString())
    }

    private fun initBundle() {
        if (intent.hasExtra("isPicking")) {
            this.isPicking = intent.getBooleanExtra("isPicking", true)
        }
        if (intent.hasExtra("from")) {
            from = intent.getStringExtra("from")
        }
    }

    private fun initView() {
        binding.input.requestFocus()
        binding.input.addTextChangedListener(this)
        // The "from" case is checked first, so it wins over the pickup or delivery styling.
        if (from != null) {
            binding.indicator.visibility = View.GONE
            binding.input.hint = getString(R.string.direccion)
            binding.barTitle.text = this.getString(R.string.buscar)
        } else if (isPicking) {
            binding.indicator.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.oval
                )
            )
            binding.input.hint = getString(R.string.recogida)
            binding.barTitle.text = this.getString(R.string.direcci_n_a)
        } else {
            binding.indicator.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.oval_purple
                )
            )
            binding.input.hint = getString(R.string.entrega)
            binding.barTitle.text = this.getString(R.string.direcci_n_b)
        }
        // fixPin is set true before leaving, so the caller can tell this path apart from the
        // TYPE_ADDRESS path, which may set it false.
        binding.currentLocation.setOnClickListener(View.OnClickListener {
            intent.putExtra("fixPin", true)
            moveToMap()
        })
        binding.backBtn.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        // Any scroll state change in either list hides the soft keyboard so it does not cover the
        // results.
        binding.listAddress.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(
                view: AbsListView?,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
            }

            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.input.windowToken, 0)
            }
        })
        binding.listAddressSearch.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(
                view: AbsListView?,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
            }

            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.input.windowToken, 0)
            }
        })
        binding.pinInMap.setOnClickListener(View.OnClickListener {
            moveToMap()
        })

    }

    private fun moveToMap() {
        // How the origin coordinate is written depends on the destination: with no destination, a
        // non-empty origin goes through Utils.getLatLon and an empty one becomes ""; with a
        // destination, the stored origin string is written as is.
        if (latLonDestiny.isNullOrEmpty()) {
            if (!latLonOrigin.isNullOrEmpty())
                intent.putExtra("latlngO", Utils.getLatLon(latLonOrigin!!))
            else
                intent.putExtra("latlngO","")
        } else {
            intent.putExtra("latlngO", latLonOrigin)
        }
        intent.putExtra("addressNameO", addressNameOrigin)
        intent.putExtra("addressNameO", addressNameOrigin)
        intent.putExtra("titleOrigin", titleAddressOrigin)

        // An empty destination is written as ""; a non-empty one goes through Utils.getLatLon.
        if (latLonDestiny.isNullOrEmpty()) {
            if (!latLonDestiny.isNullOrEmpty())
                intent.putExtra("latlngD", latLonDestiny)
            else
                intent.putExtra("latlngD", "")
        } else {
            intent.putExtra("latlngD", Utils.getLatLon(latLonDestiny!!))
        }

        intent.putExtra("addressNameD", addressNameDestiny)
        intent.putExtra("titleDestiny", titleAddressDestiny)

        // The result is the activity's own intent, so it also carries the launch extras such as
        // isPicking, from and fixPin.
        setResult(RESULT_OK, intent)
        Utils.hideSoftKeyboard(this, binding.input)
        finish()
    }

    /**
     * Wraps the base context with ViewPump so its view inflation interceptors apply to this
     * screen.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Finishes without setResult, so unless moveToMap already ran the caller receives
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        Utils.hideSoftKeyboard(this, binding.input)
        finish()
    }

    override val context: Context?
        get() = this

    override fun setAddress(mAddressList: ArrayList<Address>) {
        addressAdapter = AddressAdapter(this, mAddressList)
        binding.listAddress.adapter = addressAdapter
    }

    /**
     * Posted through runOnUiThread, so the presenter may call it from any thread.
     */
    override fun showEmptyView(textNotFound: String) {
        runOnUiThread {
            binding.emptyLayoutSearch.visibility = View.VISIBLE
            binding.searchLabelNotFound.text = textNotFound
            binding.resultsLayoutSearch.visibility = View.GONE
        }
    }

    /**
     * An empty result list still shows the results layout but leaves both lists' visibility as it
     * was; the search adapter is created once and then updated through setList.
     */
    override fun showResultSearch(mSearchList: ArrayList<SearchAddress>) {
        runOnUiThread {
            binding.emptyLayoutSearch.visibility = View.GONE
            binding.resultsLayoutSearch.visibility = View.VISIBLE

            this.mSearchList.clear()
            this.mSearchList.addAll(mSearchList)

            if (this.mSearchList.isNotEmpty()) {
                binding.listAddress.visibility = View.GONE
                binding.listAddressSearch.visibility = View.VISIBLE

                if (searchAdapter == null) {
                    searchAdapter = SearchAddressAdapter(this, mSearchList)
                    binding.listAddressSearch.adapter = searchAdapter
                } else {
                    searchAdapter!!.setList(mSearchList)
                }
            }
        }
    }

    /**
     * Delivered on the main thread, and only while registered between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            TYPE_ADDRESS -> {
                // fixPin is cleared only when the input is blank at the moment of selection.
                if (binding.input.text.trim().isEmpty())
                    intent.putExtra("fixPin", false)

                // The event's coordinate, title and address name are copied into either the
                // destination or the origin set, and the title is shown in the input.
                if (!isPicking) {
                    latLonDestiny = event.latLng
                    binding.input.setText(event.title)
                    addressNameDestiny = event.address_name
                    titleAddressDestiny = event.title
                } else {
                    latLonOrigin = event.latLng
                    binding.input.setText(event.title)
                    addressNameOrigin = event.address_name
                    titleAddressOrigin = event.title
                }
                // While picking, the origin coordinate goes through Utils.getLatLon and the
                // destination is written raw; otherwise it is the reverse.
                if (isPicking)
                    intent.putExtra("latlngO", Utils.getLatLon(latLonOrigin!!))
                else
                    intent.putExtra("latlngO", latLonOrigin)
                intent.putExtra("addressNameO", addressNameOrigin)
                intent.putExtra("addressNameO", addressNameOrigin)
                intent.putExtra("titleOrigin", titleAddressOrigin)

                if (isPicking)
                    intent.putExtra("latlngD", latLonDestiny)
                else
                    intent.putExtra("latlngD", Utils.getLatLon(latLonDestiny!!))
                intent.putExtra("addressNameD", addressNameDestiny)
                intent.putExtra("titleDestiny", titleAddressDestiny)

                moveToMap()
            }
            TYPE_MY_LOCATION -> {
                // Refills the input with the stored origin address name, but only if the input is
                // focusable.
                if (binding.input.isFocusable)
                    binding.input.setText(addressNameOrigin)
            }
            TYPE_ADDRESS_SEARCH -> {
                // Same flow as TYPE_ADDRESS, except fixPin is always set true.
                intent.putExtra("fixPin", true)

                if (!isPicking) {
                    latLonDestiny = event.latLng
                    binding.input.setText(event.title)
                    addressNameDestiny = event.address_name
                    titleAddressDestiny = event.title
                } else {
                    latLonOrigin = event.latLng
                    binding.input.setText(event.title)
                    addressNameOrigin = event.address_name
                    titleAddressOrigin = event.title
                }
                if (isPicking)
                    intent.putExtra("latlngO", Utils.getLatLon(latLonOrigin!!))
                else
                    intent.putExtra("latlngO", latLonOrigin)
                intent.putExtra("addressNameO", addressNameOrigin)
                intent.putExtra("addressNameO", addressNameOrigin)
                intent.putExtra("titleOrigin", titleAddressOrigin)

                if (isPicking)
                    intent.putExtra("latlngD", latLonDestiny)
                else
                    intent.putExtra("latlngD", Utils.getLatLon(latLonDestiny!!))
                intent.putExtra("addressNameD", addressNameDestiny)
                intent.putExtra("titleDestiny", titleAddressDestiny)
                moveToMap()
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events posted while the screen is stopped are
        // not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // Cancels any pending search so doSearch cannot run after the activity is destroyed.
        timer.cancel()
        super.onDestroy()
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Non-empty text schedules a search; empty text switches back to the saved-address list
        // and hides the empty-state view.
        if (!TextUtils.isEmpty(s)) {
            // Restart the delay on every keystroke so the search runs only once typing pauses
            timer.cancel()
            timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        doSearch()
                    }
                }
            }, SEARCH_RELOAD_DELAY)
        } else {
            binding.listAddressSearch.visibility = View.GONE
            binding.listAddress.visibility = View.VISIBLE
            addressAdapter?.notifyDataSetChanged()
            binding.resultsLayoutSearch.visibility = View.VISIBLE
            binding.emptyLayoutSearch.visibility = View.GONE
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Payload posted to EventBus; type defaults to 0, which matches no branch in onMessageEvent.
     */
    class MessageEvent {
        internal var type: Int? = 0
        internal var latLng: String? = null
        internal var title: String? = ""
        internal var address_name: String? = null
    }
}
