/*
 * Immutable holder for country, territory, type, build number, app and api, every field defaulted.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * With no arguments, type is "nit", build is 0 and the other strings are empty.
 */
data class TaxDocumentParams(val country:String = "",
                             val territory:String = "",
                             val type:String = "nit",
                             val build:Int = 0,
                             val app:String = "",
                             val api:String = "")
