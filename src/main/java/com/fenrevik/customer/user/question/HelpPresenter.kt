/*
 * Connects the help view to HugoUserManager: each load first shows the view's progress indicator,
 * then asks the manager, passing this presenter as the listener. List results come back through
 * onLoadList and call-request outcomes through callRequestSuccess or callRequestError, and each is
 * forwarded to the view, which may be null.
 */
package com.fenrevik.customer.user.question

import com.parse.ParseException
import com.fenrevik.customer.R
import com.fenrevik.customer.listeners.ICallRequestListListener
import com.fenrevik.customer.listeners.ICallRequestListener
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.CallRequest
import com.fenrevik.customer.user.question.IHelp.RequiredPresenter
import com.fenrevik.customer.user.question.IHelp.RequiredViewOps

class HelpPresenter<V : RequiredViewOps>(
  private var helpView: V?,
  private val mUserManager: HugoUserManager
) : RequiredPresenter, ICallRequestListener, ICallRequestListListener {

  override fun loadZendeskList() {
    helpView?.showScrollview()
    mUserManager.getZendeskList(this)
  }

  override fun loadCallRequestList() {
    helpView?.showScrollview()
    mUserManager.getCallRequestList(this, "general")
  }

  override fun onAttach(view: RequiredViewOps?) {
    helpView = view as V?
  }

  override fun callRequest(orderIdActive: String?, clientId: String, subject: String, type: String) {
    // The listener is registered before the request so that the result reaches this presenter.
    mUserManager.callRequestCallbackListener(this)
    mUserManager.callRequest(orderIdActive, clientId, subject, type)
  }

  override fun callRequestSuccess() {
    helpView?.hideCallRequestPanel()
    helpView?.showSimpleMessage(R.string.feed_contact_success_call_request)
  }

  /**
   * The exception is not inspected; any failure closes the panel and shows the same message.
   */
  override fun callRequestError(e: ParseException?) {
    helpView?.hideCallRequestPanel()
    helpView?.showSimpleMessage(R.string.feed_contact_fail_call_request)
  }

  override fun onLoadList(callRequestList: List<CallRequest>?) {
    // A null list leaves the progress indicator showing and the panel unchanged.
    if (callRequestList != null) {
      helpView?.hideScrollview()
      helpView?.initCallRequestList(callRequestList)
    }
  }

  override fun onLoadFail(message: String?) {
  }

}
