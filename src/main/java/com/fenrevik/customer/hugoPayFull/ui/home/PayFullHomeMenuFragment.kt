/*
 * Shows a menu panel with cash, recharge and payments buttons. Each button is enabled or disabled,
 * with an on or off top icon, from the enable flag of a fixed entry in the menu list held in the
 * fragment arguments. Clicks send a numeric option code to the shared CommunicationViewModel. The
 * panel's laid-out height goes to the same view model.
 */
package com.fenrevik.customer.hugoPayFull.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentPayFullHomeMenuBinding
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.MenuItemsModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * menuItems is read at fixed positions up to MENU_PAYMENTS_INDEX, so it needs at least six entries
 * or setup throws IndexOutOfBoundsException. It travels in the arguments, so a menu the system
 * re-creates sets up the same options (the re-created HomePayFullFragment then closes its panel).
 */
class PayFullHomeMenuFragment() : Fragment() {

    /**
     * ArrayList is Serializable, so the list can go into the Bundle and be read back through
     * getSerializable in menuItems.
     */
    constructor(menuItems: List<MenuItemsModel>) : this() {
        arguments = bundleOf("menuItems" to ArrayList(menuItems))
    }

    /**
     * This is a getter, not a stored field, so every access reads the arguments again.
     * requireArguments throws if the no-argument constructor was used and arguments were never
     * set.
     */
    @Suppress("UNCHECKED_CAST")
    private val menuItems: List<MenuItemsModel> get() = requireArguments().getSerializable("menuItems") as List<MenuItemsModel>

    companion object {
        private const val MENU_HUGOCASH_INDEX = 1
        private const val MENU_RECHARGE_INDEX = 4
        private const val MENU_PAYMENTS_INDEX = 5
    }

    private lateinit var menuBinding: FragmentPayFullHomeMenuBinding

    private val communicationViewModel: CommunicationViewModel by sharedViewModel()

    private fun setupListeners() {
        // Only the cash option passes its menu entry along with its code.
        menuBinding.menuCash.setOnClickListener { communicationViewModel.menuOptionSelected(1001, menuItems[MENU_HUGOCASH_INDEX]) }
        menuBinding.menuRecharge.setOnClickListener { communicationViewModel.menuOptionSelected(1000) }
        menuBinding.menuPayments.setOnClickListener { communicationViewModel.menuOptionSelected(1002) }
    }
    private fun setupViewsPendingAttributes() {
        menuBinding.menuCash.isEnabled = menuItems[MENU_HUGOCASH_INDEX].enable
        menuBinding.menuCash.setCompoundDrawablesWithIntrinsicBounds(0, if (menuItems[MENU_HUGOCASH_INDEX].enable) R.drawable.ic_cash_on else R.drawable.ic_cash_off, 0, 0)
        menuBinding.menuRecharge.isEnabled = menuItems[MENU_RECHARGE_INDEX].enable
        menuBinding.menuRecharge.setCompoundDrawablesWithIntrinsicBounds(0, if (menuItems[MENU_RECHARGE_INDEX].enable) R.drawable.ic_recharge_on else R.drawable.ic_recharge_off, 0, 0)
        menuBinding.menuPayments.isEnabled = menuItems[MENU_PAYMENTS_INDEX].enable
        menuBinding.menuPayments.setCompoundDrawablesWithIntrinsicBounds(0, if (menuItems[MENU_PAYMENTS_INDEX].enable) R.drawable.ic_payments_on else R.drawable.ic_payments_off, 0, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        menuBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_full_home_menu, container, false)

        // Posted so it runs after the first layout pass; read directly here, the height would
        // still be 0 because the view has not been measured yet.
        menuBinding.root.post {
            communicationViewModel.setMenuPanelHeight(menuBinding.root.height)
        }

        return menuBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both steps use menuBinding, so onCreateView must already have set it.
        setupViewsPendingAttributes()
        setupListeners()
    }
}
