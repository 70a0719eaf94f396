/*
 * Wraps the phone verification network calls (sending an SMS code, skipping the step, checking the
 * code) in netManager.processVerification under the PHONE_VERIFICATION type. It also holds the
 * selected country as a StateFlow and counts how often an SMS is sent to the same number. That
 * count is updated inside the sendSms block, before the request is made.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.repo

import app.verification2.StepVerificationResult
import app.verification3.NetworkErrorHandler
import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import repo.CountriesRepo

internal class PhoneVerificationRepo(
    private val netManager: NetManager,
    private val countriesRepo: CountriesRepo,
    private val phoneInputApi: PhoneInputApi,
    private val skipApi: SkipApi
) {

    /**
     * Callers can read this count, but only recordAttempt changes it.
     */
    var repeatCount: Int = 0
        private set

    /**
     * Starts as countriesRepo.defaultCountry() and is replaced only through setSelectedCountry.
     */
    private val selectedCountry: MutableStateFlow<Country> =
        MutableStateFlow(
            countriesRepo.defaultCountry()
        )

    fun observeCountry(): StateFlow<Country> {
        return selectedCountry.asStateFlow()
    }

    fun setSelectedCountry(givenCountry: Country) {
        selectedCountry.value = givenCountry
    }

    /**
     * Stays empty until the first sendSms block runs. It then holds the dial code joined to the
     * phone as the caller passed it.
     */
    private var lastPhone: String = ""

    suspend fun sendSms(
        token: String,
        country: Country,
        phone: String
    ): StepVerificationResult<Any?> {
        return netManager.processVerification(
            verificationType = VerificationType.PHONE_VERIFICATION,
            response = NetworkErrorHandler()
        ) {
            // Only the digit-only form goes to the API. recordAttempt gets the raw text, so a
            // change in formatting alone counts as a different number.
            val numberDigitsOnly = phone.filter { it.isDigit() }
            // This runs before the API call, so a send that fails still counts as an attempt.
            recordAttempt(country, phone)
            phoneInputApi.sendSms(token, numberDigitsOnly, country)
        }
    }

    suspend fun skip(phone: String): StepVerificationResult<Any?> {
        return netManager.processVerification(
            VerificationType.PHONE_VERIFICATION,
            NetworkErrorHandler(),
            null
        ) {
            // The phone value is passed as the verificationId.
            skipApi.skip(
                verificationId = phone,
                inputId = VerificationType.PHONE_VERIFICATION.id
            )
        }
    }

    // Counts consecutive attempts with the same country and number; a new number resets the count.
    private fun recordAttempt(country: Country, phone: String) {
        val countryPhoneNumber = "${country.dialCode}$phone"

        // Sending to one number gives a count of 1, then 2 on a repeat. Sending to another number
        // sets the count back to 0, not 1.
        if (lastPhone.isEmpty()) {
            lastPhone = countryPhoneNumber
            repeatCount++
            return
        } else {
            if (countryPhoneNumber == lastPhone) {
                repeatCount++
            } else {
                repeatCount = 0
                lastPhone = countryPhoneNumber
            }
        }
    }

    suspend fun verifyPhoneNumber(
        token: String,
        code: String,
        country: Country,
        phone: String
    ): StepVerificationResult<Any?> {
        return netManager.processVerification(
            verificationType = VerificationType.PHONE_VERIFICATION,
            response = NetworkErrorHandler()
        ) {
            // The token is used as the verificationId, and the phone is passed unfiltered, unlike
            // in sendSms.
            phoneInputApi.processVerification(verificationId = token, phoneNumber = phone, country = country, otp = code)
        }
    }

}
