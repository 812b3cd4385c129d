// Stand-in for com.gm.calendar, not served by any registry here: only the members this app calls.
package com.gm.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A month calendar: a title with left and right arrows, a row of weekday names and a 6 x 7 grid
 * of days. Decorators colour the days they pick; a tap on a day of the shown month reports it to
 * the date-selected listener; the arrows page months while paging is enabled and report the new
 * month to the month-changed listener.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val leftArrow = ImageView(context)
    private val rightArrow = ImageView(context)
    private val title = TextView(context)
    private val weekDayRow = LinearLayout(context)
    private val dayViews = ArrayList<DayView>()
    private val decorators = ArrayList<DayViewDecorator>()

    private var dateSelectedListener: OnDateSelectedListener? = null
    private var monthChangedListener: OnMonthChangedListener? = null
    private var showOtherDates = SHOW_OTHER_MONTHS
    private var currentState = State(Calendar.getInstance().firstDayOfWeek)

    /** First day of the month shown. */
    private var currentMonth: CalendarDay
    private var selectedDate: CalendarDay? = null

    /** While false the arrows do not change the month. */
    var isPagingEnabled: Boolean = true
        set(value) {
            field = value
            updateArrows()
        }

    init {
        orientation = VERTICAL
        val today = Calendar.getInstance()
        currentMonth = CalendarDay.from(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1)

        val arrowSize = dp(48)
        val header = LinearLayout(context)
        header.orientation = HORIZONTAL
        header.gravity = Gravity.CENTER_VERTICAL
        leftArrow.scaleType = ImageView.ScaleType.CENTER
        rightArrow.scaleType = ImageView.ScaleType.CENTER
        leftArrow.setOnClickListener { page(-1) }
        rightArrow.setOnClickListener { page(1) }
        title.gravity = Gravity.CENTER
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        title.setTypeface(title.typeface, Typeface.BOLD)
        header.addView(leftArrow, LayoutParams(arrowSize, arrowSize))
        header.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(rightArrow, LayoutParams(arrowSize, arrowSize))
        addView(header, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        weekDayRow.orientation = HORIZONTAL
        for (i in 0 until DAYS_IN_WEEK) {
            val name = TextView(context)
            name.gravity = Gravity.CENTER
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            weekDayRow.addView(name, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(weekDayRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        for (week in 0 until WEEKS_SHOWN) {
            val row = LinearLayout(context)
            row.orientation = HORIZONTAL
            for (i in 0 until DAYS_IN_WEEK) {
                val dayView = DayView(context)
                dayView.setOnClickListener { onDayClicked(dayView) }
                dayViews.add(dayView)
                row.addView(dayView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        showMonth()
    }

    fun setLeftArrowMask(icon: Drawable?) {
        leftArrow.setImageDrawable(icon)
    }

    fun setRightArrowMask(icon: Drawable?) {
        rightArrow.setImageDrawable(icon)
    }

    fun setOnDateChangedListener(listener: OnDateSelectedListener?) {
        dateSelectedListener = listener
    }

    fun setOnMonthChangedListener(listener: OnMonthChangedListener?) {
        monthChangedListener = listener
    }

    /**
     * [SHOW_NONE] (0) leaves the cells of the previous and next month empty; any other value shows
     * their day numbers dimmed.
     */
    fun setShowOtherDates(showOtherDates: Int) {
        this.showOtherDates = showOtherDates
        showMonth()
    }

    fun state(): State = currentState

    /** A null decorator (no context at the caller) is ignored. */
    fun addDecorator(decorator: DayViewDecorator?) {
        if (decorator == null) return
        decorators.add(decorator)
        applyDecorators()
    }

    /** Asks every decorator again, e.g. after the data they read has changed. */
    fun invalidateDecorators() {
        applyDecorators()
    }

    private fun page(step: Int) {
        if (!isPagingEnabled) return
        val calendar = Calendar.getInstance()
        currentMonth.copyTo(calendar)
        calendar.add(Calendar.MONTH, step)
        currentMonth = CalendarDay.from(calendar)
        showMonth()
        monthChangedListener?.onMonthChanged(this, currentMonth)
    }

    private fun onDayClicked(dayView: DayView) {
        val day = dayView.day ?: return
        if (!dayView.inMonth) return
        selectedDate = day
        for (view in dayViews) {
            view.isSelected = view.day == selectedDate
        }
        dateSelectedListener?.onDateSelected(this, day, true)
    }

    /** Applies a committed state: the grid is laid out again and its month reported. */
    private fun commit(newState: State) {
        currentState = newState
        showMonth()
        monthChangedListener?.onMonthChanged(this, currentMonth)
    }

    private fun showMonth() {
        val calendar = Calendar.getInstance()
        currentMonth.copyTo(calendar)
        title.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.time)

        val firstDayOfWeek = currentState.firstDayOfWeek
        val names = java.text.DateFormatSymbols.getInstance().shortWeekdays
        for (i in 0 until DAYS_IN_WEEK) {
            val weekDay = (firstDayOfWeek - 1 + i) % DAYS_IN_WEEK + 1
            (weekDayRow.getChildAt(i) as TextView).text = names[weekDay]
        }

        // Steps back to the first cell: the week day of the 1st decides how many days of the
        // previous month come before it.
        val offset = (calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK
        calendar.add(Calendar.DAY_OF_MONTH, -offset)
        for (dayView in dayViews) {
            val day = CalendarDay.from(calendar)
            val inMonth = day.month == currentMonth.month
            dayView.bind(day, inMonth)
            dayView.visibility = if (inMonth || showOtherDates != SHOW_NONE) View.VISIBLE else View.INVISIBLE
            dayView.isSelected = day == selectedDate
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        updateArrows()
        applyDecorators()
    }

    private fun applyDecorators() {
        for (dayView in dayViews) {
            val facade = DayViewFacade()
            for (decorator in decorators) {
                if (decorator.shouldDecorate(dayView.day)) {
                    decorator.decorate(facade)
                }
            }
            // Each day gets its own copy: one drawable shared by many views would share bounds.
            val drawable = facade.backgroundDrawable
            dayView.background = drawable?.constantState?.newDrawable(resources)?.mutate() ?: drawable
        }
    }

    private fun updateArrows() {
        leftArrow.isEnabled = isPagingEnabled
        rightArrow.isEnabled = isPagingEnabled
        leftArrow.alpha = if (isPagingEnabled) 1f else 0.4f
        rightArrow.alpha = if (isPagingEnabled) 1f else 0.4f
    }

    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics
    ).toInt()

    /** What the calendar is set up with; change it through [edit] and [StateBuilder.commit]. */
    inner class State internal constructor(internal val firstDayOfWeek: Int) {
        fun edit(): StateBuilder = StateBuilder(firstDayOfWeek)
    }

    inner class StateBuilder internal constructor(private val firstDayOfWeek: Int) {
        fun commit() {
            this@CalendarView.commit(State(firstDayOfWeek))
        }
    }

    /** One day cell, as tall as it is wide so round backgrounds stay round. */
    private class DayView(context: Context) : TextView(context) {
        var day: CalendarDay? = null
            private set
        var inMonth = false
            private set

        init {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }

        fun bind(day: CalendarDay, inMonth: Boolean) {
            this.day = day
            this.inMonth = inMonth
            text = day.day.toString()
            setTextColor(if (inMonth) Color.BLACK else Color.LTGRAY)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
    }

    companion object {
        const val SHOW_NONE = 0
        const val SHOW_OTHER_MONTHS = 1
        private const val DAYS_IN_WEEK = 7
        private const val WEEKS_SHOWN = 6
    }
}
