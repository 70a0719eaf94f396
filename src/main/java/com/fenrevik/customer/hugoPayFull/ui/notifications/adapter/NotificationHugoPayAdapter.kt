/*
 * Flattens notification categories into one list of header and notification rows for a
 * RecyclerView, choosing a holder type per row. Taps on notification rows come back through
 * onItemClicked and onLongItemClicked. These change read and selection flags on the shared items
 * list and report reads and mode changes to the listeners. A long click starts deletion mode,
 * where clicks toggle selection. The host reads ids back with getNotificationIdsToDelete and
 * getUnreadNotificationIds.
 */
package com.fenrevik.customer.hugoPayFull.ui.notifications.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.ui.model.NotificationCategory
import com.fenrevik.customer.hugoPayFull.ui.notifications.model.NotificationItem

class NotificationHugoPayAdapter(
    private val mContext: Context,
    private val listeners: NotificationHugoPayAdapterListeners
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), NotificationsViewHolder.NotificationItemEvents {

    /**
     * Positions given to listeners and to updateReadStatus index this flattened list, so header
     * rows count.
     */
    private val items = mutableListOf<NotificationItem>()

    var deletionMode = false
        private set

    /**
     * A category with no notifications adds no header either: A with two, B empty and C with one
     * give five rows (A header, two rows, C header, one row).
     */
    private fun fillItems(categories: List<NotificationCategory>) {
        items.clear()
        categories.forEach { category ->
            if (category.notifications.isNotEmpty()) {
                items.add(
                    NotificationItem(
                        type = NotificationItem.ItemType.Title,
                        title = category.label
                    )
                )

                category.notifications.forEach {
                    items.add(
                        NotificationItem(
                            type = NotificationItem.ItemType.Notification,
                            notification = it,
                            read = it.status
                        )
                    )
                }
            }
        }
    }

    private fun markAsRead(position: Int) {
        items[position].read = true
        listeners.markNotificationAsRead(items[position].notification.id, position)
    }

    private fun markAsUnselected(position: Int) {
        items[position].selected = false
    }

    private fun markForDeleting(position: Int) {
        items[position].selected = true
    }

    /**
     * Clears every selection and redraws all rows; unlike the click path, it does not call
     * stopDeletionMode on the listeners.
     */
    fun cancelDeletionMode() {
        items.forEach { it.selected = false }
        deletionMode = false
        notifyDataSetChanged()
    }

    fun getNotificationIdsToDelete() = items.filter { it.selected }.map {
        it.notification.id
    }.toIntArray()

    /**
     * The type check comes first, so header rows are excluded before their notification is read
     * for an id.
     */
    fun getUnreadNotificationIds() = items.filter {
        it.type == NotificationItem.ItemType.Notification && !it.read
    }.map {
        it.notification.id
    }.toIntArray()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NotificationViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ItemType ordinal from getItemViewType; any type other than Title gets a
        // notification row.
        return if (viewType == NotificationItem.ItemType.Title.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pay_full_notification_title, parent, false)
            NotificationCategoryViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pay_full_notification, parent, false)
            NotificationsViewHolder(view, mContext, this)
        }
    }

    override fun onItemClicked(position: Int) {
        if (deletionMode) {
            // A second click on a selected row deselects it; when no selected rows remain,
            // deletion mode ends and every row redraws to drop the selection look.
            if (items[position].selected) {
                markAsUnselected(position)
                val totalSelected = items.filter { it.selected }.size
                if (totalSelected == 0) {
                    deletionMode = false
                    listeners.stopDeletionMode()
                    notifyDataSetChanged()
                }
            } else {
                markForDeleting(position)
            }
        } else {
            // Outside deletion mode a click only marks an unread row read; a row already read just
            // redraws.
            if (!items[position].read) {
                markAsRead(position)
            }
        }
        notifyItemChanged(position)
    }

    override fun onLongItemClicked(position: Int) {
        // Ignored while deletion mode is on, so startDeletionMode fires once per session.
        if (deletionMode) return
        markForDeleting(position)
        deletionMode = true
        listeners.startDeletionMode()
        notifyItemChanged(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(categories: List<NotificationCategory>) {
        fillItems(categories)
        notifyDataSetChanged()
    }

    fun updateReadStatus(read: Boolean, position: Int) {
        items[position].read = read
        notifyItemChanged(position)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type.ordinal

    interface NotificationHugoPayAdapterListeners {
        fun startDeletionMode()
        fun stopDeletionMode()
        fun markNotificationAsRead(notificationId: Int, position: Int)
    }
}
