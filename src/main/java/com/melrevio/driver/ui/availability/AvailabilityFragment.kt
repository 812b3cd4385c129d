/*
 * Shows the driver's availability on a month calendar and opens dialogs to view, add and edit a
 * day's entries. The fragment is the AvailabilityView navigator for AvailabilityViewModel: it
 * starts month and day requests, and the view model answers through updateCalenderMonthUI,
 * onDayClickResponse, onDayClickNoResponse, updateAvailability and the error callbacks. A month
 * result marks each day of the shown month as having no entry, an entry with status 0, or an entry
 * with another status. Tapping a day blocks paging until the day result or an error arrives, then
 * AvailabilityDialog opens; its callbacks open AddAvailabilityDialog, whose submission goes to the
 * view model and is followed by a month reload.
 */
package com.melrevio.driver.ui.availability

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.gm.calendar.CalendarDay
import com.gm.calendar.CalendarView
import com.gm.calendar.OnDateSelectedListener
import com.gm.calendar.OnMonthChangedListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.databinding.FragmentAvailabilityBinding
import com.melrevio.driver.extensions.convertDate
import com.melrevio.driver.extensions.convertDateFormat
import com.melrevio.driver.extensions.convertDateFormatByDate
import com.melrevio.driver.extensions.currentMonth
import com.melrevio.driver.extensions.formatDate
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.extensions.showErrorSnack
import com.melrevio.driver.extensions.showSuccessSnack
import com.melrevio.driver.repository.model.availability.AvailabilityData
import com.melrevio.driver.repository.model.availability.AvailabilityDataOld
import com.melrevio.driver.repository.model.availability.AvailabilityDayData
import com.melrevio.driver.repository.model.availability.EditAvailability
import com.melrevio.driver.ui.availability.decorators.HighlightCommon
import com.melrevio.driver.ui.availability.decorators.HighlightCommonDim
import com.melrevio.driver.ui.availability.decorators.HighlightCommonNotApproved
import com.melrevio.driver.ui.availability.decorators.HighlightFriday
import com.melrevio.driver.ui.availability.decorators.HighlightMonday
import com.melrevio.driver.ui.availability.decorators.HighlightSaturday
import com.melrevio.driver.ui.availability.decorators.HighlightSunday
import com.melrevio.driver.ui.availability.decorators.HighlightThursday
import com.melrevio.driver.ui.availability.decorators.HighlightTuesday
import com.melrevio.driver.ui.availability.decorators.HighlightWednesday
import com.melrevio.driver.ui.base.BaseFragment
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.widget.dialog.availability.AvailabilityDialog
import com.melrevio.driver.widget.dialog.availability.addavailability.AddAvailabilityDialog
import com.melrevio.driver.widget.gm.TextDrawable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AvailabilityFragment :
    BaseFragment<FragmentAvailabilityBinding, AvailabilityView, AvailabilityViewModel>(),
    AvailabilityView, OnDateSelectedListener, OnMonthChangedListener,
    AvailabilityDialog.EditAvailabilityDialogListener, AddAvailabilityDialog.AddAvailabilityListener {


    /**
     * Set only by getViewModel, which replaces it on each call; null while the fragment has no
     * context.
     */
    private var mAvailabilityViewModel: AvailabilityViewModel? = null
    private var availabilityData: AvailabilityData? = null
    private var availabilityMonthData: AvailabilityDataOld? = null
    /**
     * True while a day request is pending; onDateSelected ignores taps while it is set, and
     * onDayClickResponse, onDayClickNoResponse and onUnknownError clear it.
     */
    private var isDateClicked: Boolean = false
    /**
     * Last tapped day, read by onDayClickNoResponse to build the dialog's date.
     */
    private var currentDate: CalendarDay? = null
    /**
     * Last month reported by onMonthChanged; monthLogic and updateAvailability fall back to the
     * current date while it is null.
     */
    private var monthChangeDate: CalendarDay? = null
    /**
     * Zero-based month index that monthLogic puts straight into Calendar.MONTH; -1 means no month
     * has been set yet, and monthLogic then takes the current month.
     */
    private var currentMonth = -1

    override fun getBindingVariable(): Int = BR.availabilityVM


    /**
     * Each call builds a new AvailabilityViewModel bound to this navigator and stores it, so
     * addAvailability and updateAvailability, which call this method, work on a fresh instance
     * while the other methods use the stored one. Returns null when the fragment has no context.
     */
    override fun getViewModel(): AvailabilityViewModel? {
        mAvailabilityViewModel = context?.let { AvailabilityViewModel(it, this) }
        return mAvailabilityViewModel
    }

    override fun getNavigator(): AvailabilityView = this

    override fun getLayoutId(): Int {
        return R.layout.fragment_availability
    }

    /**
     * The cast requires the host to be HomeActivity; any other host throws ClassCastException here
     * and in showProgress and hideProgress.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).swapToolbarTitle(getString(R.string.availability), false)

    }

    override fun showProgress() {
        super.showProgress()
        (activity as HomeActivity).showLoading()
    }

    override fun hideProgress() {
        super.hideProgress()
        (activity as HomeActivity).hideLoading()
    }

    /**
     * Clears the pending-tap state set by handleClickEventNewOld so taps and month paging work
     * again after a failed request.
     */
    override fun onUnknownError(error: String?) {
        super.onUnknownError(error)
        isDateClicked = false
        requireView().findViewById<CalendarView>(R.id.calendar_view).isPagingEnabled = true
    }

    /**
     * Hides the host's floating action button, gives the calendar arrow drawables drawn as text in
     * the app font, and registers this fragment for date and month events.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.findViewById<FloatingActionButton>(R.id.fab)?.hide()

        // setup calender view

        val arrow_backward = TextDrawable(requireActivity())
        arrow_backward.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.melrevio_driver),
            Typeface.BOLD)
        arrow_backward.setTextColor(R.color.black)
        val arrow_forward = TextDrawable(requireActivity())
        arrow_forward.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.melrevio_driver),
            Typeface.BOLD)
        arrow_forward.setTextColor(R.color.black)

        // setup arrow backward for calender view
        arrow_backward.setText(getString(R.string.icon_backward))
        requireView().findViewById<CalendarView>(R.id.calendar_view)
            .setLeftArrowMask(arrow_backward)

        // setup arrow forward for calender view
        arrow_forward.setText(getString(R.string.icon_forward))
        requireView().findViewById<CalendarView>(R.id.calendar_view)
            .setRightArrowMask(arrow_forward)

        // calender view listeners
        requireView().findViewById<CalendarView>(R.id.calendar_view)
            .setOnDateChangedListener(this)
        requireView().findViewById<CalendarView>(R.id.calendar_view)
            .setOnMonthChangedListener(this)
        requireView().findViewById<CalendarView>(R.id.calendar_view).isPagingEnabled = true
        // hide dates of other months
        requireView().findViewById<CalendarView>(R.id.calendar_view)
            .setShowOtherDates(0)
        requireView().findViewById<CalendarView>(R.id.calendar_view).state().edit().commit()
    }

    /**
     * Drops taps while a day request is pending; otherwise refreshes the decorators, remembers the
     * day and requests its availability.
     */
    override fun onDateSelected(widget: CalendarView, date: CalendarDay, selected: Boolean) {
        if (!isDateClicked) {
            requireView().findViewById<CalendarView>(R.id.calendar_view).invalidateDecorators()
            currentDate = date
            handleClickEventNewOld(date)
        }
    }

    /**
     * Throws NullPointerException if date is null. The month is sent one-based, so month index 2
     * goes out as "3", with day and year as plain numbers.
     */
    override fun onMonthChanged(widget: CalendarView?, date: CalendarDay?) {
        monthChangeDate = date
        currentMonth = date!!.month
        mAvailabilityViewModel?.loadMonthWebservice((date.day).toString(),
            ((date.month) + 1).toString(), date.year.toString())

    }

    /**
     * Adds one decorator per weekday, flagged true when that weekday's list in the response has
     * entries and false when it is empty; each list must be non-null or the !! throws. Decorators
     * are added on every call, and a null context passes null to addDecorator.
     */
    override fun updateCalenderUI(response: AvailabilityData) {
        availabilityData = response
        if (response.result.availability.sun!!.isNotEmpty()) {
            requireView().findViewById<CalendarView>(R.id.calendar_view).addDecorator(context?.let {
                HighlightSunday(it, true)
            }
            )
        } else {
            requireView().findViewById<CalendarView>(R.id.calendar_view).addDecorator(context?.let {
                HighlightSunday(it, false)
            }
            )
        }
        if (response.result.availability.mon!!.isNotEmpty()) {
            requireView().findViewById<CalendarView>(R.id.calendar_view).addDecorator(context?.let {
                HighlightMonday(it, true)
            })
        } else {
            requireView().findViewById<CalendarView>(R.id.calendar_view).addDecorator(context?.let {
                HighlightMonday(it, false)
            })
        }
        if (response.result.availability.tue!!.isNotEmpty()) {
            requireView().findViewById<CalendarView>(R.id.calendar_view).addDecorator(context?.let {
                HighlightTuesday(it, true)
            })
        } else {
            requireView().findViewById<CalendarView>(R.id.calendar_view).addDecorator(context?.let {
                HighlightTuesday(it, false)
            })
        }
        if (response.result.availability.wed!!.isNotEmpty()) {
            requireView().findViewById<CalendarView>(R.id.calendar_view).addDecorator(context?.let {
                HighlightWednesday(it, true)
            })
        } else {
            requireView().findViewById<CalendarView>(R.id.calendar_view).addDecorator(context?.let {
                HighlightWednesday(it, false)
            })
        }
        if (response.result.availability.thu!!.isNotEmpty()) {
            requireView().findViewById<CalendarView>(R.id.calendar_view)
                .addDecorator(context?.let { HighlightThursday(it, true) })
        } else {
            requireView().findViewById<CalendarView>(R.id.calendar_view)
                .addDecorator(context?.let { HighlightThursday(it, false) })
        }
        if (response.result.availability.fri!!.isNotEmpty()) {
            requireView().findViewById<CalendarView>(R.id.calendar_view)
                .addDecorator(context?.let { HighlightFriday(it, true) })
        } else {
            requireView().findViewById<CalendarView>(R.id.calendar_view)
                .addDecorator(context?.let { HighlightFriday(it, false) })
        }
        if (response.result.availability.sat!!.isNotEmpty()) {
            requireView().findViewById<CalendarView>(R.id.calendar_view).addDecorator(context?.let {
                HighlightSaturday(it, true)
            })
        } else {
            requireView().findViewById<CalendarView>(R.id.calendar_view).addDecorator(context?.let {
                HighlightSaturday(it, false)
            })
        }

    }

    /**
     * Keeps the month result and marks the shown month from it.
     */
    override fun updateCalenderMonthUI(response: AvailabilityDataOld) {
        availabilityMonthData = response
        monthLogic(response)
    }

    /**
     * Walks every day of the month and sorts it into three lists, each turned into one decorator.
     */
    private fun monthLogic(response: AvailabilityDataOld) {
        val mDates = mutableListOf<CalendarDay>()
        val BlackDates = mutableListOf<CalendarDay>()
        val redDates = mutableListOf<CalendarDay>()

        val calendar = Calendar.getInstance()
        // -1 means onMonthChanged has not run yet, so the month from the currentMonth() extension
        // is used.
        currentMonth = if (currentMonth == -1) {
            currentMonth().toInt()
        } else {
            currentMonth
        }
        calendar[Calendar.MONTH] = currentMonth
        calendar[Calendar.DAY_OF_MONTH] = 1

        // When a month change was reported, its date replaces the whole calendar time, year
        // included; the loop below then sets each day of that month.
        monthChangeDate?.date?.let { calendar.setTime(it) }


        // Number of days in that month, 28 to 31, so the loop covers exactly the shown month.
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        for (i in 1..days) {
            calendar[Calendar.DAY_OF_MONTH] = i
            // A day is added to BlackDates only when no entry matches its date.
            if (response.availavlestatus!!.isNotEmpty()) {
                // availavlestatus must be non-null here; the !! throws otherwise.
                var matched = false
                // Both sides are turned into yyyy-MM-dd text through the convertDateFormatByDate
                // and convertDateFormat extensions before comparing. A day with several matching
                // entries is added once per entry.
                for (item in response.availavlestatus!!.filterNotNull()) {
                    val mondatef = "yyyy-MM-dd".convertDateFormatByDate(calendar.time)
                    val serverdatef = "yyyy-MM-dd".convertDateFormat(item.date)
                    if (mondatef == serverdatef) {
                        matched = true
                        val mdate = CalendarDay.from(item.date.convertDate())
                        // Status 0 goes to redDates for the not-approved decorator and any other
                        // status to mDates. Example: in a 30-day month with entries for day 5
                        // status 0 and day 12 status 1, day 5 is red, day 12 is in mDates and the
                        // other 28 days are dimmed.
                        if (item.status == 0) {
                            redDates.add(mdate)

                        } else {
                            mDates.add(mdate)

                        }

                    }
                }
                if (!matched) {
                    BlackDates.add(CalendarDay.from("yyyy-MM-dd".convertDateFormatByDate(
                        calendar.time).convertDate()))
                }
            } else {
                // An empty status list dims every day of the month.
                BlackDates.add(CalendarDay.from("yyyy-MM-dd".convertDateFormatByDate(
                    calendar.time).convertDate()))
            }
        }
        // The three decorators are added in this order: dimmed, then common, then not approved.
        requireView().findViewById<CalendarView>(R.id.calendar_view).addDecorator(context?.let {
            HighlightCommonDim(it,
                BlackDates)
        })
        requireView().findViewById<CalendarView>(R.id.calendar_view).addDecorator(context?.let {
            HighlightCommon(it,
                mDates)
        })
        requireView().findViewById<CalendarView>(R.id.calendar_view).addDecorator(context?.let {
            HighlightCommonNotApproved(it,
                redDates)
        })
    }


    /**
     * isDateClicked is set only when the network is connected, but paging is disabled either way;
     * only the day callbacks and onUnknownError turn paging back on.
     */
    private fun handleClickEventNewOld(date: CalendarDay) {
        if (context.isNetworkConnected()) {
            isDateClicked = true
        }
        requireView().findViewById<CalendarView>(R.id.calendar_view).isPagingEnabled = false
        val diactivat = Calendar.getInstance()
        date.copyTo(diactivat)
        // The date goes out as year-month-day without zero padding, with the month made one-based:
        // month index 2 and day 5 give year-3-5.
        var dateString =
            date.year.toString() + "-" + (date.month + 1) + "-" + date.day.toString()
        mAvailabilityViewModel?.loadDriverAvailabilityWebservice(dateString)
    }

    /**
     * Converts the server date from yyyy-MM-dd to M/d/yyyy for the dialog and passes the
     * availability list as JSON from the view model's gson, then clears the pending-tap state.
     */
    override fun onDayClickResponse(response: AvailabilityDayData) {
        val dialogDate = formatDate(response.date, "yyyy-MM-dd", "M/d/yyyy")
        val dialogModel = mAvailabilityViewModel?.gson?.toJson(response.availability)
        AvailabilityDialog.newInstance(dialogModel, dialogDate, this)
            .show(childFragmentManager, "AvailabilityDialog")
        isDateClicked = false
        requireView().findViewById<CalendarView>(R.id.calendar_view).isPagingEnabled = true
    }

    /**
     * Builds the M/d/yyyy date from the tapped day with a one-based month and opens the dialog
     * with an empty JSON array; if currentDate is null, each part reads null.
     */
    override fun onDayClickNoResponse(response: AvailabilityDayData) {
        val date =
            "${currentDate?.month?.plus(1)}/${currentDate?.day}/${currentDate?.year}"


        val dialogModel = mAvailabilityViewModel?.gson?.toJson(emptyList<Any>())

        AvailabilityDialog.newInstance(dialogModel, date, this)
            .show(childFragmentManager, "AvailabilityDialog")
        isDateClicked = false
        // requireView throws IllegalStateException once the view is gone; the catch keeps that
        // from escaping this callback.
        try {
            requireView().findViewById<CalendarView>(R.id.calendar_view).isPagingEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun updateAvailability(response: EditAvailability) {
        activity?.let { showSuccessSnack(response.message, it) }
        // Reloads the month last reported by onMonthChanged, or the current month if none was
        // reported yet, so the new or edited entry is coloured.
        val today = Calendar.getInstance()
        // Both monthChangeDate.month and Calendar.MONTH are zero-based, hence the +1.
        getViewModel()?.loadMonthWebservice((monthChangeDate?.day ?: today[Calendar.DAY_OF_MONTH]).toString(),
            ((monthChangeDate?.month ?: today[Calendar.MONTH]) + 1).toString(),
            (monthChangeDate?.year ?: today[Calendar.YEAR]).toString())
    }

    override fun showAlreadyExistError(message: String) {
        activity?.let { showErrorSnack(message, it) }
    }

    /**
     * Opens the add dialog with empty start, end and availed values, then dismisses the calling
     * AvailabilityDialog if one was given.
     */
    override fun createEditAvailabilityDialog(title: String, dialog: AvailabilityDialog?) {
        AddAvailabilityDialog(title, "", "", "", this@AvailabilityFragment).show(childFragmentManager,
            "editAvailabilityDialog")
        dialog?.dismiss()
    }

    /**
     * Opens the same add dialog prefilled with the entry's from, to and availed values, then
     * dismisses the calling dialog.
     */
    override fun editAvailability(
        title: String,
        from: String,
        to: String,
        availed: String,
        dialog: Dialog?,
    ) {
        AddAvailabilityDialog(title, from, to, availed, this@AvailabilityFragment).show(
            childFragmentManager, "editAvailabilityDialog")
        dialog?.dismiss()
    }

    /**
     * The dialog's MM/dd/yyyy date is converted to yyyy-MM-dd before the request; a date in any
     * other format makes convert throw ParseException here.
     */
    override fun addAvailability(
        available_date: String,
        start_time: String,
        end_time: String,
        reason: String,
        availed: String,
    ) {
        getViewModel()?.loadAddAvailability(convert(available_date), start_time, end_time, reason, availed)
    }

    /**
     * Parses with SimpleDateFormat in the default locale and reformats the result, so month 3, day
     * 5 in MM/dd/yyyy comes back as yyyy-03-05 with the same year.
     */
    @Throws(ParseException::class)
    fun convert(dateString: String): String {
        val date: Date = SimpleDateFormat("MM/dd/yyyy").parse(dateString)
        val newDate = SimpleDateFormat("yyyy-MM-dd").format(date)
        return newDate
    }

}
