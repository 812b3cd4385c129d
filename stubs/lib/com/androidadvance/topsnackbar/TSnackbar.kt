// Stand-in for com.androidadvance:topsnackbar, not served by any registry here: only the members this app calls.
package com.androidadvance.topsnackbar

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A short message in a bar across the top of the screen. The bar holds one TextView with the id
 * snackbar_text and is removed again after its duration.
 */
class TSnackbar private constructor(private val parent: ViewGroup, text: CharSequence, private val duration: Int) {

    private val layout = SnackbarLayout(parent)
    private var actionTextColor = Color.WHITE

    /** The bar itself, to colour it or to find its text view. */
    val view: View
        get() = layout

    init {
        val textView = TextView(parent.context)
        textView.id = com.google.android.material.R.id.snackbar_text
        textView.text = text
        textView.setTextColor(Color.WHITE)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val padding = dp(14)
        textView.setPadding(padding, padding, padding, padding)
        layout.addView(textView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        layout.setBackgroundColor(Color.DKGRAY)
    }

    /** Kept for an action button; this bar has none, so the colour is only stored. */
    fun setActionTextColor(color: Int): TSnackbar {
        actionTextColor = color
        return this
    }

    fun setMaxWidth(maxWidth: Int): TSnackbar {
        layout.maxWidth = maxWidth
        return this
    }

    /** Adds the bar at the top of its parent, sliding it in, and takes it away after the duration. */
    fun show() {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL
        )
        parent.addView(layout, params)
        layout.translationY = -dp(48).toFloat()
        layout.animate().translationY(0f).setDuration(ANIMATION_MS).start()
        layout.postDelayed({ dismiss() }, if (duration == LENGTH_LONG) LONG_MS else duration.toLong())
    }

    private fun dismiss() {
        layout.animate().translationY(-layout.height.toFloat()).setDuration(ANIMATION_MS)
            .withEndAction { parent.removeView(layout) }
            .start()
    }

    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), parent.resources.displayMetrics
    ).toInt()

    /** The bar: a row no wider than maxWidth. */
    private class SnackbarLayout(parent: ViewGroup) : LinearLayout(parent.context) {
        var maxWidth = Int.MAX_VALUE

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            var widthSpec = widthMeasureSpec
            if (MeasureSpec.getSize(widthSpec) > maxWidth) {
                widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthSpec))
            }
            super.onMeasure(widthSpec, heightMeasureSpec)
        }
    }

    companion object {
        /** Shown for 2.75 s; any other duration is taken as milliseconds. */
        const val LENGTH_LONG = 0
        private const val LONG_MS = 2750L
        private const val ANIMATION_MS = 250L

        /**
         * The bar goes into the nearest FrameLayout at or above [view] (the activity content
         * frame for android.R.id.content).
         */
        fun make(view: View, text: CharSequence, duration: Int): TSnackbar {
            var target: View? = view
            while (target != null && target !is FrameLayout) {
                target = target.parent as? View
            }
            val parent = (target as? ViewGroup) ?: (view.rootView as ViewGroup)
            return TSnackbar(parent, text, duration)
        }
    }
}
