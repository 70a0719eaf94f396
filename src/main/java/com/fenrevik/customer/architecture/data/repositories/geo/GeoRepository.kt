/*
 * Declares how callers obtain the driver's location data: as a flow whose emitted value may be
 * null.
 */
package com.fenrevik.customer.architecture.data.repositories.geo

import com.fenrevik.customer.architecture.data.models.GeoServiceModel

import kotlinx.coroutines.flow.Flow

interface GeoRepository{
    suspend fun getDriverGeos(): Flow<GeoServiceModel?>
}
