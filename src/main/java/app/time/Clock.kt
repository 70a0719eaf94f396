/*
 * Supplies the current time in milliseconds through an interface, so implementations can be
 * swapped.
 */
package app.time

interface Clock {
    fun currentTimeMillis(): Long
}
