/*
 * Immutable settings for a workflow's modules: an enable flag, two texts, consent settings,
 * several counts, an id rank with its options, a face match type with its options, seven EKYC
 * field flag-and-source pairs, trailing flags and a list of dynamic form screens. Every property
 * is private, so callers read values only through the accessor functions declared here. The
 * hand-written equals checks each constructor property in turn. The generated hashCode covers the
 * same properties, so equal instances hash alike. Being a data class, it also gets copy and
 * toString over all of them.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

/**
 * Because the class is final and every property is a private val, an instance never changes after
 * construction. A different configuration needs a new instance or copy() with named arguments. The
 * constructor checks nothing, so counts may be zero or negative and the texts may be empty.
 */
data class WorkflowModuleConfiguration(
    private val enabled: Boolean,
    private val firstText: String,
    private val secondText: String,
    private val consentType: MachineLearningConsent.ConsentType,
    private val firstConsentOption: Boolean,
    private val secondConsentOption: Boolean,
    private val thirdConsentOption: Boolean,
    private val fourthConsentOption: Boolean,
    private val fifthConsentOption: Boolean,
    private val firstCount: Int,
    private val secondCount: Int,
    private val idRank: IdRank,
    private val firstIdRankOption: Boolean,
    private val secondIdRankOption: Boolean,
    private val thirdIdRankOption: Boolean,
    private val fourthIdRankOption: Boolean,
    private val fifthIdRankOption: Boolean,
    private val thirdCount: Int,
    private val fourthCount: Int,
    private val sixthIdRankOption: Boolean,
    private val seventhIdRankOption: Boolean,
    private val eighthIdRankOption: Boolean,
    private val ninthIdRankOption: Boolean,
    private val faceMatchType: FaceMatch.MatchType,
    private val firstFaceMatchOption: Boolean,
    private val secondFaceMatchOption: Boolean,
    private val thirdFaceMatchOption: Boolean,
    private val fourthFaceMatchOption: Boolean,
    private val fifthFaceMatchOption: Boolean,
    private val sixthFaceMatchOption: Boolean,
    private val seventhFaceMatchOption: Boolean,
    private val fifthCount: Int,
    private val eighthFaceMatchOption: Boolean,
    private val ninthFaceMatchOption: Boolean,
    private val tenthFaceMatchOption: Boolean,
    private val firstEkycFieldEnabled: Boolean,
    private val firstEkycFieldSource: EKYC.DataInputSource,
    private val secondEkycFieldEnabled: Boolean,
    private val secondEkycFieldSource: EKYC.DataInputSource,
    private val thirdEkycFieldEnabled: Boolean,
    private val thirdEkycFieldSource: EKYC.DataInputSource,
    private val fourthEkycFieldEnabled: Boolean,
    private val fourthEkycFieldSource: EKYC.DataInputSource,
    private val fifthEkycFieldEnabled: Boolean,
    private val fifthEkycFieldSource: EKYC.DataInputSource,
    private val sixthEkycFieldEnabled: Boolean,
    private val sixthEkycFieldSource: EKYC.DataInputSource,
    private val seventhEkycFieldEnabled: Boolean,
    private val seventhEkycFieldSource: EKYC.DataInputSource,
    private val firstTrailingOption: Boolean,
    private val secondTrailingOption: Boolean,
    private val thirdTrailingOption: Boolean,
    private val fourthTrailingOption: Boolean,
    private val fifthTrailingOption: Boolean,
    private val sixthTrailingOption: Boolean,
    private val dynamicFormScreens: List<DynamicForms.Screen>
)
{

    // Only some properties have an accessor; the others stay readable only inside this class and
    // through the generated toString and copy. Accessors appear in no particular order and are
    // split around equals, so search by name rather than by position.
    fun ninthFaceMatchOption(): Boolean = ninthFaceMatchOption
    fun fourthFaceMatchOption(): Boolean = fourthFaceMatchOption
    // Returns the stored value as given, with no default or range applied. A negative value passed
    // to the constructor comes back unchanged.
    fun fourthCount(): Int = fourthCount
    fun thirdFaceMatchOption(): Boolean = thirdFaceMatchOption
    fun ninthIdRankOption(): Boolean = ninthIdRankOption
    fun secondFaceMatchOption(): Boolean = secondFaceMatchOption
    fun seventhFaceMatchOption(): Boolean = seventhFaceMatchOption
    fun firstFaceMatchOption(): Boolean = firstFaceMatchOption
    fun eighthIdRankOption(): Boolean = eighthIdRankOption
    fun fifthFaceMatchOption(): Boolean = fifthFaceMatchOption

    // Compares every property in declaration order.
    override fun equals(other: Any?): Boolean {
        // The reference check lets an instance compared with itself return at once, without
        // walking every property.
        if (this === other) {
            return true
        }
        // A null argument fails this type test too, so equals(null) returns false. Since the class
        // is final, passing the test means the argument has exactly this class.
        if (other !is WorkflowModuleConfiguration) {
            return false
        }
        // Each check returns false at the first mismatch, so the order of the checks only affects
        // speed, never the result.
        if (enabled != other.enabled) return false
        // String != compares content, so two texts built separately but with equal characters
        // still match.
        if (firstText != other.firstText) return false
        if (secondText != other.secondText) return false
        if (consentType != other.consentType) return false
        if (firstConsentOption != other.firstConsentOption) return false
        if (secondConsentOption != other.secondConsentOption) return false
        if (thirdConsentOption != other.thirdConsentOption) return false
        if (fourthConsentOption != other.fourthConsentOption) return false
        if (fifthConsentOption != other.fifthConsentOption) return false
        if (firstCount != other.firstCount) return false
        if (secondCount != other.secondCount) return false
        // The id rank is compared with its own equals, so the result depends on how IdRank defines
        // equality.
        if (idRank != other.idRank) return false
        if (firstIdRankOption != other.firstIdRankOption) return false
        if (secondIdRankOption != other.secondIdRankOption) return false
        if (thirdIdRankOption != other.thirdIdRankOption) return false
        if (fourthIdRankOption != other.fourthIdRankOption) return false
        if (fifthIdRankOption != other.fifthIdRankOption) return false
        if (thirdCount != other.thirdCount) return false
        if (fourthCount != other.fourthCount) return false
        if (sixthIdRankOption != other.sixthIdRankOption) return false
        if (seventhIdRankOption != other.seventhIdRankOption) return false
        if (eighthIdRankOption != other.eighthIdRankOption) return false
        if (ninthIdRankOption != other.ninthIdRankOption) return false
        // The face match type is compared with its own equals, in the same way as consentType and
        // idRank.
        if (faceMatchType != other.faceMatchType) return false
        if (firstFaceMatchOption != other.firstFaceMatchOption) return false
        if (secondFaceMatchOption != other.secondFaceMatchOption) return false
        if (thirdFaceMatchOption != other.thirdFaceMatchOption) return false
        if (fourthFaceMatchOption != other.fourthFaceMatchOption) return false
        if (fifthFaceMatchOption != other.fifthFaceMatchOption) return false
        if (sixthFaceMatchOption != other.sixthFaceMatchOption) return false
        if (seventhFaceMatchOption != other.seventhFaceMatchOption) return false
        if (fifthCount != other.fifthCount) return false
        if (eighthFaceMatchOption != other.eighthFaceMatchOption) return false
        if (ninthFaceMatchOption != other.ninthFaceMatchOption) return false
        if (tenthFaceMatchOption != other.tenthFaceMatchOption) return false
        // Each EKYC field is checked as an enabled flag followed by its source. Fields match only
        // when both parts are equal, even if a field is disabled.
        if (firstEkycFieldEnabled != other.firstEkycFieldEnabled) return false
        if (firstEkycFieldSource != other.firstEkycFieldSource) return false
        if (secondEkycFieldEnabled != other.secondEkycFieldEnabled) return false
        if (secondEkycFieldSource != other.secondEkycFieldSource) return false
        if (thirdEkycFieldEnabled != other.thirdEkycFieldEnabled) return false
        if (thirdEkycFieldSource != other.thirdEkycFieldSource) return false
        if (fourthEkycFieldEnabled != other.fourthEkycFieldEnabled) return false
        if (fourthEkycFieldSource != other.fourthEkycFieldSource) return false
        if (fifthEkycFieldEnabled != other.fifthEkycFieldEnabled) return false
        if (fifthEkycFieldSource != other.fifthEkycFieldSource) return false
        if (sixthEkycFieldEnabled != other.sixthEkycFieldEnabled) return false
        if (sixthEkycFieldSource != other.sixthEkycFieldSource) return false
        if (seventhEkycFieldEnabled != other.seventhEkycFieldEnabled) return false
        if (seventhEkycFieldSource != other.seventhEkycFieldSource) return false
        if (firstTrailingOption != other.firstTrailingOption) return false
        if (secondTrailingOption != other.secondTrailingOption) return false
        if (thirdTrailingOption != other.thirdTrailingOption) return false
        if (fourthTrailingOption != other.fourthTrailingOption) return false
        if (fifthTrailingOption != other.fifthTrailingOption) return false
        if (sixthTrailingOption != other.sixthTrailingOption) return false
        // List equality compares screens pairwise in order using Screen equals. The same screens
        // in a different order, or an extra screen, make the configurations unequal. Two empty
        // lists are equal.
        if (dynamicFormScreens != other.dynamicFormScreens) return false
        // Reached only after every property pair has matched, so this return means all constructor
        // properties are equal.
        return true
    }

    // Returns the consent type chosen at construction; nothing here relates it to the consent
    // option flags.
    fun consentType(): MachineLearningConsent.ConsentType = consentType
    fun firstIdRankOption(): Boolean = firstIdRankOption
    // Returns only the enabled flag of the third EKYC field. Its paired source has no accessor in
    // this class.
    fun thirdEkycFieldEnabled(): Boolean = thirdEkycFieldEnabled
    fun thirdIdRankOption(): Boolean = thirdIdRankOption

}
