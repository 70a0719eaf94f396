/*
 * Response holder whose data, null unless set, carries two boolean flags that both default to
 * false.
 */
package com.fenrevik.customer.payment.models

class MigrationStatusModel {
    var code: Int = 0
    var success: Boolean = false
    var message: String = ""
    var data: DataMigrationStatus? = null

    class DataMigrationStatus {
        var did_migration: Boolean = false
        var extra_number_required: Boolean = false
    }
}
