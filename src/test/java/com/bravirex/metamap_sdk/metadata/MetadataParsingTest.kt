/*
 * Checks how server and language strings resolve to Environment and MetamapLanguage values.
 */
package com.bravirex.metamap_sdk.metadata

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class MetadataParsingTest {

    @Test
    fun serverNameSelectsEnvironment() {
        assertSame(Environment.Staging, Environment.fromString("staging"))
        // An empty server name selects Production.
        assertSame(Environment.Production, Environment.fromString(""))
        // Any other name becomes a Devel environment that carries the name.
        val devel = Environment.fromString("qa")
        assertTrue(devel is Environment.Devel)
        assertEquals("qa", (devel as Environment.Devel).develName)
    }

    @Test
    fun unknownOrDifferentlyCasedLanguageFallsBackToEnglish() {
        assertSame(MetamapLanguage.PORTUGUESE, MetamapLanguage.fromId("pt"))
        // Language ids are matched case-sensitively, so "PT" falls back to English.
        assertSame(MetamapLanguage.ENGLISH, MetamapLanguage.fromId("PT"))
        assertSame(MetamapLanguage.ENGLISH, MetamapLanguage.fromId("xx"))
    }
}
