package com.bravirex.sdk_components.common.models.clean

import app.resources.StringResources

/** Type of the resident proof document, used in [ProofOfResidency].
 *
 * @property titleRes String resource for the name of the [ProofOfResidency] type.
 */
enum class PorType(val id: String, val titleRes: Int) {
    /**
     * id is the camelCase identifier of the type.
     */
    UTILITY_BILL(id = "utilityBill", titleRes = StringResources.metamap_label_utility_bill),
    BANK_STATEMENT(id = "bankStatement", titleRes = StringResources.metamap_label_bank_statement);

    /**
     * An empty companion lets extensions be declared on PorType.Companion.
     */
    companion object
}
