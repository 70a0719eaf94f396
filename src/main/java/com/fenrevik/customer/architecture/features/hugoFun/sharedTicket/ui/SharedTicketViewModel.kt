/*
 * Drives a ticket-sharing screen. It reads the user's ticket and experience from the navigation
 * args, keeps only the tickets with the same price id, and lets the user pick how many of those to
 * transfer to a phone contact. init must run setMyTicket before setTicket, because the price
 * filter reads myTicket. The plus and minus handlers grow or shrink ticketShared as a prefix of
 * tickets, tracked by count. setTicketShared builds the mutation input text, and sendTicket maps
 * the repository's response code and status to navigation, a dialog, or a message in notResult.
 */
package com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui

import androidx.lifecycle.MutableLiveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.Ticket
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.data.SharedModel
import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Query
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.clevertap.getEventData
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.managers.HugoUserManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import java.net.HttpURLConnection

class SharedTicketViewModel(
    val args: SharedTicketFragmentArgs,
    internal val funRepository: HugoFunRepository,
    private val userManager: HugoUserManager,
    internal val resourceManager: ResourceManager
) : BaseViewModel() {

    /**
     * Zero-based index of the last selected ticket; the quantity shown to the user is count + 1.
     */
    var count = 0
    val titleExp = SingleLiveEvent<String>()
    val imgExp = MutableLiveData<String>()
    val dateExp = SingleLiveEvent<String>()
    val priceTitle = SingleLiveEvent<String>()
    val typeExp = SingleLiveEvent<String>()
    val streamExp = SingleLiveEvent<Boolean>()
    val countExp = SingleLiveEvent<Int>()
    val showLoading = SingleLiveEvent<Boolean>()
    val showContact = SingleLiveEvent<Boolean>()
    val showDialog = SingleLiveEvent<Boolean>()
    val showDialogNotRegister = SingleLiveEvent<Boolean>()
    val showPhoneNumber = SingleLiveEvent<Boolean>()
    val phoneNumber = SingleLiveEvent<String>()
    val phoneName = SingleLiveEvent<String>()
    val firstInitial = SingleLiveEvent<String>()
    var myTicket = Ticket()
    /**
     * After setTicket runs with a non-null list, this holds tickets[0] through tickets[count] in
     * order.
     */
    var ticketShared = ArrayList<Ticket>()
    var tickets = listOf<Ticket>()
    val countTicket = SingleLiveEvent<String>()
    val sizeShared = SingleLiveEvent<Int>()
    val sizeTicket = SingleLiveEvent<Int>()
    /**
     * Falls back to an empty string when the manager has no client id, so the request text still
     * carries a userId field.
     */
    private val clientId = userManager.clientId ?: ""
    private val userName = userManager.name

    val contryCode = userManager.country
    val notResult = MutableLiveData<String>()

    /**
     * Order matters: setMyTicket must assign myTicket before setTicket filters on its price id.
     */
    init {
        setMyTicket()
        setTicket()
    }

    private fun setTicket() {
        // When args.list is null nothing below runs and no counters are posted. For example, a
        // list of 5 tickets where 3 match myTicket's price id posts countExp 3, selects one
        // ticket, and shows "1".
        val ticketByPrice = args.list?.filter { it.price?.id == myTicket.price?.id }
        ticketByPrice?.let { tickets ->
            this.tickets = tickets.toList()
            countExp.postValue(tickets.size)
            priceTitle.postValue(tickets.first().price?.name ?: "")
            ticketShared.add(tickets.first())
            countTicket.postValue("1")
            sizeShared.postValue(ticketShared.size)
            sizeTicket.postValue(this.tickets.size)
        }
    }

    fun onClickHome() {
        navigateTo(SharedTicketFragmentDirections.actionSharedToHomeFunFragment("", ""))
    }

    fun onClickMinus() {
        // This guard keeps at least one ticket selected. For example, count 2 (three selected)
        // becomes 1, which removes tickets[2] and shows "2".
        if (count > 0) {
            count--
            ticketShared.remove(tickets[count+1])
            countTicket.postValue((count + 1).toString())
            sizeShared.postValue(ticketShared.size)
        }
    }

    fun onClickMore() {
        // Stops once every same-price ticket is selected, which keeps tickets[count] within range.
        if (ticketShared.size < tickets.size) {
            count += 1
            ticketShared.add(tickets[count])
            countTicket.postValue((count + 1).toString())
            sizeShared.postValue(ticketShared.size)
        }
    }

    fun onClickBack() {
        popBackStack()
    }

    fun onClickDialog() {
        showDialog.postValue(true)
    }

    fun onClickSelectContact() {
        showContact.postValue(true)
    }

    private fun setMyTicket() {
        if (args.ticket != null)
            myTicket = args.ticket!!
        if (args.experience != null) {
            dateExp.postValue(args.experience?.date ?: "")
            titleExp.postValue(args.experience?.experience?.name ?: "")
            imgExp.postValue(args.experience?.experience?.image?.url ?: "")
            typeExp.postValue(args.experience?.experience?.scheduleType ?: "")
            streamExp.postValue(args.experience?.experience?.stream ?: false)
            // These loading and dialog flags are reset only when an experience is passed in.
            showLoading.postValue(false)
            showContact.postValue(false)
            showDialog.postValue(false)
            showDialogNotRegister.postValue(false)
        }
    }

    fun setTicketShared(phone: String) {
        showLoading.postValue(true)
        // Built from the values currently displayed, so countTicket "3" becomes "3x ". It is
        // handed to the success screen only on an HTTP 200 response.
        val sharedTicket = SharedModel(
            phoneName.value ?: "",
            titleExp.value ?: "",
            "${countTicket.value ?: ""}x ",
            "SHARED"
        )
        val array: MutableList<String> = arrayListOf()
        // Each id is wrapped in quotes, so the list's toString gives ["a", "b"], which reads as a
        // list literal inside the input.
        ticketShared.forEach {
            array.add("\"${it.id}\"")
        }
        // Phone and userName go through escapeQueryValue. priceName is taken from the first
        // selected ticket.
        val text = """{ phone: "${escapeQueryValue(phone)}", ticket: $array, userId: "$clientId", userName: "${escapeQueryValue(userName)}", formattedDate: "${dateExp.value}", priceName: "${ticketShared[0].price?.name}" }"""
        sendTicket(text, sharedTicket)
    }

    // Escapes backslashes and quotes so user input cannot break out of a quoted query string.
    private fun escapeQueryValue(value: String?): String? =
        value?.replace("\\", "\\\\")?.replace("\"", "\\\"")

    private fun sendTicket(it: String, shared: SharedModel) {
        launchRequest {
            funRepository.transferTicket(
                Query(
                    """mutation { transferTicket(input: $it) { code status message }}"""
                )
            )
                .catch {
                    // An error ends the flow before collect runs, so the loading flag has to be
                    // cleared here as well.
                    notResult.postValue(resourceManager.getString(R.string.txt_transfer_failed))
                    showLoading.postValue(false)
                }
                .collect { ticket ->
                    when (ticket.code) {
                        HttpURLConnection.HTTP_OK -> {
                            "hugoFun-transferencia-exitosa".sendEvent(getEventData())
                            navigateTo(
                                SharedTicketFragmentDirections.actionSharedToSuccessFragment(
                                    shared
                                )
                            )
                        }
                        HttpURLConnection.HTTP_NO_CONTENT -> {
                            // On 204 the status string picks the outcome. DUPLICATE and MISSING
                            // post a message, and EMPTY opens the not-registered dialog.
                            when (ticket.status) {
                                "DUPLICATE" -> {
                                    notResult.postValue(resourceManager.getString(R.string.txt_tickets_already))
                                }
                                "EMPTY" -> {
                                    showDialogNotRegister.postValue(true)
                                }
                                "MISSING" -> {
                                    notResult.postValue(resourceManager.getString(R.string.txt_tickets_not))
                                }
                            }
                        }
                        HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                            notResult.postValue(resourceManager.getString(R.string.txt_transfer_failed))
                        }
                    }
                    // Runs after every collected response, whichever branch was taken.
                    showLoading.postValue(false)
                }
        }
    }
}
