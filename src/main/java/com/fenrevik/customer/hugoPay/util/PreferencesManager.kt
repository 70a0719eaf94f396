package com.fenrevik.customer.hugoPay.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * this class help you to save information to Shared Preferences
 */
class PreferencesManager private constructor(context: Context, prefName: String) {
    /**
     * Instances created with the same prefName read and write the same file, but each instance
     * keeps its own editor and bulk-update flag.
     */
    private val mPref: SharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    // Variables to manage transaction.
    private var mEditor: SharedPreferences.Editor? = null

    // Flag indicates whether we are updating Shared Preferences.
    private var mBulkUpdate = false

    /**
     * Helps to make sure we have a valid edit operation
     */
    private fun doEdit() {
        // Outside a bulk update, each call gets a fresh editor. Inside one, the editor opened by
        // edit() is reused so the changes pile up.
        if (!mBulkUpdate && mEditor == null) {
            mEditor = mPref.edit()
        }
    }

    /**
     * Apply the pending preference changes.
     */
    private fun doCommit() {
        // While a bulk update is open nothing is written here. The pending changes wait for
        // commit().
        if (!mBulkUpdate && mEditor != null) {
            mEditor!!.commit()
            mEditor = null
        }
    }

    /**
     * Begins a transaction with pending edit operations. When
     * [put] or [remove] is performed, they would be grouped as a
     * single transaction. To end a transaction, use
     * [commit].
     */
    fun edit() {
        // Once the flag is set, doEdit and doCommit leave this editor alone until commit().
        // Calling edit() twice replaces the editor and drops the changes made on the first one.
        mBulkUpdate = true
        mEditor = mPref.edit()
    }

    /**
     * The inserted pending changes would record into the preferences.
     */
    fun commit() {
        mBulkUpdate = false
        // Must follow edit(), since with no open editor this throws. commit() writes synchronously
        // on the calling thread.
        mEditor!!.commit()
        mEditor = null
    }

    /**
     * Remove the preferences with the given key.
     *
     * @param keys the key
     */
    fun remove(vararg keys: String) {
        // All keys are removed in one write. An empty vararg still opens and commits an editor
        // with no changes.
        doEdit()
        for (key in keys) {
            mEditor!!.remove(key)
        }
        doCommit()
    }

    /**
     * Clears all values in preferences
     */
    fun clear() {
        doEdit()
        // Editor.clear() is applied before the puts of the same editor, so inside a bulk update
        // later put calls survive the clear.
        mEditor!!.clear()
        doCommit()
    }

    fun put(key: String?, value: String?) {
        doEdit()
        mEditor!!.putString(key, value)
        doCommit()
    }

    fun put(key: String?, value: Int) {
        doEdit()
        mEditor!!.putInt(key, value)
        doCommit()
    }

    fun put(key: String?, value: Boolean) {
        doEdit()
        mEditor!!.putBoolean(key, value)
        doCommit()
    }

    fun put(key: String?, value: Float) {
        doEdit()
        mEditor!!.putFloat(key, value)
        doCommit()
    }

    //Doubles are stored as strings
    fun put(key: String?, value: Double) {
        // Stored as text so no precision is lost; for example, 2.5 is saved as "2.5". Read it back
        // with getDouble, not getFloat.
        doEdit()
        mEditor!!.putString(key, value.toString())
        doCommit()
    }

    fun put(key: String?, value: Long) {
        doEdit()
        mEditor!!.putLong(key, value)
        doCommit()
    }

    /**
     * Serialize a list of values and set
     */
    fun <T> setList(key: String?, list: List<T>?) {
        // A null list is stored as the text "null".
        put(key, Gson().toJson(list))
    }

    fun getInt(key: String?): Int {
        return mPref.getInt(key, 0)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return mPref.getInt(key, defaultValue)
    }

    fun getFloat(key: String?): Float {
        return mPref.getFloat(key, 0F)
    }

    fun getFloat(key: String?, defaultValue: Float): Float {
        return mPref.getFloat(key, defaultValue)
    }

    fun getLong(key: String?): Long {
        return mPref.getLong(key, 0L)
    }

    fun getLong(key: String?, defaultValue: Long): Long {
        return mPref.getLong(key, defaultValue)
    }

    fun getBoolean(key: String?): Boolean {
        return mPref.getBoolean(key, false)
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return mPref.getBoolean(key, defaultValue)
    }

    fun getDouble(key: String?): Double {
        return getDouble(key, 0.0)
    }

    fun getDouble(key: String?, defaultValue: Double): Double {
        var value = defaultValue
        try {
            // A missing key yields the default's own text, which parses back to the same value.
            // Stored text that is not a number also yields the default.
            value = mPref.getString(key, defaultValue.toString())!!.toDouble()
        } catch (e: NumberFormatException) {
            // return the default value
        }
        return value
    }

    fun getString(key: String?): String? {
        // A missing key reads as an empty string, not null.
        return mPref.getString(key, "")
    }

    fun getString(key: String?, defaultValue: String?): String? {
        return mPref.getString(key, defaultValue)
    }

    /**
     * type must carry the element type, such as one built with Gson's TypeToken, or the elements
     * come back as generic JSON objects.
     */
    fun <T> getList(key: String?, type: Type?): List<T> {
        val jsonString = getString(key)
        return Gson().fromJson(jsonString, type)
    }



    object Key {
        const val SAMPLE_INT = "a_sample_key"
    }

    companion object {
        //the settings will be saving in [CONTEXT.MODE_PRIVATE:0]
        private val sSharedPrefs: PreferencesManager? = null
        private const val SETTINGS_NAME = "default_settings"

        /**
         * Create instance to manage the setting into [CONTEXT.MODE_PRIVATE:0]
         *
         * @param context     pass a context
         * @param prefName name of the file.
         */
        fun newInstance(context: Context, prefName: String): PreferencesManager {
            // The application context is kept so the manager never holds an Activity. Each call
            // builds a separate manager.
            return PreferencesManager(context.applicationContext, prefName)
        }
    }

}
