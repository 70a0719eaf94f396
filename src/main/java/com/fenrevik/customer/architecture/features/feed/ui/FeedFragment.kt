/*
 * Shows a paged feed of partner cards and routes each tapped partner either to the partner
 * products screen or to an alert, depending on its coming-soon and saturation flags. setUI wires
 * the click and refresh listeners, and setAdditionalObservers collects the view model's flows for
 * as long as the view exists. onResume then applies pending state: it refreshes if a LIKED_PARTNER
 * event arrived, replays cached favorite changes, and may show the rating prompt. Results from the
 * filters and partner screens come back through two launchers that are registered when the
 * fragment is constructed.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.easyandroidanimations.library.SlideInAnimation
import com.easyandroidanimations.library.SlideOutAnimation
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardModel
import com.fenrevik.customer.architecture.features.feed.data.models.PromotionModel
import com.fenrevik.customer.architecture.features.feed.data.util.FavoriteCacheService
import com.fenrevik.customer.architecture.features.feed.epoxy.FeedEpoxyPagingController
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BasePageListFragment
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setBackgroundTint
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceColor
import com.fenrevik.customer.architecture.presentation.utils.extensions.getExtrasForResult
import com.fenrevik.customer.architecture.presentation.utils.extensions.isSuccessfulResult
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeGone
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisible
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.MarketUtil
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.sendFilterEvent
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.databinding.FragmentFeedBinding
import com.fenrevik.customer.managers.HugoPreference
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.partner.products.activity.view.PartnerProductsActivity
import com.fenrevik.customer.partner.sort.FilterPartnerActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinApiExtension
import org.koin.core.parameter.parametersOf

@KoinApiExtension
class FeedFragment :
  BasePageListFragment<FeedViewModel, FragmentFeedBinding>() {

  override val viewLayout = R.layout.fragment_feed
  override val viewModelClass = FeedViewModel::class
  override val arguments: FeedFragmentArgs by navArgs()
  override val pageListController: FeedEpoxyPagingController by epoxyInject(lazyViewModel)
  private val preference: HugoPreference by inject { parametersOf("user_manager") }
  private val hugoPartnerManager: PartnerManager by inject()
  private val favoriteCacheService: FavoriteCacheService by inject()
  /**
   * Set from the value of a LIKED_PARTNER live event and cleared at the end of onResume, so a true
   * value causes exactly one refresh on the next resume.
   */
  private var favoritesListChanged = false

  /**
   * Created as a field initializer because activity-result launchers must be registered before the
   * fragment reaches the started state. Only a successful result is handled: the feed reloads only
   * if the filters changed, and the icon tint and indicator follow whether any filter is active.
   */
  private val startActivityFiltersResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    if (isSuccessfulResult(it.resultCode)) {
      binding.apply {
        // This viewModel is the binding's nullable variable; when it is null, the result is
        // ignored.
        viewModel?.let {
          if (it.isFiltersChanged()) {
            it.refresh()
          }
          if (it.isActiveFilters()) {
            imageViewFilters.setBackgroundTint(R.color.snuff)
            imageViewIndicator.makeVisible()
          } else {
            imageViewFilters.setBackgroundTint(R.color.white)
            imageViewIndicator.makeGone()
          }
        }
      }
    }
  }

  /**
   * Every result from the partner screen is passed, with its extras, to PartnerDetailResultHandler
   * along with this fragment.
   */
  private val startActivityPartnerDetailResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    getExtrasForResult(it, PartnerDetailResultHandler(this))
  }

  /**
   * The coming-soon flag wins over everything else. After it, general saturation is checked before
   * partner saturation. For example, saturatedMode=true with canScheduleOrders=false shows the
   * SATURATED_MODE alert, and the same flags with canScheduleOrders=true open the products screen.
   * A partner with neither saturation flag always opens the products screen.
   */
  internal fun navigateToPartnerDetail(partner: CommerceCardModel) {
    // The view model is told about the tap before any branching, so coming-soon and blocked taps
    // are reported too.
    viewModel.sendEventPatnerCleverTap(partner.name, partner.category)

    if (partner.comingsoon) {
      val bundle = Bundle()
      // The analytics bundle records the service filter currently held by the partner manager, not
      // the partner's own category.
      bundle.putString("item_category", hugoPartnerManager.serviceFilter)
      bundle.putString("partner_name", partner.name)
      Utils.logAnalyticsEvent(requireContext(), "coming_soon", bundle, Utils.AnalyticsCase.BOTH)
      showAlertFeed(COMING_SOON)
    } else {
      if (partner.isGeneralSaturatedMode) {
        if (partner.canScheduleOrders) {
          startActivityPartnerDetailResult.launch(
            Intent(
              requireContext(),
              PartnerProductsActivity::class.java
            ).putExtras(initBundle(partner))
          )
        } else
          showAlertFeed(GENERAL_SATURATED_MODE)
      } else if (partner.saturatedMode) {
        if (partner.canScheduleOrders) {
          startActivityPartnerDetailResult.launch(
            Intent(
              requireContext(),
              PartnerProductsActivity::class.java
            ).putExtras(initBundle(partner))
          )
        } else
          showAlertFeed(SATURATED_MODE)
      } else {
        startActivityPartnerDetailResult.launch(
          Intent(
            requireContext(),
            PartnerProductsActivity::class.java
          ).putExtras(initBundle(partner))
        )

      }
    }

  }

  /**
   * Reports the promotion first, then applies the same routing rules as a direct tap, using the
   * commerce attached to the promotion.
   */
  internal fun navigateToPartnerDetailPromotion(promotion: PromotionModel) {
    viewModel.sendEventPromotionCleverTap(promotion)
    navigateToPartnerDetail(promotion.commerce)
  }

  /**
   * Flattens the card into intent extras for the products screen. The return inside apply exits
   * initBundle itself. toInt() truncates a fractional minOrder toward zero (12.7 becomes 12), and
   * the rating travels as a string.
   */
  private fun initBundle(partner: CommerceCardModel): Bundle {
    val bundle = Bundle()
    bundle.run {
      return bundle.apply {
        putString("name", partner.name)
        putString("cover", partner.cover)
        putString("logo", partner.logo)
        putString("keys", partner.categories)
        putInt("min_order", partner.minOrder.toInt())
        putString("delivery_eta", partner.delivery)
        putString("delivery_cost_label", partner.cost)
        putInt("delivery_rank", partner.deliveryRank)
        putString("rating", partner.rating.toString())
        putString("objectId", partner.id)
        // Reads the observable favorite flag at launch time, so later like changes are not
        // reflected in extras already sent.
        putBoolean("is_favorite", partner.isFavorite.get())
        putBoolean("is_open", partner.isOpen)
        putBoolean("comingsoon", partner.comingsoon)
        putBoolean("is_general_saturated_mode", partner.isGeneralSaturatedMode)
        putBoolean("saturated_mode", partner.saturatedMode)
        putBoolean("panic_mode", partner.panicMode)
        putInt("panic_mode_time", partner.panicModeTime)
        putBoolean("can_on_demand_orders", partner.canOnDemandOrders)
        putBoolean("can_schedule_orders", partner.canScheduleOrders)
        putBoolean("can_takeout_orders", partner.canTakeoutOrders)
        putBoolean("allow_only_scheduled", partner.allowOnlyScheduledOrders)
        putDouble("comission_percentage", partner.comissionPercentage)
        putStringArrayList("segments", partner.segments)
        putParcelableArrayList("schedule", partner.schedule)
        putString("category", partner.category)
        putString("layout", partner.layout)
        putInt("columns_qty", partner.columnsQty)
        putInt("products_limit", partner.productsLimit)
        putBoolean("is_digital", partner.isDigital)
        putParcelableArrayList("product_conditions", partner.productConditions)
        putBoolean("support_product_variation_process", partner.supportProductVariationProcess)
        putBoolean("search_by_tags", partner.supportElastichSearch)
        putString("timesLabel", partner.timesLabel)
      }
    }
  }

  /**
   * Sends the filter analytics event and then opens the filters screen; its result is handled by
   * startActivityFiltersResult.
   */
  private fun setActivityForResultOnClickListener() {
    binding.imageViewFilters.setOnClickListener {
      sendFilterEvent("Filtro de búsqueda", "")
      startActivityFiltersResult.launch(Intent(requireContext(),FilterPartnerActivity::class.java))
    }
  }

  /**
   * When the feed is empty, the message depends on zone mode: outside zone mode the out-of-range
   * text is shown, otherwise the generic empty text. Each message is formatted with an emoji built
   * from a code point. If the binding's viewModel is null, the view is shown but its text is left
   * unchanged.
   */
  internal fun setEmptyState(isEmpty: Boolean) {
    binding.apply {
      if (isEmpty) {
        textViewEmptyState.makeVisible()
        viewModel?.let {
          if (!it.getIsModeZone()) {
            textViewEmptyState.text = resources.getString(R.string.feed_partners_empty_range, Utils.getEmojiByUnicode(0x1F622))
          } else {
            textViewEmptyState.text = resources.getString(R.string.feed_partners_empty, Utils.getEmojiByUnicode(0x1F622))
          }
        }
      } else {
        textViewEmptyState.makeGone()
      }
    }
  }

  private fun setSearchOnClickListener() {
    binding.searchView.setSafeOnClickListener {
      viewModel.navigateToMasterSearch()
    }
  }

  /**
   * Does nothing when no partner is selected. Otherwise it updates three places in order: the
   * card's observable flag, the view model's favorite ordering, and the paging controller's
   * favorites.
   */
  internal fun setLikeOrDislikePartner(isLike: Boolean) {
    viewModel.currentPartnerSelected?.let {
      it.isFavorite.set(isLike)
      viewModel.updateOrderPartnerFavorite(it.id, isLike)
      pageListController.addOrRemoveFavorite(it)
    }
  }

  /**
   * Clears the search keys in the view model and the visible text, then hides the clear button
   * itself.
   */
  private fun setClearSearchOnClickListener() {
    binding.imageViewCleanSearch.setOnClickListener {
      viewModel.setSearchKeys("", "")
      binding.searchView.setText("")
      it.makeGone()
    }
  }

  /**
   * After requesting a refresh, it marks the controller so the reload is treated as a category
   * selection from the dialog.
   */
  private fun setSwipeRefreshListener() {
    binding.swipeRefreshFeed.setOnRefreshListener {
      viewModel.refresh()
      pageListController.isSelectCategoryFromDialog = true
    }
  }

  /**
   * Stops the pull-to-refresh spinner.
   */
  override fun removeSwipeRefresh() {
    binding.swipeRefreshFeed.isRefreshing = false
  }

  /**
   * The refresh check runs before the flag is reset, so a like made elsewhere reloads the feed
   * once. The rating dialog appears on every resume while the "GoodCalification" preference is
   * true. Only the dialog's negative button sets it to false.
   */
  override fun onResume() {
    super.onResume()
    if (favoritesListChanged) viewModel.refresh()
    viewModel.setOrderButton()
    if (preference.getBoolean("GoodCalification")) showRatingDialog()
    setSpecialFlowLikePartner()
    binding.rcyListPatner.removeShimmer()
    favoritesListChanged = false
    viewModel.loadOrderDraft()
  }

  /**
   * The commerces and isFavoriteCommerce lists are read as parallel lists by index, so
   * isFavoriteCommerce needs at least as many entries as commerces or the lookup throws.
   * setLikeOrDislikePartner acts on viewModel.currentPartnerSelected, so each flag applies to
   * whatever partner is selected after partnerToCommerceCard runs. The flag and both lists are
   * cleared afterwards, so the replay runs once.
   */
  private fun setSpecialFlowLikePartner() {
    if (favoriteCacheService.isSpecialFlow) {
      favoriteCacheService.commerces.forEachIndexed { index, partner ->
        viewModel.partnerToCommerceCard(partner)
        setLikeOrDislikePartner(favoriteCacheService.isFavoriteCommerce[index])
      }
      favoriteCacheService.isSpecialFlow = false
      favoriteCacheService.commerces.clear()
      favoriteCacheService.isFavoriteCommerce.clear()
    }
  }

  /**
   * Each flow gets its own coroutine because collect suspends until the flow ends. Using the view
   * lifecycle scope cancels all collectors when the view is destroyed. The LiveEvents value is
   * cast to Boolean, and any other type would throw ClassCastException.
   */
  override fun setAdditionalObservers() {
    super.setAdditionalObservers()
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.showModalRanges.collect(RangePropertiesCollector(this@FeedFragment))
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.showPartnerDetail.collect {
        navigateToPartnerDetail(it)
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.showPartnerDetailPromotion.collect {
        navigateToPartnerDetailPromotion(it)
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.showBottomSheetCategories.collect(CategoriesCollector(this@FeedFragment))
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.showEmptyState.collect {
        setEmptyState(it)
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.isPanicMode.collect(PanicCollector(this@FeedFragment))
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.selectCategoryFromDialog.collectSelectCategory(this@FeedFragment)
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.hideExchangeRateButton.collectUserOrder(this@FeedFragment)
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.showFeedbackOrder.collectFeedBackNavigation(this@FeedFragment)
    }
    LiveEvents.listen(this) {
      when (it.case) {
        LiveEvents.Cases.LIKED_PARTNER -> {
          favoritesListChanged = it.value as Boolean
        }
        else -> {}
      }
    }
  }

  /**
   * Listeners are attached here, and only the active-filter look is applied on setup; the filters
   * result callback later switches between both looks.
   */
  override fun setUI() {
    super.setUI()
    setSwipeRefreshListener()
    setClearSearchOnClickListener()
    setSearchOnClickListener()
    setActivityForResultOnClickListener()
    if (viewModel.isActiveFilters()) {
      binding.apply {
        imageViewFilters.setBackgroundTint(R.color.snuff)
        imageViewIndicator.makeVisible()
      }
    }
  }

  /**
   * Hides the empty-state text while the skeleton placeholders are shown.
   */
  override fun showSkeleton() {
    super.showSkeleton()
    setEmptyState(false)
  }

  /**
   * The partner manager's shown status gates the panic banner. Example: panic turns on while the
   * status is true, so the banner slides in. A tap slides it out and sets the status to false, so
   * further panic signals keep it hidden. When panic ends, the banner is hidden and the status is
   * reset to true, so the next panic shows it again.
   */
  internal fun showModePanic(isModePanic: Boolean, time: Int) {
    binding.includePanicModel.apply {
      if (isModePanic) {
        if (hugoPartnerManager.getPanicModeShowedStatus()) {
          panicModeLayout.makeVisible()
          textViewPanic.text = getString(R.string.feed_panic_label_general, time.toString())
          // Slide direction 3 is passed as the library expects; both slides last 500 ms.
          SlideInAnimation(panicModeLayout)
            .setDirection(3)
            .setDuration(500)
            .animate()
          panicModeLayout.setOnClickListener {
            SlideOutAnimation(panicModeLayout)
              .setDirection(3)
              .setDuration(500)
              .setListener {
                // The status is saved only when the slide-out finishes, not at the moment of the
                // tap.
                hugoPartnerManager.setPanicModeShowedStatus(false)
                panicModeLayout.makeGone()
              }
              .animate()
          }
        }
      } else {
        panicModeLayout.makeGone()
        hugoPartnerManager.setPanicModeShowedStatus(true)
      }
    }
  }

  /**
   * Any option other than the two saturation codes falls through to the coming-soon title and
   * message. Exceptions are printed and swallowed; for example, requireActivity throws
   * IllegalStateException when the fragment is detached, and no dialog is shown.
   */
  private fun showAlertFeed(option: Int) {
    val title: String
    val message: String
    when(option){
      GENERAL_SATURATED_MODE -> {
        title = getString(R.string.feed_title_saturated, Utils.getEmojiByUnicode(0x1F61E))
        message = getString(R.string.feed_message_general_saturated)
      }
      SATURATED_MODE -> {
        title = getString(R.string.feed_title_saturated, Utils.getEmojiByUnicode(0x1F61E))
        message = getString(R.string.feed_message_saturated)
      }
      else ->{
        title = getString(R.string.feed_title_comingsoon, Utils.getEmojiByUnicode(0x1F601))
        message = getString(R.string.feed_message_comingsoon)
      }
    }
    try {
      // The positive button is recolored after show(), because getButton returns the button only
      // once the dialog has been shown.
      val builder = AlertDialog.Builder(requireActivity())
      builder.setTitle(title)
      builder.setMessage(message)
      builder.setPositiveButton(android.R.string.ok, null)
      val dialog = builder.show()
      val color = dialog.context.getResourceColor(R.color.seance)
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * The dialog cannot be dismissed by tapping outside it. The positive button opens the store page
   * for this package. The negative button stores false so later resumes skip the prompt. The
   * neutral button only closes it, so the prompt returns on the next resume.
   */
  private fun showRatingDialog() {
    try {
      val activity = requireActivity()
      val color = context.getResourceColor(R.color.seance)
      val builder = AlertDialog.Builder(activity).apply {
        setTitle(activity.getString(R.string.rating_dialog_title).changeLabelName(false))
        setMessage(activity.getString(R.string.rating_dialog_msg).changeLabelName(false))
        setCancelable(false)
        setPositiveButton(R.string.rating_button) { dialog, which ->
          MarketUtil.gotToMarket(activity, activity.packageName)
          dialog.dismiss()
        }
        setNegativeButton(activity.getString(R.string.rate_dialog_no)) { dialog, which ->
          preference.put("GoodCalification", false)
          dialog?.dismiss()
        }
        setNeutralButton(activity.getString(R.string.rating_rate_dialog_cancel_h), null)
      }
      val alertDialog = builder.create()
      // The window size is set in pixels before the dialog is shown; the button styling below
      // needs the dialog already shown.
      alertDialog.window!!.setLayout(600, 400)
      alertDialog.show()
      val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
        textSize = 12.0f
        setTextColor(color)
      }
      val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).apply {
        textSize = 12.0f
        setTextColor(color)
      }
      alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).apply {
        textSize = 12.0f
        setTextColor(color)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Distinct option codes for showAlertFeed; an unknown code gets the coming-soon text.
   */
  companion object {
    private const val COMING_SOON = 1
    private const val GENERAL_SATURATED_MODE = 2
    private const val SATURATED_MODE = 3
  }
}
