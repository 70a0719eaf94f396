package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import java.io.IOException

object SecretsHolder {

    private lateinit var secrets: Array<String>

    @JvmStatic
    @Throws(IOException::class)
    fun loadLines(context: Context, fileName: String) {
        secrets = FileHelper.readLines(context, fileName)
    }

    @JvmStatic
    fun getLine(lineNumber: Int): String = secrets[lineNumber]
}
