/*
 * Shows a spending summary: a bar chart of daily consumption for one Monday-to-Sunday week, a pie
 * chart of monthly consumption with a legend, and a list of transactions. onViewCreated styles the
 * chart card, wires the click listener and then calls initExpenseControl, which fires the first
 * view model requests and registers one observer per result stream. Each observer redraws its own
 * part of the screen when data arrives. Moving between weeks recomputes the date range and
 * requests daily data again, and tapping a pie slice requests the transactions for that slice's
 * label.
 */
package com.fenrevik.customer.hugoPay.ui.expense

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentExpenseBinding
import com.fenrevik.customer.hugoPay.common.K
import com.fenrevik.customer.hugoPay.common.getResourceColor
import com.fenrevik.customer.hugoPay.common.getSizeDimensionScale
import com.fenrevik.customer.hugoPay.common.makeGone
import com.fenrevik.customer.hugoPay.common.makeVisible
import com.fenrevik.customer.hugoPay.common.setShadow
import com.fenrevik.customer.hugoPay.ui.expense.adapter.LegendAdapter
import com.fenrevik.customer.hugoPay.ui.expense.viewModel.ExpenseViewModel
import com.fenrevik.customer.hugoPay.ui.expenseTransactions.ExpenseTransactionsFragment
import com.fenrevik.customer.hugoPay.ui.home.adapter.TransactionRecyclerAdapter
import com.fenrevik.customer.hugoPay.ui.model.MonthlyConsumption
import com.fenrevik.customer.hugoPay.ui.model.PieEntryModel
import com.fenrevik.customer.hugoPay.ui.model.ShadowModel
import com.fenrevik.customer.hugoPay.ui.model.TransactionList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Formatter
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExpenseFragment : Fragment(), OnChartValueSelectedListener {

    /**
     * Week offset from the current week: 0 is this week and negative values are earlier weeks;
     * buttonNext stops at 0, so the offset never becomes positive.
     */
    private var currentWeek = 0
    private var calendar1: Calendar? = null
    /**
     * Monday and Sunday of the shown week in dd/MM/yyyy form, written by initTextViewDate and sent
     * to getDataDailyConsumption.
     */
    private var dayBefore: String = ""
    private var dayAfter: String = ""
    private var _binding: FragmentExpenseBinding? = null
    private val viewModel by viewModel<ExpenseViewModel>()
    private var adapterTransactions: TransactionRecyclerAdapter? = null
    private var adapterLegend: LegendAdapter? = null
    /**
     * Set to true by observerTransactionList once a non-empty list arrives; opening the full
     * transaction screen is allowed only when it is true.
     */
    private var haveTransactions = false
    private val formatR = SimpleDateFormat("dd/MM/yyyy")

    /**
     * One listener serves all four clickable views, dispatching on the view id.
     */
    private val clickListener = View.OnClickListener { v ->
        when(v?.id) {
            R.id.imageButtonBackExp -> {
                activity?.supportFragmentManager?.popBackStack()
            }
            R.id.buttonPrevious -> {
                currentWeek--
                initTextViewDate(currentWeek)
            }
            R.id.buttonNext -> {
                // Moves one week later only from a past week, e.g. -2 becomes -1 and -1 becomes 0,
                // while at 0 the click does nothing.
                if (currentWeek != 0) {
                    currentWeek++
                    initTextViewDate(currentWeek)
                }
            }
            R.id.viewAllTransactionsExp -> {
                if (haveTransactions) {
                    // Adds the transactions screen over this one in the home host container;
                    // addToBackStack lets back, or popBackStack, return here with this fragment's
                    // state kept.
                    val fragmentManager = requireFragmentManager()
                    fragmentManager.beginTransaction().apply {
                        add(R.id.homeNavigationHostFragment, ExpenseTransactionsFragment())
                        addToBackStack(null)
                        commit()
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ExpenseFragment().apply {
                arguments = Bundle()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned root; the binding is released in onDestroyView.
        _binding = FragmentExpenseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setShadowBarCharContainer()
        initListener()
        initExpenseControl()
    }

    private fun initExpenseControl() {
        binding.layoutExpense.visibility = View.VISIBLE
        initViewModel()
        observerRequestError()
        observerDailyConsumption()
        observerMonthlyConsumption()
        observerLegendPie()
        observerTransactionList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Only pie slices call this, so the entry is cast to PieEntry; its label, lowercased in the
     * default locale, becomes the transaction filter, whereas initViewModel passes an empty string
     * for the first load.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val pe: PieEntry = e as PieEntry
        val label = pe.label
        viewModel.getDataTransactionConsumption(label.lowercase(Locale.getDefault()))
    }

    override fun onNothingSelected() {

    }

    private fun initListener() {
        binding.imageButtonBackExp.setOnClickListener(clickListener)
        binding.buttonPrevious.setOnClickListener(clickListener)
        binding.buttonNext.setOnClickListener(clickListener)
        binding.viewAllTransactionsExp.setOnClickListener(clickListener)
    }

    @SuppressLint("SetTextI18n")
    private fun initTextViewDate(WEEK: Int) {
        // Day numbers use Locale.US when the app language is English and the device locale
        // otherwise.
        val format: SimpleDateFormat = if (AppApplication.language.equals("en", ignoreCase = true)) {
            SimpleDateFormat("dd", Locale.US)
        } else {
            SimpleDateFormat("dd", Locale.getDefault())
        }
        // A Formatter appends to its buffer on every format call, so each month name gets its own
        // Formatter to keep the two strings apart.
        val sb2 = Formatter()
        val sb3 = Formatter()
        calendar1 = Calendar.getInstance()
        calendar1?.let { calendar ->
            calendar.add(Calendar.WEEK_OF_YEAR, WEEK)
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            val firstDay = format.format(calendar.time)
            dayBefore = formatR.format(calendar.time)
            val monday = sb2.format("%tb", calendar).toString()
            calendar.add(Calendar.DATE, 6)
            val lastDay = format.format(calendar.time)
            dayAfter = formatR.format(calendar.time)
            val sunday = sb3.format("%tb", calendar).toString()
            binding.textViewWeek.text = "$firstDay $monday - $lastDay $sunday"
            viewModel.getDataDailyConsumption(dayBefore, dayAfter)
        }
    }

    /**
     * Hands the context to the view model before any request, then starts the weekly, monthly and
     * transaction loads.
     */
    private fun initViewModel() {
        viewModel.setContext(requireContext())
        initTextViewDate(currentWeek)
        viewModel.getDataMonthlyConsumption()
        viewModel.getDataTransactionConsumption("")
    }

    private fun observerRequestError() {
        // Each error emission is shown as a long toast using its toString text.
        viewModel.requestError.observe(viewLifecycleOwner) { requestError ->
            Toast.makeText(requireContext(), requestError.toString(), Toast.LENGTH_LONG).show()
        }
    }

    private fun observerDailyConsumption() {
        viewModel.barCharEntries.observe(viewLifecycleOwner) { barChartEntries ->
            binding.barChartExpenses.animateY(500)
            // Only the first seven entries are drawn, one per weekday, while getMaxValue below
            // scans the whole list for the axis top.
            val barDataSet = BarDataSet(barChartEntries.take(7), requireContext().getString(R.string.consumption_dairy))
            barDataSet.color = context.getResourceColor(R.color.purple_dark)
            barDataSet.setDrawValues(false)
            val barData = BarData(barDataSet)
            barData.barWidth = 0.25f
            // The right-hand axis carries the amount labels here, with no axis line, a custom font
            // and a floor of 0.
            val leftAxis = binding.barChartExpenses.axisRight
            leftAxis.setDrawAxisLine(false)
            leftAxis.textColor = getAxisTextColor()
            leftAxis.textSize = getTextFloatSize()
            leftAxis.typeface = getAxisTypeface()
            leftAxis.axisMaximum = getMaxValue(barChartEntries)
            leftAxis.axisMinimum = 0f
            leftAxis.valueFormatter =  object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    // Labels drop the fraction, so 37.8 reads as "$37".
                    return "$" + value.toInt()
                }
            }
            leftAxis.gridColor = context.getResourceColor(R.color.porcelain)
            binding.barChartExpenses.data = barData
            binding.barChartExpenses.animateY(300, Easing.Linear)
            binding.barChartExpenses.invalidate()
            binding.barChartExpenses.notifyDataSetChanged()
        }
    }

    private fun observerLegendPie() {
        viewModel.legendPieResult.observe(viewLifecycleOwner) { legendConsumption ->
            binding.legendPie.visibility = View.VISIBLE
            // The legend adapter is built only on the first emission; later emissions only make
            // the legend visible again. The cast needs the data to be an ArrayList at runtime.
            adapterLegend ?: run {
                adapterLegend =
                    LegendAdapter(legendConsumption.data as ArrayList<MonthlyConsumption.Data>, requireContext())
                binding.legendPie.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.legendPie.adapter = adapterLegend
                adapterLegend?.notifyDataSetChanged()
            }
        }
    }

    private fun observerMonthlyConsumption() {
        viewModel.pieCharEntries.observe(viewLifecycleOwner) { setPieChart(it) }
    }

    private fun observerTransactionList() {
        viewModel.transactionConsumptionResult.observe(viewLifecycleOwner) { transactionList ->
            if (transactionList.data.transactions.isNotEmpty())  {
                binding.listTransactionsExpensive.visibility = View.VISIBLE
                binding.layoutEmptyTransactionsEx.visibility = View.GONE
                haveTransactions = true
                // Clearing the adapter makes the run block below build a fresh adapter for every
                // non-empty list, replacing the previous one.
                adapterTransactions = null
                binding.listTransactionsExpensive.visibility = View.VISIBLE
                adapterTransactions ?: run {
                    // Every transaction's layout field is set to 2 before the list is handed to
                    // the adapter.
                    transactionList.data.transactions.onEach { it.layout = 2 }
                    adapterTransactions = TransactionRecyclerAdapter(transactionList.data.transactions as ArrayList<TransactionList.TransactionsListDetail>)
                    binding.listTransactionsExpensive.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    binding.listTransactionsExpensive.adapter = adapterTransactions
                    adapterTransactions?.notifyDataSetChanged()
                }
            } else {
                // An empty list shows the empty-state layout, but haveTransactions keeps whatever
                // value it already had.
                binding.listTransactionsExpensive.visibility = View.GONE
                binding.layoutEmptyTransactionsEx.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Colors are taken in the same order as the entries, so slice i gets colorList[i]. The
     * selection listener is attached only after entries are set, and an empty list hides the whole
     * pie container.
     */
    private fun setPieChart(barEntries: List<PieEntryModel>) {
        if (barEntries.isNotEmpty()) {
            val colorList = barEntries.map { it.color }.toIntArray()
            binding.customPieChart.setColors(colorList)
            binding.customPieChart.setEntries(barEntries.map { it.entry })
            binding.constraintLayoutPieChart.makeVisible()
            binding.customPieChart.invalidate()
            binding.customPieChart.notifyDataSetChanged()
            binding.customPieChart.setOnChartValueSelectedListener(this)
        } else {
            binding.constraintLayoutPieChart.makeGone()
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding: FragmentExpenseBinding
        get() = _binding!!

    /**
     * Finds the largest y, cut to an integer, to use as the axis top, e.g. ys 12.5 and 30.0 give
     * 30f. An empty list, or one with no y above zero, falls back to 50f.
     */
    private fun getMaxValue(list: List<BarEntry>): Float {
        var max = Integer.MIN_VALUE
        list.onEach { barEntry -> if (barEntry.y > max) max = barEntry.y.toInt() }
        return if (max > 0) max.toFloat() else 50f
    }

    private fun getAxisTextColor() = context.getResourceColor(R.color.hit_gray)
    /**
     * Axis text size comes from the _8sdp dimension through the scaling helper.
     */
    private fun getTextFloatSize() = resources.getSizeDimensionScale(R.dimen._8sdp)

    private fun getAxisTypeface() =
        ResourcesCompat.getFont(requireContext(), com.fenrevik.customer.R.font.gotham_book)

    /**
     * Called first in onViewCreated, before any data arrives, so the daily consumption card
     * already has its shadow when the chart fills.
     */
    private fun setShadowBarCharContainer() {
        binding.cardViewConsumptionDairy.setShadow(
            ShadowModel(
                K.CHART_SHADOW_COLOR,
                14f,
                0f,
                8f,
                R.dimen._8sdp,
                context.getResourceColor(R.color.white),
                20,
                20,
                0,
                20
            )
        )
    }
}
