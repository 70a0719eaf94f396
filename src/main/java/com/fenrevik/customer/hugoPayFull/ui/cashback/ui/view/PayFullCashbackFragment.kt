/*
 * Shows a cashback screen. When the view is created, it observes the view model's general info and
 * switches between a progress view, the data layout and the empty layout, binding the result and
 * filling horizontal lists of top deals and promotions. Tapping a promotion item calls back into
 * onItemClicked, which observes that promotion's detail and opens a sliding terms panel filled
 * with partner data and padded terms. The panel is closed by collapsing it to zero height and
 * hiding its views. It is opened by using the laid-out panel view's height as the collapsed
 * height.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setBackgroundDrawable
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.databinding.FragmentPayFullCashbackBinding
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.Cashback
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotionDetail
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotionType
import com.fenrevik.customer.hugoPayFull.ui.cashback.ui.presentation.PayFullCashbackViewModel
import com.fenrevik.customer.hugoPayFull.ui.cashback.ui.view.adapter.PayFullCashbackPromotionAdapter
import com.fenrevik.customer.hugoPayFull.ui.cashback.ui.view.adapter.PayFullCashbackTermAdapter
import org.koin.android.ext.android.inject

@Suppress("MoveLambdaOutsideParentheses")
class PayFullCashbackFragment : Fragment(), PayFullCashbackPromotionAdapter.OnItemClickListener {

    /**
     * Assigned in onCreateView, so every listener and observer here relies on onCreateView having
     * run first.
     */
    private lateinit var mBinding: FragmentPayFullCashbackBinding
    private val mViewModel: PayFullCashbackViewModel by inject()

    /**
     * Created on first use and then reused for every opened panel; showTerms hands it the new
     * terms and attaches it again.
     */
    private val mTermsAdapter: PayFullCashbackTermAdapter by lazy { PayFullCashbackTermAdapter() }

    //region Overridden
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentPayFullCashbackBinding.inflate(layoutInflater, container, false)

        setupListeners()

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. An Error
        // shows the same empty layout as a success with no items.
        mViewModel.getGeneralInfo().observe(viewLifecycleOwner, {
            when (it) {
                is Loading -> {
                    showLoading()
                }
                is Success -> {
                    hideLoading()
                    mBinding.cashback = it.data
                    showPromotions(it.data)
                    // Applies the new cashback binding right away instead of on the next frame.
                    mBinding.executePendingBindings()
                }
                is Error -> {
                    hideLoading()
                    mBinding.lyEmptyData.visibility = View.VISIBLE
                    mBinding.lyData.visibility = View.GONE
                }
            }
        })

        // The screen starts with the panel at zero height and the overlay hidden, so nothing shows
        // until a promotion is tapped.
        closeTermsPanel()
    }

    override fun onItemClicked(cashbackId: String) {
        getPromotionData(cashbackId)
    }
    //endregion

    //region Helpers
    private fun setupListeners() {
        mBinding.imgBackButton.setOnClickListener {
            // Finishes the whole activity rather than popping the navigation back stack.
            activity?.finish()
        }

        mBinding.btnDetail.setOnClickListener {
            findNavController().navigate(PayFullCashbackFragmentDirections.toCashbackDetail())
        }

        // Tapping the dimmed overlay closes the panel just as the close icon does.
        mBinding.layoutPurple.background.setOnClickListener {
            closeTermsPanel()
        }

        mBinding.panels.terms.imgClose.setOnClickListener {
            closeTermsPanel()
        }
    }

    private fun showPromotions(data: Cashback) {
        // The empty layout appears only when both lists are empty. For example, 0 promotions and 2
        // top deals shows the data layout with just the top deals section.
        if (data.promotions.isEmpty() && data.topDeals.isEmpty()) {
            mBinding.lyEmptyData.visibility = View.VISIBLE
            mBinding.lyData.visibility = View.GONE
        } else {
            mBinding.lyEmptyData.visibility = View.GONE
            mBinding.lyData.visibility = View.VISIBLE

            if (data.topDeals.isNotEmpty()) {
                mBinding.tvTopDeals.visibility = View.VISIBLE
                mBinding.rvTopDeals.visibility = View.VISIBLE

                // A new adapter is built on each success. Passing this fragment as the listener
                // routes item taps to onItemClicked.
                val adapter = PayFullCashbackPromotionAdapter(data.topDeals, CashbackPromotionType.TopDeal, this)

                with(mBinding.rvTopDeals) {
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapter
                }
            } else {
                mBinding.tvTopDeals.visibility = View.GONE
                mBinding.rvTopDeals.visibility = View.GONE
            }

            if (data.promotions.isNotEmpty()) {
                mBinding.tvPromotions.visibility = View.VISIBLE
                mBinding.rvPromotions.visibility = View.VISIBLE

                val adapter = PayFullCashbackPromotionAdapter(data.promotions, CashbackPromotionType.Promotion, this)

                with(mBinding.rvPromotions) {
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapter
                }
            } else {
                mBinding.tvPromotions.visibility = View.GONE
                mBinding.rvPromotions.visibility = View.GONE
            }
        }
    }

    private fun getPromotionData(cashbackId: String) {
        // Each tap observes the LiveData returned for that id. On Error only the progress view is
        // hidden, and the panel stays closed.
        mViewModel.getPromotionInfo(cashbackId).observe(viewLifecycleOwner, {
            when (it) {
                is Loading -> {
                    showLoading()
                }
                is Success -> {
                    hideLoading()
                    showTermsPanel(it.data)
                }
                is Error -> {
                    hideLoading()
                }
            }
        })
    }

    private fun showTerms(terms: MutableList<String>) {
        // Checked before padding, so the label reflects the real term count.
        mBinding.panels.terms.txtNoTerms.isVisible = terms.isEmpty()

        // Pad the list with blank rows so at least five are shown
        if (terms.size < 5) {
            // With 2 terms the range is 1..3, which adds 3 blank rows for 5 in total. With 5 or
            // more terms nothing is added.
            for (i in 1..(5 - terms.size)) {
                terms.add("")
            }
        }

        // The list passed in is modified above, which is why showTermsPanel hands over a new list
        // from toMutableList instead of promoInfo.terms.
        mTermsAdapter.addTerms(terms)

        with(mBinding.panels.terms.rvTerms) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mTermsAdapter
        }
    }

    private fun showTermsPanel(promoInfo: CashbackPromotionDetail) {
        mBinding.layoutPurple.background.visibility = View.VISIBLE
        mBinding.panels.terms.ui.visibility = View.VISIBLE

        // Deferred until after layout, because the panel view was GONE and would report a height
        // of 0 if read immediately.
        mBinding.panels.terms.ui.post {
            mBinding.slidingLayoutHugoPay.panelHeight = mBinding.panels.terms.ui.height
            mBinding.slidingLayoutHugoPay.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }

        mBinding.panels.terms.apply {
            // Loads a remote image with Glide when getFromWeb is true, otherwise uses the local
            // drawable.
            if (promoInfo.getFromWeb())
                Glide.with(requireContext()).load(promoInfo.image).into(imgPartnerLogo)
            else
                imgPartnerLogo.setBackgroundDrawable(promoInfo.drawableImage)

            txtName.text = promoInfo.partnerName
            txtValue.text = promoInfo.description
            txtType.text = promoInfo.locationName
            tvExtraText.text = promoInfo.extraText
            tvExtraText.isVisible = promoInfo.getShowExtraText()
        }

        showTerms(promoInfo.terms.toMutableList())
    }

    private fun showLoading() {
        mBinding.progress.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mBinding.progress.visibility = View.GONE
    }

    private fun closeTermsPanel() {
        with(mBinding.slidingLayoutHugoPay) {
            // A panel height of 0 hides even the collapsed panel, and showTermsPanel restores the
            // height from the measured view.
            panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            panelHeight = 0
        }

        mBinding.layoutPurple.background.visibility = View.GONE
        mBinding.panels.terms.ui.visibility = View.GONE
    }
    //endregion
}
