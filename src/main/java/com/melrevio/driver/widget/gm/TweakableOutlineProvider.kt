/*
 * Builds a view's outline from its background bounds, scaled about the center, shifted vertically
 * by yShift and given a fixed corner radius.
 */
package com.melrevio.driver.widget.gm

import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

import com.melrevio.driver.extensions.dp2px

class TweakableOutlineProvider(val resources: Resources, var scaleX: Float, var scaleY: Float, var yShift: Int): ViewOutlineProvider() {

    /**
     * The same rect is reused on each getOutline call, which refills it with the current
     * background bounds before scaling.
     */
    private val rect = Rect()

    override fun getOutline(view: View?, outline: Outline?) {
        view?.background?.copyBounds(rect)
        scale(rect, scaleX, scaleY)
        rect.offset(0, yShift)
        outline?.setRoundRect(rect, 2.dp2px.toFloat())
    }
}
