/*
 * Wraps each repository call in a LiveData that runs on the IO dispatcher, emitting Loading first
 * and then the repository's result. The block runs once the returned LiveData has an active
 * observer, and each call builds a new LiveData.
 */
package com.fenrevik.customer.hugoPayFull.ui.notifications.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.hugoPayFull.repository.NotificationRepository
import com.fenrevik.customer.hugoPayFull.ui.model.NotificationCategory

import kotlinx.coroutines.Dispatchers

class NotificationsHugoPayViewModel(private val notificationRepository: NotificationRepository) : ViewModel() {


    fun markAsRead(id: Int): LiveData<Result<Boolean>> {
        return liveData(Dispatchers.IO) {
            emit(Loading)
            emit(notificationRepository.markAsRead(id))
        }
    }
    fun getNotifications(): LiveData<Result<List<NotificationCategory>>> {
        return liveData(Dispatchers.IO) {
            emit(Loading)
            emit(notificationRepository.getNotifications())
        }
    }

    /**
     * The result type matches getNotifications, so the observer receives the category list that
     * the repository returns after the deletion.
     */
    fun deleteNotifications(notificationIds: IntArray): LiveData<Result<List<NotificationCategory>>> {
        return liveData(Dispatchers.IO) {
            emit(Loading)
            emit(notificationRepository.deleteNotifications(notificationIds))
        }
    }


}
