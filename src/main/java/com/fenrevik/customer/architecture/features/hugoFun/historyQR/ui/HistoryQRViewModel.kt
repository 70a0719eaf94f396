/*
 * Shows the details of one ticket and its experience on a QR history screen. The init block reads
 * the navigation arguments (ticket, experience, list), keeps them in fields and posts their values
 * to the observable fields the view watches. Click handlers then read those stored fields to open
 * the QR dialog, go to the shared-ticket screen, publish a link or go back. sendScreenshot is
 * separate: it sends a ticket id to the repository and only logs the outcome.
 */
package com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui

import androidx.lifecycle.MutableLiveData

import com.fenrevik.customer.architecture.data.models.MyExperience
import com.fenrevik.customer.architecture.data.models.Ticket
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.data.repositories.hugofun.saveScreenshot
import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.tools.logV

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class HistoryQRViewModel(
    val args: HistoryQRFragmentArgs,
    private val userManager: HugoUserManager,
    private val funRepository: HugoFunRepository,
) : BaseViewModel() {

    private var shared: Boolean = false
    val tickets = MutableLiveData<Ticket>()
    val listTickets = MutableLiveData<List<Ticket>>()
    /**
     * Starts as an empty Ticket and is replaced in init when the arguments carry one;
     * onClickDialog and onClickShared both read it.
     */
    var myTicket: Ticket =
        Ticket()

    private var myExperience: MyExperience =
        MyExperience()
    private var listTicket: List<Ticket> = emptyList()
    val dateExp = SingleLiveEvent<String>()
    val userName = SingleLiveEvent<String>()
    val userEmail = SingleLiveEvent<String>()
    val uri = SingleLiveEvent<String>()
    var idOrder: String = ""
    var idExp: String = ""

    var idTicket: String = ""
    val imgExp = MutableLiveData<String>()
    val old = SingleLiveEvent<Boolean>()
    val day = SingleLiveEvent<String>()
    val month = SingleLiveEvent<String>()
    val dayWeek = SingleLiveEvent<String>()
    val titleExp = SingleLiveEvent<String>()
    val order = SingleLiveEvent<String>()
    val scheduleType = SingleLiveEvent<String>()
    val stream = SingleLiveEvent<Boolean>()
    val ticketQuantity = SingleLiveEvent<Int>()
    val location = SingleLiveEvent<String>()
    val showDialogQR = SingleLiveEvent<Boolean>()
    val transfers = SingleLiveEvent<Boolean>()

    init {
        // Sets the dialog flag to false before any argument is read.
        showDialogQR.postValue(false)
        args.ticket?.let {
            myTicket = it
            // A ticket with a null id leaves idTicket as an empty string.
            idTicket = it.id ?: ""
            tickets.postValue(it)
            userName.postValue(userManager.name)
            userEmail.postValue(userManager.email)
        }
        args.experience?.let { exp ->
            myExperience = exp
            dateExp.postValue(exp.date)
            // A location is posted only when both the experience detail and its location exist; a
            // null name posts an empty string.
            exp.experience?.location?.let { locationDetail ->
                location.postValue(locationDetail.name ?: "")
            }
            // A missing experience detail or transfers flag posts false.
            transfers.postValue(exp.experience?.transfers ?: false)
        }
        args.list?.let {
            // Copies the argument into a List so that onClickShared can turn it back into an array
            // for navigation.
            listTicket = it.toList()
            listTickets.postValue(listTicket)
        }
    }

    fun onClickDialog() {
        // Only the exact status "ACTIVE" opens the dialog; any other status, or a null one, does
        // nothing.
        if (myTicket.status == "ACTIVE") {
            showDialogQR.postValue(true)
        }
    }

    fun onClickShared() {
        // Without ticket or experience arguments, the placeholder objects with empty fields are
        // passed on as they are.
        val action = HistoryQRFragmentDirections.actionToSharedTicketFragment(
            listTicket.toTypedArray(), myTicket, myExperience
        )
        navigateTo(action)
    }

    fun onClickUrl(data: String?) {
        // A null link falls back to a fixed default URL.
        uri.postValue(data ?: "https://google.com")
    }

    fun sendScreenshot(idTicket: String) {
        launchRequest {
            // The parameter shadows the idTicket field, so the caller's id is used rather than the
            // stored one.
            val query = saveScreenshot(idTicket)
            funRepository.getSaveScreenshot(query)
                .catch {
                    logV("CATCH_FUN -> $it")
                }.collect {
                    logV("CATCH_FUN -> ${it.success}")
                }
        }
    }


    fun onClickBack() {
        popBackStack()
    }
}
