/*
 * Screens a search is called from; toString returns the lowercase screen key.
 */
package com.fenrevik.customer.architecture.features.masterSearch.search.data.enums

enum class ScreensCalls(val screen: String) {
    SERVICES(screen = "services"),
    FEED(screen = "feed");

    override fun toString(): String {
        return screen
    }
}
