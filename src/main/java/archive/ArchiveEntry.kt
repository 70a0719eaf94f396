/*
 * Holds metadata for one archive entry, keyed by its canonical path: numeric fields default to -1
 * and crc to null when not given, and children starts empty.
 */
package archive

import okio.Path

class ArchiveEntry(val canonicalPath: Path,
                   val directory: Boolean = false,
                   val comment: String = "",
                   val time: Long = -1,
                   val size: Long = -1,
                   val compressedSize: Long = -1,
                   val method: Int = -1,
                   val crc: Long? = null,
                   val offset: Long = -1) {
    val children = mutableListOf<Path>()
}
