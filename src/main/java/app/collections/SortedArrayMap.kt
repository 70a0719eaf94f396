/*
 * Keys and values sit in parallel arrays at the same indices, ordered by identity hash. indexOf()
 * binary-searches those hashes and passes equal-hash runs to findCollision(). It returns the index
 * or -(insertionPoint + 1), which get, containsKey, set and remove all decode. set() inserts at
 * the decoded point and doubles both arrays when they are full. remove() and clear() null out the
 * freed slots.
 */
package app.collections


/**
 * Map kept sorted by the keys' identity hash codes; lookups use binary search and compare keys by identity.
 */
class SortedArrayMap<Key : Any, Value>(capacity: Int = 16) {

    var keys = arrayOfNulls<Any?>(capacity)
        private set
    var values = arrayOfNulls<Any>(capacity)
        private set
    var size = 0
        private set

    /**
     * True only for this exact instance; an equal but distinct object is not found.
     */
    fun containsKey(key: Key): Boolean = indexOf(key) >= 0

    private fun indexOf(key: Key?): Int {
        var low = 0
        var high = size - 1
        val compareHash = System.identityHashCode(key)

        while (low <= high) {
            val mid = (low + high).ushr(1) // safe from overflows
            val midKey = keys[mid]
            val midKeyHash = System.identityHashCode(midKey)

            when {
                midKeyHash < compareHash -> low = mid + 1
                midKeyHash > compareHash -> high = mid - 1
                midKey === key -> return mid
                else -> return findCollision(mid, key, compareHash)
            }
        }

        return -(low + 1) // key not found
    }

    /**
     * Walks outward from a hash match at index, because several keys can share an identity hash.
     * The left scan stops at the first different hash. The right scan returns that slot as the
     * encoded insertion point, or size when the run reaches the end.
     */
    private fun findCollision(index: Int, key: Key?, compareHash: Int): Int {
        var lower = index - 1
        val mapKeys = keys
        val mapSize = size

        var foundKey: Key?
        var foundKeyHash: Int

        while (lower >= 0) {
            foundKey = mapKeys[lower] as Key?
            if (foundKey === key) return lower
            foundKeyHash = System.identityHashCode(foundKey)
            if (foundKeyHash == compareHash) lower-- else break
        }

        var upper = index + 1
        while (upper < mapSize) {
            foundKey = mapKeys[upper] as Key?
            if (foundKey === key) return upper
            foundKeyHash = System.identityHashCode(foundKey)
            if (foundKeyHash == compareHash) upper++ else return -(upper + 1)
        }

        return -(mapSize + 1)
    }

    /**
     * Keeps the current capacity and nulls every slot so the arrays no longer hold the old keys
     * and values.
     */
    fun clear() {
        size = 0
        keys.fill(null)
        values.fill(null)
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value; containsKey
     * tells the two apart.
     */
    operator fun get(key: Key): Value? = indexOf(key).takeIf { it >= 0 }?.let { values[it] as Value? }

    fun isNotEmpty(): Boolean = size > 0

    /**
     * Shifts the later entries left by one and clears the vacated last slot. For example, removing
     * index 0 from size 3 moves entries 1 and 2 to 0 and 1, nulls slot 2 and sets size to 2.
     */
    fun remove(key: Key): Value? {
        var index = indexOf(key)

        return if (index >= 0) {
            val value = values[index]
            val curSize = size

            keys.copyInto(keys, index, index + 1, curSize)
            values.copyInto(values, index, index + 1, curSize)

            val newSize = curSize - 1

            keys[newSize] = null
            values[newSize] = null
            size = newSize

            value as Value?
        } else {
            null
        }
    }

    /**
     * Overwrites the value in place when the identical key exists; otherwise it inserts at the
     * decoded point. Arrays are copied only when size equals capacity, and then to twice the
     * capacity.
     */
    operator fun set(key: Key, value: Value) {
        val originalKeys = keys
        val originalValues = values
        val originalSize = size

        var index = indexOf(key)

        if (index >= 0) {
            originalValues[index] = value
        } else {
            index = -(index + 1)

            var newKeys = originalKeys
            var newValues = originalValues

            var isLargerArray = false

            if (originalSize == originalKeys.size) {
                isLargerArray = true

                newKeys = arrayOfNulls(originalSize * 2)
            }

            // Without growth, newKeys is the same array, so this is an in-place right shift of the
            // tail. With growth, it moves the tail into the new array one slot later.
            originalKeys.copyInto(newKeys, index + 1, index, originalSize)

            // The prefix only needs copying when a new array was allocated; in place it is already
            // where it belongs.
            if (isLargerArray) originalKeys.copyInto(newKeys, 0, 0, index)

            newKeys[index] = key
            keys = newKeys

            if (isLargerArray) newValues = arrayOfNulls(originalSize * 2)

            originalValues.copyInto(newValues, index + 1, index, originalSize)

            if (isLargerArray) originalValues.copyInto(newValues, 0, 0, index)

            newValues[index] = value
            values = newValues

            size = originalSize + 1
        }
    }
}
