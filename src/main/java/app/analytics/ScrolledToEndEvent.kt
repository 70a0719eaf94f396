package app.analytics

import app.analytics.esign.ESignEvent

/**
 * E-sign event identified only by the name "scrolledToEnd"; it declares no fields.
 */
internal class ScrolledToEndEvent : ESignEvent("scrolledToEnd")
