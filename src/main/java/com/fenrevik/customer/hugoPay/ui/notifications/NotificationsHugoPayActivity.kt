package com.fenrevik.customer.hugoPay.ui.notifications

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityNotificationsHugoPayBinding
import com.fenrevik.customer.hugoPay.ui.model.NotificationList
import com.fenrevik.customer.hugoPay.ui.notifications.Adapter.NotificationHugoPayAdapter
import com.fenrevik.customer.hugoPay.ui.notifications.viewModel.NotificationsHugoPayViewModel
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Notification list screen with an edit mode for deleting and a per-section filter. Unread ids
 * seen while loading are marked read when the user leaves.
 */
class NotificationsHugoPayActivity : AppCompatActivity() {

    private val binding: ActivityNotificationsHugoPayBinding by lazy {
        ActivityNotificationsHugoPayBinding.inflate(layoutInflater)
    }

    private val viewModel: NotificationsHugoPayViewModel by viewModel()

    private var adapterNotificationList: NotificationHugoPayAdapter? = null

    /**
     * Ids chosen for deletion. Each selection event appends an id and each deselection event
     * removes it.
     */
    private var idNotificationList = ArrayList<Int>()
    /**
     * Unread ids gathered from every full and filtered load, each kept once. Deleted ids are
     * dropped from it.
     */
    private var idNotificationListToMark = ArrayList<Int>()
    private var isFilter = false
    private var isSelectAll = false

