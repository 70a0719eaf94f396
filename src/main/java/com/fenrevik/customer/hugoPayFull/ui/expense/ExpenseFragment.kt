/*
 * Shows a spending screen with a weekly bar chart, a monthly pie chart with its legend, and a
 * transaction list, all fed by ExpenseViewModel through observed streams. onViewCreated fires the
 * first requests and then attaches one observer per result stream, and each observer redraws only
 * its own view when data arrives. The week offset in currentWeek is shared state: the previous and
 * next buttons change it, and initTextViewDate turns it into a Monday-to-Sunday label plus a
 * dd/MM/yyyy date range for the daily request. Tapping a pie slice reloads the transaction list
 * filtered by that slice's label.
 */
package com.fenrevik.customer.hugoPayFull.ui.expense

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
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
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentExpensePayFullBinding
import com.fenrevik.customer.hugoPayFull.common.K
import com.fenrevik.customer.hugoPayFull.common.getResourceColor
import com.fenrevik.customer.hugoPayFull.common.getSizeDimensionScale
import com.fenrevik.customer.hugoPayFull.common.makeGone
import com.fenrevik.customer.hugoPayFull.common.makeVisible
import com.fenrevik.customer.hugoPayFull.common.setShadow
import com.fenrevik.customer.hugoPayFull.ui.expense.adapter.LegendAdapter
import com.fenrevik.customer.hugoPayFull.ui.expense.viewModel.ExpenseViewModel
import com.fenrevik.customer.hugoPayFull.ui.home.adapters.TransactionRecyclerAdapter
import com.fenrevik.customer.hugoPayFull.ui.model.MonthlyConsumption
import com.fenrevik.customer.hugoPayFull.ui.model.PieEntryModel
import com.fenrevik.customer.hugoPayFull.ui.model.ShadowModel
import com.fenrevik.customer.hugoPayFull.ui.model.TransactionList
import com.fenrevik.customer.hugoPayFull.ui.transactions.PayFullTransactionsFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Formatter
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers itself as the pie chart's selection listener in setPieChart, so slice taps arrive in
 * onValueSelected.
 */
class ExpenseFragment : Fragment(), OnChartValueSelectedListener {

    private lateinit var binding: FragmentExpensePayFullBinding
    private val viewModel: ExpenseViewModel by viewModel()
    private var adapterLegend: LegendAdapter? = null
    private var adapterTransactions: TransactionRecyclerAdapter? = null
    /**
     * Hold the start and end of the last requested week as dd/MM/yyyy strings, written by
     * initTextViewDate just before the daily request.
     */
    var dayR = ""
    var day2R = ""
    /**
     * calendar1 builds the on-screen label and calendarR builds the request dates; both get the
     * same offset and adjustments, so they always describe the same week.
     */
    private var calendar1: Calendar? = null
    var calendarR: Calendar? = null

    /**
     * Locale.US keeps the request dates in ASCII digits whatever the device locale is.
     */
    val formatR: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    private val clickListener = View.OnClickListener {
        when (it.id) {
            // Adds the full transactions screen over the host container and records the
            // transaction on the back stack, so Back removes it and returns here.
            R.id.viewAllTransactionsExp -> {
                requireFragmentManager().beginTransaction().apply {
                    add(
                        R.id.homeNavigationHostFragment,
                        PayFullTransactionsFragment("",0)
                    )
                    addToBackStack(null)
                    commit()
                }
            }
            R.id.buttonNext -> {
                // The offset never goes above 0: from -1 a tap reaches 0, and at 0 Next does
                // nothing, so the current week is the latest one reachable.
                if (currentWeek != 0) {
                    currentWeek++
                    initTextViewDate(
                        currentWeek
                    )
                }
            }
            R.id.buttonPrevious -> {
                // There is no lower bound, so each tap steps one more week into the past and
                // issues a new request.
                currentWeek--
                initTextViewDate(
                    currentWeek
                )
            }
            R.id.imageButtonBack -> {
                // Pops the activity's fragment back stack instead of finishing the activity.
                this.activity?.supportFragmentManager?.popBackStack()
            }
        }
    }
    /**
     * Week offset relative to today: 0 is the current week, -1 the week before, and so on.
     */
    private var currentWeek = 0

