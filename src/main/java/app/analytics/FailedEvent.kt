package app.analytics

import app.analytics.esign.ESignEvent

/**
 * E-sign event identified only by the name "failed"; it declares no fields.
 */
internal class FailedEvent : ESignEvent("failed")
