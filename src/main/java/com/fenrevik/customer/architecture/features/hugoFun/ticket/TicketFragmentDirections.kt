/*
 * Builds NavDirections for the three actions out of the experience screen by pairing each action
 * id with a bundleOf of its arguments. actionToTicketFragmentSimilary stores "idExp", the key
 * TicketFragmentArgs.fromBundle requires. The gallery action stores its images as a GalleryModel
 * array under "images", alongside "id" and "title".
 */
package com.fenrevik.customer.architecture.features.hugoFun.ticket

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.ArgsNavDirections
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.data.ExperienceDateModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel

/** Actions leaving the experience screen. */
object TicketFragmentDirections {
    fun actionToGalleryFragment(id: String, images: Array<GalleryModel>, title: String): NavDirections =
        ArgsNavDirections(R.id.action_to_galleryFragment, bundleOf("id" to id, "images" to images, "title" to title))

    fun actionToTicketFragmentSimilary(idExp: String): NavDirections =
        ArgsNavDirections(R.id.action_to_ticketFragment_similary, bundleOf("idExp" to idExp))

    fun actionToDateTicketFragment(caledar: String, experience: ExperienceDateModel): NavDirections =
        ArgsNavDirections(R.id.action_to_dateTicketFragment, bundleOf("caledar" to caledar, "experience" to experience))
}
