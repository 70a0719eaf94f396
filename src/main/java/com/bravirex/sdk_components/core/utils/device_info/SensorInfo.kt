/*
 * Checks which motion and magnetic field sensors the device exposes through a lazily fetched
 * SensorManager.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

internal class SensorInfo(private val application: Application) {

    private val sensorManagerLazy by lazy { application.getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    fun getSensorManager() = sensorManagerLazy

    /**
     * getDefaultSensor returns null when no sensor of that type exists, so this check and each one
     * below is a null test.
     */
    fun hasAccelerometer(): Boolean =
        getSensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null

    fun hasGyroscope() = getSensorManager().getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null

    fun hasMagnetometer() = getSensorManager().getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null

    /**
     * Sensor.TYPE_MOTION_DETECT is type 30, added in API 24.
     */
    fun hasMotionDetector(): Boolean =
        getSensorManager().getDefaultSensor(Sensor.TYPE_MOTION_DETECT) != null
}
