package com.fenrevik.customer.architecture.data.models

import java.util.ArrayList

//    {"type":"Point","coordinates":[-122.4183,37.7758]}
data class GeoPointData(
    var type: String = "",
    var coordinates: ArrayList<Double> = arrayListOf<Double>()
)
