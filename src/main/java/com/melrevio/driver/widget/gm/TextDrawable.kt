package com.melrevio.driver.widget.gm

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.TypedValue

/**
 * Draws a short text (e.g. an icon-font glyph) centred in its bounds. Its intrinsic size is the
 * text's size.
 */
class TextDrawable(context: Context) : Drawable() {

    private val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    private var text: CharSequence = ""

    init {
        paint.textAlign = android.graphics.Paint.Align.CENTER
        paint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP, context.resources.displayMetrics
        )
    }

    /** Like TextView.setTypeface: style bits the typeface lacks are faked. */
    fun setTypeface(typeface: Typeface?, style: Int) {
        val styled = if (style > 0) {
            if (typeface == null) Typeface.defaultFromStyle(style) else Typeface.create(typeface, style)
        } else {
            typeface
        }
        paint.typeface = styled
        val missing = style and (styled?.style ?: 0).inv()
        paint.isFakeBoldText = missing and Typeface.BOLD != 0
        paint.textSkewX = if (missing and Typeface.ITALIC != 0) -0.25f else 0f
        invalidateSelf()
    }

    fun setTextColor(color: Int) {
        paint.color = color
        invalidateSelf()
    }

    fun setText(text: CharSequence) {
        this.text = text
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, 0, text.length, bounds.exactCenterX(), baseline, paint)
    }

    override fun getIntrinsicWidth(): Int = Math.ceil(paint.measureText(text, 0, text.length).toDouble()).toInt()

    override fun getIntrinsicHeight(): Int = Math.ceil((paint.descent() - paint.ascent()).toDouble()).toInt()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        private const val DEFAULT_TEXT_SIZE_SP = 20f
    }
}
