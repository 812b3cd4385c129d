/*
 * Shows driver performance data, with two dropdown-style selectors: one for performance type and
 * one for date range. On view creation it asks the view model for an initial load, and the view
 * model calls initiateSpinnerText back with the default key/label pairs. Choosing an option in a
 * popup comes back through DataListner, which updates the label, stores the key and reloads with
 * both current keys. The selected keys are kept in companion fields that every instance shares.
 * Tapping a counter row opens PerformanceDialog with that row's count and explanatory text.
 */
package com.melrevio.driver.ui.performance.data

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.databinding.FragmentDataBinding
import com.melrevio.driver.extensions.addOnClickListener
import com.melrevio.driver.ui.base.BaseFragment
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.widget.dialog.performance.PerformanceDialog

import kotlin.Pair

class DataFragment : BaseFragment<FragmentDataBinding, DataView, DataViewModel>(), DataView,
    View.OnClickListener, DataListner {

    /**
     * Set by getViewModel. Every use goes through a safe call, so nothing happens if it is null.
     */
    private var dataViewModel: DataViewModel? = null

    override fun getViewModel(): DataViewModel? {
        // Passes this fragment as the DataListner so that popup selections call back here.
        dataViewModel = context?.let { DataViewModel(it, this) }
        return dataViewModel
    }

    override fun getNavigator(): DataView {
        return this
    }

    override fun getBindingVariable(): Int {
        return BR.dataVM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_data
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the first load. It runs before any selection, so the keys come from
        // initiateSpinnerText.
        dataViewModel?.loadWebserviceFirst()

        requireView().findViewById<ConstraintLayout>(R.id.lyr_zero_drive_time).setOnClickListener(this)

        requireView().findViewById<ConstraintLayout>(R.id.lyr_ready_for_pickup).setOnClickListener(this)

        requireView().findViewById<ConstraintLayout>(R.id.lyr_dispatch_marked).setOnClickListener(this)

        requireView().findViewById<Group>(R.id.sp_my_performance).addOnClickListener {
            onDismiss()
            // A rotation of 90 marks the performance popup as open. onDismiss uses this to find
            // the arrow it must reset to 270.
            requireView().findViewById<TextView>(R.id.rot_performance).rotation = 90.0f
            // onDismiss runs first, so an arrow left open by the other popup resets before this
            // one opens.
            dataViewModel?.showMyPerformancePopUp()
        }

        requireView().findViewById<Group>(R.id.sp_today).addOnClickListener {
            requireView().findViewById<TextView>(R.id.rot_today).rotation = 90.0f
            dataViewModel?.showDateSelectPopUp()
        }
    }

    /**
     * Seeds the shared keys from each pair's first value and shows each pair's second value as the
     * label.
     */
    override fun initiateSpinnerText(
        performance: Pair<String, String>,
        performanceByDate: Pair<String, String>,
    ) {
        PERFORMANCE_TYPE = performance.first
        SELECTFOR = performanceByDate.first
        requireView().findViewById<TextView>(R.id.txt_performance).text = performance.second
        requireView().findViewById<TextView>(R.id.txt_today).text = performanceByDate.second
    }

    /**
     * Resets only one arrow per call, and the performance arrow is checked before the date arrow.
     */
    override fun onDismiss() {
        if (requireView().findViewById<TextView>(R.id.rot_performance).rotation == 90.0f) {
            requireView().findViewById<TextView>(R.id.rot_performance).rotation = 270.0f
        } else if (requireView().findViewById<TextView>(R.id.rot_today).rotation == 90.0f) {
            requireView().findViewById<TextView>(R.id.rot_today).rotation = 270.0f
        }
    }

    /**
     * Order matters here: hide the popup, store the new key, then reload using it together with
     * the current date key.
     */
    override fun onPerformanceClick(keyName: String, value: String) {
        onDismiss()
        dataViewModel?.myPerformanceVisibility?.set(false)
        PERFORMANCE_TYPE = keyName
        requireView().findViewById<TextView>(R.id.txt_performance).text = value
        dataViewModel?.loadWebservice(PERFORMANCE_TYPE, SELECTFOR)
    }

    /**
     * Same flow as onPerformanceClick, but it changes the date-range key and keeps the performance
     * key.
     */
    override fun onPerformanceByDayClick(keyName: String, value: String) {
        onDismiss()
        dataViewModel?.myPerformanceDayVisibility?.set(false)
        SELECTFOR = keyName
        requireView().findViewById<TextView>(R.id.txt_today).text = value
        dataViewModel?.loadWebservice(PERFORMANCE_TYPE, SELECTFOR)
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
     * Also clears the activity loading indicator, which showProgress turned on.
     */
    override fun onUnknownError(error: String?) {
        super.onUnknownError(error)
        hideProgress()
    }

    /**
     * Matches the clicked view by reference against the three counter rows. Any other view does
     * nothing.
     */
    override fun onClick(v: View?) {
        var count: String? = null
        if (v == requireView().findViewById<View>(R.id.lyr_zero_drive_time)) {
            // The count stays null when the view model is null. A null count is passed to the
            // dialog as it is.
            count = dataViewModel?.zeroDriverTrips?.get()
            showDialog(
                count,
                getString(R.string.trips_with_00_minute_drive_time),
                getString(R.string._00_minute_drive_times_can_occur_when_you_do_not_hit_picked_up_at_the_correct_time),
                getString(R.string.remember_to_use_the_app_each_time_crew_enters_and_leaves_your_van)
            )
        } else if (v == requireView().findViewById<View>(R.id.lyr_ready_for_pickup)) {
            count = dataViewModel?.readyForPickupTrips?.get()
            showDialog(
                count,
                getString(R.string.trips_without_ready_for_pickup_time_stamp),
                getString(R.string.using_the_ready_for_pickup_feature_will_improve_your_on_time_performance),
                getString(R.string.remember_to_hit_ready_for_pickup_every_time_you_arrive_at_the_pickup_location)
            )
        } else if (v == requireView().findViewById<View>(R.id.lyr_dispatch_marked)) {
            count = dataViewModel?.dispatchTrips?.get()
            showDialog(
                count,
                getString(R.string.trips_dispatch_marked_as_picked_up_or_dropped_off),
                getString(R.string.never_rely_on_dispatch_to_mark_trips_as_picked_up_or_dropped_off_for_you),
                getString(R.string.always_remember_to_use_the_app)
            )
        }
    }

    private fun showDialog(
        tripCount: String?,
        title: String,
        message: String,
        highlightMessage: String,
    ) {
        val performanceDialog = PerformanceDialog.newInstance(
            tripCount, title, message, highlightMessage
        )
        // Shown on the child FragmentManager under a fixed tag.
        performanceDialog.show(childFragmentManager, "PerformanceDialog")
    }

    /**
     * These fields are shared by every instance and kept in memory for the life of the process.
     * Until initiateSpinnerText or a click sets them, they hold empty strings.
     */
    companion object {
        private var PERFORMANCE_TYPE = ""
        private var SELECTFOR = ""
    }
}
