/*
 * Formats card data for display, turning a due date into MM/YY and splitting digit strings into
 * space-separated blocks.
 */
package com.fenrevik.customer.hugoPayFull.ui.account

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun getCardExpiration(dueDateString: String):String = try {
    val dateObj: Date = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).parse(dueDateString)
    val calendar = Calendar.getInstance(Locale.getDefault())
    calendar.time = dateObj
    // Calendar.MONTH is zero-based; "03-15-2027" yields "03/27", and any parse failure returns an
    // empty string.
    val tmpMonth = when(calendar.get(Calendar.MONTH)){
        0 -> "01"
        1 -> "02"
        2 -> "03"
        3 -> "04"
        4 -> "05"
        5 -> "06"
        6 -> "07"
        7 -> "08"
        8 -> "09"
        9 -> "10"
        10 -> "11"
        11 -> "12"
        else -> ""
    }
    val tmpYear = calendar.get(Calendar.YEAR).toString()
    "${tmpMonth}/${tmpYear.takeLast(2)}"
} catch (e: Exception){
    ""
}

fun getNumberInBlocks(number: String, blockSize: Int):String{
    var tmpStr = ""
    val strLength = number.length
    for (i in 0 until strLength){
        tmpStr += number[i]
        // Spaces follow each full block and a trailing one is trimmed: "12345" with 4 gives "1234
        // 5".
        if ((i+1)%blockSize == 0) tmpStr += " "
    }
    if (tmpStr.takeLast(1) == " ") tmpStr = tmpStr.take(tmpStr.length-1)
    return tmpStr
}