    private fun changeWeek(week: Int) {
        when (week) {
            -3 -> {
                binding.textViewWeek.text = "18 Oct - 24 oct"
                viewModel.getDataDailyConsumption("04/10/2020", "10/10/2020")
            }
            -2 -> {
                binding.textViewWeek.text = "25 Oct - 31 oct"
                viewModel.getDataDailyConsumption("04/10/2020", "10/10/2020")
            }
            -1 -> {
                binding.textViewWeek.text = "1 nov - 07 nov"
                viewModel.getDataDailyConsumption("04/10/2020", "10/10/2020")
            }
            0 -> {
                binding.textViewWeek.text = "08 Nov - 14 Nov"
                viewModel.getDataDailyConsumption("11/10/2020", "17/10/2020")

            }
            1 -> {
                binding.textViewWeek.text = "15 Nov - 21 Nov"
                viewModel.getDataDailyConsumption("18/10/2020", "24/10/2020")

            }
            2 -> {
                binding.textViewWeek.text = "22 Nov - 28 Nov"
                viewModel.getDataDailyConsumption("25/10/2020", "31/10/2020")

            }
        }
    }

    /**
     * Returns the largest y among all entries, truncated to an integer, for use as the axis
     * maximum; for y values 12.7 and 40.9 it returns 40f. An empty list, or one whose largest
     * value is 0 or less, falls back to 50f, so the axis still has a range.
     */
    private fun getMaxValue(entries: List<BarEntry>): Float {
        var maxValue = Int.MIN_VALUE
        for (index in entries.indices) {
            if (entries[index].y > maxValue) {
                maxValue = entries[index].y.toInt()
            }
        }
        if (maxValue > 0) {
            return maxValue.toFloat()
        }
        return 50f
    }

