/*
 * Shows one day's other jobs in a list and keeps it in step with the parent list-of-jobs
 * fragment's selected date, a flag filter and, for driver managers, a chosen city driver stored
 * through AppDataManager. Every reload goes through loadWebservice with a date and the current
 * flag value, and results come back through the OtherJobsView callbacks, which switch between the
 * list and the empty-text view. The start and end callbacks pass false and then true to the
 * parent's disableCalendar. A long press on a job starts a reassignment chain: driver list, then
 * driver update, then optionally a vehicle list, then reassignment. Socket events for the same
 * company trigger reloads, and late-pickup taps lead to a confirmed phone call.
 */
package com.melrevio.driver.ui.listofjobs.otherjobs

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gm.glog.library.GLog
import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.MelreVioDriverApp
import com.melrevio.driver.databinding.FragmentOtherJobsBinding
import com.melrevio.driver.extensions.call
import com.melrevio.driver.extensions.getSimState
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.extensions.showErrorSnack
import com.melrevio.driver.extensions.showSuccessSnack
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.repository.model.login.VehicleListData
import com.melrevio.driver.repository.model.otherjobs.DriversList
import com.melrevio.driver.repository.model.otherjobs.OtherJobs
import com.melrevio.driver.repository.model.otherjobs.OtherJobsSchedulesItem
import com.melrevio.driver.repository.model.otherjobs.UpdateDriverSch
import com.melrevio.driver.repository.model.socket.SocketListnerData
import com.melrevio.driver.socket.AllJobSocketListner
import com.melrevio.driver.socket.DriverSocket
import com.melrevio.driver.ui.base.BaseFragment
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.listofjobs.ListOfJObsFragment
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.CityDriverListAdapter
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.OtherJobsAdapter
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.Driver
import com.melrevio.driver.util.network.BaseCommonResponse
import com.melrevio.driver.widget.DriverDialog
import com.melrevio.driver.widget.dialog.selectdriver.SelectDriverDialog
import com.melrevio.driver.widget.dialog.selectvan.SelectVanDialog

