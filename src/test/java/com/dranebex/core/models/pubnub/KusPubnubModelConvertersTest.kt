/*
 * Builds a PubNub fetch result by hand and checks that asMapOfChannelWithTimeToken reduces it to
 * one last-read time token per conversation channel.
 */
package com.dranebex.core.models.pubnub

import com.google.gson.JsonParser
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

// Robolectric: a receipt that can't be read is logged through android.util.Log.
@RunWith(RobolectricTestRunner::class)
class KusPubnubModelConvertersTest {

    @After
    fun stopApp() = stopKoin()

    /**
     * Wraps a JSON message and its time token in a fetch item from publisher "u1" with no meta.
     */
    private fun item(json: String, timetoken: Long) =
        PNFetchMessageItem("u1", JsonParser.parseString(json), timetoken, null)

    @Test
    fun readReceiptsOfMetaChannelsGiveTheLastReadTimeOfTheirConversation() {
        val result = PNFetchMessagesResult(
            mapOf(
                "ext-meta-convo-org.convo-c1" to listOf(
                    item("""{"eventType":"read"}""", 10),
                    item("""{"eventType":"typing"}""", 20),
                    item("""{"eventType":"read"}""", 30),
                    item("""{"body":"no event type"}""", 40)
                ),
                "ext-meta-convo-org.convo-c2" to listOf(item("""{"eventType":"delivered"}""", 50)),
                "short" to listOf(item("""{"eventType":"read"}""", 60))
            )
        )

        // Trace: on c1 the reads at 10 and 30 count, while the typing message and the one without
        // an event type do not, so the latest read, 30, is kept. c2 has no read and "short" is no
        // meta channel, so both are left out. The result key drops "meta-" from the channel name.
        assertEquals(mapOf("ext-convo-org.convo-c1" to 30L), result.asMapOfChannelWithTimeToken("cust"))
    }
}
