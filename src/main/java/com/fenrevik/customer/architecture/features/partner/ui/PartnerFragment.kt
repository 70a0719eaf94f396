/*
 * Gives the partner screen to the base page-list fragment by naming its view model type and its
 * layout resource.
 */
package com.fenrevik.customer.architecture.features.partner.ui

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BasePageListFragment
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyPagingController
import com.fenrevik.customer.databinding.FragmentPartnerBinding
import kotlin.reflect.KClass

class PartnerFragment : BasePageListFragment<PartnerViewModel, FragmentPartnerBinding>() {

    /**
     * The base class gets the view model type as a KClass, not as an instance.
     */
    override val viewModelClass: KClass<PartnerViewModel> = PartnerViewModel::class
    /**
     * This must stay the layout that FragmentPartnerBinding is generated from, because view
     * binding names that class after fragment_partner.
     */
    override val viewLayout = R.layout.fragment_partner

    override val pageListController: BaseEpoxyPagingController get() {
        TODO("Not yet implemented")
    }
}
