/*
 * Shows the pay-services categories in a three-column grid, lets a logged-in user scan a bill
 * barcode once camera permission is granted, and routes the scan result to checkout or payment
 * information. onCreate wires the presenter through setUpMVP before init asks it for the list, and
 * the presenter answers through the View callbacks. A full-screen loading overlay also blocks
 * touches via FLAG_NOT_TOUCHABLE from showLoading until hideLoading. MessageEvent objects on the
 * default EventBus open a provider, but only between onStart and onStop.
 */
package com.fenrevik.customer.payServices.view.servicesCategories

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.easyandroidanimations.library.FadeInAnimation
import com.easyandroidanimations.library.FadeOutAnimation
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.architecture.presentation.utils.K
import com.fenrevik.customer.common.clevertap.viewServicesEvent
import com.fenrevik.customer.common.extensions.callDialogFromNav
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.databinding.ActivityServicesCategoriesBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.view.barCode.BarCodeActivity
import com.fenrevik.customer.payServices.view.checkout.CheckoutPayServicesActivity
import com.fenrevik.customer.payServices.view.paymentInformation.PaymentInformationActivity
import com.fenrevik.customer.payServices.view.provider.ProviderActivity
import com.fenrevik.customer.payServices.view.servicesCategories.adapter.ServicesCategoriesAdapter
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class ServicesCategoriesActivity : AppCompatActivity(), ServicesCategoriesContract.View {

    /**
     * Holds the result of the latest camera permission check; it is read only inside permission().
     */
    private var permission: Int = 0
    private var servicesCategoriesAdapter: ServicesCategoriesAdapter? = null
    /**
     * Created with the activity; it receives its view, model, context and user manager in
     * setUpMVP, which runs before init calls getCorrespondent.
     */
    private var servicesCategoriesPresenter = ServicesCategoriesPresenter()
    private val hugoUserManager: HugoUserManager by inject()
    /**
     * Read from the "isHugoPay" extra in onCreate; it only decides which branch onBackPressed
     * takes.
     */
    private var isHugoPay = false;

    /**
     * Lazy, so the binding is inflated on first access (setContentView in onCreate) and every
     * later view lookup uses that same instance.
     */
    private val binding: ActivityServicesCategoriesBinding by lazy {
        ActivityServicesCategoriesBinding.inflate(layoutInflater)
    }

    /**
     * The scanner is started with request code RESULT_CODE, so its answer comes back through
     * onActivityResult; a user who is not logged in gets callDialogFromNav("pagoServicio")
     * instead.
     */
    private fun goToScanBarcode() {
        if (HugoUserManager.isUserLogged()) {
            startActivityForResult(
                Intent(
                    this, BarCodeActivity::class.java
                ), RESULT_CODE
            )
        } else {
            this.callDialogFromNav("pagoServicio")
        }
    }

    /**
     * Undoes showLoading: it hides the overlay and clears FLAG_NOT_TOUCHABLE so the window accepts
     * touches again.
     */
    override fun hideLoading() {
        binding.includeProgress.loadingView.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

    }


    /**
     * Loading is shown before the request, so the screen stays blocked until the presenter answers
     * through loadCorrespondent or showError.
     */
    private fun init() {
        showLoading()
        servicesCategoriesPresenter.getCorrespondent()
        detectScroll()
    }

    override fun showError() {
        showDialog()
    }


    override fun loadCorrespondent() {
        // The adapter, grid manager and padding decoration are set up only on the first load;
        // later calls just refresh the data, so repeated loads do not add another decoration.
        if (servicesCategoriesAdapter == null) {
            servicesCategoriesAdapter = ServicesCategoriesAdapter(servicesCategoriesPresenter)
            binding.recyclerViewCorrespondent.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerViewCorrespondent.adapter = servicesCategoriesAdapter
            binding.recyclerViewCorrespondent.addItemDecoration(
                ListPaddingDecoration(
                    this,
                    80,
                    80
                )
            )
        }
        servicesCategoriesAdapter?.notifyDataSetChanged()
        hideLoading()

    }


    override fun notifyDataHasChange() {
    }

    /**
     * The check runs on every button press: if permission is granted it goes straight to the
     * scanner, otherwise the request's answer continues in onRequestPermissionsResult under
     * PERMISSION_CAMERA.
     */
    private fun permission() {
        permission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        )
        if (permission != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.CAMERA, PERMISSION_CAMERA)
        } else {
            this.goToScanBarcode()
        }

    }

    private fun requestPermission(permissionType: String, requestCode: Int) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(permissionType), requestCode
        )
    }

    /**
     * One listener serves the barcode and back buttons, chosen by view id; any other id does
     * nothing.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.bar_code_button -> {
                this.permission()

            }
            R.id.imageButtonBack -> onBackPressed()
                else -> {
            }
        }
    }

    private fun setOnClickListener() {
        binding.barCodeButton.setOnClickListener(clickListener)
        binding.includeHeader.imageButtonBack.setOnClickListener(clickListener)
    }



    /**
     * Runs before init in onCreate so that the presenter already has its view, model, context and
     * user manager when getCorrespondent is called.
     */
    private fun setUpMVP() {
        servicesCategoriesPresenter.attachView(this)
        servicesCategoriesPresenter.attachModel(ServicesCategoriesManager())
        servicesCategoriesPresenter.setContext(this)
        servicesCategoriesPresenter.setHugoUserManager(hugoUserManager)
    }


    /**
     * The overlay is hidden first so the dialog can be touched, and nothing is shown while the
     * activity is finishing. The body text is the presenter's stored error message.
     */
    private fun showDialog() {
        hideLoading()
        if (isFinishing) return
        val dialog = Dialog(this)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.layout_dialog_box)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        val button = dialog.findViewById(R.id.button_dialog_box) as Button
        button.text = button.text.toString().changeLabelName()
        val buttonCancel = dialog.findViewById(R.id.buttonCancel) as Button
        button.text = getString(R.string.accept).uppercase(Locale.getDefault())
        buttonCancel.text = getString(R.string.cancel_save_address)
        buttonCancel.visibility = View.GONE
        val textViewResult = dialog.findViewById(R.id.textview_result_dialog_box) as TextView
        val textViewTitle = dialog.findViewById(R.id.textview_title_dialog_box) as TextView
        val textViewBody = dialog.findViewById(R.id.textview_body_dialog_box) as TextView
        textViewResult.visibility = View.GONE
        textViewTitle.text = getString(R.string.perfil_exists_result_dialog_box)
        textViewBody.text = servicesCategoriesPresenter.getErrorMessage()
        button.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(true)
        dialog.show()
    }


    /**
     * Wraps the base context with ViewPump so view inflation in this activity passes through its
     * interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    // Fades the header title in once the list is scrolled past 160 px, and out again above it.
    private fun detectScroll() {
        binding.scrollCorrespondent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            when {
                // For example, at scrollY 200 the title fades in only if it is not already
                // visible; at scrollY 100 the else branch fades it out.
                scrollY >= 160 -> {
                    if (binding.includeHeader.textViewTittle.visibility != View.VISIBLE) {
                        FadeInAnimation(binding.includeHeader.textViewTittle).setDuration(200)
                            .animate()
                        binding.includeHeader.textViewTittle.isVisible = true
                    }
                }
                else -> {
                    FadeOutAnimation(binding.includeHeader.textViewTittle).setDuration(200)
                        .animate()
                    binding.includeHeader.textViewTittle.isVisible = false
                }
            }
        })
    }

    override fun showLoading() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.includeProgress.loadingView.visibility = View.VISIBLE
    }

    /**
     * The presenter's barcode bundle is passed as extras; if it is null, nothing starts and the
     * user stays on this screen with the overlay removed.
     */
    override fun gotoPaymentInformation() {
        hideLoading()
        servicesCategoriesPresenter.getBundleBarCode()?.let { bundleBarCodeCode ->
            val intent = Intent(this, PaymentInformationActivity::class.java)
            intent.putExtras(bundleBarCodeCode)
            startActivity(intent)
        }
    }

    override fun showOrHideBarCode() {
        // The barcode button's visibility follows the presenter's flag each time the presenter
        // calls this.
        if (servicesCategoriesPresenter.getCaptureImageIsVisible()) {
            binding.barCodeButton.show()
        } else {
            binding.barCodeButton.hide()
        }
    }

    /**
     * Same flow as gotoPaymentInformation, except that a validated code opens checkout.
     */
    override fun validatedCode() {
        hideLoading()
        servicesCategoriesPresenter.getBundleBarCode()?.let { bundleBarCodeCode ->
            val intent = Intent(this, CheckoutPayServicesActivity::class.java)
            intent.putExtras(bundleBarCodeCode)
            startActivity(intent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_CAMERA -> {
                // An empty grantResults array means the request was interrupted; both that case
                // and a denial leave the user on this screen without scanning.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.goToScanBarcode()
                }
            }
            else -> {
                return
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent (for example, the scanner closed without a result) is ignored, and loading
        // is never shown.
        if (requestCode == RESULT_CODE && data != null) {
            showLoading()
                // An "error" extra takes priority over "codeObj". A code leaves the overlay on
                // while the presenter validates it, and the presenter's callback ends the wait.
                if (data.getStringExtra("error") != null) {

                    // The ?: "" only satisfies the nullable type, because the check above already
                    // ensured a value.
                    servicesCategoriesPresenter.setErrorMessage(data.getStringExtra("error") ?: "")
                    this.showError()
                } else {
                    val codeObj = data.getStringExtra("codeObj")
                    if (codeObj != null) {
                        servicesCategoriesPresenter.validateCodeAutomatic(codeObj)
                    } else {
                        hideLoading()
                    }
                }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUpMVP()
        init()
        setOnClickListener()
        // isHugoPay is read after init, which is enough because only onBackPressed uses it.
        val extras = intent?.extras
        if (extras != null) {
            isHugoPay = extras.getBoolean("isHugoPay", false)
        }
    }

    /**
     * Resets K.isHugoPay on every back press. If the activity was opened with isFromService it
     * does a normal back, and the same happens for isHugoPay before finishing. Otherwise it
     * restarts HomeHostActivity as a fresh task and closes this one.
     */
    override fun onBackPressed() {
        val extras = intent?.extras
        K.isHugoPay = false
        if (extras!=null&&extras.getBoolean("isFromService")) {
            super.onBackPressed()
        } else {
            if(isHugoPay) {
                super.onBackPressed()
                finish()
            } else {
                val notificationIntent = Intent(this, HomeHostActivity::class.java)
                notificationIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(notificationIntent)
                finish()
            }
        }
    }

    /**
     * Both fields default to -1 as "unset"; onMessageEvent acts only on type GO_TO_PROVIDER.
     */
    class MessageEvent {
        internal var positionCorrespondent = -1
        internal var type = -1
    }


    /**
     * Delivered on the main thread. The position is turned into a bundle by the presenter, and
     * ProviderActivity opens only if that bundle has an "id"; the analytics event gets its "name"
     * value, or an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            GO_TO_PROVIDER -> {
                val bundle = servicesCategoriesPresenter.getBundle(event.positionCorrespondent)
                if (bundle != null && bundle.containsKey("id")) {
                    viewServicesEvent(bundle.getString("name",""))
                    val intent = Intent(this, ProviderActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

            }
        }
    }

    /**
     * Registering here and unregistering in onStop keeps events limited to the visible screen and
     * stops the bus from holding the activity afterwards.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)


    }

    /**
     * PERMISSION_CAMERA and RESULT_CODE are request codes matched in the two result callbacks;
     * GO_TO_PROVIDER is compared against MessageEvent.type.
     */
    companion object {
        const val GO_TO_PROVIDER = 1
        const val OPEN_BAR_READER = 1
        const val PERMISSION_CAMERA = 101
        const val RESULT_CODE = 102
    }
}
