package com.dranebex.ui.utils.helpers

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dranebex.ui.R

/** Files attached to chat messages. */
internal object KusFileUtil {
    /** The icon of a file of [contentType]: PDF documents have their own, other files share one. */
    fun getFileTypeDrawable(contentType: String, context: Context): Drawable? =
        ContextCompat.getDrawable(
            context,
            if (contentType.endsWith("pdf", ignoreCase = true)) R.drawable.ic_kus_file_pdf else R.drawable.ic_kus_file
        )
}
