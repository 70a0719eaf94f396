/*
 * Shows a mixed list of notification rows in a RecyclerView, choosing one of three layouts from
 * each item's layout value: a section title, a selectable notification, or a "view all" row. A
 * selection count and an edit flag are shared by every row and decide whether notification rows
 * show a logo or a checkbox. Tapping a notification row flips its selected flag, adjusts the count
 * and posts an EventBus event. Tapping a view-all row posts the item's section. The three bulk
 * methods reset or set all flags and then rebind the whole list.
 */
package com.fenrevik.customer.hugoPay.ui.notifications.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.databinding.ItemNotificationHugoPayBinding
import com.fenrevik.customer.databinding.LayoutItemViewAllNotificationsBinding
import com.fenrevik.customer.databinding.LayoutListTransactionTitleBinding
import com.fenrevik.customer.hugoPay.ui.model.NotificationList
import com.fenrevik.customer.hugoPay.ui.notifications.NotificationsHugoPayActivity

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class NotificationHugoPayAdapter(
    private val notifications: ArrayList<NotificationList.Data.Notification>,
    private val mContext: Context
) :
    RecyclerView.Adapter<NotificationHugoPayAdapter.ViewHolder>() {

    /**
     * Holds the same list object as notifications, so flags set through notif are what
     * onBindViewHolder later reads.
     */
    val notif = notifications

    /**
     * Number of items marked selected, kept by row taps and the bulk methods; bind reads it
     * together with isEdit.
     */
    var countItems: Int = 0
    var isEdit = false

    /**
     * Clears every flag and leaves edit mode, so after the rebind each notification row shows its
     * logo again.
     */
    fun closeEditNotifications() {
        for (item in notif.indices) {
            notif[item].selected = false
        }
        countItems = 0
        isEdit = false
        notifyDataSetChanged()
    }

    /**
     * Unlike closeEditNotifications, this keeps isEdit true, so rows keep showing empty checkboxes
     * even though the count is zero.
     */
    fun deselectAll() {
        for (item in notif.indices) {
            notif[item].selected = false
        }
        countItems = 0
        isEdit = true
        notifyDataSetChanged()
    }

    /**
     * The count covers every item in the list, title and view-all rows included: one title over
     * three notifications gives 4.
     */
    fun selectAllItems() {
        countItems = 0
        for (item in notif.indices) {
            notif[item].selected = true
            countItems++
        }
        notifyDataSetChanged()
    }

    /**
     * Wraps whichever binding onCreateViewHolder inflated, and bind branches on that binding's
     * runtime type.
     */
    inner class ViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            notification: NotificationList.Data.Notification,
            context: Context,
            layout: Int
        ) {
            when (binding) {
                is LayoutListTransactionTitleBinding -> {
                    binding.textViewTitle.text = notification.label.uppercase()
                }
                is ItemNotificationHugoPayBinding -> {
                    binding.imageLogoNotification.setImageGlide(
                        path = notification.transaction.logo,
                        placeholder = context.getResourceDrawable(R.drawable.ic_empty_image)
                    )
                    binding.textViewBody.text = notification.body
                    binding.textViewDateNotification.text = notification.date

                    // Reads the flag through adapterPosition from notif rather than from the
                    // passed item, which comes from the same list.
                    binding.checkBoxNotification.isChecked = notif[adapterPosition].selected

                    // The logo shows only when nothing is selected and edit mode is off. After
                    // deselectAll the count is 0 but isEdit is true, so the checkbox shows.
                    if (countItems == 0 && !isEdit) {
                        binding.imageLogoNotification.visibility = View.VISIBLE
                        binding.checkBoxNotification.visibility = View.INVISIBLE
                    } else {
                        binding.imageLogoNotification.visibility = View.INVISIBLE
                        binding.checkBoxNotification.visibility = View.VISIBLE
                    }

                    // A false status gets the purple background and a true status gets white; the
                    // background is set in both cases because recycled rows keep their last
                    // colour.
                    if (!notification.status) {
                        binding.layoutNotification.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.purple_light6_hugo_pay
                            )
                        )
                    } else {
                        binding.layoutNotification.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }

                    // The position is read when the tap happens rather than captured at bind time.
                    // Only this row's views change here; other rows switch from logo to checkbox
                    // only on their next rebind.
                    binding.root.setOnClickListener {
                        if (notif[adapterPosition].selected) {
                            notif[adapterPosition].selected = false
                            binding.imageLogoNotification.visibility = View.VISIBLE
                            binding.checkBoxNotification.visibility = View.INVISIBLE
                            binding.checkBoxNotification.isChecked = false
                            // The count is adjusted by one per tap and does not go back to the
                            // bulk methods. For example, two taps on unselected rows after
                            // selectAllItems on four items give 6.
                            countItems--
                        } else {
                            notif[adapterPosition].selected = true
                            countItems++
                            binding.imageLogoNotification.visibility = View.INVISIBLE
                            binding.checkBoxNotification.visibility = View.VISIBLE
                            binding.checkBoxNotification.isChecked = true
                        }
                        // Any tap puts the list in edit mode, so the checkbox stays shown
                        binding.imageLogoNotification.visibility = View.INVISIBLE
                        binding.checkBoxNotification.visibility = View.VISIBLE

                        // Posted on every tap with the row's new state, so a deselection
                        // reaches the activity too.
                        EventBus.getDefault()
                            .post(
                                NotificationsHugoPayActivity.EditNotificationsEvent(
                                    isSelected = notif[adapterPosition].selected,
                                    idNotification = notification.id
                                )
                            )
                    }
                }
                is LayoutItemViewAllNotificationsBinding -> {
                    binding.textViewTitleViewAll.text = notification.label
                    // The activity receives the section of the tapped row and decides what to
                    // open.
                    binding.root.setOnClickListener {
                        EventBus.getDefault()
                            .post(
                                NotificationsHugoPayActivity.ViewAllNotificationsEvent(
                                    section = notification.section
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * viewType is the item's layout value from getItemViewType: 1 gives a title row, 2 a
     * notification row, and any other value a view-all row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = LayoutListTransactionTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                ViewHolder(binding)
            }
            2 -> {
                val binding = ItemNotificationHugoPayBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                ViewHolder(binding)
            }
            else -> {
                val binding = LayoutItemViewAllNotificationsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Uses the context given to the constructor, not the parent's context used for inflation.
        holder.bind(
            notifications[position],
            mContext,
            notifications[position].layout
        )
    }

    override fun getItemCount(): Int = notifications.size

    /**
     * Returning layout directly ties these numbers to the cases in onCreateViewHolder, so a new
     * layout value needs a matching branch there.
     */
    override fun getItemViewType(position: Int): Int {
        return notifications[position].layout
    }
}
