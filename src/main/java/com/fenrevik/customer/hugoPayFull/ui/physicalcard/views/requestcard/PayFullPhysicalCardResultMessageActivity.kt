/*
 * Shows a full-screen result message whose title, message, emphasised words, button label and
 * button behaviour all come from the launching intent's extras. onCreate inflates the binding and
 * sets it as the content view, then lets the layout draw under a transparent status bar. It then
 * reads the extras and passes each one to a small setup method that writes into the bound views.
 * The action button may return RESULT_OK and close, or only close, while the back button only
 * finishes.
 */
package com.fenrevik.customer.hugoPayFull.ui.physicalcard.views.requestcard

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.order.epoxy.highlightWords
import com.fenrevik.customer.databinding.ActivityPayFullRequestCardMinimumBinding

class PayFullPhysicalCardResultMessageActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any setup method runs, and every helper below reads it, so none
     * of them may be called earlier.
     */
    private lateinit var requestCardMinimumBinding: ActivityPayFullRequestCardMinimumBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestCardMinimumBinding = ActivityPayFullRequestCardMinimumBinding.inflate(layoutInflater)
        requestCardMinimumBinding.executePendingBindings()
        val rootView = requestCardMinimumBinding.root
        setContentView(rootView)

        window?.apply {
            // These layout flags let the content extend under the status bar, which is made
            // transparent on the next line.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }

        // A light status-bar appearance gives dark icons, so they stay visible over the
        // transparent bar and the content behind it.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        setupBack()
        // Missing extras fall back to empty strings and a null word list, so the screen still
        // opens, just with blank text.
        val bold = intent.getStringArrayListExtra("bold")?.toList()
        val title = intent.getStringExtra("title") ?: ""
        val message = intent.getStringExtra("message") ?: ""
        val textButton = intent.getStringExtra("text_button") ?: ""
        val action = intent.getStringExtra("action") ?: ""

        setupTitle(title)
        setupMessage(bold.orEmpty(), message)
        setupTextButton(textButton)
        setupButtonAction(action)


    }


    private fun setupBack() {
        requestCardMinimumBinding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun setupButtonAction(action: String) {
        requestCardMinimumBinding.btnAction.apply {
            setOnClickListener {
                // "pay" reports RESULT_OK to the starting activity and "close" finishes without a
                // result; any other value, including the empty default, makes the click do
                // nothing.
                if(action == "pay") {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else if(action == "close") {
                    finish()
                }


            }
        }
    }

    private fun setupTextButton(action: String) {
        requestCardMinimumBinding.btnAction.text = action
    }

    private fun setupTitle(title: String) {
        requestCardMinimumBinding.txtTitle.text = title
    }


    private fun setupMessage(bold: List<String>, message: String) {
        requestCardMinimumBinding.txtMessage.text = message
        this.requestCardMinimumBinding.txtMessage.highlightWords(words = bold, true,R.color.violet)
    }

}
