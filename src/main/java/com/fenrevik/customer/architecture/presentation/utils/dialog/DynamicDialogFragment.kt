/*
 * Shows an AlertDialog built from a data-binding layout that is filled from a
 * DynamicDialogProperties value. Each button hides the keyboard, runs its action, and closes the
 * dialog only when the action returns true. The negative button is made visible only when a
 * negative action is given. The companion show creates the fragment with its properties and shows
 * it under TAG.
 */
package com.fenrevik.customer.architecture.presentation.utils.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.spannableText
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisible
import com.fenrevik.customer.databinding.FragmentDynamicDialogBinding

/**
 * Because every parameter has a default, the class has a no-argument constructor, which the
 * fragment framework uses when it re-creates the fragment.
 */
class DynamicDialogFragment(
    private val props: DynamicDialogProperties = DynamicDialogProperties(
        title = "", drawableId = 0, tintId = 0, positiveTextId = 0, positiveAction = { true }
    )
): DialogFragment() {

    /**
     * The props' actions cannot be saved, so a dialog the system re-creates (rotation, process
     * restore) comes back with the default props and closes at once, before its dialog is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        view?.run {
            // The keyboard is hidden only when the fragment has a view; otherwise this step is
            // skipped.
            hideKeyboard(this)
        }
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // This path is taken only while the fragment is attached; without a context, error throws
        // an IllegalStateException carrying EXCEPTION.
        context?.let { context ->
            val binding: FragmentDynamicDialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_dynamic_dialog,
                null,
                false
            )
            with(binding) {
                properties = props
            }
            val builder = AlertDialog.Builder(context, R.style.Dialog)
            builder.setView(binding.root)
            val dialog = builder.create()
            // The description is passed both as text and as a resource id; spannableText decides
            // which one is shown.
            binding.tvText.spannableText(props.description, props.descriptionResId)
            binding.btnPositive.setOnClickListener {
                hideKeyboard(it)
                // The action's Boolean result decides whether the dialog closes; false keeps it
                // open, for example to let the user correct their input.
                dismissDialog(props.positiveAction.invoke(), dialog)
            }
            val negativeAction = props.negativeAction
            if (negativeAction != null) {
                binding.btnNegative.makeVisible()
                binding.btnNegative.setOnClickListener {
                    hideKeyboard(it)
                    dismissDialog(negativeAction.invoke(), dialog)
                }
            }
            return dialog
        }
        error(EXCEPTION)
    }

    private fun dismissDialog(canClose: Boolean, dialog: AlertDialog) {
        // Uses cancel rather than dismiss, so the fragment's onCancel also runs before the dialog
        // goes away.
        if (canClose) dialog.cancel()
    }

    companion object {

        const val EXCEPTION = "Context cannot be null"
        const val TAG = "DYNAMIC_DIALOG"

        fun show(manager: FragmentManager, props: DynamicDialogProperties): DynamicDialogFragment {
            // The fragment is returned right away, while show commits its transaction later.
            return DynamicDialogFragment(props).apply {
                show(manager, TAG)
            }
        }
    }
}
