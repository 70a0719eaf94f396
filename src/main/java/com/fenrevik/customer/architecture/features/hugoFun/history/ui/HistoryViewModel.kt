/*
 * Drives a ticket-history screen: it loads the user's ticket transfers and then their experiences,
 * and builds one flat list of Model rows for an Epoxy list. The upcoming view holds received
 * transfers under a header, then sent transfers under a header, then active tickets; the past view
 * holds only used or expired tickets. Loading runs as a chain: init calls getMytranfer, which
 * calls getHistory whether the transfer request succeeds or fails, and getHistory calls
 * getTicketComing. ticketsGlobal and myTransferGlobal cache the last responses, so getTicketComing
 * and getTicketOld can re-filter them without a new request. Click events store the chosen
 * transfer in myTransfer, which sendData and cancelTicket later read to build GraphQL mutations;
 * results reach the screen through LiveData fields for loading, error text, the empty-state image
 * and dialogs.
 */
package com.fenrevik.customer.architecture.features.hugoFun.history.ui

import androidx.lifecycle.MutableLiveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.MyExperience
import com.fenrevik.customer.architecture.data.models.MyTransfer
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.history.data.HeaderTransfer
import com.fenrevik.customer.architecture.features.hugoFun.history.epoxy.HistoryEpoxyEvent
import com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.data.SharedModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.Query
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.K
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.capitalizeWords
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateDayNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateMonthNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.dayFormatNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.firstDateFormatNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.hourFormatNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.clevertap.getEventData
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import javax.net.ssl.HttpsURLConnection

/**
 * Screen state lives in LiveData and SingleLiveEvent fields, and their values are posted, so the
 * request coroutines can update them.
 */
