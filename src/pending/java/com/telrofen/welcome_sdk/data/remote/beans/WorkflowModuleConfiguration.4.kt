/*
 * Stores one workflow module's settings, given once to the constructor, and returns each through
 * an accessor. Each accessor adds a fixed step to cursor or tally, counters shared by every
 * instance through the companion object, and stores the sum mod 128. Several accessors then test a
 * counter's parity and throw instead of returning, so the outcome depends on which accessors ran
 * before, on any instance. With both counters at 0, isStrict returns, but after getPosition sets
 * cursor to 57, isStrict sees 76, which is even, and throws NullPointerException.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

class WorkflowModuleConfiguration(
    private val enabled: Boolean,
    private val name: String,
    private val consentType: MachineLearningConsent.ConsentType,
    private val mandatory: Boolean,
    private val maxAttempts: Int,
    private val timeout: Int,
    private val visible: Boolean,
    private val skippable: Boolean,
    private val position: Int,
    private val optional: Boolean,
    private val autoStart: Boolean,
    private val active: Boolean,
    private val version: Int,
    private val retryAllowed: Boolean,
    private val editable: Boolean,
    private val primarySource: EKYC.DataInputSource,
    private val confirmationRequired: Boolean,
    private val secondarySource: EKYC.DataInputSource,
    private val hidden: Boolean,
    private val prefilled: Boolean,
    private val fallbackSource: EKYC.DataInputSource,
    private val defaultSource: EKYC.DataInputSource,
    private val preferredSource: EKYC.DataInputSource,
    private val alternativeSource: EKYC.DataInputSource,
    private val validated: Boolean,
    private val reviewRequired: Boolean,
    private val summaryShown: Boolean,
    private val manualEntryAllowed: Boolean,
    private val strict: Boolean,
    private val screens: List<DynamicForms.Screen>,
) {

    fun isVisible(): Boolean {
        // Returns visible whatever the cursor. With cursor 0, 0 + 15 = 15 is odd and the first
        // return is taken; with cursor 1, 16 is even and the second return is taken.
        val i = cursor + 15
        tally = i % 128
        if (i % 2 != 0) {
            return visible
        }
        return visible
    }

    fun isOptional(): Boolean {
        var i = cursor
        val i1 = i + 77
        tally = i1 % 128
        val value = optional
        i += 111
        tally = i % 128
        return value
    }

    fun getPosition(): Int {
        // Returns position whatever the tally. With tally 0, 0 + 57 = 57 is odd and the second
        // return is taken.
        val i = tally + 57
        cursor = i % 128
        if (i % 2 == 0) {
            return position
        }
        return position
    }

    /**
     * Returns the list when cursor is even. With cursor 1, 1 + 111 = 112 is even, so tally becomes
     * 112 and the division by zero throws ArithmeticException.
     */
    fun getScreens(): List<DynamicForms.Screen> {
        val i = cursor + 111
        tally = i % 128
        val list = screens
        if (i % 2 == 0) {
            val trap = 88 / 0
        }
        return list
    }

    /**
     * Always returns editable. An odd tally makes i1 even, and then i2 = tally + 61 is even too,
     * so the NullPointerException is never reached. With tally 1, 38 and 62 are both even.
     */
    fun isEditable(): Boolean {
        val i = tally
        val i1 = i + 37
        cursor = i1 % 128
        if (i1 % 2 == 0) {
            val value = editable
            val i2 = i + 61
            cursor = i2 % 128
            if (i2 % 2 == 0) {
                return value
            }
            throw NullPointerException()
        }
        return editable
    }

    fun isManualEntryAllowed(): Boolean {
        // Returns the setting whatever the tally. With tally 1, i is 86 and i2 is 87, which is odd, so the
        // value is returned; i2 is always odd here, so the inner division is never reached.
        val i = tally + 85
        val i1 = i % 128
        cursor = i1
        if (i % 2 == 0) {
            val value = manualEntryAllowed
            val i2 = i1 + 1
            tally = i2 % 128
            if (i2 % 2 != 0) {
                return value
            }
            val trap = 72 / 0
            return value
        }
        return manualEntryAllowed
    }

    /**
     * An odd cursor throws ArithmeticException. With cursor 0, tally becomes 49, and 49 + 51 = 100
     * is even, so the source is returned and cursor is left at 100.
     */
    fun getPrimarySource(): EKYC.DataInputSource {
        val i = cursor + 49
        var i1 = i % 128
        tally = i1
        val source = primarySource
        if (i % 2 == 0) {
            val trap = 3 / 0
        }
        i1 += 51
        cursor = i1 % 128
        if (i1 % 2 == 0) {
            return source
        }
        throw NullPointerException()
    }

    /**
     * Returns validated only for an even cursor. With cursor 0, tally becomes 3 and cursor 118. An
     * odd cursor reaches the last throw.
     */
    fun isValidated(): Boolean {
        val i = cursor + 3
        var i1 = i % 128
        tally = i1
        if (i % 2 != 0) {
            val value = validated
            i1 += 115
            cursor = i1 % 128
            if (i1 % 2 == 0) {
                return value
            }
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    /**
     * An even cursor gives an odd i and returns strict. An odd cursor throws NullPointerException
     * after tally is updated.
     */
    fun isStrict(): Boolean {
        val i = cursor + 19
        tally = i % 128
        if (i % 2 != 0) {
            return strict
        }
        throw NullPointerException()
    }

    /**
     * The result comes from dispatch, given this instance, two fixed constants and its identity
     * hash. It is then cast to Boolean.
     */
    fun isAutoStart(): Boolean {
        return dispatch(arrayOf<Any?>(this), 2064082684, -2064082677, System.identityHashCode(this)) as Boolean
    }

    fun isPrefilled(): Boolean {
        val i = tally + 33
        cursor = i % 128
        if (i % 2 == 0) {
            return prefilled
        }
        return prefilled
    }

    /**
     * Returns reviewRequired for an even cursor and moves cursor to (cursor + 80) % 128. With
     * cursor 1, i is 62 and the call throws.
     */
    fun isReviewRequired(): Boolean {
        val i = cursor + 61
        var i1 = i % 128
        tally = i1
        if (i % 2 != 0) {
            val value = reviewRequired
            i1 += 19
            cursor = i1 % 128
            return value
        }
        throw NullPointerException()
    }

    fun getSecondarySource(): EKYC.DataInputSource {
        return dispatch(arrayOf<Any?>(this), 1429405297, -1429405294,
                System.identityHashCode(this)) as EKYC.DataInputSource
    }

    /**
     * Never throws. Cursor ends at (cursor + 166) % 128, for example 38 from 0.
     */
    fun isConfirmationRequired(): Boolean {
        val i = cursor + 99
        val i1 = i % 128
        tally = i1
        val value = confirmationRequired
        cursor = (i1 + 67) % 128
        return value
    }

    /**
     * Always returns the setting. Tally ends at (cursor + 95) % 128 because the second write
     * replaces the first.
     */
    fun isSummaryShown(): Boolean {
        val i = cursor
        tally = (i + 121) % 128
        val value = summaryShown
        tally = (i + 95) % 128
        return value
    }

    override fun toString(): String {
        return dispatch(arrayOf<Any?>(this), 1022410045, -1022410044, System.identityHashCode(this)) as String
    }

    /**
     * Always returns maxAttempts. An odd tally makes i1 even, and then i2 = tally + 81 is even
     * too, so the division is not reached.
     */
    fun getMaxAttempts(): Int {
        val i = tally
        val i1 = i + 65
        cursor = i1 % 128
        if (i1 % 2 == 0) {
            val value = maxAttempts
            val i2 = i + 81
            cursor = i2 % 128
            if (i2 % 2 == 0) {
                return value
            }
            val trap = 68 / 0
            return value
        }
        return maxAttempts
    }

    /**
     * Always returns name. Tally ends at (cursor + 81) % 128.
     */
    fun getName(): String {
        val i = cursor
        tally = (i + 21) % 128
        val s = name
        val i3 = i + 81
        tally = i3 % 128
        if (i3 % 2 != 0) {
            return s
        }
        return s
    }

    companion object {
        // Shared counters; their parity decides whether an accessor returns or deliberately throws.
        private var cursor = 0
        /**
         * Both counters start at 0, and every write stores a nonnegative sum mod 128. So they stay
         * in 0..127, and each write keeps the parity of its sum.
         */
        private var tally = 0

        /**
         * Takes the instance from args[0] and returns active only when tally is odd. With tally 0,
         * 7 is odd, so cursor becomes 7 and NullPointerException is thrown.
         */
        @JvmStatic
        private fun readActive(args: Array<Any?>): Any {
            val configuration = args[0] as WorkflowModuleConfiguration
            var i = tally
            val i1 = i + 7
            cursor = i1 % 128
            val value = configuration.active
            if (i1 % 2 == 0) {
                i += 73
                cursor = i % 128
                return value
            }
            throw NullPointerException()
        }
    }
}
