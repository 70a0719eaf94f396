/*
 * Declares the contracts between the help screen and its presenter: view operations the presenter
 * drives, presenter operations the view triggers, and a separate list listener.
 */
package com.fenrevik.customer.user.question

import com.fenrevik.customer.models.CallRequest

interface IHelp {
  interface RequiredViewOps {
    fun showSimpleMessage(stringResId: Int)
    fun showScrollview()
    fun hideScrollview()
    fun initCallRequestList(callRequestList: List<CallRequest>)
    fun hideCallRequestPanel()
  }

  interface RequiredPresenter {
    fun onAttach(view: RequiredViewOps?)
    fun loadZendeskList()
    fun loadCallRequestList()
    fun callRequest(orderIdActive: String?, clientId: String, subject: String, type: String)
  }

  interface IHelpListener {
    fun onFailList()
    fun onLoadList()
  }
}
