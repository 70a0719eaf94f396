package repo

import android.app.Application
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.input.Input
import prefetch2.PrefetchDataHolder
import java.util.Locale

/**
 * Country lookups of the flow over the country list that the socket sends ("countries.list",
 * kept in the prefetch holder). Codes are ISO 3166 alpha-2, compared without case.
 */
internal class CountriesRepo(
    private val application: Application,
    private val prefetchDataHolder: PrefetchDataHolder
) {

    private val countries: List<Country>
        get() = prefetchDataHolder.getCountries().orEmpty()

    fun findCountry(code: String?): Country? =
        code?.let { countries.firstOrNull { country -> country.code.equals(it, ignoreCase = true) } }

    /** The first country that the merchant's initial inputs name. */
    fun findInitialCountry(inputs: List<Input>?): Country? =
        inputs.orEmpty().firstNotNullOfOrNull { findCountry(it.inputData?.countryCode) }

    /** The enabled countries among the flow's supported codes; an empty list supports them all. */
    fun filterSupported(supportedCountries: List<String>): List<Country> =
        countries.filter { it.isEnabled && (supportedCountries.isEmpty() || supportedCountries.any { code -> code.equals(it.code, ignoreCase = true) }) }

    /**
     * Suggested countries first (the initial inputs' country and the regions that IP validation
     * allows), then the rest, each in the given order.
     */
    fun splitCountries(
        countries: List<Country>,
        countryCode: String?,
        allowedRegions: List<String>
    ): Pair<List<Country>, List<Country>> =
        countries.partition { country ->
            country.code.equals(countryCode, ignoreCase = true) ||
                allowedRegions.any { it.equals(country.code, ignoreCase = true) }
        }

    /**
     * The countries a document may come from: the initial inputs' country when it is one of them,
     * else those that IP validation allows, else all.
     */
    fun filterAllowed(
        countries: List<Country>,
        countryCode: String?,
        allowedRegions: List<String>
    ): List<Country> {
        countries.firstOrNull { it.code.equals(countryCode, ignoreCase = true) }?.let { return listOf(it) }
        val allowed = countries.filter { country -> allowedRegions.any { it.equals(country.code, ignoreCase = true) } }
        return allowed.ifEmpty { countries }
    }

    /** US states and Canadian provinces are picked for every document but a passport. */
    fun isRegionAvailable(countryCode: String, document: Document): Boolean =
        document !is Passport && REGION_COUNTRIES.any { it.equals(countryCode, ignoreCase = true) }

    /** The phone screen's first country: the device's country when the list has it, else the first one. */
    fun defaultCountry(): Country {
        val deviceCountry = application.resources.configuration.locales[0].country.ifEmpty { Locale.getDefault().country }
        return findCountry(deviceCountry) ?: countries.firstOrNull()
            ?: Country(deviceCountry, Locale("", deviceCountry).displayCountry, 0, false)
    }

    private companion object {
        val REGION_COUNTRIES = listOf("US", "CA")
    }
}
