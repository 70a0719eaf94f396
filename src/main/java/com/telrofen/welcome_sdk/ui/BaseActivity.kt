package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules

/**
 * The parent of the SDK's screens (written from its subclasses and callers): each screen names its
 * module and screen, builds itself in [safeOnCreate] and tears down in [safeOnDestroy], which run only
 * while the SDK is built (a screen restored after the process died finishes at once).
 */
abstract class BaseActivity : AppCompatActivity(), BaseView {

    abstract val module: Modules

    abstract val screenName: ScreenName

    /** The SDK's repository, from IncodeWelcome's repository component. */
    val repo: IncodeWelcomeRepository
        get() = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository

    private var created = false

    private var noNetworkRetryAction: (() -> Unit)? = null

    override val context: Context
        get() = this

    override val screenDensity: Float
        get() = resources.displayMetrics.density

    override val screenHeight: Int
        get() = resources.displayMetrics.heightPixels

    override val screenWidth: Int
        get() = resources.displayMetrics.widthPixels

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!IncodeWelcome.isInitialized()) {
            finish()
            return
        }
        created = true
        safeOnCreate(savedInstanceState)
    }

    open fun safeOnCreate(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        if (created) {
            safeOnDestroy()
        }
        super.onDestroy()
    }

    open fun safeOnDestroy() {
    }

    open fun isDelayedOnboardingSupported(): Boolean = false

    /** Asks whether to leave the screen; [onConfirm] runs on yes, [onCancel] on no. */
    @JvmOverloads
    fun handleExit(onConfirm: DialogInterface.OnClickListener, onCancel: DialogInterface.OnClickListener? = null) {
        AlertDialog.Builder(this)
            .setTitle(R.string.onboard_sdk_exit_dialog_title)
            .setMessage(R.string.onboard_sdk_exit_dialog_message)
            .setPositiveButton(R.string.onboard_sdk_exit_dialog_positive_button, onConfirm)
            .setNegativeButton(R.string.onboard_sdk_exit_dialog_negative_button, onCancel)
            .show()
    }

    /** What the no-network message's retry runs when the caller gives no action of its own. */
    fun setNoNetworkSnackbarRetryAction(action: () -> Unit) {
        noNetworkRetryAction = action
    }

    override fun showNoNetworkMessage() {
        showNoNetworkMessage(null)
    }

    override fun showNoNetworkMessage(onContinue: (() -> Unit)?) {
        val retry = onContinue ?: noNetworkRetryAction ?: NoNetworkMessageAction
        Snackbar.make(findViewById(android.R.id.content), R.string.onboard_sdk_no_network_snackbar_content_text,
            Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.onboard_sdk_no_network_snackbar_action_text) { retry() }
            .show()
    }

    override fun closeScreen() {
        finish()
    }
}
