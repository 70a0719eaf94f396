/*
 * Map view that passes its context and attributes to the Play services MapView.
 */
package com.fenrevik.customer.map

import android.content.Context
import android.util.AttributeSet

class MapView(context: Context?, attributeSet: AttributeSet?) : com.google.android.gms.maps.MapView(context, attributeSet)
