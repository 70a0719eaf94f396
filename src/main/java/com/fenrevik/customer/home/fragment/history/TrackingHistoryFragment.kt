/*
 * Hosts two tabs, active orders and order history, and drives them through a presenter and model
 * that are wired up in onCreate. Tab clicks ask the presenter for data, and the presenter answers
 * through the View methods here. Those methods show a list with a fresh adapter that reads through
 * the presenter, or else an empty state. A sliding panel with month and year pickers chooses the
 * history period. Selections arrive as EventBus events, handled only between onStart and onStop,
 * and open detail or tracking screens; the view binding exists only from onCreateView to
 * onDestroyView.
 */
package com.fenrevik.customer.home.fragment.history

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.extensions.navBarScrollListener
import com.fenrevik.customer.databinding.FragmentTrackingHistoryBinding
import com.fenrevik.customer.home.activity.scheduled.view.ScheduledOrderDetailActivity
import com.fenrevik.customer.home.adapter.ActiveOrdersAdapter
import com.fenrevik.customer.home.adapter.HistoryOrderAdapter
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.HistoryDateModel
import com.fenrevik.customer.models.HistoryOrdersModel
import com.fenrevik.customer.models.PayServices
import com.fenrevik.customer.order.orderhistorydetail.activity.OrderHistoryDetailActivity
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType
import com.fenrevik.customer.payServices.view.historyPayService.HistoryDetailPayServiceActivity
import com.fenrevik.customer.tracking.TrackingKtxActivity
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.component.KoinApiExtension