    class ViewAllNotificationsEvent(val section: String)
    class EditNotificationsEvent(val isSelected: Boolean, val idNotification: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initListeners()
        initViewModel()
        observerRequestError()
        observerGetNotifications()
        observerGetNotificationsFilter()
        observerDeleteNotifications()
        observerMarkNotifications()
    }

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.imageButtonBackNotification -> {
                onBackPressed()
            }
            R.id.imageButtonClose -> {
                closeEditNotifications()
            }
            R.id.imageButtonDelete -> {
                showDialogDelete()
            }
            R.id.buttonSelectAll -> {
                selectAll()
            }
        }
    }

    private fun closeEditNotifications() {
        layoutModeNormal()
        adapterNotificationList?.closeEditNotifications()
        idNotificationList.clear()
        isSelectAll = false
        binding.buttonSelectAll.text = getText(R.string.select_all_notifications)
    }

    private fun initListeners() {
        binding.apply {
            imageButtonBackNotification.setOnClickListener(clickListener)
            imageButtonClose.setOnClickListener(clickListener)
            imageButtonDelete.setOnClickListener(clickListener)
            buttonSelectAll.setOnClickListener(clickListener)
        }
    }

    /**
     * The context is set before the first request is made. The initial load uses no section flags.
     */
    private fun initViewModel() {
        viewModel.apply {
            setContext(this@NotificationsHugoPayActivity)
            getNotifications(false, false, false)
        }
    }

    private fun layoutModeEdit() {
        binding.apply {
            toolbarEdit.visibility = View.VISIBLE
            // INVISIBLE rather than GONE, so the hidden toolbar keeps its space and the layout
            // does not shift when switching modes.
            toolbar.visibility = View.INVISIBLE
            buttonSelectAll.visibility = View.VISIBLE
        }
    }

    private fun layoutModeNormal() {
        binding.apply {
            toolbarEdit.visibility = View.INVISIBLE
            toolbar.visibility = View.VISIBLE
            buttonSelectAll.visibility = View.INVISIBLE
        }
    }

    private fun selectAll() {
        // Only the deselect branch touches idNotificationList. The flag flips after the label and
        // adapter have been updated.
        if (!isSelectAll) {
            binding.buttonSelectAll.text = getText(R.string.deselect_all_notifications)
            adapterNotificationList?.selectAllItems()
        } else {
            binding.buttonSelectAll.text = getText(R.string.select_all_notifications)
            adapterNotificationList?.deselectAll()
            idNotificationList.clear()
        }
        isSelectAll = !isSelectAll
    }

    private fun showDialogDelete() {
        // Skips the dialog while the activity is finishing, because showing a window on a
        // finishing activity can fail.
        if (!isFinishing) {
            val dialog = Dialog(this)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.layout_dialog_delete_notifications)
            if (dialog.window != null) {
                // A transparent window background lets the dialog layout's own shape show through.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val buttonAcceptDelete = dialog.findViewById<Button>(R.id.buttonAcceptDelete)
            val buttonCancelDelete = dialog.findViewById<Button>(R.id.buttonCancelDelete)
            buttonAcceptDelete.setOnClickListener {
                // Passes the list as it stands when Accept is tapped, not as it was when the
                // dialog opened.
                viewModel.deleteNotifications(idNotificationList)
                dialog.dismiss()
            }
            buttonCancelDelete.setOnClickListener { dialog.dismiss() }
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    private fun showError(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.apply {
            setTitle("")
            setMessage(message)
            // The dialog can only be closed with the OK button.
            setCancelable(false)
            setPositiveButton(android.R.string.ok) { di: DialogInterface, _: Int ->
                di.dismiss()
            }
        }
        builder.show()
    }

    /**
     * A new adapter is built on every call, so the previous adapter and its selection state are
     * dropped.
     */
    private fun showList(notifications: ArrayList<NotificationList.Data.Notification>) {
        adapterNotificationList = null
        binding.apply {
            listNotificationsHugoPay.visibility = View.VISIBLE
            emptyViewNotification.visibility = View.GONE
        }
        if (adapterNotificationList == null) {
            adapterNotificationList = NotificationHugoPayAdapter(notifications, this)
            binding.listNotificationsHugoPay.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.listNotificationsHugoPay.adapter = adapterNotificationList
            adapterNotificationList!!.notifyDataSetChanged()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapped with ViewPump so its inflation interceptors apply to every view in this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * The order matters: leaving the filter comes first, then leaving edit mode, then marking
     * unread ids as read. The toolbarEdit visibility acts as the edit-mode flag. After marking,
     * finish() runs in observerMarkNotifications once notificationsMark emits, so a failed request
     * keeps the screen open.
     */
    override fun onBackPressed() {
        if (isFilter) {
            isFilter = false
            viewModel.getNotifications(false, false, false)
            binding.textViewTitleNavBar2.text = getText(R.string.label_notifications_hugo_pay)
        } else if (binding.toolbarEdit.visibility == View.VISIBLE) {
            closeEditNotifications()
        } else if (idNotificationListToMark.size > 0) {
            viewModel.markNotificationsRead(idNotificationListToMark)
        } else {
            finish()
        }
    }

    /**
     * The section strings match the values placed in the "view all" rows. An unknown section sets
     * isFilter without reloading, so Back just reloads the full list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRowViewAllClickedEvent(event: ViewAllNotificationsEvent) {
        when (event.section) {
            "today" -> {
                isFilter = true
                viewModel.getNotifications(true, false, false)
            }
            "this_week" -> {
                isFilter = true
                viewModel.getNotifications(false, true, false)
            }
            "this_month" -> {
                isFilter = true
                viewModel.getNotifications(false, false, true)
            }
            else -> {
                isFilter = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRowNotificationClickedEvent(event: EditNotificationsEvent) {
        // Deselect events remove the id so it is no longer queued for deletion.
        if (event.isSelected) {
            layoutModeEdit()
            idNotificationList.add(event.idNotification)
            adapterNotificationList?.notifyDataSetChanged()
        } else {
            idNotificationList.remove(event.idNotification)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so row events only arrive while the screen is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun observerDeleteNotifications() {
        viewModel.notificationDelete.observe(this, {
            layoutModeNormal()
            idNotificationListToMark.removeAll(idNotificationList)
            idNotificationList.clear()
            isFilter = false
            binding.textViewTitleNavBar2.text = getText(R.string.label_notifications_hugo_pay)
            // After a delete, the full unfiltered list is always reloaded.
            viewModel.getNotifications(false, false, false)
        })
    }

    private fun observerGetNotifications() {
        viewModel.notificationList.observe(this, {
            if (it.success) {
                // A successful but empty response changes nothing, and whatever was shown before
                // stays.
                if (it.data.isNotEmpty()) {
                    binding.emptyViewNotification.visibility = View.GONE
                    binding.listNotificationsHugoPay.visibility = View.VISIBLE
                    val dataList = ArrayList<NotificationList.Data.Notification>()
                    var isNotEmpty = false
                    // Flattens sections into rows. Layout 1 is a header, 2 is a notification and 3
                    // is "view all". Example: section A with 2 items and view_more, plus an empty
                    // section B, gives 4 rows, and B is skipped.
                    for (i in 0 until it.data.size) {
                        if (it.data[i].notifications.size > 0) {
                            isNotEmpty = true
                            // Section header row
                            val row1 = NotificationList.Data.Notification()
                            row1.label = it.data[i].label
                            row1.layout = 1
                            dataList.add(row1)
                            for (j in 0 until it.data[i].notifications.size) {
                                it.data[i].notifications[j].layout = 2
                                dataList.add(it.data[i].notifications[j])
                                if (!it.data[i].notifications[j].status &&
                                    !idNotificationListToMark.contains(it.data[i].notifications[j].id)
                                ) {
                                    idNotificationListToMark.add(it.data[i].notifications[j].id)
                                }
                            }
                            if (it.data[i].view_more) {
                                // "View all" row for the section
                                val row2 = NotificationList.Data.Notification()
                                row2.label =
                                    getString(R.string.label_view_all_notifications)
                                row2.layout = 3
                                row2.section = it.data[i].section
                                dataList.add(row2)
                            }
                        }
                    }
                    if (isNotEmpty) {
                        showList(dataList)
                    } else {
                        binding.emptyViewNotification.visibility = View.VISIBLE
                        binding.listNotificationsHugoPay.visibility = View.GONE
                    }
                }
            } else {
                binding.emptyViewNotification.visibility = View.VISIBLE
                binding.listNotificationsHugoPay.visibility = View.GONE
            }
        })
    }

    private fun observerGetNotificationsFilter() {
        viewModel.notificationListFilter.observe(this, {
            if (it.success) {
                if (it.data.isNotEmpty()) {
                    binding.emptyViewNotification.visibility = View.GONE
                    binding.listNotificationsHugoPay.visibility = View.VISIBLE
                    val dataList = ArrayList<NotificationList.Data.Notification>()
                    var isNotEmpty = false
                    for (i in 0 until it.data.size) {
                        if (it.data[i].notifications.size > 0) {
                            isNotEmpty = true
                            // With several non-empty sections the title is overwritten each time,
                            // so the last one wins.
                            binding.textViewTitleNavBar2.text =
                                it.data[i].label.uppercase(Locale.getDefault())
                            // Filtered results have no header or "view all" rows, only
                            // notifications.
                            for (j in 0 until it.data[i].notifications.size) {
                                it.data[i].notifications[j].layout = 2
                                dataList.add(it.data[i].notifications[j])
                                if (!it.data[i].notifications[j].status &&
                                    !idNotificationListToMark.contains(it.data[i].notifications[j].id)
                                ) {
                                    idNotificationListToMark.add(it.data[i].notifications[j].id)
                                }
                            }
                        }
                    }
                    if (isNotEmpty) {
                        showList(dataList)
                    } else {
                        binding.emptyViewNotification.visibility = View.VISIBLE
                        binding.listNotificationsHugoPay.visibility = View.GONE
                    }
                }
            } else {
                binding.emptyViewNotification.visibility = View.VISIBLE
                binding.listNotificationsHugoPay.visibility = View.GONE
            }
        })
    }

    private fun observerMarkNotifications() {
        viewModel.notificationsMark.observe(this, {
            finish()
        })
    }

    private fun observerRequestError() {
        viewModel.requestError.observe(this, { error ->
            showError(error)
        })
    }

}
