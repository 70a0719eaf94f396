/*
 * Shows a payment QR image passed in as a Base64 navigation argument, along with the amount and QR
 * id, and polls the server every eight seconds until that QR is reported as paid. onViewCreated
 * decodes the image, wires the back, instruction, download and share buttons, and starts the timer
 * through startSlider. GetStatusOrderQr also runs on every onResume. Each poll builds a Retrofit
 * service and calls statusQrSync2 on an IO coroutine. On a paid response the timer is cancelled,
 * and on the UI thread paidHandled lets only the first such response navigate to the success
 * screen and reset the order and user manager state. onDestroyView cancels the timer and drops the
 * binding.
 */
package com.fenrevik.customer.order.orderqr.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.parse.ParseService
import com.fenrevik.customer.architecture.data.parse.getParseHeaders
import com.fenrevik.customer.architecture.data.parse.params.ProcessOrderQrParams
import com.fenrevik.customer.architecture.features.success.data.enums.SuccessTheme
import com.fenrevik.customer.architecture.features.success.data.models.ButtonStyleModel
import com.fenrevik.customer.architecture.features.success.data.models.ImageStyleModel
import com.fenrevik.customer.architecture.features.success.data.models.SuccessNormalStyleModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.databinding.ActivityBnbQrGenerateBinding
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType
import com.fenrevik.customer.order.orderqr.models.StatusQrModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class GenerateQrFragment : Fragment() {

    private var _binding : ActivityBnbQrGenerateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var img_codigo_pago_qr: ImageView
    private lateinit var btn_qr_generate_instruction: Button
    private lateinit var tv_total_pago_qr: TextView

    /**
     * Cancelling a Timer is final, so startSlider replaces it with a new one before
     * scheduling.
     */
    private var timer = Timer()

    /**
     * Set on the first paid response so that overlapping polls (timer ticks plus onResume calls)
     * navigate and reset state only once; it is read and written only inside the UI-thread block.
     */
    private var paidHandled = false

    /**
     * Assigned in onViewCreated, which runs before onResume, so the first GetStatusOrderQr call
     * already finds them set.
     */
    lateinit var resourceManager: ResourceManager
    lateinit var hugoUserManager: HugoUserManager
    lateinit var hugoOrderManager: HugoOrderManager



    private fun DialogQrInstruction() {
        // Dialog con las instrucciones del QR
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_qr_instruction)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // The window is non-null once the dialog exists; a transparent background leaves only the
        // inflated layout visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btn_dialog_qr_entendido = dialog.findViewById<Button>(R.id.btn_dialog_qr_entendido)
        btn_dialog_qr_entendido.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Shared by every Retrofit that getRetrofit builds. A request may wait up to 60 s for a read
     * while polls start every 8 s, so several status requests can be in flight at once.
     */
    var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
    /**
     * A new Retrofit is built on every call, so every poll creates one against
     * Keys.serverDomain().
     */
    private fun getRetrofit(): Retrofit {
        val retrofit = Retrofit.Builder()
            .baseUrl(Keys.serverDomain())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        return retrofit
    }


    /**
     * Reads orderObjectId, falling back to an empty string, so it must run before
     * hugoOrderManager.resetOrder clears the order. The success image is sized from the _330sdp
     * and _300sdp dimensions.
     */
    private fun getSuccessStyleModel(): SuccessNormalStyleModel {
        return SuccessNormalStyleModel(
            hugoOrderManager.orderObjectId ?: "", ImageStyleModel(
                null,
                R.raw.hands_success,
                resourceManager.getDimensionPixelSize(R.dimen._330sdp),
                resourceManager.getDimensionPixelSize(R.dimen._300sdp)
            ),
            R.color.white, ButtonStyleModel(true), ButtonStyleModel(
                false,
                R.color.colorSuccessButtonText,
                R.drawable.bg_button_white,
                R.color.white
            ), SuccessTheme.JAGGER
        )
    }
    @SuppressLint("InlinedApi")
    fun SaveImage(ImageToSave: Bitmap) {
        // Saves only when both storage permissions are granted; otherwise it requests both with
        // request code 100 and saves nothing on this call.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            try {
                val fileName = "Qr"
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Audio.Media.TITLE, "$fileName.jpg")
                contentValues.put(
                    MediaStore.Images.Media.DESCRIPTION,
                    "Ejemplo-foto tomada en " + System.currentTimeMillis()
                )
                val uri: Uri? = requireActivity().contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                val bytes = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 is ignored by Bitmap.compress.
                ImageToSave.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                val bitmapdata = bytes.toByteArray()
                val outputStream: OutputStream = requireActivity().contentResolver.openOutputStream(uri!!)!!
                outputStream.write(bitmapdata)
                outputStream.close()
                Toast.makeText(requireActivity(), "Imagen guardada en la galería.", Toast.LENGTH_SHORT)
                    .show()
                // Opens the saved image in a viewer; FLAG_ACTIVITY_NO_HISTORY keeps that viewer
                // off the back stack once the user leaves it.
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                startActivity(intent)
            } catch (e: IOException) {
                Toast.makeText(requireActivity(), "¡No se ha podido guardar la imagen!", Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 100
            )
        }
    }

    /**
     * Draws the view into a new bitmap of the same size
     */
    fun getBitmapFromView(view: View): Bitmap {

        val width = view.width
        val height = view.height

        // A view that has not been laid out has a width or height of 0, and createBitmap then
        // throws IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityBnbQrGenerateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks; a request already in flight can still finish, which is why the paid
        // branch checks view for null.
        timer.cancel()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Checks payment right away on every return to the screen, in addition to the timer, whose
        // first run also fires immediately.
        GetStatusOrderQr()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        img_codigo_pago_qr = view.findViewById(R.id.img_codigo_pago_qr)
        btn_qr_generate_instruction = view.findViewById(R.id.btn_qr_generate_instruction)
        tv_total_pago_qr = view.findViewById(R.id.tv_total_pago_qr)

        val args: GenerateQrFragmentArgs by navArgs()

        hugoUserManager = HugoUserManager(requireContext())
        hugoOrderManager = HugoOrderManager(requireContext())
        resourceManager = ResourceManager(requireContext())

        binding.backArrowBtn.setOnClickListener { requireActivity().onBackPressed() }


        btn_qr_generate_instruction.setOnClickListener { DialogQrInstruction() }


        binding.downloadImageQr.setOnClickListener {
            img_codigo_pago_qr.buildDrawingCache()
            img_codigo_pago_qr.getDrawingCache()
            SaveImage(getBitmapFromView(img_codigo_pago_qr))
        }

        binding.shareImageQr.setOnClickListener {
            try {

                img_codigo_pago_qr.buildDrawingCache()

                val bitmap = getBitmapFromView(img_codigo_pago_qr)

                val file = File(requireActivity().cacheDir, bitmap.toString() + ".png")
                val fOut = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, fOut)
                fOut.flush()
                fOut.close()
                file.setReadable(true, false)
                val intent = Intent(Intent.ACTION_SEND)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        requireActivity(),
                        requireActivity().packageName + ".provider", file
                    )
                )
                intent.type = "image/png"
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
            }
        }


        // Base64.decode throws IllegalArgumentException on malformed input. If the bytes are not
        // an image, decodeByteArray returns null and setImageBitmap(null) leaves the view empty.
        val bytes = Base64.decode(args.imageQr, Base64.DEFAULT)

        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

        img_codigo_pago_qr.setImageBitmap(bitmap)

        val value = args.total
        // With currency "USD", total 25 and qrId 7, this shows "USD 25" on one line and "QrId: 7"
        // on the next.
        tv_total_pago_qr.text = "${args.currency} $value\nQrId: ${args.qrId}"


        startSlider()


    }

    fun startSlider(){

        try {

            // Cancelling before replacing the Timer keeps a second call from leaving an old timer
            // polling alongside the new one.
            timer.cancel()
            timer = Timer()
            // Initial delay 0 and period 8000 ms. The task runs on the Timer's own thread and only
            // launches a coroutine, so each tick returns quickly.
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {

                    try {

                        GetStatusOrderQr()

                    }catch (e:Exception){
                        // Catching here matters because an exception escaping run would end the
                        // Timer thread and stop all later polls.
                        println("ERROR_STATUS_QR-------------- ${e.message}")
                    }

                }
            }, 0, 8000)


        }catch (e:Exception){

            print("ERROR--TIMER-QR--${e.message}")

        }

    }

    //Status de la orden Creada
    private fun GetStatusOrderQr(){

        // The scope is not tied to the fragment lifecycle, so the request can outlive the view.
        // The handler logs network and parsing failures instead of crashing.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e ->
            println("ERROR_STATUS_QR-------------- ${e.message}")
        }) {

            val args: GenerateQrFragmentArgs by navArgs()

            val params = ProcessOrderQrParams(args.qrId,args.lang)

            val service = getRetrofit().create(ParseService::class.java)
            val parseHeaders = getParseHeaders()
            // Only HTTP 2xx responses are inspected; any other response is dropped, and the next
            // tick tries again.
            val response = service.statusQrSync2(parseHeaders,params)

            if (response.isSuccessful) {

                val paid  = response.body() as StatusQrModel?

                if (paid != null && paid.result.success) {

                    if (paid.result.data.pagado) {
                        // Called from the IO thread; it stops future ticks but not coroutines
                        // already launched, which paidHandled then filters out.
                        timer.cancel()
                        Utils.runOnUiThread {
                            val currentView = view
                            // view is null after onDestroyView; in that case, or if an earlier
                            // response already navigated, nothing further is done.
                            if (currentView == null || paidHandled) return@runOnUiThread
                            paidHandled = true
                            // Navigation runs before resetOrder because getSuccessStyleModel still
                            // needs the current orderObjectId.
                            currentView.findNavController().navigate(
                                GenerateQrFragmentDirections.
                                actionOrderQrProcessFragmentToNavigationSuccessNormalStyle(
                                    getSuccessStyleModel()
                                )
                            )
                            // Copies the finished order's identifiers into the user manager before
                            // resetOrder clears them from hugoOrderManager.
                            hugoUserManager.setOrderidActive(hugoOrderManager.orderObjectId ?: "")
                            hugoUserManager.setActiveOrders(hugoOrderManager.orderId)
                            hugoUserManager.setActiveOrdersType("order")
                            hugoUserManager.deliveryType = DeliveryType.getType(hugoUserManager.deliveryType.stringValue)
                            hugoOrderManager.resetOrder()
                            hugoUserManager.setRestrictionValidated(false)
                            hugoUserManager.clearBillData()
                        }

                    }
                }


            }

        }

    }

    /**
     * Only delegates to the superclass; all setup happens in onCreateView and onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }



}
