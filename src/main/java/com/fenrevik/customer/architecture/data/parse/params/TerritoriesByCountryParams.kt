/*
 * Immutable holder for country, api, build, app and language, each with a default.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * No-argument construction gives api "V1", build 0, lang "es", and empty country and app.
 */
data class TerritoriesByCountryParams(val country:String = "",
                                      val api:String = "V1",
                                      val build:Int = 0,
                                      val app:String = "",
                                      val lang:String = "es")
