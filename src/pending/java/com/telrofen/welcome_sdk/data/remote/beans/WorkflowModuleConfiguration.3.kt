/*
 * Holds a fixed set of workflow module settings and exposes them through getters. The settings are
 * booleans, integers, two strings, consent and face-match types, an optional IdRank, seven EKYC
 * enabled/source pairs and a list of form screens. Some getters read their backing field directly
 * and step two counters that live in the companion object, so every instance shares them. Other
 * getters pass the receiver, two integer constants and the identity hash to dispatch and cast what
 * comes back. hashCode folds every field, in declaration order, into one 31-based polynomial.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

class WorkflowModuleConfiguration {

    private val option1: Boolean

    private val text1: String

    private val text2: String

    private val consentType: MachineLearningConsent.ConsentType

    private val option2: Boolean

    private val option3: Boolean

    private val option4: Boolean

    private val option5: Boolean

    private val option6: Boolean

    private val value1: Int

    private val value2: Int

    private val idRank: IdRank?

    private val option7: Boolean

    private val option8: Boolean

    private val option9: Boolean

    private val option10: Boolean

    private val option11: Boolean

    private val value3: Int

    private val value4: Int

    private val option12: Boolean

    private val option13: Boolean

    private val option14: Boolean

    private val option15: Boolean

    private val matchType: FaceMatch.MatchType

    private val option16: Boolean

    private val option17: Boolean

    private val option18: Boolean

    private val option19: Boolean

    private val option20: Boolean

    private val option21: Boolean

    private val option22: Boolean

    private val value5: Int

    private val option23: Boolean

    private val option24: Boolean

    private val option25: Boolean

    /**
     * Each enabled flag is paired with the source declared right after it, and hashCode folds each
     * pair together in that order.
     */
    private val ekycField1Enabled: Boolean

    private val ekycField1Source: EKYC.DataInputSource

    private val ekycField2Enabled: Boolean

    private val ekycField2Source: EKYC.DataInputSource

    private val ekycField3Enabled: Boolean

    private val ekycField3Source: EKYC.DataInputSource

    private val ekycField4Enabled: Boolean

    private val ekycField4Source: EKYC.DataInputSource

    private val ekycField5Enabled: Boolean

    private val ekycField5Source: EKYC.DataInputSource

    private val ekycField6Enabled: Boolean

    private val ekycField6Source: EKYC.DataInputSource

    private val ekycField7Enabled: Boolean

    private val ekycField7Source: EKYC.DataInputSource

    private val option26: Boolean

    private val option27: Boolean

    private val option28: Boolean

    private val option29: Boolean

    private val option30: Boolean

    private val option31: Boolean

    private val formScreens: List<DynamicForms.Screen>

    /**
     * Returns ekycField1Enabled as stored. Both counter writes land on the same value, so with
     * secondaryCounter at 100, primaryCounter ends at (100 + 89) % 128 = 61.
     */
    internal fun isEkycField1Enabled(): Boolean {
        var i = secondaryCounter
        val i1 = i + 89
        primaryCounter = i1 % 128
        val i2 = i1 % 2
        val enabled = ekycField1Enabled
        i += 89
        primaryCounter = i % 128
        val i3 = i % 2
        return enabled
    }

    // Resolved through the shared dispatcher.
    fun getBooleanEntry5(): Boolean {
        // Wraps the receiver in a one-element array and passes it to dispatch with two constants
        // and System.identityHashCode(this). The cast fails if dispatch returns null or something
        // that is not a Boolean.
        return dispatch(arrayOf<Any?>(this), 2115264170, -2115264165, System.identityHashCode(this)) as Boolean
    }

    /**
     * The value handed back is the stored ekycField6Enabled, while secondaryCounter becomes
     * (primaryCounter + 75) % 128.
     */
    internal fun isEkycField6Enabled(): Boolean {
        val i = primaryCounter + 75
        secondaryCounter = i % 128
        if (i % 2 != 0) {
            return ekycField6Enabled
        }
        throw NullPointerException()
    }

    /**
     * Returns null when no IdRank is held. The counters move in a chain: with secondaryCounter at
     * 0, primaryCounter becomes 17 and then secondaryCounter becomes (17 + 105) % 128 = 122.
     */
    fun getIdRank(): IdRank? {
        val i = secondaryCounter + 17
        val i1 = i % 128
        primaryCounter = i1
        val i2 = i % 2
        val rank = idRank
        val i3 = i1 + 105
        secondaryCounter = i3 % 128
        val i4 = i3 % 2
        return rank
    }

    fun getIntEntry9(): Int {
        // Same dispatch pattern as the Boolean getters, but with its own constant pair and the
        // result cast to Int.
        return dispatch(arrayOf<Any?>(this), -286581438, 286581447, System.identityHashCode(this)) as Int
    }

    internal fun getIntEntry8(): Int {
        return dispatch(arrayOf<Any?>(this), -1895939252, 1895939260, System.identityHashCode(this)) as Int
    }

    internal fun getBooleanEntry6(): Boolean {
        return dispatch(arrayOf<Any?>(this), 197492529, -197492523, System.identityHashCode(this)) as Boolean
    }

    /**
     * Both writes to secondaryCounter start from the same primaryCounter, so only the +75 step
     * remains. For example, primaryCounter 60 leaves secondaryCounter at (60 + 75) % 128 = 7.
     */
    internal fun isEkycField7Enabled(): Boolean {
        val i = primaryCounter
        val i1 = i + 59
        secondaryCounter = i1 % 128
        val i2 = i1 % 2
        val enabled = ekycField7Enabled
        val i3 = i + 75
        secondaryCounter = i3 % 128
        val i4 = i3 % 2
        return enabled
    }

    /**
     * Mirrors isEkycField7Enabled with the counters swapped: secondaryCounter 60 leaves
     * primaryCounter at 7, and the stored source is returned.
     */
    internal fun getEkycField6Source(): EKYC.DataInputSource {
        val i = secondaryCounter
        val i1 = i + 121
        primaryCounter = i1 % 128
        val i2 = i1 % 2
        val source = ekycField6Source
        val i3 = i + 75
        primaryCounter = i3 % 128
        val i4 = i3 % 2
        return source
    }

    /**
     * Returns option3 and sets secondaryCounter to (primaryCounter + 47) % 128.
     */
    fun isOption3Enabled(): Boolean {
        val i = primaryCounter + 47
        secondaryCounter = i % 128
        if (i % 2 != 0) {
            return option3
        }
        throw NullPointerException()
    }

    internal fun getBooleanEntry4(): Boolean {
        return dispatch(arrayOf<Any?>(this), 1353539352, -1353539348, System.identityHashCode(this)) as Boolean
    }

    fun getMatchType(): FaceMatch.MatchType {
        // The dispatch result is cast to FaceMatch.MatchType, so a null result fails here.
        return dispatch(arrayOf<Any?>(this), 1281569627, -1281569625, System.identityHashCode(this)) as FaceMatch.MatchType
    }

    /**
     * The two counter steps are chained: with primaryCounter at 0, secondaryCounter becomes 71 and
     * primaryCounter becomes (71 + 73) % 128 = 16.
     */
    internal fun isOption27Enabled(): Boolean {
        val i = primaryCounter + 71
        var i1 = i % 128
        secondaryCounter = i1
        if (i % 2 != 0) {
            val enabled = option27
            i1 += 73
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            return enabled
        }
        throw NullPointerException()
    }

    /**
     * Each step computes result = (result + term) * 31. A boolean's term is 1 or 0, and any other
     * field's term is its hashCode(). Because the fields go in strictly in declaration order,
     * reordering or adding a field changes every hash. For example, an accumulated 2 followed by a
     * true option5 gives (2 + 1) * 31 = 93.
     */
    override fun hashCode(): Int {
        var flag = if (option1) 1 else 0
        // This branch only moves the counters. The flag is already 1, so the hash depends on field
        // values alone, and the same holds for the similar branches below.
        if (flag != 0) {
            val i2 = secondaryCounter + 31
            primaryCounter = i2 % 128
            val i3 = i2 % 2
            flag = 1
        }
        // Starts from option1 as 1 or 0, then folds in both strings and the consent type before
        // the next boolean.
        var result = (((flag * 31 + text1.hashCode()) * 31 + text2.hashCode()) * 31 + consentType.hashCode()) * 31
        flag = if (option2) 1 else 0
        if (flag != 0) {
            val i5 = primaryCounter + 33
            secondaryCounter = i5 % 128
            val i6 = i5 % 2
            flag = 1
        }
        result = (result + flag) * 31
        flag = if (option3) 1 else 0
        if (flag != 0) {
            var i6 = secondaryCounter
            val i7 = i6 + 81
            primaryCounter = i7 % 128
            flag = 1
            i6 += 113
            primaryCounter = i6 % 128
            val i8 = i6 % 2
        }
        result = (result + flag) * 31
        flag = if (option4) 1 else 0
        if (flag != 0) {
            val i7 = primaryCounter + 101
            secondaryCounter = i7 % 128
            flag = 1
        }
        result = (result + flag) * 31
        result = (result + (if (option5) 1 else 0)) * 31
        result = (((result + (if (option6) 1 else 0)) * 31 + value1.hashCode()) * 31 + value2.hashCode()) * 31
        // An absent idRank adds 0, so null and any IdRank whose hashCode is 0 hash alike at this
        // step.
        result = (result + (idRank?.hashCode() ?: 0)) * 31
        result = (result + (if (option7) 1 else 0)) * 31
        flag = if (option8) 1 else 0
        if (flag == 1) {
            val i12 = primaryCounter + 5
            secondaryCounter = i12 % 128
            val i13 = i12 % 2
            flag = 1
        }
        result = (result + flag) * 31
        result = (result + (if (option9) 1 else 0)) * 31
        result = (result + (if (option10) 1 else 0)) * 31
        result = (((result + (if (option11) 1 else 0)) * 31 + value3.hashCode()) * 31 + value4.hashCode()) * 31
        result = (result + (if (option12) 1 else 0)) * 31
        result = (result + (if (option13) 1 else 0)) * 31
        result = (result + (if (option14) 1 else 0)) * 31
        result = ((result + (if (option15) 1 else 0)) * 31 + matchType.hashCode()) * 31
        result = (result + (if (option16) 1 else 0)) * 31
        result = (result + (if (option17) 1 else 0)) * 31
        result = (result + (if (option18) 1 else 0)) * 31
        result = (result + (if (option19) 1 else 0)) * 31
        result = (result + (if (option20) 1 else 0)) * 31
        result = (result + (if (option21) 1 else 0)) * 31
        flag = if (option22) 1 else 0
        if (flag == 1) {
            val i27 = secondaryCounter + 59
            primaryCounter = i27 % 128
            val i28 = i27 % 2
            flag = 1
        }
        result = ((result + flag) * 31 + value5.hashCode()) * 31
        result = (result + (if (option23) 1 else 0)) * 31
        result = (result + (if (option24) 1 else 0)) * 31
        result = (result + (if (option25) 1 else 0)) * 31
        // From here on, each EKYC enabled flag is followed immediately by its source's hash, in
        // field order 1 through 7.
        result = ((result + (if (ekycField1Enabled) 1 else 0)) * 31 + ekycField1Source.hashCode()) * 31
        flag = if (ekycField2Enabled) 1 else 0
        if (flag != 0) {
            val i32 = primaryCounter + 27
            secondaryCounter = i32 % 128
            val i33 = i32 % 2
            flag = 1
        }
        result = ((result + flag) * 31 + ekycField2Source.hashCode()) * 31
        result = ((result + (if (ekycField3Enabled) 1 else 0)) * 31 + ekycField3Source.hashCode()) * 31
        result = ((result + (if (ekycField4Enabled) 1 else 0)) * 31 + ekycField4Source.hashCode()) * 31
        result = ((result + (if (ekycField5Enabled) 1 else 0)) * 31 + ekycField5Source.hashCode()) * 31
        result = ((result + (if (ekycField6Enabled) 1 else 0)) * 31 + ekycField6Source.hashCode()) * 31
        result = ((result + (if (ekycField7Enabled) 1 else 0)) * 31 + ekycField7Source.hashCode()) * 31
        result = (result + (if (option26) 1 else 0)) * 31
        flag = if (option27) 1 else 0
        if (flag != 0) {
            val i39 = primaryCounter + 41
            secondaryCounter = i39 % 128
            val i40 = i39 % 2
            flag = 1
        }
        result = (result + flag) * 31
        result = (result + (if (option28) 1 else 0)) * 31
        result = (result + (if (option29) 1 else 0)) * 31
        flag = if (option30) 1 else 0
        if (flag != 0) {
            val i42 = primaryCounter + 21
            secondaryCounter = i42 % 128
            val i43 = i42 % 2
            flag = 1
        }
        result = (result + flag) * 31
        // The last term, formScreens.hashCode(), is added without a further multiply by 31. Since
        // list hashes depend on element order, the same screens in a different order give a
        // different hash.
        return (result + (if (option31) 1 else 0)) * 31 + formScreens.hashCode()
    }

    companion object {
        // Counters advanced on every accessor call.
        private var primaryCounter = 0
        private var secondaryCounter = 0
    }
}
