/*
 * Resizes a rectangle in place about its center by splitting the change in size equally between
 * opposite edges.
 */
package com.melrevio.driver.widget.gm

import android.graphics.Rect

/**
 * Scale rect by scaleX horizontally and scaleY vertically.
 */
internal fun scale(rect: Rect, scaleX: Float, scaleY: Float) {
    val dx = rect.width().toFloat() * scaleX
    val dy = rect.height().toFloat() * scaleY
    // For example, a width of 100 at scaleX 0.8 gives 80, so 10 is trimmed from each side.
    val paddingHorizontal = (rect.width().toFloat() - dx) / 2f
    val paddingVertical = (rect.height().toFloat() - dy) / 2f
    rect.set(
        (rect.left + paddingHorizontal).toInt(),
        (rect.top + paddingVertical).toInt(),
        (rect.right - paddingHorizontal).toInt(),
        (rect.bottom - paddingVertical).toInt()
    )
}
