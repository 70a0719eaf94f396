/*
 * Wraps nullable filter configs, defaulting to an empty FilterSetting.
 */
package com.fenrevik.customer.architecture.data.models

data class FilterPriceModelResponse(val configs: FilterSetting? = FilterSetting())
