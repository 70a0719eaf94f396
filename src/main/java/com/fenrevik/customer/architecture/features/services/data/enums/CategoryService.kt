/*
 * Pairs each service category with the lowercase string key it carries.
 */
package com.fenrevik.customer.architecture.features.services.data.enums

enum class CategoryService(val value: String) {
    SHIPMENT("envios"),
    PAY_SERVICES("pagodeservicios"),
    RECHARCH("recargas")
}
