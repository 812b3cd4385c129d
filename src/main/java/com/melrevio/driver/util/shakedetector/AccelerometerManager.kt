/*
 * Watches the device accelerometer through one process-wide singleton and turns raw samples into
 * shake callbacks. isSupported probes for an accelerometer and caches the answer. startListening
 * registers the single shared SensorEventListener on the first accelerometer and stores the
 * caller's AccelerometerListener, and stopListening unregisters it. Every sample is forwarded to
 * onAccelerationChanged, while onShake fires only when the summed axes jump past threshold and the
 * quiet interval since the last strong sample has passed. Because this state is global, a second
 * startListening replaces the stored listener.
 */
package com.melrevio.driver.util.shakedetector

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.abs

object AccelerometerManager {
    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    /**
     * Holds the return value of registerListener, so it stays false if registration was refused.
     */
    private var running = false

    fun isListening(): Boolean {
        return running
    }

    fun stopListening() {
        // Cleared before unregistering, so isListening reports false even if the unregister call
        // throws and the exception is swallowed.
        running = false
        try {
            if (sensorManager != null) {
                sensorManager!!.unregisterListener(sensorEventListener)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Minimum change in the summed x+y+z between two samples that counts as a shake. The interval
     * is the quiet gap between shake callbacks, in milliseconds (event.timestamp counts
     * nanoseconds).
     */
    private var threshold = 60.7f
    private var interval = 5000

    fun isSupported(context: Context?): Boolean {
        // The result is computed once and cached. A first call with a null context caches false
        // for the life of the process, and later calls return that even with a valid context.
        if (supported == null) {
            if (context != null) {
                sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                val sensors = sensorManager!!
                    .getSensorList(Sensor.TYPE_ACCELEROMETER)
                supported = sensors.size > 0
            } else {
                supported = java.lang.Boolean.valueOf(false)
            }
        }
        return supported!!
    }

    fun configure(threshold: Int, interval: Int) {
        // The Int is widened to Float, so 60 gives 60.0f; a fractional threshold such as the
        // default 60.7f can't be set through here.
        AccelerometerManager.threshold = threshold.toFloat()
        AccelerometerManager.interval = interval
    }

    fun startListening(context: Context, accelerometerListener: AccelerometerListener) {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensors = sensorManager!!
            .getSensorList(Sensor.TYPE_ACCELEROMETER)
        // With no accelerometer nothing is registered, running keeps its prior value and the
        // stored listener is not replaced.
        if (sensors.size > 0) {
            sensor = sensors[0]
            running = sensorManager!!.registerListener(
                sensorEventListener,
                sensor,
                SensorManager.SENSOR_DELAY_GAME
            )
            listener = accelerometerListener
        }
    }

    fun startListening(
        context: Context, accelerometerListener: AccelerometerListener,
        threshold: Int, slopTime: Int
    ) {
        // configure runs before registration so that the first samples are already judged with the
        // new threshold and interval.
        configure(threshold, slopTime)
        startListening(context, accelerometerListener)
    }

    private var listener: AccelerometerListener? = null
    private var supported: Boolean? = null

    private val sensorEventListener: SensorEventListener =
        object : SensorEventListener {
            private var now: Long = 0
            private var timeDiff: Long = 0
            // A value of 0 marks that no baseline sample has been taken yet.
            private var lastUpdate: Long = 0
            private var lastShake: Long = 0
            private var x: Float = 0f
            private var y: Float = 0f
            private var z: Float = 0f
            private var lastX: Float = 0f
            private var lastY: Float = 0f
            private var lastZ: Float = 0f
            private var force: Float = 0f
            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
                // ignore
            }

            override fun onSensorChanged(event: SensorEvent) {
                // use the event timestamp as reference
                // so the manager precision won't depends
                // on the AccelerometerListener implementation
                // processing time
                now = event.timestamp
                x = event.values[0]
                y = event.values[1]
                z = event.values[2]

                // if not interesting in shake events
                // just remove the whole if then else bloc
                if (lastUpdate == 0L) {
                    // The first sample only seeds the baseline. lastShake also starts here, so no
                    // onShake can fire within one interval of the first sample.
                    lastUpdate = now
                    lastShake = now
                    lastX = x
                    lastY = y
                    lastZ = z
                } else {
                    timeDiff = now - lastUpdate
                    // Samples whose timestamp is not after the previous one are skipped, and the
                    // baseline stays unchanged.
                    if (timeDiff > 0) {
                        // This compares summed axes, not a vector length. A previous sample of
                        // 0+0+9.8 and a new one of 30+25+20 give |75-9.8| = 65.2, above the
                        // default 60.7, while opposite swings on two axes can cancel out.
                        force = abs(x + y + z - lastX - lastY - lastZ)
                        if (force > threshold) {
                            // interval is in ms and timestamps are in ns. Multiplying by a Long
                            // avoids Int overflow, since 5000 * 1_000_000 exceeds Int.MAX_VALUE.
                            if (now - lastShake >= interval * 1_000_000L) {
                                // trigger shake event
                                listener!!.onShake(force)
                            }
                            // Updated even when the callback was suppressed, so continuous shaking
                            // keeps pushing the next allowed onShake further out.
                            lastShake = now
                        }
                        lastX = x
                        lastY = y
                        lastZ = z
                        lastUpdate = now
                    }
                }
                // trigger change event
                listener!!.onAccelerationChanged(x, y, z)
            }
        }
}
