/*
 * Reads and writes a string-keyed map through a Parcel for Parcelize. Write flattens the map with
 * writeMap, and create reads it back as a hash map and copies each entry into a new LinkedHashMap.
 */
package com.garsatia.core.util

import android.os.Build
import android.os.Parcel
import kotlinx.parcelize.Parceler
object MapParcelableCreator : Parceler<LinkedHashMap<String, Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun create(parcel: Parcel): LinkedHashMap<String, Any?> {
        // Typed variant only exists on API 33+; older Android fall back
        // to the legacy untyped readHashMap.
        val raw = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readHashMap(
                LinkedHashMap::class.java.classLoader,
                String::class.java,
                Any::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            parcel.readHashMap(LinkedHashMap::class.java.classLoader)
        }
        val result = LinkedHashMap<String, Any?>()
        // A null read yields an empty map, and a non-string key throws ClassCastException here.
        raw?.forEach { (k, v) -> result[k as String] = v }
        return result
    }

    override fun LinkedHashMap<String, Any?>.write(parcel: Parcel, flags: Int) {
        parcel.writeMap(this)
    }
}
