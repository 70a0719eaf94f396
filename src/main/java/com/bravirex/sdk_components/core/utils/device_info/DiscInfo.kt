/*
 * Measures storage on the volume holding the app's external files directory and formats the totals
 * as short size strings.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.os.StatFs
import java.text.DecimalFormat

internal class DiscInfo(private val application: Application) {

    /**
     * If StatFs cannot be built, the lazy value stays unset and each access retries and throws;
     * the formatted getters catch this and return null.
     */
    private val statFsLazy by lazy { StatFs(application.getExternalFilesDir(null)?.absolutePath) }

    fun getStatFs() = statFsLazy

    fun getTotalBytes() = getStatFs().blockCountLong * getStatFs().blockSizeLong

    fun getAvailableBytes() = getStatFs().availableBlocksLong * getStatFs().blockSizeLong

    fun getUsedBytes() = getTotalBytes() - getAvailableBytes()

    fun Long.formatSize() = with(DeviceDetails) {
        // Picks the unit by range; sizes at or above terabyteBytes fall to the else branch and
        // give an empty string.
        when {
            this@formatSize < kilobyteBytes -> this@formatSize.toDouble().formatDecimal() + " byte"
            this@formatSize in kilobyteBytes..<megabyteBytes -> (this@formatSize / kilobyteBytes.toDouble()).formatDecimal() + " Kb"
            this@formatSize in megabyteBytes..<gigabyteBytes -> (this@formatSize / megabyteBytes.toDouble()).formatDecimal() + " Mb"
            this@formatSize in gigabyteBytes..<terabyteBytes -> (this@formatSize / gigabyteBytes.toDouble()).formatDecimal() + " Gb"
            else -> ""
        }
    }

    /**
     * Keeps at most two decimals and drops trailing zeros: 2.0 gives 2, 3.14159 gives 3.14.
     */
    fun Double.formatDecimal() = DecimalFormat("#.##").format(this)

    fun getFreeSpaceFormatted() = runCatching { getAvailableBytes().formatSize() }.getOrNull()

    fun getTotalSpaceFormatted() = runCatching { getTotalBytes().formatSize() }.getOrNull()

    fun getUsedSpaceFormatted() = runCatching { getUsedBytes().formatSize() }.getOrNull()
}
