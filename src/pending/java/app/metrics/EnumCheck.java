/*
 * Accepts an int exactly when EnumValidator.fromNumber maps it to a non-zero code.
 */
package app.metrics;

public final class EnumCheck implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new EnumCheck();

    @Override
    public final boolean isValid(int value) {
        return EnumValidator.fromNumber(value) != 0;
    }
}
