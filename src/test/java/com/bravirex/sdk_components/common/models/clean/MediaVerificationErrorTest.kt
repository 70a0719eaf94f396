/*
 * Checks the findById fallback, which returns OTHER for an unknown id and writes the unknown id
 * onto OTHER itself.
 */
package com.bravirex.sdk_components.common.models.clean

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MediaVerificationErrorTest {

    @Test
    fun unknownIdFallsBackToOtherWhichStaysFindableAsOther() {
        try {
            val fallback = MediaVerificationError.findById("server.newCode")
            assertSame(MediaVerificationError.OTHER, fallback)
            // The unknown code is kept in actualCode, while id stays "other".
            assertEquals("server.newCode", fallback.actualCode)
            assertEquals("other", MediaVerificationError.OTHER.id)
            assertSame(MediaVerificationError.OTHER, MediaVerificationError.findById("other"))
        } finally {
            // OTHER is a single shared enum entry, so its mutable fields are reset here to avoid
            // affecting later tests.
            MediaVerificationError.OTHER.id = "other"
            MediaVerificationError.OTHER.actualCode = "other"
        }
    }
}