    // Shows the Monday-to-Sunday range of the week offset by the given number of weeks and loads its consumption.
    private fun initTextViewDate(currentWeek: Int) {

        // The label uses the device locale for the day and the month abbreviation, unlike the
        // request dates.
        val dateFormatter = SimpleDateFormat("dd", Locale.getDefault())
        val monthName = Formatter()

        calendar1 = Calendar.getInstance()
        calendarR = Calendar.getInstance()

        // The offset is applied before snapping to Monday, so with offset -2 the calendar first
        // goes back 14 days and then moves to that week's Monday.
        calendar1!!.add(Calendar.WEEK_OF_YEAR, currentWeek)
        calendarR!!.add(Calendar.WEEK_OF_YEAR, currentWeek)

        // With Monday as the first day of the week, setting DAY_OF_WEEK to MONDAY moves to the
        // Monday of the Monday-based week containing the shifted date; on a Sunday that means six
        // days back, not one day forward.
        calendar1!!.setFirstDayOfWeek(Calendar.MONDAY);
        calendar1!![Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        calendarR!!.setFirstDayOfWeek(Calendar.MONDAY);
        calendarR!![Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        // Zeroing the time puts the Monday at the start of its day, so the six-day add below lands
        // at the start of Sunday.
        calendar1!!.set(Calendar.HOUR_OF_DAY, 0)
        calendar1!!.set(Calendar.MINUTE, 0)
        calendar1!!.set(Calendar.SECOND, 0)
        calendar1!!.set(Calendar.MILLISECOND, 0)
        calendarR!!.set(Calendar.HOUR_OF_DAY, 0)
        calendarR!!.set(Calendar.MINUTE, 0)
        calendarR!!.set(Calendar.SECOND, 0)
        calendarR!!.set(Calendar.MILLISECOND, 0)
        val day = dateFormatter.format(calendar1!!.time)
        dayR = formatR.format(calendarR!!.time)
        // %tb prints the abbreviated month name; a second Formatter is used for the end date
        // because a Formatter appends each format call to its buffer, so reusing this one would
        // join both months into one string.
        val month: String = monthName.format("%tb", calendar1).toString()

        // Adding six days gives the Sunday that closes the week, which may fall in the next month
        // or year; the label then shows both month names.
        calendar1!!.add(Calendar.DATE, 6)
        calendarR!!.add(Calendar.DATE, 6)
        val monthName1 = Formatter()
        val day2 = dateFormatter.format(calendar1!!.time)
        day2R = formatR.format(calendarR!!.time)
        val month2: String = monthName1.format("%tb", calendar1).toString()

        binding.textViewWeek.text = "$day $month - $day2 $month2"
        Log.e("date", currentWeek.toString())
        Log.e("date", dayR)
        Log.e("date", day2R)
        // The request always uses the US-formatted strings from calendarR, never the label text.
        viewModel.getDataDailyConsumption(dayR, day2R)
    }

    /**
     * Loads the week at the current offset, the monthly totals and the transaction list; the empty
     * string is the filter argument that onValueSelected later replaces with a slice label.
     */
    private fun initViewModel() {
        initTextViewDate(currentWeek)
        viewModel.getDataMonthlyConsumption()
        viewModel.getDataTransactionConsumption("")
    }

    private fun observerDailyConsumption() {
        viewModel.barCharEntries.observe(viewLifecycleOwner, {
            binding.barChartExpenses.animateY(500)
            // Only the first seven entries are plotted, one per day of the week, but the axis
            // maximum from getMaxValue is computed over the whole emitted list.
            val newEntries = it.take(7)
            val dataSet =
                BarDataSet(newEntries, requireContext().getString(R.string.consumption_dairy)).apply {
                    color = context.getResourceColor(R.color.purple_dark)
                    setDrawValues(false)
                }
            val barData = BarData(dataSet).apply {
                // Bar width is given in x-axis units, so with entries one unit apart each bar
                // fills a quarter of its slot.
                barWidth = 0.25f
            }

            val axisRight = binding.barChartExpenses.axisRight
            axisRight.setDrawAxisLine(false)
            axisRight.textColor = axisTextColor
            axisRight.textSize = textFloatSize
            axisRight.typeface = axisTypeface
            val maxValueBC = getMaxValue(it)

            // Fixing both ends stops the chart from auto-scaling, so the top label is the
            // truncated maximum and the baseline is always zero.
            axisRight.axisMaximum = maxValueBC
            axisRight.axisMinimum = 0F
            axisRight.valueFormatter =
                object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        // Labels drop the fraction, so 25.75 shows as "$25".
                        return "$" + value.toInt()
                    }
                }
            axisRight.gridColor = context.getResourceColor(R.color.porcelain)

            binding.barChartExpenses.data = barData
            binding.barChartExpenses.animateY(300, Easing.Linear)
            binding.barChartExpenses.invalidate()
            binding.barChartExpenses.notifyDataSetChanged()
        })
    }

    private fun observerLegendPie() {
        viewModel.legendPieResult.observe(viewLifecycleOwner, {
            binding.legendPie.visibility = View.VISIBLE
            // The adapter is built from the first emission for each view only; later emissions
            // just make the legend visible again.
            if (adapterLegend == null || binding.legendPie.adapter == null) {
                // The cast requires the emitted data to be an ArrayList at runtime; any other list
                // type throws ClassCastException.
                adapterLegend = LegendAdapter(it.data as ArrayList<MonthlyConsumption.Data>, requireContext())
                binding.legendPie.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.legendPie.adapter = adapterLegend
                adapterLegend?.notifyDataSetChanged()
            }
        })
    }

    private fun observerMonthlyConsumption() {
        viewModel.pieCharEntries.observe(viewLifecycleOwner, {
            setPieChart(it)
        })
    }