class TrackingHistoryFragment :
    Fragment(),
    TrackingHistoryContract.View,
    RadioGroup.OnCheckedChangeListener{

    private var lastSelectedId: Int? = null
    private var hugoUserManager: HugoUserManager? = null
    /**
     * Receives the range and service of a history order just before its detail screen opens.
     */
    private var hugoOrderManager: HugoOrderManager? = null

    /**
     * Created with the fragment, but it has no view or model until setUpMVP runs in onCreate, so
     * none of its fetches may run before that.
     */
    private var trackingHistoryPresenter = TrackingHistoryPresenter()

    private var adapterOrder: ActiveOrdersAdapter? = null

    private var _binding: FragmentTrackingHistoryBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView;
     * the presenter-driven callbacks check isAdded and _binding first for this reason.
     */
    private val binding get() = _binding!!


    /**
     * One listener shared by the tab, calendar and panel buttons, dispatched on view id; any other
     * id is ignored.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.relativeActiveOrdersTab -> showActiveOrders()
            R.id.relativeHistoryOrdersTab -> showHistory()
            R.id.imageButtonCalendar -> expandedCalendar()
            R.id.textViewCancelPick -> binding.slidingLayoutHistory.panelState =
                SlidingUpPanelLayout.PanelState.COLLAPSED
            R.id.textViewDonePick -> {
                // The month picker holds a zero-based index, so adding 1 gives the calendar month:
                // index 2 becomes "3". Both values are kept so that showHistory reloads the same
                // period later.
                valueMonth = (binding.includePanel.numberPickerMonth.value + 1).toString()
                valueYear = binding.includePanel.numberPickerYear.value.toString()
                trackingHistoryPresenter.getOrderHistory(valueMonth, valueYear)
                binding.slidingLayoutHistory.panelState =
                    SlidingUpPanelLayout.PanelState.COLLAPSED
            }
            else -> {
            }
        }
    }

    private fun initClickListener() {
        binding.relativeActiveOrdersTab.setOnClickListener(clickListener)
        binding.relativeHistoryOrdersTab.setOnClickListener(clickListener)
        binding.imageButtonCalendar.setOnClickListener(clickListener)
        binding.includePanel.textViewCancelPick.setOnClickListener(clickListener)
        binding.includePanel.textViewDonePick.setOnClickListener(clickListener)
        // Tapping the dimmed area outside the expanded panel collapses it, the same as Cancel.
        binding.slidingLayoutHistory.setFadeOnClickListener { binding.slidingLayoutHistory.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED }
    }

    /**
     * Runs before the view exists, so the presenter already has its view, model and user manager
     * when onViewCreated first requests active orders.
     */
    private fun setUpMVP() {
        trackingHistoryPresenter.attachView(this)
        trackingHistoryPresenter.attachModel(TrackingHistoryModel())
        hugoUserManager = HugoUserManager(context)
        trackingHistoryPresenter.setHugoUserManager(hugoUserManager)
        hugoOrderManager = HugoOrderManager(context)
    }

    private fun setUpViews() {
        // With touch off, the panel moves only through code: the calendar button or calendar event
        // expands it, and Cancel, Done or a fade tap collapse it.
        binding.slidingLayoutHistory.setTouchEnabled(false)
        // Calendar.MONTH is zero-based like the picker range 0..11, so the current month is
        // selected without any offset.
        val month = Calendar.getInstance()[Calendar.MONTH]
        binding.includePanel.numberPickerMonth.minValue = 0
        binding.includePanel.numberPickerMonth.maxValue = values.size - 1
        binding.includePanel.numberPickerMonth.displayedValues = values
        binding.includePanel.numberPickerMonth.value = month
        // The year picker runs from 2017 up to the current year and starts on the current year.
        binding.includePanel.numberPickerYear.maxValue = Calendar.getInstance()[Calendar.YEAR]
        binding.includePanel.numberPickerYear.minValue = 2017
        binding.includePanel.numberPickerYear.value = Calendar.getInstance()[Calendar.YEAR]
        initClickListener()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showActiveOrders() {
        // Requests fresh active orders before restyling the tabs; the list is made visible at
        // once, before the presenter answers.
        trackingHistoryPresenter.getActiveOrders()
        binding.textViewLabelHistory.setTextColor(ContextCompat.getColor(requireContext(), R.color.purple_hint2))
        binding.textViewLabelActive.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPurple))
        binding.viewLineActive.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPurple))
        binding.viewLineHistory.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.purple_hint2))
        binding.imageButtonCalendar.visibility = View.GONE
        binding.recycleViewActiveOrders.visibility = View.VISIBLE
        binding.slidingLayoutHistory.visibility = View.GONE
        if (adapterOrder != null) {
            adapterOrder?.notifyDataSetChanged()
            binding.recycleViewActiveOrders.visibility = View.VISIBLE
        }
    }

    /**
     * Reveals the order containers and hides the history panel.
     */
    private fun showDeliveryOrders() {
        binding.llActiveHistory.visibility = View.VISIBLE
        binding.slidingLayoutHistory.visibility = View.GONE
        binding.linearOrdersActive.visibility = View.VISIBLE
    }

    private fun showHistory() {
        // Until Done has been tapped, valueMonth is empty and the presenter receives empty month
        // and year strings; after that, the last picked period is reloaded.
        if (TextUtils.isEmpty(valueMonth)) {
            trackingHistoryPresenter.getOrderHistory("", "")
        } else {
            trackingHistoryPresenter.getOrderHistory(valueMonth, valueYear)
        }
        binding.textViewLabelHistory.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPurple))
        binding.textViewLabelActive.setTextColor(ContextCompat.getColor(requireContext(), R.color.purple_hint2))
        binding.viewLineActive.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.purple_hint2))
        binding.viewLineHistory.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPurple))
        binding.recycleViewActiveOrders.visibility = View.GONE
        binding.slidingLayoutHistory.visibility = View.VISIBLE
        binding.imageButtonCalendar.visibility = View.VISIBLE
    }

    /**
     * Called by the presenter when active orders exist. Each call replaces the layout manager and
     * builds a new adapter that pulls counts, items and holders from the presenter. The call does
     * nothing when the fragment is detached or its view is gone.
     */
    override fun initActiveOrdersList() {
        if (isAdded && _binding != null) {
            binding.emptyViewOrders.linearEmptyViewActiveOrders.visibility = View.GONE
            binding.progressBarActiveOrders.visibility = View.GONE
            binding.recycleViewActiveOrders.visibility = View.VISIBLE
            binding.recycleViewActiveOrders.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.recycleViewActiveOrders.adapter = ActiveOrdersAdapter(trackingHistoryPresenter)
        }
    }

    // 0 = active orders, 1 = order history
    override fun initEmptyView(i: Int) {
        // Any value other than 0 or 1 changes nothing; like the list callbacks, it returns early
        // without a live view.
        if (isAdded && _binding != null) {
            when (i) {
                0 -> {
                    binding.progressBarActiveOrders.visibility = View.GONE
                    binding.recycleViewActiveOrders.visibility = View.GONE
                    binding.emptyViewOrders.linearEmptyViewActiveOrders.visibility = View.VISIBLE
                }
                1 -> {
                    binding.progressBarHistoryOrders.visibility = View.GONE
                    binding.recycleViewHistoryOrders.visibility = View.GONE
                    binding.includeHistoryOrders.linearEmptyViewHistoryOrders.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Mirror of initActiveOrdersList for history: it hides the empty state and spinner, then sets
     * a new adapter backed by the presenter.
     */
    override fun initOrderHistoryList() {
        if (isAdded && _binding != null) {
            binding.includeHistoryOrders.linearEmptyViewHistoryOrders.visibility = View.GONE
            binding.progressBarHistoryOrders.visibility = View.GONE
            binding.recycleViewHistoryOrders.visibility = View.VISIBLE
            binding.recycleViewHistoryOrders.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.recycleViewHistoryOrders.adapter = HistoryOrderAdapter(trackingHistoryPresenter)
        }
    }

    /**
     * Delivered on the main thread. A review order only shows event.message as a toast. A
     * scheduled order that is not active opens the scheduled detail screen with its orderId.
     * Everything else opens the tracking screen with no extras, including events built with the
     * defaults OnDemand and isActive false.
     */
    @KoinApiExtension
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActiveOrderClickedEvent(event: ActiveOrderEvent) {
        if (event.isReviewOrder)  {
            RegisterManager.showToast(requireContext(), binding.trackingHistoryContainer, 0, event.message)
        } else {
            if (event.deliveryType == DeliveryType.Scheduled && !event.isActive)  {
                val intent = Intent(context, ScheduledOrderDetailActivity::class.java)
                intent.putExtra("orderId", event.orderId)
                startActivity(intent)
            } else {
                startActivity(Intent(context, TrackingKtxActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        setUpMVP()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentTrackingHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clearing _binding lets the view hierarchy be released while the fragment instance lives on;
     * later presenter callbacks then see null and return early.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHistoryOrderClickedEvent(event: HistoryOrderEvent) {
        val historyOrdersModel = event.order
        if (!TextUtils.equals(
                historyOrdersModel.service,
                "envios"
            )
        ) {
            hugoOrderManager?.historyRange = historyOrdersModel.clientRange
            hugoOrderManager?.historyService = historyOrdersModel.service
            val intent = Intent(context, OrderHistoryDetailActivity::class.java)
            intent.putExtra("objectId", historyOrdersModel.id)
            intent.putExtra("name", historyOrdersModel.partnerName)
            intent.putExtra("partnerId", event.order.partnerId)
            intent.putExtra("order_id", historyOrdersModel.orderId.toLong())
            intent.putExtra("territory", historyOrdersModel.territory)
            intent.putExtra("service", historyOrdersModel.service)
            intent.putExtra("message_in_list_orders", "")
            // Only whether a project is attached is passed, as a Boolean, not the project itself.
            intent.putExtra("project", historyOrdersModel.project != null)
            intent.putExtra("delivery_type", historyOrdersModel.deliveryType)
            intent.putExtra("location_name", historyOrdersModel.locationName)
            intent.putExtra("location_address", historyOrdersModel.locationAddress)
            startActivity(intent)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHistoryViewCalendarClickedEvent(event: HistoryViewCalendar) {
        expandedCalendar()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayServiceClickedEvent(event: HistoryPayServices) {
        val payServices = event.payServices
        val intent = Intent(context, HistoryDetailPayServiceActivity::class.java)
        // The id passes through Double and Int to drop any fractional part, so 42.0 becomes "42".
        intent.putExtra("id", payServices.id.toDouble().toInt().toString())
        intent.putExtra("back", "history")
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Active orders are re-requested on every resume, which on first display follows straight
        // after the request in onViewCreated.
        trackingHistoryPresenter.getActiveOrders()
        if (lastSelectedId != null) {
            // Only reached when lastSelectedId holds a value.
            showDeliveryOrders()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps exactly one registration while
        // the fragment is started. EventBus rejects a second register call for the same
        // subscriber, and events posted while the fragment is stopped do not reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pickers and click listeners need the binding, so they are set up here rather than in
        // onCreate.
        setUpViews()
        trackingHistoryPresenter.getActiveOrders()
        // Both lists get the same scroll listener, whichever tab is showing.
        binding.recycleViewActiveOrders.navBarScrollListener()
        binding.recycleViewHistoryOrders.navBarScrollListener()
    }

    private fun expandedCalendar() {
        binding.slidingLayoutHistory.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
    }

    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        // Any checked change only reveals the order containers; checkedId is not read.
        showDeliveryOrders()
    }

    override fun showProgressActiveOrders() {
        binding.progressBarActiveOrders.visibility = View.VISIBLE
    }

    override fun showProgressHistoryOrders() {
        binding.progressBarHistoryOrders.visibility = View.VISIBLE
    }

    /**
     * Payloads for the Subscribe handlers above. With the defaults, a non-review ActiveOrderEvent
     * routes to the tracking screen.
     */
    class ActiveOrderEvent(val isReviewOrder: Boolean, val message: String, val deliveryType: DeliveryType = DeliveryType.OnDemand, val isActive: Boolean = false, val orderId: String =  "")
    class HistoryOrderEvent(val order: HistoryOrdersModel)
    class HistoryViewCalendar(val dateHistory: HistoryDateModel)
    class HistoryPayServices(val payServices: PayServices)

    /**
     * Month labels are resolved from the application context when the fragment is constructed.
     * Their 12 entries set the picker maximum to 11, and their order must match the zero-based
     * month index.
     */
    private var values: Array<String> = arrayOf(
        AppApplication.context.getString(R.string.january),
        AppApplication.context.getString(R.string.february),
        AppApplication.context.getString(R.string.march),
        AppApplication.context.getString(R.string.april),
        AppApplication.context.getString(R.string.may),
        AppApplication.context.getString(R.string.june),
        AppApplication.context.getString(R.string.july),
        AppApplication.context.getString(R.string.august),
        AppApplication.context.getString(R.string.september),
        AppApplication.context.getString(R.string.october),
        AppApplication.context.getString(R.string.november),
        AppApplication.context.getString(R.string.december),
    )
    /**
     * Empty until the first Done. After that, valueMonth holds "1" to "12" and valueYear holds the
     * picked year as text.
     */
    private var valueMonth: String = ""
    private var valueYear: String = ""

    companion object {
        /**
         * Attaches an empty arguments Bundle; no keys are put into it.
         */
        @JvmStatic
        fun newInstance() =
            TrackingHistoryFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
