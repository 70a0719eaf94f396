/*
 * Holds a result record with an id, two string-to-string maps, a title and a description; extra is
 * set to 0. Each getter moves the static guardIndex/guardValue counters and, depending on their
 * parity, may raise an exception instead of returning, so results can depend on earlier calls.
 * getSecondMap reads through the static secondMapOf/readSecondMap pair, which receive the entity
 * inside an object array.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id;

import java.util.Map;

public final class ProcessIdResultEntity {
    private final long extra;
    private final long id;

    private final Map<String, String> firstMap;
    private final Map<String, String> secondMap;
    private final String title;
    private final String description;

    /**
     * Maps and strings are stored by reference with no copy or null check, so later changes to the
     * caller's maps show through the map getters.
     */
    public ProcessIdResultEntity(long id,
                                 Map<String, String> first,
                                 Map<String, String> second, String title, String description) {
        extra = 0L;
        this.id = id;
        this.firstMap = first;
        this.secondMap = second;
        this.title = title;
        this.description = description;
    }

    public final long getExtra() {
        int next = guardIndex + 85;
        guardValue = next % 128;
        if (next % 2 != 0) {
            return this.extra;
        }
        throw null;
    }

    /**
     * The id is read before both checks. After init, guardValue is 1: next is 86, which is even,
     * and the second check sees 86+109 = 195, which is odd, so the id is returned.
     */
    public final long getId() {
        int next = guardValue + 85;
        int index = next % 128;
        guardIndex = index;
        boolean odd = next % 2 != 0;
        long id = this.id;
        if (odd) {
            int fault = 46 / 0;
        }
        index += 109;
        guardValue = index % 128;
        if (index % 2 == 0) {
            int fault = 58 / 0;
        }
        return id;
    }

    public final String getTitle() {
        int next = guardValue + 43;
        guardIndex = next % 128;
        String title = this.title;
        if (next % 2 != 0) {
            int fault = 31 / 0;
        }
        return title;
    }

    public final String getDescription() {
        int index = guardIndex;
        int next = index + 29;
        guardValue = next % 128;
        String description = this.description;
        int after = index + 77;
        guardValue = after % 128;
        if (after % 2 != 0) {
            return description;
        }
        int fault = 39 / 0;
        return description;
    }

    public final Map<String, String> getFirstMap() {
        int next = guardValue + 41;
        int index = next % 128;
        guardIndex = index;
        if (next % 2 == 0) {
            Map<String, String> map = this.firstMap;
            index += 81;
            guardValue = index % 128;
            if (index % 2 != 0) {
                return map;
            }
            throw null;
        }
        throw null;
    }

    public final Map<String, String> getSecondMap() {
        return (Map) secondMapOf(new Object[]{this}, -2111416128, 2111416128, System.identityHashCode(this));
    }

    public static Object secondMapOf(Object[] objArr, int selector, int negatedSelector, int identity) {
        return readSecondMap(objArr);
    }

    /**
     * Expects objArr[0] to be a ProcessIdResultEntity; any other object fails the cast with
     * ClassCastException.
     */
    private static Object readSecondMap(Object[] objArr) {
        ProcessIdResultEntity entity = (ProcessIdResultEntity) objArr[0];
        int next = guardValue + 51;
        int index = next % 128;
        guardIndex = index;
        boolean odd = next % 2 != 0;
        Map<String, String> map = entity.secondMap;
        if (odd) {
            int fault = 26 / 0;
        }
        index += 3;
        guardValue = index % 128;
        if (index % 2 != 0) {
            return map;
        }
        int fault = 54 / 0;
        return map;
    }

    static {
        // The counter fields are declared below this block but have no initializers, so they keep
        // the values set here.
        guardValue = 1;
        guardIndex = 0;
    }

    // Counters that steer the opaque branches of the accessors.
    private static int guardValue;
    private static int guardIndex;
}
