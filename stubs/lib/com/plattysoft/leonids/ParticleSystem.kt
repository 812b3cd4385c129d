// Stand-in for com.plattysoft:leonids, not served by any registry here: only the members this app calls.
package com.plattysoft.leonids

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.core.content.ContextCompat
import java.util.Random

/**
 * Emits copies of one drawable from a view at a steady rate. Each particle flies off at a random
 * angle, is pulled by a constant acceleration, spins, and fades out before its time to live ends.
 * Speeds are in dp per millisecond, accelerations in dp per millisecond squared, angles in degrees
 * (0 points right, 90 down), rotation speeds in degrees per second.
 */
class ParticleSystem(
    activity: Activity,
    private val maxParticles: Int,
    drawableResId: Int,
    private val timeToLive: Long,
    parentViewId: Int
) {
    private val drawable: Drawable = ContextCompat.getDrawable(activity, drawableResId)!!.mutate()
    private val density = activity.resources.displayMetrics.density
    private val random = Random()
    private var parentView: ViewGroup? = activity.findViewById(parentViewId)

    private var minScale = 1f
    private var maxScale = 1f
    private var minSpeed = 0f
    private var maxSpeed = 0f
    private var minAngle = 0
    private var maxAngle = 360
    private var minRotationSpeed = 0f
    private var maxRotationSpeed = 0f
    private var acceleration = 0f
    private var accelerationAngle = 0
    private var fadeOutDuration = 0L
    private var fadeOutInterpolator: Interpolator? = null

    fun setScaleRange(minScale: Float, maxScale: Float) {
        this.minScale = minScale
        this.maxScale = maxScale
    }

    fun setSpeedModuleAndAngleRange(minSpeed: Float, maxSpeed: Float, minAngle: Int, maxAngle: Int) {
        this.minSpeed = minSpeed
        this.maxSpeed = maxSpeed
        this.minAngle = minAngle
        this.maxAngle = maxAngle
    }

    fun setRotationSpeedRange(minRotationSpeed: Float, maxRotationSpeed: Float) {
        this.minRotationSpeed = minRotationSpeed
        this.maxRotationSpeed = maxRotationSpeed
    }

    fun setAcceleration(acceleration: Float, angle: Int) {
        this.acceleration = acceleration
        this.accelerationAngle = angle
    }

    fun setFadeOut(duration: Long, interpolator: Interpolator) {
        fadeOutDuration = duration
        fadeOutInterpolator = interpolator
    }

    /** The particles are drawn in an overlay added to this group instead of the one given first. */
    fun setParentViewGroup(viewGroup: ViewGroup) {
        parentView = viewGroup
    }

    /**
     * Starts emitting [particlesPerSecond] particles from [emitter]: from its centre for
     * Gravity.CENTER, from an edge for LEFT/RIGHT/TOP/BOTTOM, and from anywhere along an axis the
     * gravity leaves open. Emission goes on while the overlay stays attached.
     */
    fun emitWithGravity(emitter: View, gravity: Int, particlesPerSecond: Int) {
        val parent = parentView ?: return
        parent.addView(
            ParticleField(parent.context, emitter, gravity, particlesPerSecond),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    private fun between(min: Float, max: Float): Float = min + random.nextFloat() * (max - min)

    private class Particle(
        val startX: Float,
        val startY: Float,
        val speedX: Float,
        val speedY: Float,
        val accelerationX: Float,
        val accelerationY: Float,
        val scale: Float,
        val startRotation: Float,
        val rotationSpeed: Float,
        var age: Long = 0
    )

    private inner class ParticleField(
        context: Context,
        private val emitter: View,
        private val gravity: Int,
        private val particlesPerSecond: Int
    ) : View(context) {

        private val particles = ArrayList<Particle>()
        private val emitterLocation = IntArray(2)
        private val ownLocation = IntArray(2)
        private var lastFrame = 0L
        private var toEmit = 0f

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val now = SystemClock.uptimeMillis()
            val elapsed = if (lastFrame == 0L) 0L else now - lastFrame
            lastFrame = now

            val iterator = particles.iterator()
            while (iterator.hasNext()) {
                val particle = iterator.next()
                particle.age += elapsed
                if (particle.age >= timeToLive) iterator.remove()
            }
            toEmit += particlesPerSecond * elapsed / 1000f
            while (toEmit >= 1f) {
                toEmit -= 1f
                if (particles.size < maxParticles) particles.add(newParticle())
            }

            val halfWidth = drawable.intrinsicWidth / 2
            val halfHeight = drawable.intrinsicHeight / 2
            drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight)
            for (particle in particles) {
                val t = particle.age.toFloat()
                val x = particle.startX + particle.speedX * t + particle.accelerationX * t * t / 2
                val y = particle.startY + particle.speedY * t + particle.accelerationY * t * t / 2
                canvas.save()
                canvas.translate(x, y)
                canvas.rotate(particle.startRotation + particle.rotationSpeed * t / 1000f)
                canvas.scale(particle.scale, particle.scale)
                drawable.alpha = alphaAt(particle.age)
                drawable.draw(canvas)
                canvas.restore()
            }
            // The overlay asks for a redraw every frame, and nothing in this stub removes it or
            // stops emission, so particles keep coming until other code takes the view out of its
            // parent; the leonids library has stopEmitting() for this.
            postInvalidateOnAnimation()
        }

        private fun alphaAt(age: Long): Int {
            val fadeStart = timeToLive - fadeOutDuration
            if (fadeOutDuration <= 0 || age < fadeStart) return 255
            val fraction = (age - fadeStart).toFloat() / fadeOutDuration
            val faded = fadeOutInterpolator?.getInterpolation(fraction) ?: fraction
            return (255 * (1f - faded)).toInt().coerceIn(0, 255)
        }

        private fun newParticle(): Particle {
            emitter.getLocationInWindow(emitterLocation)
            getLocationInWindow(ownLocation)
            val left = (emitterLocation[0] - ownLocation[0]).toFloat()
            val top = (emitterLocation[1] - ownLocation[1]).toFloat()
            val x = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.LEFT -> left
                Gravity.RIGHT -> left + emitter.width
                Gravity.CENTER_HORIZONTAL -> left + emitter.width / 2f
                else -> left + random.nextFloat() * emitter.width
            }
            val y = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> top
                Gravity.BOTTOM -> top + emitter.height
                Gravity.CENTER_VERTICAL -> top + emitter.height / 2f
                else -> top + random.nextFloat() * emitter.height
            }
            val speed = between(minSpeed, maxSpeed) * density
            val angle = Math.toRadians(between(minAngle.toFloat(), maxAngle.toFloat()).toDouble())
            val accelerationRadians = Math.toRadians(accelerationAngle.toDouble())
            return Particle(
                startX = x,
                startY = y,
                speedX = (speed * Math.cos(angle)).toFloat(),
                speedY = (speed * Math.sin(angle)).toFloat(),
                accelerationX = (acceleration * density * Math.cos(accelerationRadians)).toFloat(),
                accelerationY = (acceleration * density * Math.sin(accelerationRadians)).toFloat(),
                scale = between(minScale, maxScale),
                startRotation = random.nextFloat() * 360f,
                rotationSpeed = between(minRotationSpeed, maxRotationSpeed)
            )
        }
    }
}