    private fun observerTransactionList() {
        viewModel.transactionConsumptionResult.observe(viewLifecycleOwner, {
            // An empty transactions list hides the list and shows the empty-state layout instead.
            val listTransactions = it.data.transactions.isNotEmpty()
            if (listTransactions) {
                binding.listTransactionsExpensive.visibility = View.VISIBLE
                binding.layoutEmptyTransactionsEx.visibility = View.GONE
                // Clearing the adapter first means the null check below always passes, so every
                // non-empty emission builds a new adapter from the latest list, including the list
                // filtered by a pie-slice tap.
                adapterTransactions = null
                binding.listTransactionsExpensive.visibility = View.VISIBLE
                if (adapterTransactions == null) {
                    // Each transaction's layout field is set to 2 before the list reaches the
                    // adapter.
                    it.data.transactions.onEachIndexed { _, transaction ->
                        transaction.layout = 2
                    }
                    adapterTransactions = TransactionRecyclerAdapter(it.data.transactions as ArrayList<TransactionList.TransactionsListDetail>, requireContext())
                    binding.listTransactionsExpensive.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    binding.listTransactionsExpensive.adapter = adapterTransactions
                    adapterTransactions?.notifyDataSetChanged()
                }
            } else {
                binding.listTransactionsExpensive.visibility = View.GONE
                binding.layoutEmptyTransactionsEx.visibility = View.VISIBLE
            }
        })
    }

    /**
     * These getters read resources on every access, so they need the fragment to be attached;
     * axisTypeface and textFloatSize throw IllegalStateException when it is not.
     */
    private val axisTextColor get() = context.getResourceColor(R.color.hit_gray)
    private val axisTypeface
        get() = ResourcesCompat.getFont(
            requireContext(),
            R.font.gotham_book
        )
    private val textFloatSize get() = resources.getSizeDimensionScale(R.dimen._8sdp)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and only becomes valid here, so every other method that touches it
        // must run after onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expense_pay_full, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The requests in initViewModel start before the observers attach; an observed stream
        // hands an active observer its latest value, so results posted earlier are still drawn.
        setShadowBarCharContainer()
        setupListeners()
        initViewModel()
        observerDailyConsumption()
        observerMonthlyConsumption()
        observerLegendPie()
        observerTransactionList()
    }

    /**
     * Colors and entries are mapped from the same list, so the color at index i paints slice i; an
     * empty list hides the pie container instead.
     */
    private fun setPieChart(entries: List<PieEntryModel>) {
        if (entries.isNotEmpty()) {
            binding.customPieChart.setColors(entries.map { it.color }.toIntArray())
            binding.customPieChart.setEntries(entries.map { it.entry })
            binding.constraintLayoutPieChart.makeVisible()
            binding.customPieChart.invalidate()
            binding.customPieChart.notifyDataSetChanged()
            // Registering this fragment routes slice taps to onValueSelected.
            binding.customPieChart.setOnChartValueSelectedListener(this)
        } else {
            binding.constraintLayoutPieChart.makeGone()
        }
    }
    private fun setShadowBarCharContainer() {
        // cornerRadius is passed as a dimension resource id, while the radius, offsets and insets
        // are plain numbers.
        val chartConsumptionDairyShadowProperties = ShadowModel(
                shadowColor = K.CHART_SHADOW_COLOR,
                radius = 14f,
                Dx = 0f,
                Dy = 8f,
                cornerRadius = R.dimen._8sdp,
                backgroundColor = context.getResourceColor(R.color.white),
                layerInsetStart = 20,
                layerInsetEnd = 20,
                layerInsetTop = 0,
                layerInsetBottom = 20
        )
        binding.cardViewConsumptionDairy.setShadow(chartConsumptionDairyShadowProperties)
    }

    private fun setupListeners() {
        binding.imageButtonBack.setOnClickListener(clickListener)
        binding.buttonPrevious.setOnClickListener(clickListener)
        binding.buttonNext.setOnClickListener(clickListener)
        binding.viewAllTransactionsExp.setOnClickListener(clickListener)
    }

    /**
     * Clearing a selection leaves the transaction list on the filter of the last chosen slice.
     */
    override fun onNothingSelected() = Unit

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // The tapped entry must be a PieEntry, and a null entry fails the cast; its label,
        // lowercased with Locale.US so the result does not depend on the device language, becomes
        // the filter for a new transaction request.
        viewModel.getDataTransactionConsumption((e as PieEntry).label.lowercase(Locale.US))
    }
}
