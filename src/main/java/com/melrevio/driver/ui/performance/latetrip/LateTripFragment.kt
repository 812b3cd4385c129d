package com.melrevio.driver.ui.performance.latetrip

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.databinding.FragmentLateTripsBinding
import com.melrevio.driver.extensions.currentDate
import com.melrevio.driver.repository.model.performance.LateTrips
import com.melrevio.driver.ui.base.BaseFragment
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.performance.latetrip.adapter.LateTripAdapter

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * This class is used to view the List of late trips of driver
 * */

class LateTripFragment : BaseFragment<FragmentLateTripsBinding, LateTripView, LateTripViewModel>(),
    LateTripView {

    /**
     * Stays null when no context was attached, and every call through it is then skipped.
     */
    private var lateTripViewModel: LateTripViewModel? = null

    private var lateTripAdapter: LateTripAdapter =
        LateTripAdapter(ArrayList())
    /**
     * Starts at the current time, so the picker opens on today until a date is chosen.
     */
    var cal: Calendar = Calendar.getInstance()

    override fun getBindingVariable(): Int {
        return BR.lateTripVM
    }

    override fun getViewModel(): LateTripViewModel? {
        lateTripViewModel =
            if (context != null) LateTripViewModel(
                context!!
            ) else null
        return lateTripViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_late_trips
    }

    override fun getNavigator(): LateTripView {
        return this
    }

    /**
     * This is used to perform initial operations
     * */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        subscribeToLiveData()
        // Same pattern as updateDate, so the service always receives one date format.
        val date = "M/d/yyyy".currentDate()
        requireView().findViewById<TextView>(R.id.txt_date_title).text = date
        loadWebservice(date)
    }

    /**
     * This method is used to display calendar for selecting date to view its late trips
     * */

    override fun onCalendarClicked() {
        activity?.let {
            DatePickerDialog(it, dateSetListener,
                // set initial values on date picker
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
                .show()
        }
    }

    /**
     * This method is used for selecting date from calendar, after date selection load webservice
     * */

    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            // The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged.
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateDate()
        }

    /**
     * This method is used to change title date on calendar date selection
     * */

    private fun updateDate() {
        // Locale.US keeps the digits and separators fixed whatever the device locale; month and
        // day are not zero-padded.
        val myFormat = SimpleDateFormat("M/d/yyyy", Locale.US)
        requireView().findViewById<TextView>(R.id.txt_date_title).text =
            myFormat.format(cal.time)
        val date = myFormat.format(cal.time)
        loadWebservice(date)
    }

    /**
     * This method is used to load webservice to view all late trips of driver
     * */

    private fun loadWebservice(date: String) {
        lateTripViewModel?.loadWebservice(date)
    }

    /**
     * This method is used to get list from live data to add item to recycler view
     * */

    private fun subscribeToLiveData() {
        // Each emitted list replaces the held schedule items rather than appending.
        lateTripViewModel?.lateTripsSchedulesLiveData?.observe(
            this
        ) { lateTrips ->
            lateTripViewModel?.addLateTripsSchedulesList(
                lateTrips
            )
        }
    }

    /**
     * This method is used to set adapter to recycler view to render data
     * */

    private fun setUpRecyclerView() {
        viewDataBinding!!.rvLateTrip.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        viewDataBinding!!.rvLateTrip.itemAnimator = DefaultItemAnimator()
        viewDataBinding!!.rvLateTrip.adapter = lateTripAdapter
    }

    /**
     * This method is used to handle success of webservice
     * */

    override fun onLateTripDetailsComplete(response: LateTrips) {
        // Status "0" shows the server message in place of the list, and "1" shows the list. Any
        // other status leaves both views as they were.
        if (response.status == "0") {
            viewDataBinding!!.rvLateTrip.visibility = View.GONE
            viewDataBinding!!.txtNoData.visibility = View.VISIBLE
            viewDataBinding!!.txtNoData.text = response.message
        } else if (response.status == "1") {
            viewDataBinding!!.rvLateTrip.visibility = View.VISIBLE
            viewDataBinding!!.txtNoData.visibility = View.GONE
        }
    }

    /**
     * Assumes the hosting activity is HomeActivity; any other host throws a ClassCastException.
     */
    override fun showProgress() {
        super.showProgress()
        (activity as HomeActivity).showLoading()
    }

    override fun hideProgress() {
        super.hideProgress()
        (activity as HomeActivity).hideLoading()
    }

    override fun onUnknownError(error: String?) {
        // Errors starting with "No" are treated as an empty result and shown in place of the list.
        // Progress is hidden on both paths.
        if (error?.startsWith("No") == true) {
            viewDataBinding!!.rvLateTrip.visibility = View.GONE
            viewDataBinding!!.txtNoData.visibility = View.VISIBLE
            viewDataBinding!!.txtNoData.text = error
        } else super.onUnknownError(error)
        hideProgress()
    }
}
