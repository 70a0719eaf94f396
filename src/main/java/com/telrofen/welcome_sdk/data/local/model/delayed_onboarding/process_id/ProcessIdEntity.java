/*
 * Holds a process id record: a fixed id and flag, plus an active state that activate() can set to
 * true. Equality and hashing use all three fields. toString builds its text from four pieces made
 * by decodeString, which turns runs of the static char table into characters through three
 * reflected methods cached in ReflectionCache. Most methods also move the shared static counters
 * guardIndex/guardValue modulo 128 and branch on their parity, so a call's outcome can depend on
 * which calls ran before it in the process. The static initializer fills the name and char tables
 * before any decoding can run.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecryptState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ProcessIdEntity {
    /**
     * Byte deltas read by decodeName: each name byte after the first is the previous byte minus
     * the next table entry.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;

    /**
     * Source characters for decodeString, read at offset+position and filled by initCharTable.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the key argument to the second reflected decode step for every
     * character.
     */
    private static long decodeKey;

    // Counters that steer the opaque branches of the string decoder.
    private static int decodeGuardIndex;
    private static int decodeGuardValue;
    // Counters that steer the opaque branches of the accessors.
    private static int guardIndex;
    private static int guardValue;

    private final long id;
    /**
     * The only field that changes after construction; activate() is what changes it.
     */
    private boolean active;
    private final boolean flag;

    static {
        // The tables are filled first because decodeName and decodeString read them; the counters
        // then start at index 0 and value 1.
        initNameTable();
        decodeGuardIndex = 0;
        decodeGuardValue = 1;
        guardIndex = 0;
        guardValue = 1;
        initCharTable();
        // With guardIndex just reset to 0, next is 43, so guardValue becomes 43 and the odd parity
        // skips the throw, which lets class initialization finish.
        int next = guardIndex + 43;
        guardValue = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the arguments as given with no checks, so any id, including zero or a negative value,
     * is accepted.
     */
    public ProcessIdEntity(long id, boolean active, boolean flag) {
        this.id = id;
        this.active = active;
        this.flag = flag;
    }

    /**
     * Writes active before the parity check, so the entity is left active even on the throwing
     * path. Right after class init guardValue is 43: step becomes 50, which is even, so the call
     * returns.
     */
    public final void activate() {
        int step = guardValue;
        int next = step + 79;
        guardIndex = next % 128;
        this.active = true;
        step += 7;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Returns flag only when guardValue+53 is even. Right after init, 43+53 gives 96, so flag is
     * returned; an even guardValue makes the call throw a NullPointerException instead.
     */
    public final boolean isFlag() {
        int next = guardValue + 53;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            return this.flag;
        }
        throw null;
    }

    /**
     * Uses the same parity gate as isFlag with a step of 59: guardValue 43 gives 102, which is
     * even, so the id is returned.
     */
    public final long getId() {
        int next = guardValue + 59;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            return this.id;
        }
        throw null;
    }

    /**
     * Compares id, active and flag in that order and stops at the first difference. The identity
     * branch returns the parity of guardIndex+99, so an object compares equal to itself only when
     * that sum is odd.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int next = guardIndex + 99;
            guardValue = next % 128;
            return next % 2 != 0;
        }
        if (!(obj instanceof ProcessIdEntity)) {
            int next = guardIndex + 5;
            guardValue = next % 128;
            return false;
        }
        ProcessIdEntity processIdEntity = (ProcessIdEntity) obj;
        if (this.id != processIdEntity.id) {
            return false;
        }
        if (this.active != processIdEntity.active) {
            int next = guardIndex + 113;
            guardValue = next % 128;
            if (next % 2 != 0) {
                return false;
            }
            throw null;
        }
        if (this.flag != processIdEntity.flag) {
            int next = guardIndex + 103;
            guardValue = next % 128;
            return false;
        }
        return true;
    }

    /**
     * Delegates to computeHash with this wrapped in an array; the two constants and the identity
     * hash are passed along, but computeHash reads only the array.
     */
    @Override
    public final int hashCode() {
        return ((Integer) computeHash(new Object[]{this}, -679626962, 679626962, System.identityHashCode(this)))
                .intValue();
    }

    @Override
    @NotNull
    public final String toString() {
        // The fields are copied to locals and appended in a fixed order: label, id, label, active,
        // label, flag, closing piece.
        long id = this.id;
        boolean active = this.active;
        boolean flag = this.flag;
        StringBuilder sb = new StringBuilder(76);

        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume returns a positive value, so the sign term is 1 and key becomes
        // 18545.
        char key = (char) (18546 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int length = TextUtils.getTrimmedLength("") + 20;
        // myPid() >> 22 is 0 for any pid below 4194304, so the first piece starts at offset 0 of
        // the char table.
        int offset = android.os.Process.myPid() >> 22;
        Object[] part = new Object[1];
        decodeString(key, length, offset, part);
        StringBuilder append = sb.append(((String) part[0]).intern()).append(id);

        // When the shifted platform values are 0, the four pieces cover offsets 0–19, 20–33, 34–44
        // and 45 of the char table end to end, with lengths 20, 14, 11 and 1.
        char key2 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int length2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 14;
        int offset2 = KeyEvent.normalizeMetaState(0) + 20;
        Object[] part2 = new Object[1];
        decodeString(key2, length2, offset2, part2);
        StringBuilder append2 = append.append(((String) part2[0]).intern()).append(active);

        // lastIndexOf on an empty string gives -1, so key3 is 61008.
        char key3 = (char) (TextUtils.lastIndexOf("", '0') + 61009);
        int length3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
        // resolveOpacity(0, 0) returns 0 because both arguments are equal, so offset3 is 34.
        int offset3 = Drawable.resolveOpacity(0, 0) + 34;
        Object[] part3 = new Object[1];
        decodeString(key3, length3, offset3, part3);
        StringBuilder append3 = append2.append(((String) part3[0]).intern()).append(flag);

        char key4 = (char) (android.os.Process.getGidForName("") + 3265);
        int length4 = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int offset4 = 45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] part4 = new Object[1];
        decodeString(key4, length4, offset4, part4);
        String text = append3.append(((String) part4[0]).intern()).toString();

        // The text is fully built before this check; when guardValue+99 is odd, dividing by zero
        // raises ArithmeticException instead of returning it.
        int next = guardValue + 99;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            int fault = 95 / 0;
        }
        return text;
    }

    /**
     * Reads active between two guardIndex updates and has no throwing branch, so it always returns
     * the current value.
     */
    public final boolean isActive() {
        int step = guardValue;
        int next = step + 71;
        guardIndex = next % 128;
        boolean active = this.active;
        int after = step + 79;
        guardIndex = after % 128;
        return active;
    }

    /**
     * Private factory used only by copy; it also sets guardValue from guardIndex.
     */
    @NotNull
    private static ProcessIdEntity create(long id, boolean active, boolean flag) {
        ProcessIdEntity processIdEntity = new ProcessIdEntity(id, active, true);
        int next = guardIndex + 3;
        guardValue = next % 128;
        return processIdEntity;
    }

    /**
     * Builds a new entity from the source's id and active state through create and leaves the
     * source unchanged; a null argument fails on the first field read with NullPointerException.
     */
    public static ProcessIdEntity copy(ProcessIdEntity processIdEntity) {
        int next = guardIndex + 25;
        guardValue = next % 128;
        ProcessIdEntity processIdEntity2 = create(processIdEntity.id, processIdEntity.active, true);
        int after = guardIndex + 109;
        guardValue = after % 128;
        return processIdEntity2;
    }

    /**
     * Uses a 31-multiplier hash: id 5, active false and flag true give (5*31+0)*31+1 = 4806. When
     * active is true, its bit is 1 only if guardIndex+81 is odd, so an active entity's hash
     * depends on the counter at call time.
     */
    public static Object computeHash(Object[] objArr, int selector, int negatedSelector, int identity) {
        ProcessIdEntity entity = (ProcessIdEntity) objArr[0];
        int activeBit = entity.active ? 1 : 0;
        if (activeBit != 0) {
            int next = guardIndex + 81;
            guardValue = next % 128;
            activeBit = next % 2 != 0 ? 1 : 0;
        }
        int hashCode = ((Long.hashCode(entity.id) * 31) + activeBit) * 31 + (entity.flag ? 1 : 0);
        int next = guardValue + 53;
        guardIndex = next % 128;
        return hashCode;
    }

    // Builds an ASCII method name from the name table.
    private static void decodeName(short halfLength, byte base, byte start, Object[] result) {
        // The first byte is base*2+97, and each later byte subtracts the next nameTable entry,
        // reading from index 4-start*4 upward. Every call in this file passes halfLength 0, so the
        // length is 1 and the loop stores one byte and returns before it reads the table.
        int value = base * 2 + 97;
        int position = 3 - start * 4;
        int length = halfLength * 2 + 1;
        byte[] table = nameTable;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        // With a null table, the first byte is position-last instead.
        if (table == null) {
            value = -last + position;
        }
        while (true) {
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            position++;
            if (index == last) {
                // new String(bytes, 0) uses 0 as the high byte, so each char equals the unsigned
                // byte value.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index = nextIndex;
            value = -delta + value;
        }
    }

    /**
     * Sets the char table and key that decodeString reads; the static initializer calls it after
     * initNameTable.
     */
    public static void initCharTable() {
        encodedChars = new char[]{};
        decodeKey = -8294648834521864613L;
    }

    /**
     * Sets the byte table that decodeName reads; it runs first in the static initializer.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 201;
    }

    // Decodes a string from the char table; the cipher steps are looked up and called by reflection.
    private static void decodeString(char key, int length, int offset, Object[] result) {
        try {
            // state.index is the shared cursor. No code in this method advances it; only the
            // reflected method cached under 1597948195 does, so both loops end only as that call
            // moves it forward.
            DecryptState state = new DecryptState();
            long[] decoded = new long[length];
            state.index = 0;
            while (true) {
                int position = state.index;
                Throwable error;
                decode:
                {
                    if (position >= length) {
                        // Second pass: resets the cursor and narrows each decoded long to a char,
                        // keeping its low 16 bits.
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            int charIndex = state.index;
                            if (charIndex >= length) {
                                result[0] = new String(chars);
                                return;
                            }
                            // The parity of decodeGuardIndex+3 picks which of two branches stores
                            // the char and makes the cursor call.
                            int next = decodeGuardIndex + 3;
                            decodeGuardValue = next % 128;
                            if (next % 2 != 0) {
                                chars[charIndex] = (char) decoded[charIndex];
                                try {
                                    Object[] args = {state, state};
                                    // Methods are cached by integer key in
                                    // ReflectionCache.methodCache, so the class lookup and
                                    // getMethod run only on a miss, and later calls reuse the
                                    // stored Method.
                                    Map methods = ReflectionCache.methodCache;
                                    Object method = methods.get(1597948195);
                                    if (method == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        char classKey = (char) (complexToFloat > 0.0F ? 1
                                                : complexToFloat == 0.0F ? 0 : -1);
                                        int classLength = 45 - ExpandableListView.getPackedPositionChild(0L);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class owner = (Class) ReflectionCache.loadClass(classKey,
                                                classLength,
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2071);
                                        byte seed = (byte) 0;
                                        byte base = seed;
                                        Object[] name = new Object[1];
                                        decodeName(seed, base, base, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        methods.put(1597948195, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                int after = decodeGuardValue + 87;
                                decodeGuardIndex = after % 128;
                                continue;
                            }
                            chars[charIndex] = (char) decoded[charIndex];
                            try {
                                Object[] args = {state, state};
                                Map methods = ReflectionCache.methodCache;
                                Object method = methods.get(1597948195);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("")
                                            + 1), 46 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            2072 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte seed = (byte) 0;
                                    byte base = seed;
                                    Object[] name = new Object[1];
                                    decodeName(seed, base, base, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    methods.put(1597948195, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            throw null;
                        }
                    } else {
                        // First step: the raw table char goes through the method cached under
                        // 1694590816 and comes back as a long.
                        char encoded = encodedChars[offset + position];
                        Map methods;
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            methods = ReflectionCache.methodCache;
                            Object method = methods.get(1694590816);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (-1
                                        - TextUtils.lastIndexOf("", '0', 0)),
                                        83 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        3754 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("", int.class);
                                methods.put(1694590816, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        long index = state.index;
                        long cipherKey = decodeKey;
                        long value;
                        try {
                            // Second step: combines that long with the cursor position, decodeKey
                            // and the caller's key; the result becomes decoded[position].
                            Object[] args = {mixed, index, cipherKey, (int) key};
                            Object method = methods.get(1489347031);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ReflectionCache.loadClass((char) (52701
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 84,
                                        1001 - android.os.Process.getGidForName(""));
                                byte seed = (byte) 0;
                                byte base = (byte) (seed + 1);
                                Object[] name = new Object[1];
                                decodeName(seed, base, (byte) (base - 1), name);
                                method = owner.getMethod((String) name[0], long.class, long.class, long.class,
                                        int.class);
                                methods.put(1489347031, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decoded[position] = value;
                        try {
                            Object[] args = {state, state};
                            Object method = methods.get(1597948195);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0,
                                        0, 0), 46 - View.resolveSizeAndState(0, 0, 0),
                                        2072 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte seed = (byte) 0;
                                byte base = seed;
                                Object[] name = new Object[1];
                                decodeName(seed, base, base, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(1597948195, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                }
                // Reflective calls wrap failures, so the underlying cause is thrown when there is
                // one, otherwise the caught error itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // rethrow lets any throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
