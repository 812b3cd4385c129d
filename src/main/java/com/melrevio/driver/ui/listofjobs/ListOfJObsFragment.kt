package com.melrevio.driver.ui.listofjobs

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.databinding.FragmentListOfJobsBinding
import com.melrevio.driver.extensions.dp2px
import com.melrevio.driver.ui.base.BaseFragment
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.listofjobs.completed.CompletedFragment
import com.melrevio.driver.ui.listofjobs.myjobs.MyJobsFragment
import com.melrevio.driver.ui.listofjobs.otherjobs.OtherJobsFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The jobs list: a row of calendar days around the server's current date, over three tabs (My
 * jobs, Other jobs, Completed) whose fragment is shown in the container below. The tab on screen
 * registers itself as the listener and is told when another day is picked; while it loads, it
 * disables the calendar.
 */
class ListOfJObsFragment : BaseFragment<FragmentListOfJobsBinding, ListOfJobsView, ListOfJobsViewModel>(),
    ListOfJobsView {

    private var listOfJobsViewModel: ListOfJobsViewModel? = null
    private var listner: ListOfJObsFragmentListner? = null

    /**
     * The day shown as picked, as yyyy-MM-dd: the one the driver picked, or the server's current
     * date before any pick (empty only while that date is unknown). The tabs load it, and My jobs
     * opens a job on the map for it.
     */
    var selectedDate: String = ""
        get() = if (field.isEmpty()) listOfJobsViewModel?.currentDate ?: "" else field

    /**
     * Kept so that days built after a tab has disabled the calendar are disabled too.
     */
    private var isCalendarEnabled = true

    interface ListOfJObsFragmentListner {
        fun onDateChange(date: String)
    }

    override fun getViewModel(): ListOfJobsViewModel? {
        listOfJobsViewModel = context?.let { ListOfJobsViewModel(it) }
        return listOfJobsViewModel
    }

    override fun getNavigator(): ListOfJobsView {
        return this
    }

    override fun getBindingVariable(): Int {
        return BR.listOfJobsVM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_of_jobs
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTabs()
        // The calendar is built in prepareDays once the server's current date has arrived.
        listOfJobsViewModel?.loadWebservice()
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).swapToolbarTitle(getString(R.string.todayjob), false)
    }

    /**
     * Only the tab on screen listens; each tab sets itself when its view is created.
     */
    fun setListner(listner: ListOfJObsFragmentListner) {
        this.listner = listner
    }

    /**
     * Called with false when a tab starts loading and true when it ends, so no other day can be
     * picked while a list is loading.
     */
    fun disableCalendar(isEnabled: Boolean) {
        isCalendarEnabled = isEnabled
        val days = viewDataBinding.llDays
        for (i in 0 until days.childCount) {
            days.getChildAt(i).isEnabled = isEnabled
        }
    }

    /**
     * One tab per child list; picking a tab puts its fragment in the container, where it registers
     * itself as the listener. My jobs is shown first.
     */
    private fun setUpTabs() {
        val tabLayout = viewDataBinding.tabLayout
        tabLayout.addTab(tabLayout.newTab().setText(MY_JOBS.uppercase(Locale.getDefault())).setTag(MY_JOBS), true)
        tabLayout.addTab(tabLayout.newTab().setText(OTHER_JOBS.uppercase(Locale.getDefault())).setTag(OTHER_JOBS))
        tabLayout.addTab(tabLayout.newTab().setText(COMPLETED.uppercase(Locale.getDefault())).setTag(COMPLETED))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.tag as String)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        showTab(MY_JOBS)
    }

    private fun showTab(tag: String) {
        val fragment: Fragment = when (tag) {
            OTHER_JOBS -> OtherJobsFragment()
            COMPLETED -> CompletedFragment()
            else -> MyJobsFragment()
        }
        childFragmentManager.beginTransaction()
            .replace(viewDataBinding.containerListOfJobs.id, fragment, tag)
            .commit()
    }

    /**
     * Builds one day cell for each day from DAYS_BEFORE days before the server's current date to
     * DAYS_AFTER days after it, each tagged with its yyyy-MM-dd date.
     */
    override fun prepareDays() {
        val context = context ?: return
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate = listOfJobsViewModel?.currentDate ?: return
        val today = dateFormat.parse(currentDate) ?: return
        val dayFormat = SimpleDateFormat("EEE\nd MMM", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = today
        calendar.add(Calendar.DAY_OF_MONTH, -DAYS_BEFORE)

        val days = viewDataBinding.llDays
        days.removeAllViews()
        for (i in 0..DAYS_BEFORE + DAYS_AFTER) {
            val date = dateFormat.format(calendar.time)
            val dayView = TextView(context)
            dayView.text = dayFormat.format(calendar.time)
            dayView.gravity = Gravity.CENTER
            dayView.setPadding(12.dp2px, 8.dp2px, 12.dp2px, 8.dp2px)
            dayView.tag = date
            dayView.isEnabled = isCalendarEnabled
            dayView.setOnClickListener { onDayClick(date) }
            days.addView(dayView)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        showSelectedDay()
    }

    private fun onDayClick(date: String) {
        if (date == selectedDate) {
            return
        }
        selectedDate = date
        showSelectedDay()
        listner?.onDateChange(date)
    }

    private fun showSelectedDay() {
        val context = context ?: return
        val shownDate = selectedDate
        val days = viewDataBinding.llDays
        var selectedView: View? = null
        for (i in 0 until days.childCount) {
            val dayView = days.getChildAt(i) as TextView
            if (dayView.tag == shownDate) {
                dayView.setBackgroundColor(ContextCompat.getColor(context, R.color.btn_blue_login))
                dayView.setTextColor(ContextCompat.getColor(context, R.color.white))
                selectedView = dayView
            } else {
                dayView.setBackgroundColor(Color.TRANSPARENT)
                dayView.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
        // Scrolls the picked day to the middle once the row has been laid out.
        selectedView?.let { view ->
            viewDataBinding.hsvDays.post {
                viewDataBinding.hsvDays.smoothScrollTo(view.left - (viewDataBinding.hsvDays.width - view.width) / 2, 0)
            }
        }
    }

    companion object {
        const val DAYS_BEFORE = 7
        const val DAYS_AFTER = 7
        private const val MY_JOBS = "My jobs"
        private const val OTHER_JOBS = "Other jobs"
        private const val COMPLETED = "Completed"
    }
}
