/*
 * Gives locales a shorter alias for their BCP 47 language tag.
 */
package com.garsatia.core.util

import java.util.Locale

fun Locale.languageTag(): String = toLanguageTag()
