/*
 * Callback contract for accelerometer readings and detected shakes, which AccelerometerManager
 * calls.
 */
package com.melrevio.driver.util.shakedetector

interface AccelerometerListener {
    fun onAccelerationChanged(x: Float, y: Float, z: Float)
    fun onShake(force: Float)
}
