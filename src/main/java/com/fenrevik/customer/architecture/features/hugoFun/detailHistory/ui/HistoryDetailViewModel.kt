/*
 * Backs the history detail screen for one past experience order. On construction it reads the
 * order from the navigation arguments, posts its display fields to LiveData for the fragment and,
 * when an order id is present, asks the repository for that order's tickets. Any fetched ticket
 * whose id appears in a SENT transfer is shown as a copy marked TRANSFERRED and dropped from the
 * list handed to the QR screen, so the two ticket lists can differ in length. The shown list is
 * the ticket rows followed by an information section, and the click handler maps a tapped row back
 * to an index in the QR list.
 */
package com.fenrevik.customer.architecture.features.hugoFun.detailHistory.ui

import androidx.lifecycle.MutableLiveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.MyExperience
import com.fenrevik.customer.architecture.data.models.MyTransfer
import com.fenrevik.customer.architecture.data.models.Ticket
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.detailHistory.epoxy.HistoryDetailEpoxyEvent
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.PolicyModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.Query
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.managers.HugoUserManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class HistoryDetailViewModel (
    val args: HistoryDetailFragmentArgs,
    private val funRepository: HugoFunRepository,
    private val userManager: HugoUserManager,
    private val resourceManager: ResourceManager
) : ListViewModel() {
    private var shared = false
    /**
     * Starts empty and is replaced in init by args.ticket; information() and the QR navigation
     * read it.
     */
    private var myExperience : MyExperience = MyExperience()
    /**
     * Fetched tickets minus those found in a SENT transfer; this is the array and index space the
     * QR screen receives.
     */
    private var listTicket = arrayListOf<Ticket>()
    /**
     * One row per fetched ticket, in fetch order, with transferred tickets replaced by TRANSFERRED
     * copies; it is never cleared, so each emission appends.
     */
    val sharedTicket = arrayListOf<Ticket>()
    /**
     * Copied from args.transfer; only entries whose type is SENT affect the ticket lists.
     */
    var myTransfer: List<MyTransfer> = arrayListOf()
    private var listID = arrayListOf<String>()
    val dateExp = MutableLiveData<String>()
    val userName: SingleLiveEvent<String> = SingleLiveEvent()
    val userEmail: SingleLiveEvent<String> = SingleLiveEvent()
    val uri: SingleLiveEvent<String> = SingleLiveEvent()
    val priceTicket = MutableLiveData<List<Ticket>>()
    var idOrder = ""
    var idExp = ""
    val imgExp = MutableLiveData<String>()
    val old: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val day: SingleLiveEvent<String> = SingleLiveEvent()
    val month: SingleLiveEvent<String> = SingleLiveEvent()
    val dayWeek: SingleLiveEvent<String> = SingleLiveEvent()
    val titleExp: SingleLiveEvent<String> = SingleLiveEvent()
    val order: SingleLiveEvent<String> = SingleLiveEvent()
    val scheduleType: SingleLiveEvent<String> = SingleLiveEvent()
    val stream: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val ticketQuantity: SingleLiveEvent<Int> = SingleLiveEvent()
    val location: SingleLiveEvent<String> = SingleLiveEvent()
    val chatSupport: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Read once at construction and placed into the ticket query as the user filter.
     */
    private val clientId =userManager.getClientId()
    override val listLiveData = MutableLiveData<List<Model>>()

    /**
     * All values go out through postValue, so observers receive them later on the main thread
     * rather than during construction.
     */
    init {
        args.ticket?.let {
            myExperience = it
            imgExp.postValue(it.experience?.image?.url)
            old.postValue(it.old)
            day.postValue(it.day)
            month.postValue(it.month)
            dayWeek.postValue(it.dayWeek)
            order.postValue(it.order)
            ticketQuantity.postValue(it.ticketQuantity)
            titleExp.postValue(it.experience?.name)
            scheduleType.postValue(it.experience?.scheduleType)
            stream.postValue(it.experience?.stream)
            // Location is posted only when the experience has a location object; a null location
            // name is posted as an empty string.
            it.experience?.location?.let { detail ->
                location.postValue(detail.name?:"")
            }
            dateExp.postValue(it.date)
            userName.postValue(userManager.getName())
            userEmail.postValue(userManager.getEmail())
            idOrder = it.id_order?:""
            idExp = it.experience?.id?:""
            // Without an order id no query is made, so listLiveData keeps whatever the base class
            // or skeletons show.
            if (idOrder.isNotEmpty()) {
                getDataTicket(idOrder, idExp)
            }
        }
        args.transfer?.let {
            myTransfer = it.toList()
        }
    }
    /**
     * Appends two or three rows: the section title, the experience information row only when the
     * experience has a ticket schedule, and the help row in every case.
     */
    private fun information(list: MutableList<Model>){
        list.add(
            SectionTitleModel(
                title = resourceManager.getString(R.string.txt_information),
                visible = true
            )
        )

        if (myExperience.ticketSchedule != null) {
            list.add(
                PolicyModel(
                    title = resourceManager.getString(R.string.txt_information_exp),
                    type = "TYPE_EXP",
                    id = myExperience.experience?.id?:""
                )
            )
        }
        list.add(
            PolicyModel(
                title = resourceManager.getString(R.string.txt_need_help),
                type = "TYPE_NEED"
            )
        )
    }
    /**
     * Three placeholder rows with the ticket detail layout stand in for tickets while the query
     * runs.
     */
    override fun getSkeletons(): List<Model> {
        val list = mutableListOf<Model>()
        list.add(SkeletonModel(layout = R.layout.item_ticket_detail))
        list.add(SkeletonModel(layout = R.layout.item_ticket_detail))
        list.add(SkeletonModel(layout = R.layout.item_ticket_detail))
        return list
    }
   /**
    * A null link falls back to a fixed default address, so the uri event always carries a value.
    */
   fun onClickUrl(data: String?){
       val uriEx = data?:"https://google.com"
            uri.postValue(uriEx)
    }
    private fun getDataTicket(idOrder: String, idExp: String) {
        launchRequest {
            // The order, experience and client ids are inserted as string literals into the query
            // text; the braces list the ticket fields the rows and the QR screen need.
            val query= Query("{ tickets(order: \"$idOrder\", experience: \"$idExp\", user:\"$clientId\")  { id qr_uri status type online { url password } experience { name scheduleType stream image { url }} price { id name amount}}}")
          // A failing flow is turned into an empty list, so the screen shows no rows instead of
          // the error surfacing.
          funRepository.getHistoryDetail(query)
                .catch { listLiveData.postValue(emptyList())
                }.collect {
                    if (it.isNotEmpty()) {
                        // Every fetched ticket is added first; transferred ones are removed again
                        // inside the loop below.
                        listTicket.addAll(it)
                        // Collects only transfers this user sent, because only those mark a ticket
                        // as given away.
                        val transfed = mutableListOf<MyTransfer>()
                        myTransfer.map {
                            if (it.type == "SENT") {
                                transfed.add(it)
                            }
                        }
                        it.forEach {
                            val shareT: MutableList<MyTransfer> = transfed.filter{filter->
                                filter.tickets.contains(it.id)
                            }.toMutableList()
                            // For example, fetched tickets A, B, C and one SENT transfer listing
                            // B's id give listTicket A, C and sharedTicket A, a TRANSFERRED copy
                            // of B, C.
                            if (shareT.isNotEmpty()) {
                                listTicket.also { list-> list.remove(it) }
                                // The copy keeps the original's id, experience, online data,
                                // price, QR link and type; only the status changes, and any other
                                // field takes the constructor default.
                                val ticket = Ticket(
                                    id = it.id,
                                    experience = it.experience,
                                    online = it.online,
                                    price = it.price,
                                    qr_uri = it.qr_uri,
                                    status = "TRANSFERRED",
                                    type = it.type
                                )
                                sharedTicket.add(ticket)
                            }else
                             sharedTicket.add(it)
                        }
                        // Ticket rows come first so that a row's position equals its index in
                        // sharedTicket, which the QR click handler relies on.
                        val list = mutableListOf<Model>().apply {
                            addAll(sharedTicket)
                            information(this)
                        }
                        listLiveData.postValue(list)
                    }else listLiveData.postValue(emptyList())
                }
        }
    }
    /**
     * Routes row clicks from the list: QR and ticket taps navigate, and chat taps only raise an
     * event for the fragment.
     */
    override val event: (EpoxyOnClickEvent) -> Unit = { event ->
                when (event) {
                    is HistoryDetailEpoxyEvent.ShowHistoryQr -> {
                        // Only rows before the tapped one that are not in listTicket count here,
                        // that is the TRANSFERRED copies built in getDataTicket. For example, 5
                        // rows with 2 such copies before a tap at position 3 give pos 1.
                        val noActive =  sharedTicket.take(event.position).filter { t ->
                            listTicket.none { it === t }
                        }.toMutableList()
                        // Position within listTicket, skipping the rows that are not in it
                        val pos = event.position - noActive.size
                        // The QR screen gets the whole reduced ticket array plus the start index,
                        // so it can page across all non-transferred tickets.
                        val action = HistoryDetailFragmentDirections.actionToHistoryFragmentQr(
                            listTicket.toTypedArray(),
                            event.ticket,
                            myExperience,
                            pos
                        )
                        navigateTo(action)
                    }
                    is HistoryDetailEpoxyEvent.ShowTicket -> {
                        // Opens the ticket screen for the experience id carried by the clicked
                        // row.
                        navigateTo(
                            HistoryDetailFragmentDirections.actionHistoryDetailToTicketFragment(
                                event.idExp
                            )
                        )
                    }
                    is HistoryDetailEpoxyEvent.ShowChat ->{
                            // Posts true on each tap; opening the chat is left to whoever observes
                            // chatSupport.
                            chatSupport.postValue(true)
                    }

                }
            }
    /**
     * Leaves through the base class back stack pop.
     */
    fun onClickBack() {
        popBackStack()
    }
}
