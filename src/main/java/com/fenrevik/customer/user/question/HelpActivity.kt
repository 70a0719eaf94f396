/*
 * Runs the help screen: back, FAQ and chat buttons, plus a call-request flow that goes through
 * HelpPresenter. For a logged-in user, the call-request button asks for confirmation, and
 * confirming loads the list through the presenter, which calls initCallRequestList to fill and
 * expand the sliding panel. Tapping a list item goes through onCallRequestClick back to the
 * presenter, whose result collapses the panel and shows a message. The binding must be inflated
 * before init, since every handler reads it.
 */
package com.fenrevik.customer.user.question

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.fenrevik.customer.R
import com.fenrevik.customer.common.BaseActivity
import com.fenrevik.customer.common.CallRequestAdapter
import com.fenrevik.customer.common.SupportManager
import com.fenrevik.customer.common.clevertap.requestHelp
import com.fenrevik.customer.common.extensions.isActive
import com.fenrevik.customer.common.extensions.startActivityChat
import com.fenrevik.customer.databinding.ActivityHelpBinding
import com.fenrevik.customer.listeners.ICallRequestClickListener
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.CallRequest
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class HelpActivity : BaseActivity(), IHelp.RequiredViewOps, ICallRequestClickListener {

  /**
   * Holds the list mode handed to CallRequestAdapter; it stays 0 until the call-request button
   * sets it to WAY_CALL_REQUEST, and onCallRequestClick ignores a type that matches neither
   * constant.
   */
  private var way = 0
  private val WAY_CALL_REQUEST = 100
  private val WAY_SUPPORT = 101

  private lateinit var binding: ActivityHelpBinding
  /**
   * Read from the id_ticket extra by checkBundle; stays empty when the extra is absent or null.
   */
  private var id_ticket = ""

  lateinit var mPresenter: HelpPresenter<IHelp.RequiredViewOps>
  lateinit var mUserManager: HugoUserManager

  override fun attachBaseContext(context: Context) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
  }

  /**
   * Only collapses from EXPANDED; any other panel state is left untouched.
   */
  override fun hideCallRequestPanel() {
    if (binding.slidingLayoutService.panelState === SlidingUpPanelLayout.PanelState.EXPANDED) {
      binding.slidingLayoutService.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }
  }

  fun init() {
    binding.backBtnHelp.setOnClickListener { finish() }

    mUserManager = HugoUserManager(this)
    mPresenter = HelpPresenter(this, mUserManager)
    // The way is set before contactUs so that the adapter built later in initCallRequestList
    // receives WAY_CALL_REQUEST.
    binding.callRequest.setOnClickListener {
      way = WAY_CALL_REQUEST
      contactUs()

    }
    binding.faq.setOnClickListener { SupportManager().openHelpCenter() }

    binding.support.setOnClickListener {
      requestHelp("Chat", "Perfil")
      startActivityChat(it.context)
    }

    binding.panelButtom.imageButtonCallBack.setOnClickListener {
      binding.slidingLayoutService.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    checkBundle()
    binding.support.isActive()
    binding.callRequest.isActive(true)
  }

  private fun checkBundle() {
    if (intent.extras != null && intent.hasExtra("id_ticket")) {
      id_ticket = intent.getStringExtra("id_ticket") ?: ""
    }
  }


  override fun initCallRequestList(callRequestList: List<CallRequest>) {
    val callRequestAdapter = CallRequestAdapter(
      this, callRequestList, way
    )

    // Set on the class, so this value is shared by every CallRequestAdapter, not just the one
    // built here.
    CallRequestAdapter.TYPE = "Perfil"
    val layoutManager = LinearLayoutManager(this)
    binding.panelButtom.recyclerViewCallRequest.layoutManager = layoutManager
    binding.panelButtom.recyclerViewCallRequest.adapter = callRequestAdapter
    binding.slidingLayoutService.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
  }

  override fun onBackPressed() {
    // Back first collapses an open panel; only a second press leaves the screen.
    if (binding.slidingLayoutService.panelState === SlidingUpPanelLayout.PanelState.EXPANDED) {
      binding.slidingLayoutService.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    } else {
      super.onBackPressed()
    }
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityHelpBinding.inflate(layoutInflater)
    setContentView(binding.root)
    init()
    // Runs after init, so a NOTIFY_CLICK launch opens the chat and finishes this screen at once.
    observersChatEvents()
  }

  /**
   * The dialog cannot be cancelled from outside and closes only through its OK button; an
   * exception while showing it is printed, not rethrown.
   */
  override fun showSimpleMessage(stringResId: Int) {
    try {
      AlertDialog.Builder(this).setMessage(stringResId)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok, null)
        .show()
    } catch (exception: Exception) {
      exception.printStackTrace()
    }
  }

  /**
   * Hides progressHelp; the presenter calls this once a list has loaded, and calls showScrollview
   * before a load starts.
   */
  override fun hideScrollview() {
    binding.progressHelp.visibility = View.GONE
  }

  override fun showScrollview() {
    binding.progressHelp.visibility = View.VISIBLE
  }

  //manage when the user touches an item
  override fun onCallRequestClickListener(subject_name: String?, id_subject: String?, type: Int?) {
    // A null type throws here, before any panel or presenter work.
    onCallRequestClick(subject_name, id_subject, type!!)
  }

  fun onCallRequestClick(
    subject_name: String?, id_subject: String?, type: Int
  ) {
    // The order id may be null, but the client id, subject name and subject id must not be, or the
    // !! assertions throw; the subject id becomes the presenter's type argument.
    if (type == WAY_CALL_REQUEST) {
      val orderActive = mUserManager.orderIdActive
      val client = mUserManager.clientId
      mPresenter.callRequest(orderActive, client!!, subject_name!!, id_subject!!)
    } else if (type == WAY_SUPPORT) {
      openRequestTicket(subject_name)
    }
    // Collapses the panel whatever the type, including one that matches neither constant.
    binding.slidingLayoutService.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
  }

  private fun observersChatEvents() {
    val bundle = intent.extras
    bundle?.let {
      val notifyKey = bundle.getString("NOTIFY")
      notifyKey?.let {
        if (notifyKey.equals("NOTIFY_CLICK", ignoreCase = true)) {
          startActivityChat(this)
          finish()
        }
      }
    }
  }

  private fun contactUs() {
    // A user who is not logged in gets no dialog and no list.
    if (HugoUserManager.isUserLogged()) {
      val builder = AlertDialog.Builder(this@HelpActivity)
      builder.setMessage(R.string.feed_contact_message)
        .setTitle(R.string.feed_contact_title)
      builder.setPositiveButton(R.string.feed_contact_button_negative) { dialog, _ -> dialog.dismiss() }
      // Only this button loads the list; the other one just closes the dialog.
      builder.setNegativeButton(R.string.feed_contact_button_possitive) { dialog, _ ->
        mPresenter.loadCallRequestList()
        dialog.dismiss()
      }
      builder.show()
    }
  }

  private fun openRequestTicket(subject: String?) {
    // The supported countries are matched, but no action is taken for any of them
    when (mUserManager.country) {
      "HN", "CR", "SV", "CO", "GT", "PN", "NC" -> Unit
    }
  }
}
