package com.dranebex.core.models.chat

/**
 * A satisfaction response of a conversation together with the form it answers.
 */
data class KusSatisfaction(
    val id: String?,
    val rawJson: Any?,
    val response: KusCsatResponse?,
    val form: KusCsatForm?,
    val conversationId: String?,
    val lockedAt: Long?
) {
    /** The PubNub timetoken of the event that carried it (0 until set). */
    var timetoken: Long = 0L
        private set

    @JvmName("assignTimetoken")
    fun setTimetoken(timetoken: Long) {
        this.timetoken = timetoken
    }
}
