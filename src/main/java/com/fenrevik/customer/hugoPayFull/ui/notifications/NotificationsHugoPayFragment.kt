/*
 * Shows the Hugo Pay notification list and lets the user select notifications and delete them,
 * switching the header between a normal layout and a deletion layout. The binding is inflated in
 * onCreateView. onViewCreated then wires the listeners, attaches the adapter, applies the normal
 * layout and loads the data, in that order. Each view model call returns LiveData observed on the
 * view lifecycle, mapping Loading, Success and Error to the progress bar, adapter updates and an
 * error dialog. The adapter reports deletion-mode changes and read taps back through its listener
 * interface, and the shared communication view model receives the unread ids and a back event when
 * the screen is left.
 */
package com.fenrevik.customer.hugoPayFull.ui.notifications

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setBackgroundResourceColor
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.databinding.FragmentNotificationsHugoPayFullBinding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import com.fenrevik.customer.hugoPayFull.ui.notifications.adapter.NotificationHugoPayAdapter
import com.fenrevik.customer.hugoPayFull.ui.notifications.viewModel.NotificationsHugoPayViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the adapter's listener interface, so the adapter created with this fragment can call
 * back into it.
 */
class NotificationsHugoPayFragment : Fragment(),
    NotificationHugoPayAdapter.NotificationHugoPayAdapterListeners {

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationsHugoPayBinding: FragmentNotificationsHugoPayFullBinding
    /**
     * Scoped to this fragment through Koin. communicationViewModel below comes from
     * sharedViewModel instead, so it is shared with the host activity.
     */
    private val viewModel: NotificationsHugoPayViewModel by viewModel()
    private val communicationViewModel: CommunicationViewModel by sharedViewModel()

    /**
     * Lazy because requireContext() throws while the fragment is detached. The adapter is created
     * on first use in initRecyclerview and the same instance is then reused.
     */
    private val mAdapter: NotificationHugoPayAdapter by lazy {
        NotificationHugoPayAdapter(requireContext(), this)
    }

    /**
     * A single listener dispatches on the clicked view's id. Any id not listed here is ignored.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.imageButtonBackNotificationFull -> onBackPressed()
            R.id.textViewDelete -> showDialogDelete()
        }
    }

    /**
     * Resets both the header and the adapter, so the visual mode and the selection state stay in
     * agreement.
     */
    private fun cancelDeleteAction() {
        layoutModeNormal()
        mAdapter.cancelDeletionMode()
    }

    /**
     * The ids are read from the adapter at call time, and each call starts a new LiveData
     * observation.
     */
    private fun deleteNotifications() {
        viewModel.deleteNotifications(mAdapter.getNotificationIdsToDelete())
            .observe(viewLifecycleOwner) { task ->
                when (task) {
                    is Loading -> showLoading()
                    is Success -> {
                        hideLoading()
                        // The adapter takes the returned list, even an empty one, and the
                        // layout returns to normal mode.
                        mAdapter.setData(task.data)
                        // Visibility changes only when the result is empty. A non-empty result
                        // leaves the list and the empty view as they were.
                        if (task.data.isEmpty()) {
                            notificationsHugoPayBinding.recyclerPayNotificationsList.visibility = View.GONE
                            notificationsHugoPayBinding.emptyViewNotification.visibility = View.VISIBLE
                        }
                        layoutModeNormal()
                    }
                    is Error -> {
                        hideLoading()
                        showError(task.message.toString())
                    }
                }
            }
    }


    private fun hideLoading() {
        notificationsHugoPayBinding.progress.visibility = View.GONE
    }

    private fun initListeners() {
        notificationsHugoPayBinding.imageButtonBackNotificationFull.setOnClickListener(clickListener)
        notificationsHugoPayBinding.imageButtonBackNotificationFull.setOnClickListener(clickListener)
        notificationsHugoPayBinding.textViewDelete.setOnClickListener(clickListener)
    }

    private fun initRecyclerview() {
        notificationsHugoPayBinding.recyclerPayNotificationsList.adapter = mAdapter
    }

    /**
     * While this layout is shown, the back button displays a close icon. onBackPressed treats it
     * as cancel because the adapter is in deletion mode.
     */
    private fun layoutDeletionMode() {
        notificationsHugoPayBinding.notificationsNavBar.setBackgroundResourceColor(R.color.purple_windsor)
        notificationsHugoPayBinding.imageHeaderOverlayDeletion.visibility = View.VISIBLE
        notificationsHugoPayBinding.imageHeaderOverlay.visibility = View.GONE
        notificationsHugoPayBinding.imageButtonBackNotificationFull.setImageResource(R.drawable.ic_action_close)
        notificationsHugoPayBinding.textViewDelete.visibility = View.VISIBLE
    }

    /**
     * Sets each view that layoutDeletionMode touches back to its opposite state.
     */
    private fun layoutModeNormal() {
        notificationsHugoPayBinding.notificationsNavBar.setBackgroundResourceColor(R.color.purple_light10_hugo_pay)
        notificationsHugoPayBinding.imageHeaderOverlay.visibility = View.VISIBLE
        notificationsHugoPayBinding.imageHeaderOverlayDeletion.visibility = View.GONE
        notificationsHugoPayBinding.imageButtonBackNotificationFull.setImageResource(R.drawable.back_arrow_white)
        notificationsHugoPayBinding.textViewDelete.visibility = View.GONE
    }

    private fun showDialogDelete() {
        // With nothing selected, tapping delete opens no dialog and does nothing.
        if (mAdapter.getNotificationIdsToDelete().size == 0)
            return
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.layout_dialog_delete_notifications)
        // A transparent window background lets the dialog layout's own shape show through.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val acceptButton = dialog.findViewById<Button>(R.id.buttonAcceptDelete)
        val cancelButton = dialog.findViewById<Button>(R.id.buttonCancelDelete)
        // The deletion starts from the ids selected when the dialog was opened, and only then is
        // the dialog dismissed.
        acceptButton.setOnClickListener {
            deleteNotifications()
            dialog.dismiss()
        }
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCancelable(true)
        dialog.show()
    }

    private fun showError(message: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle("")
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun showLoading() {
        notificationsHugoPayBinding.progress.visibility = View.VISIBLE
    }

    /**
     * In deletion mode, back only cancels the selection and the screen stays open. Otherwise the
     * unread ids are read from the adapter and sent to the shared view model before the back stack
     * is popped, and backClicked then informs the shared view model.
     */
    fun onBackPressed() {
        if (mAdapter.deletionMode)
            cancelDeleteAction()
        else {
            communicationViewModel.markAsRead(mAdapter.getUnreadNotificationIds())
            parentFragmentManager.popBackStack()
            communicationViewModel.backClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        notificationsHugoPayBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications_hugo_pay_full, container, false)

        return notificationsHugoPayBinding.root
    }


    override fun onResume() {
        super.onResume()
        // Logs the class's simple name under the tag "Pay" on every resume.
        NotificationsHugoPayFragment::class.simpleName?.let { Log.d("Pay", it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        initRecyclerview()
        layoutModeNormal()
        getData()
    }

    /**
     * Visibility follows the adapter's itemCount after setData. For example, 3 items show the list
     * and hide the empty view, and 0 items do the reverse.
     */
    private fun getData(){
        viewModel.getNotifications().observe(viewLifecycleOwner){ task ->
            when (task) {
                is Loading -> showLoading()
                is Success -> {
                    hideLoading()
                    mAdapter.setData(task.data)
                    val size = mAdapter.itemCount
                    if (size > 0) {
                        notificationsHugoPayBinding.recyclerPayNotificationsList.visibility = View.VISIBLE
                        notificationsHugoPayBinding.emptyViewNotification.visibility = View.GONE
                    } else {
                        notificationsHugoPayBinding.recyclerPayNotificationsList.visibility = View.GONE
                        notificationsHugoPayBinding.emptyViewNotification.visibility = View.VISIBLE
                    }
                }
                is Error -> {
                    hideLoading()
                    showError(task.message.toString())
                }
            }
        }
    }

    /**
     * Called by the adapter with the notification id and row position. On Success the returned
     * data becomes the row's read status. On Error the row is set to unread before the message is
     * shown.
     */
    override fun markNotificationAsRead(notificationId: Int, position: Int) {
        viewModel.markAsRead(notificationId).observe(viewLifecycleOwner){
            task->when(task){
                is Loading -> showLoading()
                is Success -> {
                    hideLoading()
                    mAdapter.updateReadStatus(task.data, position)
                }
                is Error -> {
                    hideLoading()
                    mAdapter.updateReadStatus(false, position)
                    showError(task.message.toString())
                }
            }
        }
    }

    /**
     * The adapter's callbacks only switch the header layout. The selection state itself stays in
     * the adapter.
     */
    override fun startDeletionMode() {
        layoutDeletionMode()
    }

    override fun stopDeletionMode() {
        layoutModeNormal()
    }

}
