/*
 * Tells apart a geographic scope that is a country from one that is a territory.
 */
package com.fenrevik.customer.architecture.features.services.data.enums

enum class GeographicType {
    COUNTRY,
    TERRITORY
}
