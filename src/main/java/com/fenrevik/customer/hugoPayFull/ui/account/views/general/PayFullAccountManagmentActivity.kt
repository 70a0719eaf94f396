/*
 * Shows the user's payment cards in a swipeable pager with a row of indicator dots, binds the
 * visible card and its owner to the layout, and offers a banner for requesting a physical card.
 * Every resume asks the view model for cards; a Success result builds the card fragments, the
 * adapter and the dots, while Loading and Error only toggle the progress view. Swiping updates the
 * bindings and the dots from the adapter's card list. The banner fragment reports back through the
 * listener methods at the end: cash-in returns a result to the caller and closes, and the loading
 * callbacks share the same progress view.
 */
package com.fenrevik.customer.hugoPayFull.ui.account.views.general

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.setVector
import com.fenrevik.customer.databinding.ActivityPayFullAccountManagementBinding
import com.fenrevik.customer.hugoPayFull.ui.account.model.Account
import com.fenrevik.customer.hugoPayFull.ui.account.model.Card
import com.fenrevik.customer.hugoPayFull.ui.account.views.pin.UpdateATMPinHugoPayActivity
import com.fenrevik.customer.hugoPayFull.ui.faq.FaqActivity
import com.fenrevik.customer.hugoPayFull.ui.home.SimplePageChangeListener
import com.fenrevik.customer.hugoPayFull.ui.home.adapters.HugoPayCardAdapter
import com.fenrevik.customer.hugoPayFull.ui.home.cards.PayFullPhysicalCard
import com.fenrevik.customer.hugoPayFull.ui.home.cards.PayFullVirtualCard
import com.fenrevik.customer.hugoPayFull.ui.home.physicalCardBanner.PhysicalCardBannerFragment
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CardsData
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CardsResponseModel
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response.ValidateMinimumResponse
import com.fenrevik.customer.hugoPayFull.util.PhysicalCardStatus
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayFullAccountManagmentActivity : AppCompatActivity(),
    PhysicalCardBannerFragment.OnRequestPhysicalCardListener {

    /**
     * Resolved by Koin on first access, which happens in getCardsInfo.
     */
    private val viewModel: PayFullAccountManagementViewModel by viewModel()

    private lateinit var binding: ActivityPayFullAccountManagementBinding
    private lateinit var hugoPayCardAdapter: HugoPayCardAdapter

    private var virtualCard: PayFullVirtualCard? = null
    private var physicalCard: PayFullPhysicalCard? = null
    private lateinit var physicalCardBanner: PhysicalCardBannerFragment

    /**
     * Pixel sizes are computed once in onCreate and used by setCurrentIndicator to size the dots.
     */
    private var selectedTabWidth = 0
    private var unselectedTabWidth = 0
    private var tabHeight = 0
    private var tabMargins = 0

    private var userName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPayFullAccountManagementBinding.inflate(layoutInflater)
        setContentView(binding.container)

        setListeners()

        selectedTabWidth = Utils.Dp2px(this, 32.0F)
        unselectedTabWidth = Utils.Dp2px(this, 16.0F)
        tabHeight = Utils.Dp2px(this, 3.0F)
        tabMargins = Utils.Dp2px(this, 4.0F)


        // The name is read only when the extra is present, and a null value falls back to the
        // empty string.
        if (intent.hasExtra("user_name")) {
            userName = intent.extras?.getString("user_name", "") ?: ""
        }
    }

    override fun onResume() {
        super.onResume()

        // Cards are fetched on every resume, so coming back from the PIN or FAQ screens reloads
        // them.
        getCardsInfo()
    }

    private fun setListeners() {
        binding.imageBack.setOnClickListener {
            finish()
        }

        binding.lyTerms.setOnClickListener {
            showPolicies()
        }

        binding.lyChangePin.setOnClickListener {
            // binding.card stays null until the first successful load, and the PIN screen opens
            // only for a card reporting an active physical card, so other taps do nothing.
            binding.card?.let { card ->
                if (card.isActivePhysicalCard()) {
                    showChangePin()
                }
            }
        }

        binding.pagerCards.addOnPageChangeListener(
            object : SimplePageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // This fires many times during a drag with the leftmost visible page, and the
                    // guard skips the lookup while the adapter holds no cards.
                    if (hugoPayCardAdapter.getCardsIsNotEmpy()) {
                        val currentCard = hugoPayCardAdapter.getCardAtPosition(position)
                        setCurrentIndicator(position)
                        // The owner shown follows the card now on screen.
                        binding.account = Account(currentCard.owner)
                        binding.card = currentCard
                        binding.executePendingBindings()
                    }
                }
            }
        )
    }

    /**
     * The selected dot is 32dp wide and the others 16dp, all 3dp tall with 4dp side margins. For
     * example, index 1 with two dots gives the first a 16dp width and the second 32dp. Each child
     * is cast to ImageView, so lyTabs must hold only the views that setupIndicators adds.
     */
    private fun setCurrentIndicator(index: Int) {
        val imageSelected = LinearLayout.LayoutParams(selectedTabWidth, tabHeight)
        imageSelected.setMargins(tabMargins, 0, tabMargins, 0)

        val imageUnselected = LinearLayout.LayoutParams(unselectedTabWidth, tabHeight)
        imageUnselected.setMargins(tabMargins, 0, tabMargins, 0)

        val childCount = binding.lyTabs.childCount
        for (i in 0 until childCount) {
            val imageView = binding.lyTabs[i] as ImageView
            if (i == index) {
                imageView.setVector(R.drawable.tab_pay_full_selected)
                imageView.layoutParams = imageSelected
            } else {
                imageView.setVector(R.drawable.tab_pay_full_unselected)
                imageView.layoutParams = imageUnselected
            }
        }
    }

    private fun setupIndicators() {
        binding.lyTabs.removeAllViews()

        // One indicator is built per pager page. setCurrentIndicator marks none as selected when
        // its index is past the last page.
        val indicators = arrayOfNulls<ImageView>(hugoPayCardAdapter.count)
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // These margins are raw pixels, but showCards calls setCurrentIndicator(0) right after
        // this, which replaces the layout params of every dot.
        layoutParams.setMargins(8, 0, 8, 0)

        for (i in indicators.indices) {
            indicators[i] = ImageView(this)
            indicators[i]?.setVector(R.drawable.tab_pay_full_unselected)
            indicators[i]?.layoutParams = layoutParams
            binding.lyTabs.addView(indicators[i])
        }
    }

    /**
     * TextUtils.equals returns false for a null status, so a card with no status counts as neither
     * active nor locked.
     */
    private fun isActiveOrLocked(status: String?): Boolean {
        return TextUtils.equals(status, PhysicalCardStatus.ACTIVE.value) || TextUtils.equals(
            status,
            PhysicalCardStatus.LOCKED.value
        )
    }

    /**
     * data[0] is always treated as the virtual card, so the response must hold at least one entry.
     * For example, two entries with the second ACTIVE give two pager pages and a hidden banner,
     * while one entry gives a single page and a banner built with a null card.
     */
    private fun showCards(cardsInfo: Pair<CardsResponseModel, List<Card>>) {
        val cardsResponse = cardsInfo.first
        val cards = cardsInfo.second

        val cardData = cardsResponse.data[0] as CardsData
        val cardsUI = mutableListOf<Fragment>(PayFullVirtualCard(cardData).also { virtualCard = it })

        if (cardsResponse.data.size == 2 && isActiveOrLocked((cardsResponse.data[1] as CardsData).status)) {
            binding.frmCardBanner.visibility = View.GONE
            val cardData2 = cardsResponse.data[1] as CardsData
            physicalCard = PayFullPhysicalCard(cardData2).also { cardsUI.add(it) }
        } else {
            /**
             * Show the physical card banner when:
             * 1st case: there is only 1 card (virtual card)
             * 2nd case: there are 2 cards and the physical card is neither active nor locked
             */
            binding.frmCardBanner.visibility = View.VISIBLE
            // This local shadows the physicalCard field. It is null when only the virtual card
            // came back, and otherwise it is the second entry even if its status is neither active
            // nor locked.
            val physicalCard = if (cardsResponse.data.size == 2) cardsResponse.data[1] as CardsData else null
            physicalCardBanner = PhysicalCardBannerFragment(physicalCard, this)
            // replace swaps out a banner added by an earlier load, so repeated resumes do not
            // stack banners.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.frmCardBanner,
                    physicalCardBanner
                )
                .commit()
        }
        // The adapter gets both the fragments and the Card models, and getCardAtPosition(0) below
        // expects the card list to be non-empty.
        hugoPayCardAdapter = HugoPayCardAdapter(supportFragmentManager, cardsUI)
        hugoPayCardAdapter.addAllUICards(cards)
        binding.pagerCards.adapter = hugoPayCardAdapter
        setupIndicators()
        setCurrentIndicator(0)
        val firstCard = hugoPayCardAdapter.getCardAtPosition(0)
        binding.card = firstCard
        binding.executePendingBindings()
    }

    private fun getCardsInfo() {
        // Error only hides the loader, so the cards from the last successful load stay on screen.
        viewModel.getClientCards().observe(
            this, Observer { result ->

                when (result) {
                    is Loading -> {
                        showLoader()
                    }

                    is Success -> {
                        hideLoader()
                        showCards(cardsInfo = result.data)
                    }

                    is Error -> {
                        hideLoader()
                    }
                }
            }
        )
    }

    private fun showLoader() {
        binding.progress.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        binding.progress.visibility = View.GONE
    }

    private fun showPolicies() {
        startActivity(
            Intent(this, FaqActivity::class.java)
        )
    }

    private fun showChangePin() {
        startActivity(
            Intent(this, UpdateATMPinHugoPayActivity::class.java)
        )
    }

    /**
     * The banner triggers this to hand cash-in data back to the screen that started this activity.
     * The extras carry the action key and the response, and then the activity closes with
     * RESULT_OK.
     */
    override fun makeCashin(data: ValidateMinimumResponse) {
        val returnIntent = Intent().apply {
            putExtra("action_from_management", "action_cashin")
            putExtra("cashin_data", data)
        }
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Banner work shows the same progress view as the card fetch, so either flow can hide it while
     * the other still runs.
     */
    override fun startLoading() {
        showLoader()
    }

    override fun stopLoading() {
        hideLoader()
    }

}
