package extensions

/**
 * The flag emoji of a two-letter ISO country code ("BR" -> the Brazilian flag), built from the
 * regional indicator symbols; any other text comes back unchanged.
 */
fun countryCodeToFlagEmoji(countryCode: String): String {
    val code = countryCode.trim().uppercase()
    if (code.length != 2 || !code.all { it in 'A'..'Z' }) return countryCode
    return code.map { String(Character.toChars(REGIONAL_INDICATOR_A + (it - 'A'))) }.joinToString("")
}

private const val REGIONAL_INDICATOR_A = 0x1F1E6
