/*
 * Shows a cashback promotion in a dialog: partner logo, name, description, category, optional
 * extra text and a list of terms. onCreate inflates the binding and sets it as content before
 * initUI fills it from mPromoInfo, because mBinding is lateinit and is only usable after
 * inflation. Only the close button is wired, and it dismisses the dialog.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setBackgroundDrawable
import com.fenrevik.customer.databinding.FragmentPayFullCashbackTermsBinding
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotionDetail
import com.fenrevik.customer.hugoPayFull.ui.cashback.ui.view.adapter.PayFullCashbackTermAdapter

class PayFullCashbackPromDetailDialog(
    private val mContext: Context,
    private val mPromoInfo: CashbackPromotionDetail
) : Dialog(mContext) {
    private lateinit var mBinding: FragmentPayFullCashbackTermsBinding

    private fun initUI(promoInfo: CashbackPromotionDetail) {
        // Web promotions load their logo from the image value through Glide; the others use the
        // bundled drawableImage.
        if (promoInfo.getFromWeb()) {
            Glide.with(mContext)
                .load(promoInfo.image)
                .into(mBinding.imgPartnerLogo)
        } else {
            mBinding.imgPartnerLogo.setBackgroundDrawable(promoInfo.drawableImage)
        }
        mBinding.txtName.text = promoInfo.partnerName
        mBinding.txtValue.text = promoInfo.description
        mBinding.txtType.text = promoInfo.getCategory()
        mBinding.tvExtraText.text = promoInfo.extraText
        mBinding.tvExtraText.visibility =
            if (promoInfo.getShowExtraText()) View.VISIBLE else View.GONE
        showTerms(promoInfo.terms)
    }

    private fun showTerms(terms: List<String>) {
        // With no terms, no adapter is attached and txtNoTerms is shown in place of the list.
        if (terms.isNotEmpty()) {
            val adapter = PayFullCashbackTermAdapter()
            adapter.addTerms(terms)
            mBinding.rvTerms.layoutManager = LinearLayoutManager(mContext)
            mBinding.rvTerms.adapter = adapter
        } else {
            mBinding.txtNoTerms.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, because setContentView then places the root inside the dialog's
        // window.
        mBinding = FragmentPayFullCashbackTermsBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding.root)
        initUI(mPromoInfo)
        setListeners()
    }

    private fun setListeners() {
        mBinding.imgClose.setOnClickListener {
            dismiss()
        }
    }
}
