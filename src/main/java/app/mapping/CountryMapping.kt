/*
 * Maps the socket's country list to the SDK's Country models one for one, in order; a country with
 * no subtype list keeps null rather than an empty list.
 */
package app.mapping

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.DocumentSubtype
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse

internal fun List<CountryResponse>.toCountries(): List<Country> = map { response ->
    Country(
        code = response.code,
        name = response.name,
        dialCode = response.dialingCode,
        disabled = response.disabled,
        documentSubtypes = response.documentSubtypes?.map { DocumentSubtype(it.id, it.title) }
    )
}
