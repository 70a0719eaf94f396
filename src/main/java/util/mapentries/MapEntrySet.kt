/*
 * A set of map entries whose membership test and removal are routed to overridable hooks.
 */
package util.mapentries

import kotlin.collections.AbstractMutableSet

abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    
    abstract fun matchesEntry(entry: Map.Entry<K, V>): Boolean

    fun containsEntry(element: E): Boolean = matchesEntry(element)

    /**
     * Final, so subclasses change membership only through matchesEntry.
     */
    final override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    // Falls back to the default iterator-based removal.
    @Suppress("UNCHECKED_CAST")
    open fun removeEntry(entry: Map.Entry<*, *>): Boolean {
        return super.remove(entry as E)
    }

    /**
     * Final, so subclasses change removal only by overriding removeEntry.
     */
    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }

}
