/*
 * Drives a screen where the user picks a date and ticket quantities for an experience, then
 * continues to checkout. At construction the experience from the arguments goes to showDate.
 * showDate resets state and branches on the schedule type: multiDate publishes a list of dates,
 * and singleDate preselects the first date and shows its prices at once. Clicks from the Epoxy
 * list come through event to dateSelect, moreTicket, minusTicket and ticketSelect. Those share
 * dateSelectData (the chosen date), ticket (prices with a count) and amountCount (running total),
 * and validNext gates showNext against amountMin.
 */
package com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui

import androidx.lifecycle.MutableLiveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.Currency
import com.fenrevik.customer.architecture.data.models.ExperiencePriceModel
import com.fenrevik.customer.architecture.data.models.ImageDetail
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.data.ExperienceDateModel
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.epoxy.DateTicketEpoxyEvent
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.amountPrice
import com.fenrevik.customer.architecture.presentation.utils.extensions.capitalizeWords
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateDayNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateMonthNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateStringNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.firstDateFormatNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.hourFormatNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.architecture.presentation.utils.extensions.soldOut
import com.fenrevik.customer.architecture.presentation.utils.extensions.timeFormatNew
import com.fenrevik.customer.common.clevertap.getEventData
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.managers.HugoUserManager

