/*
 * Each instance wraps one SharedPreferences file opened in private mode, named by the caller.
 * Writes use apply, so they return before the data reaches disk. Reads fall back to the given
 * default when the key is absent.
 */
package com.fenrevik.customer.managers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's named preference files (for example "user_manager", "order_manager"): typed reads
 * with defaults, and one put for each stored type. Doubles are kept as their long bits.
 */
public class HugoPreference {

    private final SharedPreferences preferences;

    /**
     * Private, so instances come only through newInstance.
     */
    private HugoPreference(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static HugoPreference newInstance(Context context, String name) {
        return new HugoPreference(context, name);
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // a put sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void put(String key, double value) {
        // Raw long bits keep the exact double value, because SharedPreferences has no double type.
        preferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public String getString(String key) {
        // Absent keys read as null.
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public double getDouble(String key, double defaultValue) {
        // The contains check is needed because a missing key would otherwise read as 0L bits,
        // which is 0.0, not the caller's default.
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        return Double.longBitsToDouble(preferences.getLong(key, 0L));
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        // Empties the whole file, not just the keys this class wrote.
        preferences.edit().clear().apply();
    }
}
