/*
 * Mutable holder for a promotion name and image, both starting empty.
 */
package com.fenrevik.customer.models

class BannerModel {
    var name_promotion: String = ""
    var image_promotion: String = ""
}
