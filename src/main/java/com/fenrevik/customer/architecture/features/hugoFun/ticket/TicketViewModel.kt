/*
 * Loads one experience by the id in the navigation arguments and turns the first result into the
 * ordered rows of the ticket screen. It also publishes screen state through LiveData and
 * single-shot events. getTicketData sends a query string to the repository; its map step runs the
 * private builders in a fixed order, each appending rows to the shared `list`, which collect then
 * posts to listLiveData. The same load fills `dataExp`, `soldOut` and `isPrivate`, which the click
 * handlers read later, so date navigation only works once a ticket has loaded. For private
 * experiences, checkExpPrivate sends the typed code for checking and navigates only when the
 * response reports it valid.
 */
package com.fenrevik.customer.architecture.features.hugoFun.ticket

import androidx.lifecycle.MutableLiveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.ExperienceDetailModel
import com.fenrevik.customer.architecture.data.models.ExperienceModel
import com.fenrevik.customer.architecture.data.models.Image
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.data.ExperienceDateModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselExperienceModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.TitleFunModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailabilityModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableMoreModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.CarouselAvailableFlexModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.CarouselAvailableModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.CarouselGalleryModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.LocationModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.PolicyModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SuggestionModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.TicketHeaderModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.epoxy.TicketEpoxyEvent
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.Query
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.amountPrice
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateDayNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateMonthNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateStringNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateYearNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.architecture.presentation.utils.extensions.timeFormatNew
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class TicketViewModel(
    val args: TicketFragmentArgs,
    private val resourceManager: ResourceManager,
    private val funRepository: HugoFunRepository,
    private val userManager: HugoUserManager,
) : ListViewModel() {
    var expGlobal: ExperienceDetailModel? = null
    /**
     * Set only by validButtonNext to the negation of the experience's isPrivate, so true here
     * means the experience is not private; stays false until a ticket with schedules loads.
     */
    var isPrivate: Boolean = false
    /**
     * Set only by validButtonNext to the negation of the experience's soldOut, so true here means
     * tickets are still available; onClickDiponible does nothing while it is false.
     */
    var soldOut: Boolean = false

    /**
     * Horizontal padding for the scrolling date carousel and the suggestions carousel; the gallery
     * carousel uses the wider 10sdp value below.
     */
    private val itemStartEndPadding: Int = resourceManager.getDimensionPixelSize(R.dimen._5sdp)
    private val itemStartEndPaddingFex: Int = resourceManager.getDimensionPixelSize(R.dimen._10sdp)

    private val itemTopBottomPadding: Int = resourceManager.getDimensionPixelSize(R.dimen._5sdp)
    private val itemSpacing: Int = resourceManager.getDimensionPixelSize(R.dimen._5sdp)

    val sliderLiveData = MutableLiveData<List<Image>>()

    /**
     * Holds the date-screen copy of each loaded experience; navigateToDateTicket always reads
     * index 0.
     */
    var dataExp: ArrayList<ExperienceDateModel> = ArrayList()

    val availabilityLiveData = MutableLiveData<AvailabilityModel>()

    val showButton = MutableLiveData<Boolean>()

    val showCode = SingleLiveEvent<String>()

    val showInvalidCode = SingleLiveEvent<Boolean>()

    val showLoading = SingleLiveEvent<Boolean>()

    /**
     * Rows for the screen, built by the private helpers in call order; the same list object is
     * returned from the map step and posted to listLiveData.
     */
    val list: MutableList<Model> = mutableListOf()
    val notResult = MutableLiveData<String>()

    val idExp = SingleLiveEvent<String>()
    val sendExperience = SingleLiveEvent<Boolean>()
    val showLoger = SingleLiveEvent<Boolean>()
    val location = SingleLiveEvent<LocationModel>()
    val userName = userManager.name

    override val listLiveData = MutableLiveData<List<Model>>()

    /**
     * Click events from the rows: both date events go through onClickDiponible (the ticket-date
     * event with an empty calendar), a suggested ticket reopens this screen for its id, and the
     * maps event forwards the location to the view.
     */
    override val event: (EpoxyOnClickEvent) -> Unit = { event: EpoxyOnClickEvent ->
        when (event) {
            is TicketEpoxyEvent.ShowGallery -> navigateTo(
                TicketFragmentDirections.actionToGalleryFragment(
                    event.id,
                    event.gallery.toTypedArray(),
                    event.title
                )
            )
            is TicketEpoxyEvent.ShowTicketDate -> onClickDiponible("")
            is TicketEpoxyEvent.ShowDate -> onClickDiponible(event.calendar)
            is TicketEpoxyEvent.ShowTicket -> navigateTo(
                TicketFragmentDirections.actionToTicketFragmentSimilary(
                    event.idExp
                )
            )

            is TicketEpoxyEvent.openMaps -> location.postValue(event.location)
        }
    }



    /**
     * Hides the loader, then loads only when an id was passed; with an empty id no request is made
     * and the list stays empty. The button stays hidden until the load posts rows, and idExp is
     * set here because checkExpPrivate reads its value.
     */
    init {
        showLoading.postValue(false)
        if (args.idExp.isNotEmpty()) {
            showButton.postValue(false)
            idExp.postValue(args.idExp)
            getTicketData(args.idExp)
        }
    }

    /**
     * Builds the available-dates block from at most five entries (the caller takes five). Up to
     * three entries use the flex carousel: exactly three are centred with 10sdp start and 5sdp end
     * padding, while one or two get 30sdp start and no end padding. Four or five use the scrolling
     * carousel.
     */
    private fun addDate(
        avalaibleList: List<AvailableModel>,
        experience: ExperienceDetailModel,
    ) {
        list.add(
            SectionTitleModel(
                type = 2,
                title = resourceManager.getString(R.string.section_available_dates),
                hasMore = avalaibleList.size > 1
            )
        )

        var padingStart = 0
        var padingEnd = 0
        var flexDynamic = false
        if (avalaibleList.size <= 3) {
            if (avalaibleList.size == 3) {
                padingStart = resourceManager.getDimensionPixelSize(R.dimen._10sdp)
                padingEnd = resourceManager.getDimensionPixelSize(R.dimen._5sdp)
                flexDynamic = true
            } else {
                padingStart = resourceManager.getDimensionPixelSize(R.dimen._30sdp)
            }

            list.add(
                CarouselAvailableFlexModel(
                    items = avalaibleList,
                    isCentered = flexDynamic,
                    itemStartPadding = padingStart,
                    itemEndPadding = padingEnd,
                    topBottomPadding = itemTopBottomPadding
                )
            )
        } else {
            list.add(
                CarouselAvailableModel(
                    items = avalaibleList,
                    startEndPadding = itemStartEndPadding
                )
            )
        }

        // Schedules that carry at least one price. If schedules is null, the expression below
        // yields false and the button says "more dates"; only a non-null list with no priced
        // schedule gives the coming-soon text.
        val medianService = experience.schedules?.filter { it.prices?.isNotEmpty() == true }
        val isVisible = avalaibleList.size > 1
        val buttonText = if (medianService?.isEmpty() == true) {
            resourceManager.getString(R.string.txt_coming_soon)
        } else {
            resourceManager.getString(R.string.button_more_dates)
        }
        // The more-dates row is disabled for sold-out experiences and shows its "all" action only
        // when there is more than one date.
        list.add(
            AvailableMoreModel(
                text = buttonText,
                enabled = !experience.soldOut,
                showAll = isVisible
            )
        )
    }

    /**
     * Fills two outputs from the same images: the slider LiveData and the gallery rows. The slider
     * takes the main image first, then gallery images until it holds three. For example, a main
     * image plus five gallery images gives a slider of the main image and the first two gallery
     * images, and a gallery carousel of all five.
     */
    private fun bannerAndGallery(experience: ExperienceDetailModel) {
        val image = mutableListOf<Image>()
        val gallery = mutableListOf<GalleryModel>()

        // A present image with a null url still adds an entry, with an empty url.
        experience.image?.let { photo ->
            image.add(Image(url = photo.url ?: "", experience = ExperienceModel()))
        }

        if (!experience.gallery.isNullOrEmpty()) {
            experience.gallery?.forEach {
                if (image.size < 3) {
                    image.add(
                        Image(
                            url = it.url ?: "",
                            experience = ExperienceModel()
                        )
                    )
                }

                gallery.add(
                    GalleryModel(
                        url = it.url ?: ""
                    )
                )
            }

            if (gallery.isNotEmpty()) {
                list.add(
                    SectionTitleModel(
                        title = resourceManager.getString(R.string.section_gallery)
                    )
                )


                // A single gallery image is shown as one plain row instead of a one-item carousel.
                if (gallery.size == 1) {
                    list.add(GalleryModel(url = gallery[0].url))
                } else {
                    list.add(
                        CarouselGalleryModel(
                            items = gallery,
                            startEndPadding = itemStartEndPaddingFex,
                            spacing = itemSpacing,
                            topBottomPadding = itemTopBottomPadding
                        )
                    )
                }
            }
        }

        // The slider is only posted when it has something to show; otherwise the LiveData keeps
        // its previous value.
        if (image.isNotEmpty()) {
            sliderLiveData.postValue(image)
        }
    }

    /**
     * Copies the fields the date screen needs, including all schedules, into an
     * ExperienceDateModel. A null experience adds nothing, and navigateToDateTicket then has no
     * entry to read.
     */
    private fun dataExpDate(data: ExperienceDetailModel?) {
        data?.let { exp ->
            val dayExp = ExperienceDateModel(
                id = exp.id,
                name = exp.name,
                isPrivate = exp.isPrivate,
                image = exp.image,
                scheduleType = exp.scheduleType,
                currency = exp.currency,
                amountMin = exp.amountMin,
                schedule = exp.schedules,
            )

            dataExp.add(dayExp)
        }
    }

    /**
     * Only experiences with scheduleType "MULTIPLE" and at least one schedule get a dates block.
     * Each schedule becomes one date card.
     */
    private fun dateTicketDetail(experience: ExperienceDetailModel) {
        if (experience.scheduleType == "MULTIPLE" && !experience.schedules.isNullOrEmpty()) {
            val items = mutableListOf<AvailableModel>()
            experience.schedules!!.forEach {
                var availability = false
                var quota = 0

                // Availability is the sum of quota over the schedule's prices. For example, quotas
                // 0 and 2 sum to 2, so the date is available; a schedule with no prices sums to 0
                // and is shown unavailable.
                if (!it.prices.isNullOrEmpty()) {
                    for (i in it.prices) {
                        quota = i.quota + quota
                    }
                }
                if (quota > 0) availability = true

                // The formatted start is the only date input; null becomes an empty string before
                // the date helpers parse it.
                val date = it.detail.start.formatted ?: ""

                val day = dateDayNew(date)

                val month = dateMonthNew(date).uppercase()

                val fullDate = dateStringNew(date)

                val timeString = timeFormatNew(
                    date
                )
                // The card title is the day followed by the available_date string resource filled
                // with the upper-cased month.
                val formattedDate = "$day" + resourceManager.getString(
                    R.string.available_date,
                    month
                )

                items.add(
                    AvailableModel(
                        title = formattedDate,
                        time = timeString,
                        day = day,
                        month = month,
                        isAvailable = availability,
                        fullDate = fullDate
                    )
                )
            }

            // Only the first five dates reach the screen; the full schedule list is still kept in
            // dataExp for the date screen.
            addDate(items.take(5), experience)
        }
    }

    /**
     * Each feature adds a title row followed by one row per group entry. The icon comes from the
     * feature's type, and unknown types fall back to the suggestion icon.
     */
    private fun featuresTicket(experience: ExperienceDetailModel) {
        if (!experience.features.isNullOrEmpty()) {
            experience.features?.forEach {
                list.add(
                    SectionTitleModel(
                        title = it.name,
                    )
                )
                for (i in it.group) {
                    // Icon depends on the feature group type
                    val type = when (it.type) {
                        "INCLUDES" -> R.drawable.ic_ticket_include
                        "SUGGESTIONS" -> R.drawable.ic_ticket_suggestion
                        "NOTINCLUDE" -> R.drawable.ic_not_include
                        else -> R.drawable.ic_ticket_suggestion
                    }

                    list.add(
                        SuggestionModel(
                            type = type,
                            detail = i.detail
                        )
                    )
                }
            }
        }
    }

    /**
     * The header is built only when there is at least one schedule; its date comes from the first
     * schedule's start, written as "day de Month year" with the month capitalised.
     */
    private fun headerTicket(experience: ExperienceDetailModel) {
        val location = experience.location?.name ?: ""
        if (!experience.schedules.isNullOrEmpty()) {
            val time = experience.duration ?: ""
            val timeFormatter = experience.schedules!![0].detail.start.formatted ?: ""
            val day = dateDayNew(timeFormatter)
            val month = dateMonthNew(timeFormatter).capitalize()
            val year = dateYearNew(timeFormatter)
            val date = "$day de $month $year"
            val description = experience.description ?: ""
            val stream = experience.stream ?: false

            val plannerId = experience.planner?.id ?: ""
            val plannerUsername = experience.planner?.name ?: ""
            val plannerFoto = experience.planner?.avatar ?: ""

            // Inserted at position 0 so the header is the first row whatever was added to the list
            // before it.
            list.add(
                0,
                TicketHeaderModel(
                    id = experience.id,
                    name = experience.name,
                    description = description,
                    stream = stream,
                    duration = time,
                    location = location,
                    date = date,
                    plannerId = plannerId,
                    plannerName = plannerUsername,
                    plannerAvatar = plannerFoto
                )
            )
        }
    }

    private fun policiesTicket() {
        list.add(
            SectionTitleModel(
                title = resourceManager.getString(R.string.section_policies_ticket),
            )
        )

        list.add(
            PolicyModel(
                text = resourceManager.getString(R.string.button_policies_ticket)
            )
        )
    }

    /**
     * Suggestions are shown under fixed ids TITLE0 and CAROUSEL2; with no suggestions neither the
     * title nor the carousel is added.
     */
    private fun suggestedExp(experience: ExperienceDetailModel) {
        if (!experience.suggested.isNullOrEmpty()) {
            list.add(
                TitleFunModel(
                    id = "TITLE0",
                    title = resourceManager.getString(R.string.section_similar),
                    hasAction = true
                )
            )

            list.add(
                CarouselExperienceModel(
                    id = "CAROUSEL2",
                    items = experience.suggested!!,
                    startEndPadding = itemStartEndPadding,
                    0
                )
            )
        }
    }

    /**
     * The location section appears only when stream is false or null. With a location it shows the
     * map, with missing coordinates becoming 0.0; without one it adds a row with the map hidden.
     */
    private fun ubicationTicket(experience: ExperienceDetailModel) {
        if (experience.stream == false || experience.stream == null) {
            list.add(
                SectionTitleModel(
                    title = resourceManager.getString(R.string.section_location),
                )
            )

            if (experience.location != null) {
                list.add(
                    LocationModel(
                        name = experience.location?.name ?: "",
                        detail = experience.location?.detail ?: "",
                        lat = experience.location?.lat ?: 0.0,
                        lng = experience.location?.lng ?: 0.0,
                        showMap = true,
                    )
                )
            } else {
                list.add(
                    LocationModel(
                        showMap = false,
                    )
                )
            }
        }
    }

    /**
     * Sets the flags read by onClickDiponible and posts the price bar; nothing runs when there are
     * no schedules, so both flags stay false.
     */
    private fun validButtonNext(experience: ExperienceDetailModel) {
        if (!experience.schedules.isNullOrEmpty()) {
            soldOut = !experience.soldOut
            isPrivate = !experience.isPrivate
            val price = experience.lowest ?: 0.0

            val medianService = experience.schedules?.filter { it.prices?.isNotEmpty() == true }
            val result = medianService.isNullOrEmpty()

            // With no priced schedule, the bar always reports not sold out and carries the
            // coming-soon message. Otherwise it carries the inverted flag held in soldOut. In both
            // cases the price is `lowest`, or 0.0 when that is missing.
            val priceResult = if (result) {
                val message = resourceManager.getString(R.string.txt_coming_soon)

                AvailabilityModel(
                    soldOut = false,
                    price = amountPrice(price, experience.currency?.name),
                    message = message
                )
            } else {
                AvailabilityModel(
                    soldOut = soldOut,
                    price = amountPrice(price, experience.currency?.name),
                )
            }

            availabilityLiveData.postValue(priceResult)
        }
    }

    /**
     * Sends the typed code together with the experience id from idExp for checking, and shows the
     * loader for the request.
     */
    fun checkExpPrivate(code: String, calendar: String) {
        launchRequest {
            showLoading.postValue(true)

            // Escape the typed code so it cannot break out of the query string
            val safeCode = code.replace("\\", "\\\\").replace("\"", "\\\"")

            val query =
                Query("{ checkTraderCode(code: \"$safeCode\", experience: \"${idExp.value}\") { valid } }")

            funRepository.checkCodePrivate(query)
                .catch {
                    logV("ERROR_CATCH ->")
                    showLoading.postValue(false)
                }
                .collect { data ->
                    if (data.valid) {
                        // A valid code leads to the same date-screen navigation as a public
                        // experience, with the calendar passed in by the caller.
                        navigateToDateTicket(calendar)
                    } else showInvalidCode.postValue(true)
                    showLoading.postValue(false)
                }
        }
    }

    /**
     * Seven placeholder rows in the header, section and suggestion layouts, standing in for the
     * real rows until they load.
     */
    override fun getSkeletons(): MutableList<Model> {
        val skeletons = mutableListOf<Model>()
        skeletons.add(SkeletonModel(layout = R.layout.item_ticket_header))
        skeletons.add(SkeletonModel(layout = R.layout.item_ticket_section))
        skeletons.add(SkeletonModel(layout = R.layout.item_ticket_suggestions))
        skeletons.add(SkeletonModel(layout = R.layout.item_ticket_suggestions))
        skeletons.add(SkeletonModel(layout = R.layout.item_ticket_section))
        skeletons.add(SkeletonModel(layout = R.layout.item_ticket_suggestions))
        skeletons.add(SkeletonModel(layout = R.layout.item_ticket_suggestions))
        return skeletons
    }

    fun onClickBack() = popBackStack()

    /**
     * Acts only while soldOut is true, meaning tickets are available. When isPrivate is true (a
     * public experience) it navigates at once; otherwise it posts the calendar through showCode,
     * and checkExpPrivate takes the same calendar value.
     */
    fun onClickDiponible(calendar: String) {
        if (soldOut) {
            if (isPrivate) {
                navigateToDateTicket(calendar)
            } else {
                showCode.postValue(calendar)
            }
        }
    }

    /**
     * Navigation happens only when the stored experience has at least one schedule with prices;
     * otherwise the call does nothing. It requires dataExp to hold an entry from a completed load.
     */
    fun navigateToDateTicket(calendar: String) {
        dataExp[0].schedule?.let {
            if (!it.filter { it.prices?.isNotEmpty() == true }.isNullOrEmpty()) {
                val actionAddresses =
                    TicketFragmentDirections.actionToDateTicketFragment(calendar, dataExp[0])
                navigateTo(actionAddresses)
            }
        }
    }

    /**
     * Signed-in users trigger sendExperience; others get showLoger.
     */
    fun onClickExperience() {
        if (HugoUserManager.isUserLogged()) {
            sendExperience.postValue(true)
        } else {
            showLoger.postValue(true)
        }
    }

    /**
     * The query asks for the experience, its schedules with prices, its planner and features, and
     * its suggestions, with the ticket id placed in the string.
     */
    private fun getTicketData(ticketId: String) {
        launchRequest {
            val query =
                Query("{experiences(id: \"$ticketId\") { id name shortName description stream scheduleType status soldOut lowest duration isPrivate amountMin countryFlag {name type flag} currency { type name } image { url } gallery { url } location { name detail shortDetail lat lng } schedules { id detail { duration start { day month year hour minute second formatted } end { day month year hour minute second formatted }} prices { id type name amount quota sold } } planner { id name avatar } features { type name group { detail } } suggested { id name shortName stream scheduleType lowest countryFlag {name type flag} currency { type name } image { url } schedules { id detail { start { day month year formatted} } } } }}")

            // Only the first returned experience is used. The builders run in this order, which
            // fixes the row order: header (inserted first), features, gallery, location, dates,
            // suggestions. dataExpDate and validButtonNext only set state.
            funRepository.getTicketDetail(query)
                .map { tickets ->
                    if (tickets.isNotEmpty()) {
                        val ticketDetail = tickets[0]

                        dataExpDate(ticketDetail)
                        validButtonNext(ticketDetail)
                        headerTicket(ticketDetail)
                        featuresTicket(ticketDetail)
                        bannerAndGallery(ticketDetail)
                        ubicationTicket(ticketDetail)
                        dateTicketDetail(ticketDetail)
                        suggestedExp(ticketDetail)
                    }
                    // The shared list is returned even when the response is empty, so it is then
                    // still empty.
                    list
                }
                .catch {
                    // A failed request clears the rows but, unlike an empty result, posts no
                    // not-found message.
                    listLiveData.postValue(listOf())
                }
                .collect { tickets ->
                    if (tickets.isNotEmpty()) {
                        // Rows arrived, so the bottom button is shown.
                        listLiveData.postValue(tickets)
                        showButton.postValue(true)
                    } else {
                        listLiveData.postValue(listOf())
                        notResult.postValue(resourceManager.getString(R.string.txt_experience_not_found))
                    }
                }
        }
    }

}
