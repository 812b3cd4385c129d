/*
 * Only drawing is overridden; the space the image takes in the line still comes from ImageSpan.
 */
package com.melrevio.driver.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An image span drawn centred on the text line instead of sitting on the baseline.
 */
class CenteredImageSpan(context: Context, @DrawableRes drawableRes: Int) : ImageSpan(context, drawableRes) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        canvas.save()
        val fontMetrics = paint.fontMetricsInt
        // ascent is negative and y is the baseline: with y 100, ascent -30 and descent 10 the
        // centre is 90, and a 20-pixel image is drawn from 80.
        val lineCenter = y + (fontMetrics.descent + fontMetrics.ascent) / 2
        canvas.translate(x, (lineCenter - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