class OtherJobsFragment : BaseFragment<FragmentOtherJobsBinding, OtherJobsView, OtherJobsViewModel>(), OtherJobsView,
    OtherJobsAdapter.OtherJobsAdapterListner, SelectVanDialog.SelectVanDialogListner, SelectDriverDialog.SelectDriverDialogListner,
    ListOfJObsFragment.ListOfJObsFragmentListner,
    DriverDialog.PositiveButtonClickListener, DriverDialog.NegativeButtonClickListener, AllJobSocketListner, CityDriverListAdapter.CityJobsAdapterListener {

    /**
     * Set only by getViewModel, and every later use goes through a safe call, so when there was no
     * context to build it, loads and subscriptions silently do nothing.
     */
    private var mOtherJobsViewModel: OtherJobsViewModel? = null
    /**
     * Both adapters start with empty lists and this fragment as listener; the jobs adapter is
     * attached in setUpRecyclerView, the city driver adapter only when the driver list is opened.
     */
    private var otherJobAdapter = OtherJobsAdapter(arrayListOf(), this)
    private var cityJobAdapter = CityDriverListAdapter(arrayListOf(), this)

    /**
     * Holds the schedule from the last long press and is reused by the driver update and
     * reassignment calls that follow.
     */
    private var scheduleId = ""
    /**
     * Stays empty unless a driver update response asks for a vehicle; onVanSelectListner then
     * sends it with the reassignment.
     */
    private var driverId = ""
    private var driverName = ""
    /**
     * Copied from the long-pressed job and handed to the driver selection dialog.
     */
    private var selectedFlightNumber: String? = ""
    /**
     * Taken from the parent when the view is created and replaced by onDateChange; reloads use it,
     * except onItemClickForItem, which rereads the parent's value.
     */
    private var selectedDate = ""
    /**
     * Matched in onRequestPermissionsResult to recognise the CALL_PHONE request.
     */
    private val RECORD_REQUEST_CODE = 101
    /**
     * Kept across the permission request so the call dialog can still dial it after the grant.
     */
    private var vehiclePhoneNumber = ""
    /**
     * Toggles together with flagStatus: false pairs with "0" and true with "1", and flagStatus is
     * sent with every load.
     */
    private var flagNameClickStatus : Boolean = false
    private var flagStatus = "0"

    /**
     * Builds a new view model on each call and stores it; yields null when the fragment has no
     * context.
     */
    override fun getViewModel(): OtherJobsViewModel? {
        mOtherJobsViewModel = context?.let { OtherJobsViewModel(it, this) }
        return mOtherJobsViewModel
    }

    override fun getNavigator(): OtherJobsView {
        return this
    }

    override fun getBindingVariable(): Int {
        return BR.otherJobsVM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_other_jobs
    }

    /**
     * Order matters: the recycler and observer are set up before any load, the parent listener is
     * registered so date changes arrive, and a blank stored driver id becomes "All" before the
     * first request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        subscribeToLiveData()
        (parentFragment as ListOfJObsFragment).setListner(this)
        selectedDate = (parentFragment as ListOfJObsFragment).selectedDate
        if (AppDataManager(MelreVioDriverApp.applicationContext()).getDriverId() == ""){
            AppDataManager(MelreVioDriverApp.applicationContext()).setDriverId("All")
        }
        // Driver managers see the driver picker and the flag row; for everyone else both are
        // hidden.
        if (isDriverManagerToShow() == "Y"){
            viewDataBinding!!.groupToShowDriverList.visibility = View.VISIBLE
            viewDataBinding!!.flagLl.visibility = View.VISIBLE

        }else{
            viewDataBinding!!.groupToShowDriverList.visibility = View.GONE
            viewDataBinding!!.flagLl.visibility = View.GONE
        }

        // Paired with offAllJobsListner in onDestroyView so socket events stop once the view is
        // gone.
        DriverSocket.setAllJobsListner(this)
        if (context.isNetworkConnected()) {
            // For driver managers the stored driver id is reset to "All" and the city driver list
            // is requested, so the first jobs load uses "All" whatever driver was chosen before.
            if (isDriverManagerToShow() == "Y"){
                AppDataManager(MelreVioDriverApp.applicationContext()).setDriverId("All")
                mOtherJobsViewModel?.getCityDriverList()
            }
            mOtherJobsViewModel?.loadWebservice(selectedDate, flagStatus)
        } else {
            noInternetError()
        }
        clickListeners()
        selectFlagListeners()

    }
    /**
     * Turns the stored driver-manager boolean into "Y" or "N"; callers compare the result with
     * "Y".
     */
    private fun isDriverManagerToShow(): String {
        return if (AppDataManager(MelreVioDriverApp.applicationContext()).getIsDriverManager()){
            "Y"
        }else{
            "N"
        }
    }
    /**
     * Tapping the spinner toggles the driver list; rvCityDriverList's visibility decides the
     * direction, and opening it goes through showDriverList.
     */
    private fun clickListeners(){
        viewDataBinding!!.llSpinnerScheduleList.setOnClickListener {
            if (viewDataBinding?.rvCityDriverList?.visibility == View.VISIBLE) {
                viewDataBinding?.cvCityDriverList?.visibility = View.GONE
                viewDataBinding?.rvCityDriverList?.visibility = View.GONE
            } else {
                viewDataBinding?.cvCityDriverList?.visibility = View.VISIBLE
                viewDataBinding?.rvCityDriverList?.visibility = View.VISIBLE
                showDriverList()
            }
        }
    }
    /**
     * Only events whose company id matches the stored one cause a reload; runOnUiThread runs it on
     * the main thread, and nothing happens when there is no activity.
     */
    override fun onAllJobListner(socketListnerData: SocketListnerData) {
        if (socketListnerData.companyid == mOtherJobsViewModel?.appDataManager?.companyID) {
            activity?.runOnUiThread {
                if (context.isNetworkConnected()) {
                    mOtherJobsViewModel?.loadWebservice(this.selectedDate,this.flagStatus)
                } else {
                    activity?.let { showErrorSnack(getString(R.string.INTERNET_PROBLEM), it) }
                }
            }
        }
    }

    override fun onDestroyView() {
        DriverSocket.offAllJobsListner()
        super.onDestroyView()
    }

    /**
     * The new date is stored only when online; offline, the old date is kept and an error is
     * shown.
     */
    override fun onDateChange(date: String) {
        if (context.isNetworkConnected()) {
            selectedDate = date
            mOtherJobsViewModel?.loadWebservice(date,flagStatus)
        } else {
            noInternetError()
        }
    }

    /**
     * Each emitted schedule list is handed back to the view model's addOtherJobSchedulesList; the
     * fragment never fills the adapter itself.
     */
    private fun subscribeToLiveData() {
        mOtherJobsViewModel?.otherJobsSchedulesLiveData?.observe(this, Observer { otherJobsScheduleList ->
            mOtherJobsViewModel?.addOtherJobSchedulesList(otherJobsScheduleList)
        })
    }

    private fun setCityDriverListLiveData() {
        mOtherJobsViewModel?.cityDriverListLiveData?.observe(this, Observer { driverList ->
            mOtherJobsViewModel?.addCityDriverList(driverList)
        })
    }

    private fun setUpRecyclerView() {
        viewDataBinding!!.rvOtherJobs.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        viewDataBinding!!.rvOtherJobs.itemAnimator = DefaultItemAnimator()
        viewDataBinding!!.rvOtherJobs.adapter = otherJobAdapter

        // Scrolling down (dy > 0) hides only the card; rvCityDriverList stays visible, so the next
        // spinner tap takes the hide branch.
        viewDataBinding!!.rvOtherJobs?.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) { // Scrolling down
                       viewDataBinding?.cvCityDriverList?.visibility = View.GONE
                    }
                }
            })
        }
    }
    /**
     * Reattaches the layout manager and adapter and subscribes to the driver list each time the
     * list is opened.
     */
    private fun showDriverList(){
        viewDataBinding!!.rvCityDriverList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        viewDataBinding!!.rvCityDriverList.adapter = cityJobAdapter
        setCityDriverListLiveData()
    }

    /**
     * Status "0" swaps the list for the server message, "1" shows the list, and any other status
     * leaves both views as they were.
     */
    override fun getOtherJobsResponse(response: OtherJobs) {
        if (response.status == "0") {
            viewDataBinding!!.rvOtherJobs.visibility = View.GONE
            viewDataBinding!!.txtNoData.visibility = View.VISIBLE
            viewDataBinding!!.txtNoData.text = response.message
        } else if (response.status == "1") {
            viewDataBinding!!.rvOtherJobs.visibility = View.VISIBLE
            viewDataBinding!!.txtNoData.visibility = View.GONE
        }
    }

    /**
     * Every resume scrolls the job list back to the top.
     */
    override fun onResume() {
        super.onResume()
        viewDataBinding!!.rvOtherJobs.smoothScrollToPosition(0)
    }

    override fun showProgress() {
        super.showProgress()
        (activity as HomeActivity).showLoading()
    }

    override fun hideProgress() {
        super.hideProgress()
        // Returns early when the fragment has no activity; otherwise the activity is cast to
        // HomeActivity, which it must be.
        if (activity == null)
            return
        (activity as HomeActivity).hideLoading()
    }

    override fun onUnknownError(error: String?) {
        // Messages starting with "No" are shown as the empty-list text instead of going to the
        // generic error handling. Both paths end by hiding progress and re-enabling the parent's
        // calendar.
        if (error?.startsWith("No") != true) {
           super.onUnknownError(error)
        }else{
            viewDataBinding!!.rvOtherJobs.visibility = View.GONE
            viewDataBinding!!.txtNoData.visibility = View.VISIBLE
            viewDataBinding!!.txtNoData.text = error
        }
        hideProgress()
       getOtherScheduleResponseEnd()
    }

    /**
     * A null item keeps the previous scheduleId. Driver managers choose a driver first; others go
     * straight to the vehicle list.
     */
    override fun onOtherJobListLongClick(scheduleList: OtherJobsSchedulesItem?) {
        selectedFlightNumber = scheduleList?.flightnumber
        scheduleList?.let { scheduleId = it.scheduleid }
        if (mOtherJobsViewModel?.getIsDriverManager()!!)
            mOtherJobsViewModel?.generateDriverList(scheduleId)
        else
            mOtherJobsViewModel?.generateVehicleList(scheduleId)
    }

    /**
     * No SIM shows an error; a missing permission sends a request and waits for
     * onRequestPermissionsResult; with permission, a phone number opens the confirmation dialog
     * and a null one shows an error.
     */
    override fun onLatePickupClick(vehiclePhone: String?) {
        if (vehiclePhone != null) {
            vehiclePhoneNumber = vehiclePhone
        }
        if (getSimState(context)) {
            if (ContextCompat.checkSelfPermission(activity!!,Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE),RECORD_REQUEST_CODE)
            } else if (vehiclePhone != null) {
                vehiclePhoneNumber = vehiclePhone
                showCallDialog()
            } else
                activity?.let { showErrorSnack(getString(R.string.no_driver_phone_no), it) }
        } else {
            activity?.let { showErrorSnack(getString(R.string.no_call_facility), it) }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray) {
        when (requestCode) {
            RECORD_REQUEST_CODE -> {
                // The dialog opens only when the first result is a grant; a denial does nothing
                // further.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showCallDialog()
                }
            }
        }
    }

    private fun showCallDialog() {
        val callConfirmationText = getString(R.string.call_confirmation_alert)
        val driverDialog = DriverDialog.getInstance(callConfirmationText, 2)
        // Both dialog buttons route back to this fragment, and the dialog is shown only while a
        // fragment manager exists.
        driverDialog.positiveButtonClickListener = this
        driverDialog.negativeButtonClickListener = this
        fragmentManager?.let { driverDialog.show(it,"call dispatch") }
    }

    override fun positiveButtonClicked(dialog: Dialog) {
        dialog.cancel()
        // A blank stored number shows the missing-phone error instead of dialing.
        if (!vehiclePhoneNumber.isBlank()) {
            activity?.call(vehiclePhoneNumber)
        } else
            activity?.let { showErrorSnack(getString(R.string.no_driver_phone_no), it) }
    }

    override fun negativeButtonClicked(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun showDriversListDialog(response: DriversList) {
        // The response is turned back into JSON so the dialog receives it as a string argument
        // along with the flight number.
        val driverListJsonString = mOtherJobsViewModel?.gson?.toJson(response)
        val selectDriverDialog = SelectDriverDialog.newInstance(driverListJsonString,selectedFlightNumber)
        selectDriverDialog.show(childFragmentManager, "SelectDriverDialog")
        selectDriverDialog.selectDriverDialogListner = this
    }


    override fun onDriverSelectListner(driverId: String, driverName: String, scheduleId: String) {
        GLog.e("onDriverSelectListner", "$driverId - $driverName - $scheduleId")
        this.driverName = driverName
        // Sends the fragment's stored scheduleId, not the parameter; driverName is kept for the
        // vehicle dialog in case the server asks for one.
        mOtherJobsViewModel?.generateUpdateDriverSch(this.scheduleId, driverId)
    }

     override fun showUpdatedDriverSch(
        response: UpdateDriverSch,
        scheduleId: String,
        driverId: String
    ) {
        // "Y" means a vehicle must also be chosen, so the driver id is kept and the vehicle list
        // requested; any other value shows the success message and reloads.
        if (response.callvehicle == "Y") {
            this.driverId = driverId
            mOtherJobsViewModel?.generateVehicleList(scheduleId)
        } else {
            activity?.let { showSuccessSnack(response.message, it) }
            mOtherJobsViewModel?.loadWebservice(selectedDate,flagStatus)
        }
    }

    override fun showVehicleListDialog(response: VehicleListData) {
        val vehicleListDataJsonString: String?
        val selectVanDialog: SelectVanDialog
        // Only driver managers pass the chosen driver id and name into the van dialog; everyone
        // else passes empty strings.
        if (mOtherJobsViewModel?.getIsDriverManager()!!) {
            vehicleListDataJsonString = mOtherJobsViewModel?.gson?.toJson(response)
            selectVanDialog = SelectVanDialog.newInstance(vehicleListDataJsonString,true,null,driverId,driverName)
        } else {
            vehicleListDataJsonString = mOtherJobsViewModel?.gson?.toJson(response)
            selectVanDialog = SelectVanDialog.newInstance(vehicleListDataJsonString,true,null,"","")
        }
        selectVanDialog.show(childFragmentManager, "SelectVanDialog")
        selectVanDialog.selectVanDialogListner = this
    }

    override fun onVanSelectListner(vehicleId: String, vehicleNumber: String) {
        // dId ends up equal to driverId in both branches, and it is empty when no driver update
        // asked for a vehicle.
        val dId = if (driverId != "") driverId else ""
        mOtherJobsViewModel?.generateReAssign(scheduleId, vehicleId, dId,selectedDate,flagStatus)
    }

    /**
     * The view model calls this around each schedule load; the matching end call also runs from
     * onUnknownError, so failed loads release the calendar too.
     */
    override fun getOtherScheduleResponseStart() {
        (parentFragment as ListOfJObsFragment).disableCalendar(false)
    }
    override fun getCityDriversList(driver: List<Driver>) {

    }

    override fun getOtherScheduleResponseEnd() {
        (parentFragment as ListOfJObsFragment).disableCalendar(true)
    }

    override fun onReassignFinished(response: BaseCommonResponse) {
        activity?.let { showSuccessSnack(response.message, it) }
    }

    /**
     * Stores the chosen driver id and reloads with the parent's current date; the title update and
     * the closing of the list happen even when offline.
     */
    override fun onItemClickForItem(id: String, name: String) {
        AppDataManager(MelreVioDriverApp.applicationContext()).setDriverId(id)
        if (context.isNetworkConnected()) {
            mOtherJobsViewModel?.loadWebservice((parentFragment as ListOfJObsFragment).selectedDate, flagStatus)
        } else {
            noInternetError()
        }
        viewDataBinding!!.txtCityDriverTitle.text = name
        viewDataBinding?.cvCityDriverList?.visibility = View.GONE
        viewDataBinding?.rvCityDriverList?.visibility = View.GONE
    }
    /**
     * Each tap flips the flag filter, restyles the flag row and reloads with the new value; unlike
     * the other reloads, no network check is made first.
     */
    fun selectFlagListeners() {
        viewDataBinding!!.flagLl.setOnClickListener {
            if (!flagNameClickStatus) {
                viewDataBinding!!.flagOn.setBackgroundResource(R.drawable.ic_flag_selected)
                viewDataBinding!!.flagTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.btn_blue_login))
                viewDataBinding!!.flagLl.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.update_grey))
                flagStatus = "1"
                flagNameClickStatus = !flagNameClickStatus
                mOtherJobsViewModel?.loadWebservice(selectedDate,"1")
            } else {
                viewDataBinding!!.flagOn.setBackgroundResource(R.drawable.ic_flag_un_selected)
                viewDataBinding!!.flagTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.update_box_grey))
                viewDataBinding!!.flagLl.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.job_side_bg))
                flagStatus = "0"
                flagNameClickStatus = !flagNameClickStatus
                mOtherJobsViewModel?.loadWebservice(selectedDate,"0")
            }
        }
    }

}
