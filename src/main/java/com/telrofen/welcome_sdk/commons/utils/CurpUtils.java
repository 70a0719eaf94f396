/*
 * Checks whether a character sequence matches a pattern that the static initializer builds when
 * the class loads. The initializer sets up key material with initKeys and initChars, derives a
 * length and a key byte from platform calls, decodes the pattern text with decodeString and
 * compiles it into curpPattern. decodeString maps its key alphabet and grid width through static
 * methods found by reflection and cached in ReflectionCache.methodCache, whose names decodeBytes
 * builds. It then rewrites the text two characters at a time with row and column arithmetic and
 * XORs every character. Static counters are stepped throughout and kept below 128 by % 128.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Pattern;


public class CurpUtils {
    /**
     * Compiled once in the static initializer; if that initializer throws, the class cannot be
     * initialized and isValidCurp is never reached.
     */
    private static Pattern curpPattern;
    private static char keyChar;
    /**
     * Source alphabet for decodeString; each entry is converted through a reflected method, and
     * the pair lookups index that converted copy, not this array.
     */
    private static char[] keyChars;
    /**
     * decodeBytes reads this array for byte steps, and its length is passed as the s argument when
     * reflected method names are built.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    private static int flagA;
    private static int flagB;
    private static int counterA;
    private static int counterB;

    static {
        // Must run before decodeString, because decodeBytes reads keyBytes; initChars likewise
        // supplies keyChars and keyChar before the decode.
        initKeys();
        counterA = 0;
        counterB = 1;
        flagA = 0;
        flagB = 1;
        initChars();
        ViewConfiguration.getLongPressTimeout();
        Color.alpha(0);
        // The (byte) cast keeps only the low 8 bits, so length lies in 65..320; complexToFloat(0)
        // is 0.0f, so key is 0 + 2 = 2.
        int length = (byte) KeyEvent.getModifierMetaStateMask() + 193;
        float complexToFloat = TypedValue.complexToFloat(0);
        byte key = (byte) ((complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 2);
        Object[] result = new Object[1];
        // decodeString returns its text through result[0] rather than a return value.
        decodeString(length, key, "", result);
        curpPattern = Pattern.compile(((String) result[0]).intern());
        int i = flagA + 63;
        flagB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 161;
    }

    /**
     * keyChar, after reflective conversion in decodeString, becomes the grid width that serves as
     * the row stride.
     */
    public static void initChars() {
        keyChars = new char[]{};
        keyChar = 60512;
    }

    // Decodes an encoded string of length i and stores the result in objArr[0].
    private static void decodeString(int i, byte b, String str, Object[] objArr) {
        int i2 = counterA + 25;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 71 / 0;
        }
        // A null str gives a null charArray, so only a length i of 0, which decodes to an empty
        // result, avoids reading it.
        char[] charArray = str != null ? str.toCharArray() : null;
        DecodeState decodeState = new DecodeState();
        char[] cArr = keyChars;
        if (cArr != null) {
            cArr = new char[cArr.length];
            for (int i4 = 0; i4 < cArr.length; i4++) {
                try {
                    // Each entry is passed as an int to a static method looked up by reflection
                    // that returns a Character; the Method is cached under a fixed key, so the
                    // class lookup and name building happen only on the first cache miss.
                    Object[] objArr3 = {Integer.valueOf(keyChars[i4])};
                    Map<Integer, Object> map = ReflectionCache.methodCache;
                    Object obj = map.get(1371610146);
                    if (obj == null) {
                        Class lookupClass = (Class) ReflectionCache.lookupClass((char) (TextUtils.indexOf("", (char) 48) + 31182), 45 - (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1)), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2118);
                        Object[] objArr4 = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) keyBytes.length, objArr4);
                        obj = lookupClass.getMethod((String) objArr4[0], Integer.TYPE);
                        map.put(1371610146, obj);
                    }
                    cArr[i4] = ((Character) ((Method) obj).invoke(null, objArr3)).charValue();
                } catch (Throwable e) {
                    // Reflection wraps the invoked method's exception in
                    // InvocationTargetException; rethrowing its cause surfaces the original
                    // exception, and rethrowUnchecked lets checked ones escape undeclared.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrowUnchecked(cause);
                    }
                    throw rethrowUnchecked(e);
                }
            }
        }
        char charValue;
        try {
            // keyChar goes through the same cached conversion; the result, charValue, is the width
            // in every index of the form row * charValue + col.
            Object[] objArr5 = {Integer.valueOf(keyChar)};
            Map<Integer, Object> map2 = ReflectionCache.methodCache;
            Object obj2 = map2.get(1371610146);
            if (obj2 == null) {
                Class lookupClass2 = (Class) ReflectionCache.lookupClass((char) (31181 - (android.os.Process.myPid() >> 22)), 44 - Drawable.resolveOpacity(0, 0), 2118 - (ViewConfiguration.getEdgeSlop() >> 16));
                Object[] objArr6 = new Object[1];
                decodeBytes((byte) 0, (byte) 0, (byte) keyBytes.length, objArr6);
                obj2 = lookupClass2.getMethod((String) objArr6[0], Integer.TYPE);
                map2.put(1371610146, obj2);
            }
            charValue = ((Character) ((Method) obj2).invoke(null, objArr5)).charValue();
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrowUnchecked(cause);
            }
            throw rethrowUnchecked(e);
        }
        char[] cArr2 = new char[i];
        int i7;
        // For odd i the last character has no partner, so it is decoded alone by subtracting b and
        // the pair loop stops at i - 1; with i = 5, index 4 is handled here and pairs (0,1) and
        // (2,3) below.
        if (i % 2 != 0) {
            int i5 = counterA + 43;
            counterB = i5 % 128;
            int i6 = i5 % 2;
            i7 = i - 1;
            cArr2[i7] = (char) (charArray[i7] - b);
        } else {
            i7 = i;
        }
        // decodeState carries each pair's index, characters, rows and columns between the
        // reflected helpers and the branches below; the loop steps by two.
        if (i7 > 1) {
            decodeState.index = 0;
            while (decodeState.index < i7) {
                decodeState.char1 = charArray[decodeState.index];
                decodeState.char2 = charArray[decodeState.index + 1];
                // A pair of equal characters bypasses the grid and is decoded like the odd tail,
                // by subtracting b from each.
                if (decodeState.char1 == decodeState.char2) {
                    cArr2[decodeState.index] = (char) (decodeState.char1 - b);
                    cArr2[decodeState.index + 1] = (char) (decodeState.char2 - b);
                    int i8 = counterA + 99;
                    counterB = i8 % 128;
                    int i9 = i8 % 2;
                } else {
                    Map<Integer, Object> map3 = ReflectionCache.methodCache;
                    int intValue;
                    try {
                        Object[] objArr2 = new Object[13];
                        objArr2[12] = decodeState;
                        objArr2[11] = Integer.valueOf(charValue);
                        objArr2[10] = decodeState;
                        objArr2[9] = decodeState;
                        objArr2[8] = Integer.valueOf(charValue);
                        objArr2[7] = decodeState;
                        objArr2[6] = decodeState;
                        objArr2[5] = Integer.valueOf(charValue);
                        objArr2[4] = decodeState;
                        objArr2[3] = decodeState;
                        objArr2[2] = Integer.valueOf(charValue);
                        objArr2[1] = decodeState;
                        objArr2[0] = decodeState;
                        // This 13-argument helper receives decodeState and charValue; its int
                        // result picks the branch, and equality with decodeState.col2 selects the
                        // second helper.
                        Object obj3 = map3.get(473933083);
                        if (obj3 == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class lookupClass3 = (Class) ReflectionCache.lookupClass((char) (42136 - Color.argb(0, 0, 0, 0)), 34 + TextUtils.lastIndexOf("", (char) 48, 0), 1955 - (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1)));
                            Object[] objArr7 = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 3, objArr7);
                            Class[] objArr8 = new Class[13];
                            objArr8[0] = Object.class;
                            objArr8[1] = Object.class;
                            objArr8[2] = Integer.TYPE;
                            objArr8[3] = Object.class;
                            objArr8[4] = Object.class;
                            objArr8[5] = Integer.TYPE;
                            objArr8[6] = Object.class;
                            objArr8[7] = Object.class;
                            objArr8[8] = Integer.TYPE;
                            objArr8[9] = Object.class;
                            objArr8[10] = Object.class;
                            objArr8[11] = Integer.TYPE;
                            objArr8[12] = Object.class;
                            obj3 = lookupClass3.getMethod((String) objArr7[0], objArr8);
                            map3.put(473933083, obj3);
                        }
                        intValue = ((Integer) ((Method) obj3).invoke(null, objArr2)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrowUnchecked(cause);
                        }
                        throw rethrowUnchecked(e);
                    }
                    // Here the second helper supplies the first output index and the second is
                    // computed directly; with width 8, row2 2 and col2 3 it is 2 * 8 + 3 = 19.
                    if (intValue == decodeState.col2) {
                        int intValue1;
                        try {
                            Object[] objArr9 = new Object[11];
                            objArr9[10] = decodeState;
                            objArr9[9] = Integer.valueOf(charValue);
                            objArr9[8] = decodeState;
                            objArr9[7] = Integer.valueOf(charValue);
                            objArr9[6] = Integer.valueOf(charValue);
                            objArr9[5] = decodeState;
                            objArr9[4] = decodeState;
                            objArr9[3] = Integer.valueOf(charValue);
                            objArr9[2] = Integer.valueOf(charValue);
                            objArr9[1] = decodeState;
                            objArr9[0] = decodeState;
                            Object obj4 = map3.get(1379583643);
                            if (obj4 == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class lookupClass4 = (Class) ReflectionCache.lookupClass((char) View.MeasureSpec.getSize(0), 37 - (ViewConfiguration.getWindowTouchSlop() >> 8), (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 3422);
                                Object[] objArr10 = new Object[1];
                                decodeBytes((byte) 0, (byte) 0, (byte) 0, objArr10);
                                Class[] objArr11 = new Class[11];
                                objArr11[0] = Object.class;
                                objArr11[1] = Object.class;
                                objArr11[2] = Integer.TYPE;
                                objArr11[3] = Integer.TYPE;
                                objArr11[4] = Object.class;
                                objArr11[5] = Object.class;
                                objArr11[6] = Integer.TYPE;
                                objArr11[7] = Integer.TYPE;
                                objArr11[8] = Object.class;
                                objArr11[9] = Integer.TYPE;
                                objArr11[10] = Object.class;
                                obj4 = lookupClass4.getMethod((String) objArr10[0], objArr11);
                                map3.put(1379583643, obj4);
                            }
                            intValue1 = ((Integer) ((Method) obj4).invoke(null, objArr9)).intValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrowUnchecked(cause);
                            }
                            throw rethrowUnchecked(e);
                        }
                        int i10 = decodeState.row2 * charValue + decodeState.col2;
                        cArr2[decodeState.index] = cArr[intValue1];
                        cArr2[decodeState.index + 1] = cArr[i10];
                    } else if (decodeState.row1 == decodeState.row2) {
                        decodeState.col1 = (decodeState.col1 + charValue) - 1;
                        decodeState.col2 = (decodeState.col2 + charValue) - 1;
                        decodeState.col1 %= charValue;
                        decodeState.col2 %= charValue;
                        cArr2[decodeState.index] = cArr[(decodeState.row1 * charValue) + decodeState.col1];
                        cArr2[decodeState.index + 1] = cArr[(decodeState.row2 * charValue) + decodeState.col2];
                    } else {
                        // Different rows: the columns are swapped, each character taking the
                        // other's column within its own row.
                        cArr2[decodeState.index] = cArr[(decodeState.row1 * charValue) + decodeState.col2];
                        cArr2[decodeState.index + 1] = cArr[(decodeState.row2 * charValue) + decodeState.col1];
                    }
                }
                decodeState.index += 2;
            }
        }
        // Every output character, including the odd tail and equal pairs, is XORed with 0x359a as
        // the last step before the string is built.
        for (int i13 = 0; i13 < i; i13++) {
            int i11 = counterB + 57;
            counterA = i11 % 128;
            int i12 = i11 % 2;
            cArr2[i13] = (char) (cArr2[i13] ^ 0x359a);
        }
        objArr[0] = new String(cArr2);
    }

    // Builds a short string from keyBytes and stores it in objArr[0].
    private static void decodeBytes(int i, byte b, short s, Object[] objArr) {
        byte[] bArr = keyBytes;
        // The output length is 2 * i + 1; with i of 0 a single byte is written and keyBytes is
        // never indexed.
        int length = i * 2 + 1;
        int i2 = s + 117;
        // i3 is incremented before each read, so the first step added comes from index 4 - 2 * b;
        // with i = 1 and b = 0 the bytes are s + 117, then plus keyBytes[4], then plus
        // keyBytes[5].
        int i3 = 3 - b * 2;
        byte[] bArr2 = new byte[length];
        // When keyBytes is null the starting byte is length + 3 - 2 * b instead of s + 117.
        if (bArr == null) {
            i2 = length + i3;
        }
        int i4 = 0;
        while (true) {
            i3++;
            int i5 = i4 + 1;
            bArr2[i4] = (byte) i2;
            if (i5 == length) {
                // This constructor uses 0 as the high byte of every char, so each char is the
                // byte's value from 0 to 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i2 += bArr[i3];
            i4 = i5;
        }
    }

    public static boolean isValidCurp(CharSequence charSequence) {
        int i = flagA + 23;
        flagB = i % 128;
        // Empty input is rejected before matching, and a null charSequence throws
        // NullPointerException at toString(); upper-casing with the default locale lets lowercase
        // input pass whenever its uppercase form matches curpPattern.
        if (!TextUtils.isEmpty(charSequence.toString())
                && curpPattern.matcher(charSequence.toString().toUpperCase()).matches()) {
            int i2 = flagB + 7;
            flagA = i2 % 128;
            return true;
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