class DateTicketViewModel(
    val args: DateTicketFragmentArgs,
    private val resourceManager: ResourceManager,
    private val funRepository: HugoFunRepository,
) : ListViewModel() {

    private val itemStartEndPadding = resourceManager.getDimensionPixelSize(R.dimen._5sdp)
    private val itemSpacing = resourceManager.getDimensionPixelSize(R.dimen._1sdp)
    private val itemTopBottomPadding = resourceManager.getDimensionPixelSize(R.dimen._2sdp)

    /**
     * The chosen date. dateSelect clears it before adding, and goToCheckoutFragment reads only
     * index 0.
     */
    private val dateSelectData = arrayListOf<AvailableModel>()
    private val ticketSelectData = arrayListOf<ExperiencePriceModel>()
    /**
     * Running money total of the tickets taken. moreTicket and minusTicket add or subtract one
     * price amount per tap, and cleanAmount resets it to zero.
     */
    private var amountCount: Float = 0F
    var countTicket: Int = 0
    /**
     * Rebuilt by each multiDate call and posted through datesHeader as the header's date strip.
     */
    internal val avalaibleList = mutableListOf<AvailableModel>()
    internal var currencyGlobal: Currency? = null
    var amountMin: Double? = null

    //VIEWS
    val titleExp: MutableLiveData<String> = MutableLiveData()
    val dateExp: MutableLiveData<String> = MutableLiveData()
    val txtAmountMin: MutableLiveData<String> = MutableLiveData()

    val showImg: MutableLiveData<Boolean> = MutableLiveData()
    val showCalendar: MutableLiveData<Boolean> = MutableLiveData()
    val showListDate: MutableLiveData<Boolean> = MutableLiveData()
    val showHeader: MutableLiveData<Boolean> = MutableLiveData()
    val showLoading: MutableLiveData<Boolean> = MutableLiveData()
    val showExit: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val showLoger: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val showBannerMin: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val showNext: MutableLiveData<Boolean> = MutableLiveData()
    val datesAll: SingleLiveEvent<ExperienceDateModel> = SingleLiveEvent()
    val datesHeader: MutableLiveData<List<AvailableModel>> = MutableLiveData()
    val ticket = arrayListOf<ExperiencePriceModel>()


    //VARIABLES
    val list: MutableList<Model> = mutableListOf()
    var amountGlobal: MutableLiveData<String> = MutableLiveData()
    /**
     * Kept with name, idExp and image so showAllDate can rebuild an ExperienceDateModel without
     * the original arguments.
     */
    var scheduleType: String = ""
    var name = ""
    var idExp = ""
    var image = ""

    override val listLiveData: MutableLiveData<List<Model>> = MutableLiveData()
    var expDate: ExperienceDateModel? = null

    /**
     * Routes list clicks by event type; any other EpoxyOnClickEvent subtype is ignored.
     */
    override val event: (EpoxyOnClickEvent) -> Unit = {

        if (it is DateTicketEpoxyEvent.SelectDateEvent) {
            dateSelect(it.position, it.data)
        } else if (it is DateTicketEpoxyEvent.ShowAllDateEvent) {
            showAllDate(it.idExp)
        } else if (it is DateTicketEpoxyEvent.SelectTicketEvent) {
            ticketSelect(it.price)
        }else if (it is DateTicketEpoxyEvent.SelectMoreEvent) {
            moreTicket(it.price)
        }else if (it is DateTicketEpoxyEvent.SelectMinusEvent) {
            minusTicket(it.price)
        }
    }

    init {
        showNext.postValue(false)
        showExit.postValue(false)
        showLoger.postValue(false)
        showBannerMin.postValue(false)

        // expDate is kept because showAllDate later reuses its schedule and currency.
        args.experience?.let {
            expDate = it
            showDate(expDate!!)
        }
    }

    /**
     * Loading is switched off only inside showAllDate, and only when expDate has a non-empty
     * schedule; otherwise the indicator stays on.
     */
    fun onClickSearch(idExp: String) {
        showLoading.postValue(true)
        showAllDate(idExp)
    }

    /**
     * Runs through launchRequest. A null or empty schedule returns before anything is cleared, so
     * the previous state stays on screen.
     */
    fun showDate(data: ExperienceDateModel) = launchRequest {
        if (data == null) return@launchRequest
        if (data.schedule.isNullOrEmpty()) return@launchRequest
        list.clear()
        avalaibleList.clear()
        showLoading.postValue(true)


        titleExp.postValue(data.name)
        currencyGlobal = data.currency

        // Resets the total and ticket list before the new schedule's prices are shown, so amounts
        // from an earlier load are not carried over.
        cleanAmount()

        name = data.name
        idExp = data.id
        amountMin = data.amountMin
        // currencyGlobal is assigned above first, because showBanner formats the minimum with its
        // name.
        showBanner(amountMin)
        data.image?.let {
            it.url?.let {
                image = it
            }
        }
        scheduleType = data.scheduleType ?: ""
        // Compared ignoring case, so "multiple" also takes the list path; a null or any other type
        // goes to singleDate.
        if (data.scheduleType.equals("MULTIPLE", true)) {
            multiDate(data)
        } else {
            singleDate(data)
        }
    }

    /**
     * Builds one AvailableModel per schedule entry, marking only the first as selected, and then
     * clears the price list.
     */
    internal fun multiDate(experience: ExperienceDateModel) {
        val schedule = experience.schedule
        if (schedule.isNullOrEmpty())
            return
        showHeader.postValue(true)
        showListDate.postValue(true)

        // The calendar is offered only for five or more dates; with four it stays hidden.
        if (schedule.size >= 5) {
            showCalendar.postValue(true)
        }

        schedule.forEachIndexed { index, it ->
            val avalaible =
                if (!(it.prices.isNullOrEmpty())) (it.prices!![0].quota - it.prices[0].sold) else 0
            val date = it.detail.start.formatted ?: ""
            val shortDay = date.dateDayNew()
            val shortMonth = date.dateMonthNew().uppercase()
            val longMonth = date.dateStringNew()
            val selected = index == 0
            val day = date.firstDateFormatNew()
            val hour = date.hourFormatNew()
            val dateJoin = "${day.capitalizeWords()} / $hour"
            avalaibleList.add(
                AvailableModel(
                    id = it.id,
                    date = dateJoin,
                    hour = date.timeFormatNew(),
                    day = shortDay,
                    month = shortMonth,
                    enable = avalaible.soldOut(),
                    idExp = experience.id,
                    calendar = longMonth,
                    selection = selected,
                    name = experience.name,
                    image = image,
                    scheduleFormatted = date,
                    prices = it.prices
                )
            )

        }


        // Posts an empty price list so no ticket rows show until a date is tapped; dateSelect then
        // shows that date's prices.
        listLiveData.postValue(ArrayList())
        datesHeader.postValue(avalaibleList)

        showLoading.postValue(false)
        showImg.postValue(true)

    }

    /**
     * Only schedule[0] is used. It is put straight into dateSelectData, so checkout can proceed
     * without a date tap, and its prices are shown at once.
     */
    internal fun singleDate(experience: ExperienceDateModel) {
        val schedule = experience.schedule
        if (schedule.isNullOrEmpty())
            return
        // The same first-price calculation as in multiDate, for example quota 4 and sold 4 give 0.
        val avalaible =
            if (!(schedule[0].prices.isNullOrEmpty())) (schedule[0].prices!![0].quota - schedule[0].prices!![0].sold) else 0
        val date = schedule[0].detail.start.formatted ?: ""
        val shortDay = date.dateDayNew()
        val shortMonth = date.dateMonthNew().uppercase()
        val longMonth = date.dateStringNew()
        val day = date.firstDateFormatNew()
        val hour = date.hourFormatNew()
        val dateJoin = "${day.capitalizeWords()} / $hour"
        dateExp.postValue(dateJoin)

        showHeader.postValue(false)
        showListDate.postValue(false)
        dateSelectData.add(
            AvailableModel(
                id = schedule[0].id,
                date = dateJoin,
                hour = date.timeFormatNew(),
                day = shortDay,
                month = shortMonth,
                enable = avalaible.soldOut(),
                idExp = experience.id,
                calendar = longMonth,
                name = experience.name,
                image = image,
                scheduleFormatted = date
            )
        )
        schedule[0].prices?.let { showPrices(it) }
    }

    /**
     * Does nothing when there is no minimum. Otherwise the text is the localized label followed by
     * the amount formatted with the current currency name.
     */
    internal fun showBanner(amountMin: Double?) {
        amountMin?.let {
            showBannerMin.postValue(true)
            txtAmountMin.postValue("${resourceManager.getString(R.string.txt_amountMin)} ${it.amountPrice(currencyGlobal?.name)}")
        }
    }

    /**
     * Tapping the already chosen date returns early, so its counts survive. Another date unselects
     * the previous one, resets the total and tickets, and shows that date's prices.
     */
    fun dateSelect(position: Int, data: AvailableModel) {
        if (dateSelectData.contains(data))
            return
        showNext.postValue(false)
        if (!dateSelectData.isNullOrEmpty()) {
            dateSelectData[0].selection.set(false)
            dateSelectData.clear()
        }
        data.selection.set(true)
        dateSelectData.add(data)
        cleanAmount()
        data.prices?.let {
            showPrices(it)
        }

    }

    /**
     * Posts a formatted zero and empties ticket, but leaves count fields on old price models
     * alone; showPrices replaces those models with new ones.
     */
    internal fun cleanAmount() {
        amountGlobal.postValue(0.0.amountPrice(currencyGlobal?.name))
        amountCount = 0F
        ticket.clear()
    }


    /**
     * New instances are built instead of reusing the schedule's objects, so selections made on an
     * earlier list are not carried into this one. Each price keeps its quota and sold count, from which
     * the model computes the seats still free.
     */
    private fun showPrices(data: List<ExperiencePriceModel>) {
        list.clear()
        showImg.postValue(false)
        data.forEach {
            list.add(
                ExperiencePriceModel(
                    id = it.id,
                    name = it.name,
                    quota = it.quota,
                    amount = it.amount,
                    currency = currencyGlobal,
                    sold = it.sold
                )
            )
        }

        listLiveData.postValue(list)
        showLoading.postValue(false)
    }


    /**
     * The parameter becomes the idExp of the posted model. Name, image and scheduleType come from
     * the last showDate call, and schedule and currency from expDate.
     */
    private fun showAllDate(d: String) = launchRequest {
        expDate?.let {
            if (!(it.schedule.isNullOrEmpty())) {
                val model = ExperienceDateModel(
                    name,
                    image = ImageDetail(image),
                    scheduleType = scheduleType,
                    schedule = it.schedule,
                    currency = it.currency, idExp = d
                )
                datesAll.postValue(model)
                showLoading.postValue(false)
            }
        }


    }

    /**
     * A logged-out user gets the login prompt instead. amountMin is not checked again here; it
     * only affects showNext.
     */
    fun onClickPriceValid() {
        if (HugoUserManager.isUserLogged()) {
            if (amountCount >= 0F) {
                "hugoFun-continuar-a-checkout".sendEvent(getEventData())
                goToCheckoutFragment()
            }

        } else {
            showLoger.postValue(true)
        }

    }

    /**
     * Without a chosen date nothing happens. countTicket receives amountCount, the money total,
     * not a number of tickets, and tickets is the live ticket list.
     */
    private fun goToCheckoutFragment() {
        if (!dateSelectData.isNullOrEmpty()) {
            navigateTo(
                DateTicketFragmentDirections.actionToCheckoutFragment(
                    AvailableModel(
                        id = dateSelectData[0].id,
                        idExp = dateSelectData[0].idExp,
                        name = dateSelectData[0].name,
                        image = dateSelectData[0].image,
                        date = dateSelectData[0].date,
                        hour = dateSelectData[0].hour,
                        day = dateSelectData[0].day,
                        month = dateSelectData[0].month,
                        enable = dateSelectData[0].enable,
                        calendar = dateSelectData[0].calendar,
                        tickets = ticket,
                        countTicket = amountCount,
                        currencyCode = currencyGlobal,
                        scheduleFormatted = dateSelectData[0].scheduleFormatted,
                        isPrivate = expDate?.isPrivate ?: false,
                        amountMin = expDate?.amountMin
                    )
                )
            )
        }

    }


    /**
     * Adds one ticket while seats remain: count rises, quotaObs falls and the amount is added. For
     * example, two taps on a price of 25 give count 2 and a total of 50. A null amount throws.
     */
    private fun moreTicket(data: ExperiencePriceModel) {
        if (data.quotaObs.get() > 0) {
            data.count.set(data.count.get() + 1)
            data.quotaObs.set(data.quotaObs.get() - 1)
            amountCount += data.amount!!
            amountGlobal.postValue(amountCount.amountPrice(currencyGlobal?.name))
            addTicket(data)
        }
        validNext()
    }

    /**
     * quotaObs below available means at least one ticket of this price is taken. For example,
     * available 5 and quotaObs 4 become count 0 and quotaObs 5, and addTicket then drops the price
     * from ticket.
     */
    private fun minusTicket(data: ExperiencePriceModel) {

        if (data.quotaObs.get() < data.available) {
            data.count.set(data.count.get() - 1)
            data.quotaObs.set(data.quotaObs.get() + 1)
            amountCount -= data.amount!!
            amountGlobal.postValue(amountCount.amountPrice(currencyGlobal?.name))
            addTicket(data)
        }
        validNext()
    }

    /**
     * Only toggles the highlight; count, quota and total are left as they are.
     */
    private fun ticketSelect(data: ExperiencePriceModel) {
        if (data.selection.get()) {
            data.selection.set(false)
        } else {
            data.selection.set(true)
        }
    }

    /**
     * With no minimum the button is always shown. With amountMin 100, a total of 80 hides it and
     * 100 shows it, since equality passes.
     */
    fun validNextMin() {
        amountMin?.let {
            if (it <= amountCount) {
                showNext.postValue(true)
            } else {
                showNext.postValue(false)
            }
        } ?: kotlin.run { showNext.postValue(true) }

    }

    /**
     * With no ticket taken the button stays hidden, whatever the minimum.
     */
    private fun validNext() {
        if (ticket.size > 0) {
            validNextMin()

        } else {
            showNext.postValue(false)
        }
    }


    /**
     * The first call for a price records it, marks it selected and sends an analytics event with
     * the ticket name. Later calls only remove it once its count is back to 0.
     */
    private fun addTicket(data: ExperiencePriceModel) {
        if (!ticket.contains(data)) {
            ticket.add(data)
            data.selection.set(true)
            val eventData = getEventData()
            eventData.put("Ticket", data.name ?: "")
            "hugoFun-agregar-tickets".sendEvent(eventData)
        } else {
            if (data.count.get() == 0) {
                ticket.remove(data)
                data.selection.set(false)
            }
        }
    }


    /**
     * Three placeholder rows using the ticket item layout.
     */
    override fun getSkeletons(): List<Model> {
        return arrayListOf(
            SkeletonModel(layout = R.layout.item_ticket_fun),
            SkeletonModel(layout = R.layout.item_ticket_fun),
            SkeletonModel(layout = R.layout.item_ticket_fun)
        )
    }

    fun onClickBack() = popBackStack()

    fun onClickExit() {
        showExit.postValue(true)
    }


}
