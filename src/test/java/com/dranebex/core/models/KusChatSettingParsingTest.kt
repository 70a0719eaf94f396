/*
 * Parses KusChatSetting JSON through its Moshi adapter and checks the parsers that turn criterion
 * keys into customer and session properties.
 */
package com.dranebex.core.models

import com.dranebex.core.adapters.moshi.getCustomerPropertyFromJson
import com.dranebex.core.adapters.moshi.getSessionPropertyFromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class KusChatSettingParsingTest {
    /**
     * The adapter is built straight from a plain Moshi with no extra adapters registered.
     */
    private val adapter = KusChatSettingJsonAdapter(Moshi.Builder().build())

    private val settings = """{"id":"s1","widgetType":"chat_only","teamName":"Team","enabled":true,
        "offhoursDisplay":"offline","waitMessage":"wait","closableChat":true,"singleSessionChat":false,
        "noHistory":false,"sharedPubNubKeySet":{"publishKey":"pub","subscribeKey":"sub"}}"""

    @Test
    fun settingsReadRenamedKeysAndKeySet() {
        val setting = adapter.fromJson(settings)!!
        assertEquals(KusPreferredView.CHAT_ONLY, setting.widgetType)
        // Keys are renamed on read: "offhoursDisplay":"offline" becomes availability KUS_OFFLINE,
        // and waitMessage fills defaultWaitMessage.
        assertEquals(KusChatAvailability.KUS_OFFLINE, setting.availability)
        assertEquals("wait", setting.defaultWaitMessage)
        assertEquals("sub", setting.sharedPubNubKeySet.subscribeKey)
    }

    @Test(expected = JsonDataException::class)
    fun settingsWithoutKeySetAreRejected() {
        // With the key set removed from the JSON, parsing must throw JsonDataException, so
        // sharedPubNubKeySet is required.
        adapter.fromJson(settings.replace(""","sharedPubNubKeySet":{"publishKey":"pub","subscribeKey":"sub"}""", ""))
    }

    @Test
    fun criterionPropertiesFollowTheirKeys() {
        assertEquals(KusCustomerPropertyType.CONVERSATION_COUNTS_OPEN,
            getCustomerPropertyFromJson("p_conversationCounts_open")!!.propertyType)
        // The bare "p_conversationCounts" key gives null, while the same key with "_open" gives
        // CONVERSATION_COUNTS_OPEN.
        assertNull(getCustomerPropertyFromJson("p_conversationCounts"))
        // After the "p_custom_" prefix, the rest of the key becomes the property name.
        assertEquals("tier", getCustomerPropertyFromJson("p_custom_tier")!!.name)
        assertEquals(KusSessionPropertyType.TIME_ON_PAGE,
            getSessionPropertyFromJson("s_currentPageSeconds")!!.propertyType)
    }
}
