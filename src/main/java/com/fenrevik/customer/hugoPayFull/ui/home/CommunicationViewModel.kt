/*
 * Acts as a shared message hub between the home screen's fragments. Each public method writes a
 * value into one private LiveData or SingleLiveEvent, and the matching read-only property exposes
 * it to observers. Most setters use setValue, so they must be called on the main thread.
 * makeCashin, refreshTransactionsData, goHome and the body of markAsRead use postValue instead and
 * may run on any thread. markAsRead is the only method that reaches outside the class: it asks the
 * NotificationRepository to mark notifications read on the IO dispatcher. State lives only in
 * these holders plus the mutable hugoId, so every screen sharing one instance sees the same latest
 * values.
 */
package com.fenrevik.customer.hugoPayFull.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.ImageData
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.UserDataModel
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.hugoPayFull.repository.NotificationRepository
import com.fenrevik.customer.hugoPayFull.ui.home.contacts.ContactsModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.MenuItemsModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.RequestDetailData
import com.fenrevik.customer.hugoPayFull.ui.model.MenuOptionSelected

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CommunicationViewModel(private val notificationRepository: NotificationRepository): ViewModel() {

    /**
     * Public and freely writable; nothing in this class reads it.
     */
    var hugoId: String = ""

    private val _menuPanelHeight = SingleLiveEvent<Int>()
    val menuPanelHeight: LiveData<Int>
        get() = _menuPanelHeight

    private val _menuOptionSelected = SingleLiveEvent<MenuOptionSelected>()
    val menuOptionSelected: LiveData<MenuOptionSelected>
        get() = _menuOptionSelected

    private val _setBottomNavigationViewVisibility = MutableLiveData<Boolean>()
    val setBottomNavigationViewVisibility: LiveData<Boolean>
        get() = _setBottomNavigationViewVisibility

    private val _moneyPanelHeight = MutableLiveData<Int>()
    val moneyPanelHeight: LiveData<Int>
        get() = _moneyPanelHeight

    private val _showContactsPanel = MutableLiveData<Boolean>()
    val showContactsPanel: LiveData<Boolean>
        get() = _showContactsPanel

    private val _editContactPressed = MutableLiveData<Boolean>()
    val editContactPressed: LiveData<Boolean>
        get() = _editContactPressed

    private val _contactsPanelHeight = MutableLiveData<Int>()
    val contactsPanelHeight: LiveData<Int>
        get() = _contactsPanelHeight

    private val _contactBackPressed = MutableLiveData<Boolean>()
    val contactBackPressed: LiveData<Boolean>
        get() = _contactBackPressed

    private val _contactSelected = SingleLiveEvent<ContactsModel>()
    val contactSelected: LiveData<ContactsModel>
        get() = _contactSelected

    private val _editContactBackPressed = SingleLiveEvent<Boolean>()
    val editContactBackPressed: LiveData<Boolean>
        get() = _editContactBackPressed

    private val _editContactSelected = SingleLiveEvent<ContactsModel>()
    val editContactSelected: LiveData<ContactsModel>
        get() = _editContactSelected

    private val _removeContactsPanel = SingleLiveEvent<Boolean>()
    val removeContactsPanel: LiveData<Boolean>
        get() = _removeContactsPanel

    private val _removeConfirmationFragment = SingleLiveEvent<Boolean>()
    val removeConfirmationFragment: LiveData<Boolean>
        get() = _removeConfirmationFragment

    private val _showDetailNote = SingleLiveEvent<Boolean>()
    val showDetailNote: LiveData<Boolean>
        get() = _showDetailNote

    private val _goToPayHome = SingleLiveEvent<Boolean>()
    val goToPayHome: LiveData<Boolean>
        get() = _goToPayHome

    private val _moneyTryAgain = SingleLiveEvent<Boolean>()
    val moneyTryAgain: LiveData<Boolean>
        get() = _moneyTryAgain

    private val _updateHomeInfo = SingleLiveEvent<Boolean>()
    val updateHomeInfo: LiveData<Boolean>
        get() = _updateHomeInfo

    private val _listContainsItems = MutableLiveData<Boolean>()
    val listContainsItems: LiveData<Boolean>
        get() = _listContainsItems

    private val _transactionsFilters = SingleLiveEvent<Map<String, String>>()
    val transactionsFilters: LiveData<Map<String, String>>
        get() = _transactionsFilters

    private val _requestData = SingleLiveEvent<RequestDetailData>()
    val requestData: LiveData<RequestDetailData>
        get() = _requestData

    private val _requestId = MutableLiveData<Int>()
    val requestId: LiveData<Int>
        get() = _requestId

    private val _backClicked = SingleLiveEvent<Boolean>()
    val backClicked: LiveData<Boolean>
        get() = _backClicked

    private val _userData = MutableLiveData<UserDataModel>()
    val userData: LiveData<UserDataModel>
        get() = _userData

    /**
     * Declared var so resetDocumentsSent can swap in a new holder; the imageSent getter reads this
     * field on each access.
     */
    private var _imageSent = MutableLiveData<ImageData>()
    val imageSent: LiveData<ImageData>
        get() = _imageSent

    private var _errorData = MutableLiveData<Boolean>()
    val errorData: LiveData<Boolean>
        get() = _errorData

    private var _restartData = MutableLiveData<Boolean>()
    val restartData: LiveData<Boolean>
        get() = _restartData

    private val _imagesList = MutableLiveData<List<ImageData>>()
    val imagesList: LiveData<List<ImageData>>
        get() = _imagesList

    /**
     * Exposed through showCashin() rather than a property, and written only by makeCashin via
     * postValue.
     */
    private val mShowCashin = SingleLiveEvent<Boolean>()

    /**
     * The m-prefixed holders are written only with postValue, from refreshTransactionsData or
     * markAsRead.
     */
    private val mRefreshRequests = SingleLiveEvent<Boolean>()
    val newRequests: LiveData<Boolean>
        get() = mRefreshRequests

    private val mRefreshTransactions = SingleLiveEvent<Boolean>()
    val newTransactions: LiveData<Boolean>
        get() = mRefreshTransactions

    private val mUnreadNotifications = SingleLiveEvent<Boolean>()
    val unreadNotifications: LiveData<Boolean>
        get() = mUnreadNotifications

    /**
     * Public and mutable, so callers may also set it directly; goHome posts true to it.
     */
    val goHomeEvent = SingleLiveEvent<Boolean>()


    fun setMenuPanelHeight(height: Int){
        _menuPanelHeight.value = height
    }

    /**
     * model defaults to null, so a menu item can be selected by index alone: menuOptionSelected(2)
     * emits MenuOptionSelected(2, model = null).
     */
    fun menuOptionSelected(menuItem: Int, model: MenuItemsModel? = null){
        _menuOptionSelected.value = MenuOptionSelected(menuItem, model = model)
    }

    fun setBottomNavigationViewVisibility(isVisible: Boolean){
        _setBottomNavigationViewVisibility.value = isVisible
    }

    fun setMoneyPanelHeight(height: Int){
        _moneyPanelHeight.value = height
    }

    fun showContactsPanel(isRequest: Boolean){
        _showContactsPanel.value = isRequest
    }

    fun editContactPressed(isRequest: Boolean){
        _editContactPressed.value = isRequest
    }

    fun setContactsPanelHeight(height: Int){
        _contactsPanelHeight.value = height
    }

    fun contactBackPressed(){
        _contactBackPressed.value = true
    }

    fun contactSelected(contactsModel: ContactsModel){
        _contactSelected.value = contactsModel
    }

    fun editContactBackPressed(){
        _editContactBackPressed.value = true
    }

    fun editContactSelected(contactsModel: ContactsModel){
        _editContactSelected.value = contactsModel
    }

    /**
     * Uses the holder's call() instead of assigning a value, unlike most sibling methods.
     */
    fun removeContactsPanel(){
        _removeContactsPanel.call()
    }

    fun removeConfirmationFragment(){
        _removeConfirmationFragment.value = true
    }

    fun showDetailNote(){
        _showDetailNote.call()
    }

    fun goToPayHome(){
        _goToPayHome.value = true
    }

    fun moneyTryAgain(isRequest: Boolean){
        _moneyTryAgain.value = isRequest
    }

    fun updateHomeInfo() {
        _updateHomeInfo.value = true
    }

    fun doesListContainItems(isEmpty: Boolean) {
        _listContainsItems.value = isEmpty
    }

    fun sendTransactionsFilters(filters: Map<String, String>) {
        _transactionsFilters.value = filters
    }

    /**
     * requestData is assigned before requestId. setValue notifies active observers immediately, so
     * an observer of requestData that reads requestId still sees the previous id.
     */
    fun sendRequestDataToBeDisplayed(requestData: RequestDetailData, requestId : Int){
        _requestData.value = requestData
        _requestId.value = requestId
    }

    fun backClicked(){
        _backClicked.value = true
    }

    fun passUserDataToFragments(userDataModel: UserDataModel) {
        _userData.value = userDataModel
    }

    fun resetDocumentsSent() {
        // Replaces the holder instead of clearing it. Observers attached to the old instance stay
        // bound to it and receive nothing afterwards, so they must observe imageSent again after a
        // reset.
        _imageSent = MutableLiveData<ImageData>()
    }

    fun notifyErrorInDocumentsFragment() {
        _errorData.value = true
    }

    fun notifyRestartClicked() {
        _restartData.value = true
    }

    fun sendImageToDocumentsFragment(image: ImageData) {
        _imageSent.value = image
    }

    fun sendImagesListToRegisterFragment(imagesList: ArrayList<ImageData>) {
        // The list is stored as given; later changes the caller makes to it show through
        // imagesList without a new emission.
        _imagesList.value = imagesList
    }

    fun makeCashin() {
        mShowCashin.postValue(true)
    }

    fun showCashin(): LiveData<Boolean> {
        return mShowCashin
    }

    /**
     * Returns the launched Job so the caller can cancel or join it. The repository call runs on
     * Dispatchers.IO, which is why the result is published with postValue.
     */
    fun markAsRead(notificationIds: IntArray): Job = viewModelScope.launch(Dispatchers.IO) {
        val result = notificationRepository.markAllAsRead(notificationIds)

        // Emits true only when the call succeeds and its data is true; a failure or a false result
        // leaves unreadNotifications untouched.
        if (result is Success && (result.data as Boolean)) {
            mUnreadNotifications.postValue(true)
        }
    }

    /**
     * Posted values reach observers later on the main thread. Several calls made before delivery
     * collapse into a single true per holder.
     */
    fun refreshTransactionsData() {
        mRefreshRequests.postValue(true)
        mRefreshTransactions.postValue(true)
        _updateHomeInfo.postValue(true)
    }

    fun goHome() {
        goHomeEvent.postValue(true)
    }
}
