/*
 * Keys and int values sit in parallel arrays at matching indices. set() finds the slot through
 * indexOf(), which binary-searches by identity hash and hands runs of equal hashes to
 * findCollision(). Both lookups return either the key's index or -(insertionPoint + 1). set() then
 * uses that insertion point to shift or regrow the arrays, so the order stays intact.
 */
package app.collections


// Object-to-int map kept sorted by the keys' identity hash codes; keys are compared by identity.
class ObjectIntArrayMap {
    var keys = arrayOfNulls<Any>(4)
        private set
    var values = IntArray(4)
        private set
    var size = 0
        private set

    /**
     * Returns the previous value when the key was already present, otherwise -1. For example, an
     * empty map skips the search, takes index -1, inserts at 0 and reaches size 1.
     */
    operator fun set(key: Any, value: Int): Int {
        var index = if (size > 0) indexOf(key) else -1

        if (index >= 0) return values[index].also { values[index] = value }

        index = -(index + 1)

        // When full, both arrays double and the entries are copied around the gap in two passes.
        // For example, with capacity 4, size 4 and insertion point 1, old slots 1..3 land in new
        // slots 2..4 and slot 0 stays at 0.
        if (size == keys.size) {
            val newKeysArray = arrayOfNulls<Any>(keys.size * 2)
            val newValuesArray = IntArray(keys.size * 2)

            keys.copyInto(newKeysArray, index + 1, index, size)
            values.copyInto(newValuesArray, index + 1, index, size)

            keys.copyInto(newKeysArray, 0, 0, index)
            values.copyInto(newValuesArray, 0, 0, index)

            keys = newKeysArray
            values = newValuesArray
        } else {
            // Shifts the tail right by one slot in place; copyInto on the same array copes with
            // the overlapping ranges.
            keys.copyInto(keys, index + 1, index, size)
            values.copyInto(values, index + 1, index, size)
        }

        keys[index] = key
        values[index] = value
        size++

        return -1
    }

    private fun indexOf(key: Any): Int {
        var low = 0
        var high = size - 1
        val compareHash = System.identityHashCode(key)

        while (low <= high) {
            val mid = (low + high).ushr(1) // safe from overflows
            val foundKey = keys[mid]
            val foundKeyHash = System.identityHashCode(foundKey)

            when {
                foundKeyHash < compareHash -> low = mid + 1
                foundKeyHash > compareHash -> high = mid - 1
                foundKey === key -> return mid
                else -> return findCollision(mid, key, compareHash)
            }
        }

        // Adding 1 keeps the result negative even for insertion point 0, so callers can tell a
        // miss from a hit at index 0.
        return -(low + 1) // key not found
    }

    /**
     * Scans left, then right, through the neighbours that share compareHash and returns the index
     * of the identical key. With no match, it returns the encoded slot just past the right end of
     * the run, so a new key joins the end of its hash group.
     */
    private fun findCollision(guessedIndex: Int, key: Any, compareHash: Int): Int {
        var index = guessedIndex
        val mapKeys = keys
        val mapSize = size

        var foundKey: Any?
        var foundKeyHash: Int

        index--
        while (index >= 0) {
            foundKey = mapKeys[index]
            if (foundKey === key) return index
            foundKeyHash = System.identityHashCode(foundKey)
            // The keys are sorted by hash, so the first different hash ends the equal-hash run on
            // this side.
            if (foundKeyHash == compareHash) index-- else break
        }

        index = guessedIndex + 1
        while (index < mapSize) {
            foundKey = mapKeys[index]
            if (foundKey === key) return index
            foundKeyHash = System.identityHashCode(foundKey)
            if (foundKeyHash == compareHash) index++ else return -(index + 1)
        }

        // The equal-hash run reaches the last entry, so the insertion point is size.
        return -(mapSize + 1)
    }
}
