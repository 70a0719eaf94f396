/*
 * Holds string helpers for capitalizing words, AES encryption with the key from Keys, wrapping a
 * marked span in an annotation tag, whole-word search, reading a JSON data field and lenient
 * number parsing.
 */
package com.fenrevik.customer.architecture.presentation.utils.extensions

import android.annotation.SuppressLint

import com.google.gson.JsonParser
import com.fenrevik.customer.architecture.presentation.data.models.IndexWrapper
import com.fenrevik.customer.common.CryptoUtils
import com.fenrevik.customer.common.Keys

import java.util.regex.Pattern

@SuppressLint("DefaultLocale")
fun String.capitalizeWords(): String {
    // Each space-separated word is lowercased and then capitalized, for example "hELLO wORLD"
    // becomes "Hello World".
    return split(" ").map { it.lowercase().capitalize() }.joinToString(" ")
}

@JvmName("capitalizeWordsOf")
fun capitalizeWords(value: String) = value.capitalizeWords()

fun String.decrypt():String{
    return CryptoUtils.aesDecrypt(this, Keys.getKeyValue())
}

@JvmName("decryptValue")
fun decrypt(value: String) = value.decrypt()

fun Any.encrypt():String{
    return CryptoUtils.aesEncrypt(this.toString(), Keys.getKeyValue())
}

fun String.getStringWithAnnotationFont(fontName: String, startChart: String, endChart: String): String {
    val startIndex = this.indexOf(startChart)
    val endIndex = this.indexOf(endChart)

    // The text comes back unchanged if the start marker is missing or the first end marker comes
    // before it.
    if (startIndex < 0 || endIndex < startIndex) return this

    // The span keeps both markers, so "pay [now]" with "[" and "]" gives "[now]", and every copy
    // of that span is wrapped.
    val targetString = this.substring(startIndex, endIndex + 1)
    val modifiedString = this.replace(targetString, "<annotation font=$fontName>$targetString</annotation>")
    return "<![CDATA[$modifiedString]]>"
}

fun String?.indexesOf(substr: String, ignoreCase: Boolean = true): List<IndexWrapper> {
    return this?.let { _ ->
        substr.let {
            // Only whole-word matches count, and substr is used as a regex without escaping.
            val regex = if (ignoreCase) "\\b$it\\b".toPattern(Pattern.CASE_INSENSITIVE) else "\\b$it\\b".toPattern()
            regex.matcher(this).run {
                val listIndex = arrayListOf<IndexWrapper>()
                while(find()){
                    val lastIndex = end()
                    val firstIndex = start()
                    listIndex.add(IndexWrapper(firstIndex,lastIndex))
                }
                listIndex.toList()
            }
        }
    } ?: run {
        emptyList()
    }
}

fun String.responseData():String{
    return try {
        // A parse failure or a non-object body gives "", and a missing data field gives "null".
        JsonParser().parse(this).asJsonObject["data"].toString()
    }catch (e:Exception){
        ""
    }
}


fun String.toSafeDouble():Double{
   // Only the empty string maps to 0.0, while blank or malformed text still throws
   // NumberFormatException.
   return if (this.isEmpty())
        0.0
    else
        this.toDouble()
}
