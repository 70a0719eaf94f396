/*
 * Holds a normal drawable, a selected drawable and a selection flag, copied from the constructor
 * into nullable mutable fields.
 */
package com.fenrevik.customer.models

import android.graphics.drawable.Drawable

class AddressIcon(icon: Drawable, iconSelected: Drawable, isSelected: Boolean) {
   var icon: Drawable? =null
   var iconSelected: Drawable? =null
   var isSelected=false

   init {
      this.icon = icon
      this.iconSelected = iconSelected
      this.isSelected = isSelected
   }
}
