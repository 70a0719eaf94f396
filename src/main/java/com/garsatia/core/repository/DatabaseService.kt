/*
 * Keeps a device identity record in a local SQLite table and hands it out on demand. getDeviceId
 * opens the database, reads the newest row by id and returns it; when no usable row is found it
 * computes a fresh DeviceId from the context, inserts it and returns that. setDeviceId appends a
 * row instead of updating one, so the newest insert is what later reads return. Each public call
 * opens and closes its own database handle.
 */
package com.garsatia.core.repository

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import androidx.annotation.Keep

import com.garsatia.core.model.DeviceId

class DatabaseService(private val context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    @Keep
    companion object {
        private const val DATABASE_VERSION = 1
        private const val DATABASE_NAME = "com.garsatia.sdk.device"
        private const val deviceTableName = "device"

        /**
         * Column names for the six DeviceId fields; the schema and the ContentValues keys both use
         * these constants, so reads and writes stay aligned.
         */
        private const val deviceIdRow = "one"
        private const val imeiRow = "two"
        private const val imsiRow = "three"
        private const val bluetoothMacRow = "four"
        private const val wifiMacRow = "five"
        private const val androidIdRow = "six"
    }

    override fun onCreate(db: SQLiteDatabase) {
        // The autoincrement id gives every insert a higher id, which queryDeviceId relies on to
        // pick the latest row.
        val newTableQueryString =
            "CREATE TABLE IF NOT EXISTS $deviceTableName (id INTEGER PRIMARY KEY AUTOINCREMENT, $deviceIdRow TEXT, $imeiRow TEXT, $imsiRow TEXT, $bluetoothMacRow TEXT, $wifiMacRow TEXT, $androidIdRow TEXT);"
        db.execSQL(newTableQueryString)
    }

    /**
     * May throw NoSuchAlgorithmException.
     */
    private fun calculateDeviceIdAndStore(db: SQLiteDatabase): DeviceId {
        val deviceId = DeviceId.calculateDeviceId(context = context)
        db.insertOrThrow(deviceTableName, null, getDeviceIdContentValues(deviceId))
        return deviceId
    }

    private fun getDeviceIdContentValues(deviceId: DeviceId): ContentValues {
        val cv = ContentValues()
        cv.put(deviceIdRow, deviceId.id)
        cv.put(imeiRow, deviceId.imei)
        cv.put(imsiRow, deviceId.imsi)
        cv.put(bluetoothMacRow, deviceId.bluetoothMAC)
        cv.put(wifiMacRow, deviceId.wiFiMAC)
        cv.put(androidIdRow, deviceId.androidId)
        return cv
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * May throw NoSuchAlgorithmException.
     */
    private fun queryDeviceId(db: SQLiteDatabase): DeviceId {
        val cursor = db.rawQuery(
            "SELECT * FROM $deviceTableName ORDER BY id DESC LIMIT 1",
            null
        ) ?: // no cursor, so compute and store a fresh id
        return calculateDeviceIdAndStore(db = db)
        // Column 0 of SELECT * is the id column; a stored row is returned only if moveToFirst
        // finds one and that value is non-empty.
        if (cursor.moveToFirst()) {
            if (!cursor.getString(0).isNullOrEmpty()) {
                val storedDeviceId = DeviceId(cursor)
                cursor.close()
                return storedDeviceId
            }
        }
        // nothing stored yet, so compute and store a fresh id
        val deviceId = calculateDeviceIdAndStore(db = db)
        cursor.close()
        return deviceId
    }

    /**
     * May throw NoSuchAlgorithmException.
     */
    internal fun getDeviceId(): DeviceId {
        // Opening the writable database runs onCreate on first use, so the table exists before the
        // query.
        val db = writableDatabase
        val deviceId = queryDeviceId(db = db)
        db.close()
        return deviceId
    }

    internal fun setDeviceId(deviceId: DeviceId) {
        val db = writableDatabase
        db.insertOrThrow(deviceTableName, null, getDeviceIdContentValues(deviceId = deviceId))
        db.close()
    }
}
