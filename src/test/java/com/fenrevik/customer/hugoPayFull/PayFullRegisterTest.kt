package com.fenrevik.customer.hugoPayFull

import android.os.Looper
import appservers.WalletServer
import com.fenrevik.customer.architecture.data.repositories.hugoPayFull.RegisterRepository
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.CatalogResponseModel
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.OnBoardingModel
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.OnBoardingResponseModel
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.UserDataModel
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.register.RegisterPage3ViewModel
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.RegisterActivity
import com.fenrevik.customer.hugoPay.WalletPhone.open
import com.fenrevik.customer.payServices.signedInPhone
import com.fenrevik.customer.payment.models.GeneralResponseModel
import com.parse.ParseUser
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.io.IOException

/** HugoPay Full's register: the client's data on three pages, its document's pictures and signature, then the validation. */
@RunWith(RobolectricTestRunner::class)
class PayFullRegisterTest {

    @After
    fun stopApp() {
        ParseUser.logOut()
        stopKoin()
    }

    // The register is what the services tab opens for a full client that the server sends to "create_account".
    @Test
    fun aClientRegistersWithItsDocumentsAndWaitsForTheValidation() {
        WalletServer.accounts().remove("cli0000201")
        val phone = signedInPhone("50370002001").open(RegisterActivity::class.java).tap("textContinue").tap("buttonNext")
        assertTrue(phone.screen(), phone.screen().contains("textNameWarning: This field is required."))

        phone.type("editFirstName", "Sofia").type("editFirstSurname", "Reyes").tap("spinnerNationality").tap("Honduras")
            .tap("spinnerBirthNationality").tap("Honduras").type("editDay", "14").tap("spinnerMonth").tap("March").type("editYear", "1990")
            .tap("spinnerSex").tap("Female").tap("spinnerCivilState").tap("Single").type("editPhone", "99887766").tap("buttonNext")
        phone.tap("spinnerCountry").tap("Honduras").tap("spinnerState").tap("Francisco Morazan").tap("spinnerCity").tap("Distrito Central")
            .type("editFullAddress", "Colonia Palmira 12").tap("spinnerActivity").tap("Employee").tap("spinnerProfession").tap("Engineer")
            .type("editWorkPlace", "Banco Atlantida").type("editIncome", "1500").type("editPhone", "22334455").tap("radioNo").tap("buttonNext")
        phone.tap("spinnerIdType").tap("Identity card").type("editIdNumber", "0801199012345").tap("buttonUpload").tap("Allow")

        // The selfie is checked on its own, the document's sides and the signature together.
        for (side in 1..3) phone.tap("imageShutter").tap("textConfirm")
        phone.swipe("signatureInput").tap("textAccept")
        assertTrue(phone.screen(), phone.waitFor("buttonFinish: Finish", 30.0))
        phone.tap("buttonFinish")
        assertTrue(phone.screen(), phone.waitFor("textReturn", 30.0))

        val account = WalletServer.account("cli0000201")!!
        assertEquals("cacao_in_progress", account.getString("status"))
        assertEquals("0801-1990-12345", account.getJSONObject("customer_info").getString("identification"))
        assertEquals("[\"Selfie\",\"FrontalDocument\",\"BackDocument\",\"Signature\"]", account.getJSONArray("customer_media").toString())
    }

    /** A register server that is out of reach, or answers the upload with [answer]. */
    private class Server(val answer: Response<OnBoardingResponseModel>?) : RegisterRepository {
        override suspend fun uploadInformation(headers: Map<String, String>, onBoardingModel: OnBoardingModel) =
            answer ?: throw IOException("Failed to connect")
        override suspend fun getOnBoardingCatalog(headers: Map<String, String>, param: String): Response<CatalogResponseModel> = TODO()
        override suspend fun getCityCatalog(headers: Map<String, String>, param: String): Response<CatalogResponseModel> = TODO()
        override suspend fun readError(headers: Map<String, String>, param: String): Response<GeneralResponseModel> = TODO()
    }

    // Finish with the server out of reach, or with its error answer: the upload's outcome still comes, a failure with
    // its message, which the page shows (it hides its progress and toasts any code but 200, 1024 and 1026).
    @Test
    fun aFailedUploadGivesThePageAFailureWithItsMessage() {
        val outcomes = listOf(Server(null), Server(Response.error(500, "".toResponseBody()))).map { server ->
            val model = RegisterPage3ViewModel(server)
            model.uploadInformation(OnBoardingModel("cli0000201", "HN", emptyList(), UserDataModel()))
            shadowOf(Looper.getMainLooper()).idle()
            model.uploadData.value?.let { it.code to it.message }
        }
        assertEquals(listOf(0 to "Failed to connect", 0 to "Response.error()"), outcomes)
    }
}
