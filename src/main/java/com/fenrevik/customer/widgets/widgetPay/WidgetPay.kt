/*
 * A custom ConstraintLayout that inflates the pay widget layout and, on setModel, shows one of its
 * sections and fills its texts according to the model's WidgetType. The click setters attach
 * handlers through setSafeOnClickListener to fixed child views, whether or not those views are
 * visible yet. The setters and setModel are independent, so they can be called in any order.
 */
package com.fenrevik.customer.widgets.widgetPay

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.services.data.models.WidgetModel
import com.fenrevik.customer.architecture.features.success.data.enums.WidgetType
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setSafeOnClickListener
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeGone
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisible
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.databinding.LayoutWidgetPayBinding

class WidgetPay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * attachToRoot is true, so the inflated views become children of this widget as it is
     * constructed.
     */
    private val binding: LayoutWidgetPayBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_widget_pay, this, true
    )

    /**
     * A null model, or a type other than the three handled, leaves every view as it was. Each
     * branch changes only its own views, so views made visible by an earlier call stay visible.
     */
    fun setModel(model: WidgetModel?) {
        model?.let {
            when (it.type) {
                WidgetType.CASHBACK -> {
                    binding.lytOnlyMessage.makeGone()
                    binding.lytOnlyCashback.makeVisible()
                    binding.txtOnlyCashback.text = it.cashBackTitle
                    binding.txtOnlyCashbackValue.text = it.cashBack
                }
                WidgetType.BALANCE_AND_CASHBACK -> {
                    binding.lytOnlyMessage.makeGone()
                    binding.lytWithOptions.makeVisible()
                    binding.btnQr.makeVisibility(it.isVisibleQR)
                    binding.textViewBalance.text = it.balanceTitle
                    binding.textViewBalanceValue.text = it.balance
                    binding.textViewCashback.text = it.cashBackTitle
                    binding.textViewCashbackValue.text = it.cashBack
                }
                WidgetType.MESSAGE -> {
                    binding.lytOnlyMessage.makeVisible()
                    // Without the QR button, the message content is aligned to the end. Nothing
                    // here resets the gravity when a later model has isVisibleQR true.
                    if (!it.isVisibleQR) {
                        binding.lytOnlyMessage.gravity = Gravity.END
                    }
                    binding.btnQr.makeVisibility(it.isVisibleQR)
                    // The message section reuses balanceTitle and cashBackTitle as its two text
                    // lines.
                    binding.txtOnlyMessage.text = it.balanceTitle
                    binding.txtOnlyMessageValue.text = it.cashBackTitle
                }
                else -> {}
            }
        }
    }

    fun setOnClickBalanceListener(onClick: View.OnClickListener) {
        binding.constraintLayoutBalance.setSafeOnClickListener(onClick)
    }

    /**
     * One handler serves both cashback areas, so a tap in either section's cashback view reaches
     * it.
     */
    fun setOnClickCashbackListener(onClick: View.OnClickListener) {
        binding.constraintLayoutCashback.setSafeOnClickListener(onClick)
        binding.lytOnlyCashback.setSafeOnClickListener(onClick)
    }

    fun setOnClickLogoListener(onClick: View.OnClickListener) {
        binding.imgLogoPay.setSafeOnClickListener(onClick)
    }

    fun setOnClickMessageListener(onClick: View.OnClickListener) {
        binding.lytOnlyMessage.setSafeOnClickListener(onClick)
    }

    fun setOnClickQrListener(onClick: View.OnClickListener) {
        binding.btnQr.setSafeOnClickListener(onClick)
    }
}
