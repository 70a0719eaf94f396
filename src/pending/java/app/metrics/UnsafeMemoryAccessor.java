/*
 * Reads and writes primitive fields at raw offsets using the Unsafe given to the superclass.
 * Floating-point values travel as their int or long bit patterns. Booleans and bytes go through
 * MemoryUtils, which picks native or fallback helpers by MemoryUtils.isNative.
 */
package app.metrics;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        // Reverses putDouble: the eight bytes at offset are read as a long and reinterpreted, so
        // 0x3FF0000000000000 comes back as 1.0.
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryUtils.isNative) {
            MemoryUtils.putBooleanNative(target, offset, value);
        } else {
            MemoryUtils.putBooleanFallback(target, offset, value);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryUtils.isNative) {
            MemoryUtils.putByteNative(target, offset, value);
        } else {
            MemoryUtils.putByteFallback(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // Double.doubleToLongBits folds every NaN into one canonical pattern, so a NaN payload is
        // not kept across putDouble and getDouble.
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (MemoryUtils.isNative) {
            return MemoryUtils.getBooleanNative(target, offset);
        } else {
            return MemoryUtils.getBooleanFallback(target, offset);
        }
    }
}
