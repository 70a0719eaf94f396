/*
 * Shared keys and values for search backend requests: engine names, request field names, endpoint
 * path pieces and search input thresholds.
 */
package com.fenrevik.customer.architecture.features.masterSearch.search.data.util

object ConstElastic {

    const val WEIGHT = "weight"
    const val ENGINE_NAME="engine_name"
    const val PRODUCT_ENGINE="PRODUCT_ENGINE"
    const val PARTNER_ENGINE="PARTNER_ENGINE"
    const val TAGS_PARTNER = "product_tag"
    const val NAME="name"
    const val PATNER="partner"
    const val ID_TAG = "idtag"
    const val SEARCH_TYPE = "searchtype"
    const val SEARCHS = "buscada"
    const val DESC = "desc"
    const val PRODUCT="product"
    const val NAME_TAG = "labelname"
    const val PRODUCT_SEARCH = "partnerProductSearch"
    const val PROXIMITY = "proximity"
    const val EXPONENTIAL = "exponential"
    const val UNIT_METRIC = "km"
    const val TAGS = "tag"
    const val KEY_APPSEARCH = "KEY_APPSEARCH"
    /**
     * The prefix ends in a slash and neither suffix starts with one, so joining them directly
     * gives exactly one separator.
     */
    const val PREFIJO_URL = "https://appsearch.example/"
    const val SUFJO_URL = "api/as/v1/engines/hugo-search/multi_search"
    const val SUFFIX_URL_MASTER_SEARCH = "api/as/v1/engines/partner/search"
    const val delaySearch = 500
    const val searchCountCharacter = "searchCountCharacter"
    const val urlSearch = "urlSearch"
    /**
     * Unlike the neighbouring key names, this is a plain Int count, while searchCountCharacter is
     * only the name of a key.
     */
    const val characterSearch=3
}
