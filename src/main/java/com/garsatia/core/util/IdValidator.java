/*
 * Singleton check that an identifier is non-null, not blank, made only of printable ASCII with no
 * spaces, and at most 128 characters long.
 */
package com.garsatia.core.util;

import kotlin.text.StringsKt;

public final class IdValidator {
    public static final IdValidator INSTANCE = new IdValidator();

    private IdValidator() {
    }

    private final boolean isPrintableAscii(String value) {
        boolean allPrintable = true;

        for (int i = 0; i < value.length(); ++i) {
            char c = value.charAt(i);
            // Accepts '!' (33) through '~' (126), so a space or any non-ASCII character fails.
            // Once the flag is false it stays false, but the loop still scans to the end.
            if (!allPrintable || '!' > c || c >= 127) {
                allPrintable = false;
            }
        }

        return allPrintable;
    }

    public final boolean isValid(String id) {
        return id != null
                && !StringsKt.isBlank(id)
                && this.isPrintableAscii(id)
                && id.length() <= 128;
    }

}