class HistoryViewModel(
    val resourceManager: ResourceManager,
    val funRepository: HugoFunRepository,
    private val userManager: HugoUserManager
) : ListViewModel() {
    /**
     * Transfer picked by the last CancelTranfer or AcceptTranfer click. If it is still null when
     * sendData or cancelTicket runs, no ticket ids are collected and the mutation input becomes
     * {tickets: []}.
     */
    var myTransfer: MyTransfer? = null
    val selectButton = MutableLiveData<Boolean>()
    val myExperience = MutableLiveData<List<MyExperience>>()
    private val itemStartEndPadding: Int = resourceManager.getDimensionPixelSize(R.dimen._5sdp)
    /**
     * An empty id makes init and onClickHistory skip loading entirely, so no request is made and
     * the list stays unset.
     */
    val clientId = userManager.clientId.orEmpty()
    val showImg = MutableLiveData<Boolean>()
    val showDialogCancel = SingleLiveEvent<Boolean>()
    val showCancelSuccess = SingleLiveEvent<Boolean>()
    /**
     * Last myExperiences response. Each successful getHistory collect replaces it, and
     * getTicketComing and getTicketOld read it.
     */
    var ticketsGlobal: List<MyExperience> = mutableListOf()
    /**
     * Last non-empty myTransfers response. An empty response keeps the previous value, and
     * onClickHistory resets it before it reloads. The whole list is also handed to the detail
     * screen.
     */
    var myTransferGlobal: List<MyTransfer> = mutableListOf()

    /**
     * Shared row buffer. getTicketComing and getTicketOld clear it and refill it, and the same
     * instance is posted to listLiveData.
     */
    val list = mutableListOf<Model>()
    /**
     * Carries the error text shown when accepting or cancelling a transfer fails.
     */
    val notResult: MutableLiveData<String> = MutableLiveData()
    val userName = userManager.name
    val showLoading = MutableLiveData<Boolean>()


    override val listLiveData = MutableLiveData<List<Model>>()
    override val event: (EpoxyOnClickEvent) -> Unit
    /**
     * Read by onClickBack to choose between going home and simply popping back.
     */
    var validHistory: Boolean = false

    init {
        showLoading.postValue(false)
        showCancelSuccess.postValue(false)
        // Copied once at creation, so clearing the global flag later in onClickBack does not
        // change this instance's value.
        validHistory = K.VALID_HISTORY
        // Starts the load chain: transfers, then experiences, then the upcoming list.
        if (clientId.isNotEmpty()) getMytranfer(clientId)
        // ShowHistoryDetail navigates straight away. CancelTranfer only stores the transfer and
        // asks for confirmation, while AcceptTranfer stores it and sends the accept mutation with
        // no dialog.
        event = { clickEvent ->
            when (clickEvent) {
                is HistoryEpoxyEvent.ShowHistoryDetail -> {
                    // The detail screen gets the clicked ticket together with every cached
                    // transfer, not only those related to the ticket.
                    val historyDetail =
                        HistoryFragmentDirections.actionToTicketDetailFragment(
                            clickEvent.ticket,
                            myTransferGlobal.toTypedArray()
                        )
                    navigateTo(historyDetail)
                }
                is HistoryEpoxyEvent.CancelTranfer -> {
                    myTransfer = clickEvent.ticket
                    // cancelTicket acts on the myTransfer stored just above, so it must run after
                    // this event.
                    showDialogCancel.postValue(true)
                }
                is HistoryEpoxyEvent.AcceptTranfer -> {
                    myTransfer = clickEvent.ticket
                    sendData()
                }
            }
        }

    }

    /**
     * Appends a header and then one row for each RECEIVED transfer. Transfers lacking detail or
     * ticketSchedule are dropped, but the header is still added when any transfer matched. For
     * example, two received transfers, one without a schedule, give a header and one row.
     */
    private fun dataReceived() {
        // The match is on the exact type string, so a transfer of any other type appears in
        // neither section.
        val valueP = myTransferGlobal.filter { it.type == "RECEIVED" }.toMutableList()
        if (valueP.isNotEmpty()) {
            list.add(
                HeaderTransfer(
                    id = "RECEIVED_HEADER",
                    name = userName.orEmpty(),
                    type = valueP[0].type ?: "RECEIVED"
                )
            )
            for (history in valueP) {
                history.detail?.ticketSchedule?.let {
                    // All four display strings come from the same start.formatted text; a missing
                    // start passes an empty string to each formatter.
                    val dateFormatted = dateDayNew(it.start?.formatted.orEmpty())
                    val dateMonth = dateMonthNew(it.start?.formatted.orEmpty()).uppercase()
                    // date joins the capitalized first-date text and the hour with " / ", while
                    // dateFun joins the day text and the hour with a single space.
                    val date = "${capitalizeWords(firstDateFormatNew(it.start?.formatted.orEmpty()))} / ${hourFormatNew(it.start?.formatted.orEmpty())}"
                    val dateFun = "${capitalizeWords(dayFormatNew(it.start?.formatted.orEmpty()))} ${hourFormatNew(it.start?.formatted.orEmpty())}"
                    // Rebuilds the transfer with the display fields added. Its id comes from
                    // detail, and toName is not copied here, unlike in dataSent.
                    list.add(
                        MyTransfer(
                            id = history.detail.id,
                            detail = history.detail,
                            priceName = history.priceName,
                            fromName = history.fromName,
                            tickets = history.tickets,
                            quantity = history.quantity,
                            type = history.type,
                            dateFun = dateFun,
                            dateFunDay = dateFormatted,
                            dateMonth = dateMonth,
                            date = date,
                        )

                    )
                }
            }
        }
    }

    /**
     * Same as dataReceived for SENT transfers, except that toName is also copied onto each row.
     */
    private fun dataSent() {
        val valueP = myTransferGlobal.filter { it.type == "SENT" }.toMutableList()
        if (valueP.isNotEmpty()) {
            list.add(
                HeaderTransfer(
                    id = "SENT_HEADER",
                    name = userName.orEmpty(),
                    type = valueP[0].type ?: "SENT"
                )
            )
            for (history in valueP) {
                history.detail?.ticketSchedule?.let {
                    val dateFormatted = dateDayNew(it.start?.formatted.orEmpty())
                    val dateMonth = dateMonthNew(it.start?.formatted.orEmpty()).uppercase()
                    val date = "${capitalizeWords(firstDateFormatNew(it.start?.formatted.orEmpty()))} / ${hourFormatNew(it.start?.formatted.orEmpty())}"
                    val dateFun = "${capitalizeWords(dayFormatNew(it.start?.formatted.orEmpty()))} ${hourFormatNew(it.start?.formatted.orEmpty())}"
                    list.add(
                        MyTransfer(
                            id = history.detail.id,
                            detail = history.detail,
                            priceName = history.priceName,
                            fromName = history.fromName,
                            toName = history.toName,
                            tickets = history.tickets,
                            quantity = history.quantity,
                            type = history.type,
                            dateFun = dateFun,
                            dateFunDay = dateFormatted,
                            dateMonth = dateMonth,
                            date = date,
                        )
                    )
                }
            }
        }
    }

    /**
     * Only getTicketComing calls this, so transfer sections show only in the upcoming view, with
     * received before sent.
     */
    private fun listTicket() {
        if (myTransferGlobal.isNotEmpty()) {
            dataReceived()
            dataSent()
        }
    }

    /**
     * Shows loading and builds the SharedModel that the success screen receives, then turns the
     * stored transfer's ticket ids into a GraphQL input.
     */
    private fun sendData() {
        showLoading.postValue(true)
        val model =
            SharedModel(
                client = myTransfer?.fromName.orEmpty(),
                event = myTransfer?.detail?.experience?.name.orEmpty(),
                ticket = "${myTransfer?.quantity}x ",
                status = "ACCEPT",
            )
        // Ticket ids are quoted for the GraphQL input object
        val items = mutableListOf<String>()
        // map is used only for its side effect of filling items.
        myTransfer?.tickets?.map {
            items.add("\"$it\"")
        }
        // Depends on List.toString: ids a and b become ["a", "b"], giving {tickets: ["a", "b"]}.
        val variables = "{tickets: $items}"
        aceptTicket(variables, model)
    }

    /**
     * Three identical placeholder rows that use the history item layout.
     */
    override fun getSkeletons(): MutableList<Model> {
        return mutableListOf(
            SkeletonModel(
                layoutResource = R.layout.item_ticket_history2,
            ),
            SkeletonModel(
                layoutResource = R.layout.item_ticket_history2,
            ),
            SkeletonModel(
                layoutResource = R.layout.item_ticket_history2,
            ),
        )
    }

    /**
     * Rebuilds the upcoming view: transfer sections first, then ACTIVE experiences. The
     * empty-state image shows only when there are no active tickets and no transfer rows; with no
     * active tickets but one received transfer, the list holds a header and a row and the image
     * stays hidden.
     */
    fun getTicketComing() {
        ticketsGlobal?.let { data ->
            list.clear()
            // Posting an empty list first clears the rows on screen before the rebuilt list is
            // posted.
            listLiveData.postValue(mutableListOf())
            listTicket()
            data.filter {
                it.status == "ACTIVE"
            }.toMutableList().let {
                if (it.isNotEmpty() == true) {
                    showImg.postValue(false)
                    it.map { myExperience ->
                        myExperience.ticketSchedule?.let {
                            val dateFormatted = dateDayNew(it.start?.formatted ?: "")
                            val dateMonth =
                                dateMonthNew(it.start?.formatted ?: "").uppercase()
                            val year = it.start?.year ?: 0
                            val date =
                                "${capitalizeWords(firstDateFormatNew(it.start?.formatted ?: ""))} / ${hourFormatNew(it.start?.formatted ?: "")}"
                            val dateFun =
                                "${capitalizeWords(dayFormatNew(it.start?.formatted ?: ""))} ${
                                    hourFormatNew(
                                        it.start?.formatted ?: ""
                                    )
                                }"
                            // order gets a "#" prefix for display, so 123 becomes "#123", while
                            // experienceComing keeps the raw value.
                            list.add(
                                MyExperience(
                                    id = myExperience.id,
                                    experience = myExperience.experience,
                                    order = "#${myExperience.order}",
                                    experienceComing = myExperience.order,
                                    ticketQuantity = myExperience.ticketQuantity,
                                    ticketSchedule = myExperience.ticketSchedule,
                                    dateMonth = dateMonth,
                                    dateFun = dateFun,
                                    date = date,
                                    dateFunDay = dateFormatted
                                )
                            )
                        }
                    }
                    listLiveData.postValue(list)
                } else if (list.isNotEmpty()) {
                    showImg.postValue(false)
                    listLiveData.postValue(list)
                } else {
                    showImg.postValue(true)
                }
            }
        }
    }

    /**
     * Rebuilds the past view from USED or EXPIRED experiences only, with no transfer sections.
     * Rows are marked valid and, unlike in getTicketComing, carry no ticketSchedule. The image
     * shows whenever nothing matches.
     */
    fun getTicketOld() {
        ticketsGlobal?.let { data ->
            list.clear()
            listLiveData.postValue(mutableListOf())
            data.filter {
                it.status == "USED" || it.status == "EXPIRED"
            }.toMutableList().let {
                if (it.isNotEmpty() == true) {
                    showImg.postValue(false)
                    it.map { myExperience ->
                        myExperience.ticketSchedule?.let { tiket ->
                            val dateFormatted = dateDayNew(tiket.start?.formatted ?: "")
                            val dateMonth =
                                dateMonthNew(tiket.start?.formatted ?: "").uppercase()
                            val year = tiket.start?.year ?: 0
                            val date =
                                "${capitalizeWords(firstDateFormatNew(tiket.start?.formatted ?: ""))} / ${hourFormatNew(tiket.start?.formatted ?: "")}"
                            val dateFun =
                                "${capitalizeWords(dayFormatNew(tiket.start?.formatted ?: ""))} ${
                                    hourFormatNew(
                                        tiket.start?.formatted ?: ""
                                    )
                                }"
                            list.add(
                                MyExperience(
                                    id = myExperience.id,
                                    experience = myExperience.experience,
                                    order = "#${myExperience.order}",
                                    experienceComing = myExperience.order,
                                    ticketQuantity = myExperience.ticketQuantity,
                                    dateMonth = dateMonth,
                                    dateFun = dateFun,
                                    date = date,
                                    dateFunDay = dateFormatted,
                                    valid = true,
                                )
                            )

                        }
                    }
                    listLiveData.postValue(list)
                } else {
                    showImg.postValue(true)
                }
            }
        }

    }

    /**
     * When the screen was opened with the global flag set, back goes to the home screen with empty
     * arguments instead of popping.
     */
    fun onClickBack() {
        if (validHistory) {
            // Clearing the shared flag makes any history screen created later pop back normally.
            K.VALID_HISTORY = false
            val destination = HistoryFragmentDirections.actionHistoryFragmentToHomeFunFragment("", "")
            navigateTo(destination)
        } else {
            popBackStack()
        }
    }

    /**
     * Drops the cached transfers and restarts the whole load chain; the rows are cleared later,
     * when getTicketComing runs at the end of the chain.
     */
    fun onClickHistory() {
        if (clientId.isNotEmpty()) {
            myTransferGlobal = mutableListOf()
            getMytranfer(clientId)
        }
    }
    fun onClickHome() {
        val destination = HistoryFragmentDirections.actionHistoryFragmentToHomeFunFragment("", "")
        navigateTo(destination)
    }

    /**
     * Sends the accept mutation with variables inserted as they are. Code 200 logs an analytics
     * event and opens the success screen with the model; code 500 shows the error text; any other
     * code only clears loading.
     */
    private fun aceptTicket(variables: String, model: SharedModel) {
        launchRequest(this) {
            val query = Query(
                "mutation { acceptTransfer(input: $variables) { code status message }}"
            )
            // A failed request is logged, clears the loading flag set in sendData and shows the
            // accept error text.
            funRepository.acceptTicket(query).catch { err ->
                logV("CATCH_FUN -> $err")
                notResult.postValue(resourceManager.getString(R.string.txt_error_accept))
                showLoading.postValue(false)
            }.collect {
                when (it.code) {
                    HttpsURLConnection.HTTP_OK -> {
                        "hugoFun-aceptar-transferencia-exitosamente".sendEvent(getEventData())
                        val destination =
                            HistoryFragmentDirections.actionHistoryFragmentToSuccessFragment(
                                model
                            )
                        navigateTo(destination)
                    }
                    HttpsURLConnection.HTTP_INTERNAL_ERROR -> {
                        notResult.postValue(resourceManager.getString(R.string.txt_error_accept))
                    }
                }
                // Loading is cleared after every response code, not only after 200 and 500.
                showLoading.postValue(false)

            }
        }
    }

    /**
     * Called by getMytranfer on both success and failure. A failure posts an empty list and logs
     * the error, with timeouts logged apart, but does not touch showImg. A success caches the
     * experiences and shows the upcoming view.
     */
    internal fun getHistory(idUser: String) {
        launchRequest(this) {
            // The user id is inserted directly between quotes in the query string.
            val query = Query(
                "{ myExperiences(user: \"$idUser\") { id order status experience { id name stream scheduleType transfers location{ name } image { url } schedules { id detail { duration start { day month year formatted }}}} ticketSchedule { duration start { year month day hour minute second formatted } } ticketQuantity } }"
            )
            funRepository.getHistoryTicket(query).catch { error ->
                listLiveData.postValue(emptyList())
                when (error) {
                    is SocketTimeoutException,
                    is TimeoutException -> {
                        logV("CATCH_FUN -> timeout $error")
                    }
                    else -> {
                        logV("CATCH_FUN -> $error")
                    }
                }
            }.collect {
                // Caching the response here lets getTicketOld filter the same data later without
                // another request.
                ticketsGlobal = it
                getTicketComing()
            }
        }
    }

    /**
     * Loads transfers first so that the dataReceived and dataSent sections are ready when
     * getHistory's success reaches getTicketComing.
     */
    private fun getMytranfer(idUser: String) {
        launchRequest(this) {
            val query = Query(
                "{ myTransfers(user: \"$idUser\") { fromName toName tickets quantity type priceName detail { id order status experience { id name } ticketSchedule { start { formatted } end { formatted }}}} }"
            )
            funRepository.myTransfer(query).catch { error ->
                listLiveData.postValue(emptyList())
                // History still loads after a transfer failure, so tickets appear with whatever
                // transfers are cached; on the first load that cache is empty.
                getHistory(clientId)
                when (error) {
                    is SocketTimeoutException,
                    is TimeoutException -> {
                        logV("CATCH_FUN -> timeout $error")
                    }
                    else -> {
                        logV("CATCH_FUN -> $error")
                    }
                }
            }.collect {
                // An empty response leaves the earlier cache in place, so earlier transfer rows
                // can still show.
                if (it.isNotEmpty()) myTransferGlobal = it
                getHistory(clientId)
            }
        }
    }

    /**
     * Builds the same quoted ticket-id input as sendData from myTransfer. Code 200 fires the
     * cancel-success event without reloading the history; code 500 shows the cancel error; every
     * outcome, including a thrown error, clears loading.
     */
    fun cancelTicket() {
        launchRequest(this) {
            showLoading.postValue(true)
            val items = mutableListOf<String>()
            myTransfer?.tickets?.map {
                items.add("\"$it\"")
            }
            val variables = "{tickets: $items}"
            val query = Query("mutation { cancelTransfer(input: $variables) { code status message }}")
            funRepository.cancelTicket(query).catch {
                logV("ERROR_CATCH ->")
                notResult.postValue(resourceManager.getString(R.string.txt_error_cancel))
                showLoading.postValue(false)
            }.collect {
                when (it.code) {
                    HttpsURLConnection.HTTP_OK -> {
                        showCancelSuccess.postValue(true)
                    }
                    HttpsURLConnection.HTTP_INTERNAL_ERROR -> {
                        notResult.postValue(resourceManager.getString(R.string.txt_error_cancel))
                    }
                }
                showLoading.postValue(false)
            }
        }
    }
}
