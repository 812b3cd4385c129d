/*
 * Lists the driver's jobs for the date chosen in the parent ListOfJObsFragment, loads them through
 * MyJobsViewModel, and reloads them when a socket event for the driver's company arrives. A tap on
 * a job must pass the checks in onNotifyClick before a NotifyDialog opens; submitting it sends a
 * status update, and the response either opens a ScheduleStatusDialog or triggers a reload. Each
 * loaded DriverSchedule is also turned into pickup geofences: updateGeofencesData fills
 * Constants.FENCING_AREAS, populateGeofenceList builds Geofence objects, addGeofences registers
 * them with one cached broadcast PendingIntent, and onComplete saves the outcome through
 * appDataManager. The companion flag enableRecyclerView gates job taps, and loads call
 * getDriverResponseStart and getDriverResponseEnd, which forward false and then true to the
 * parent's disableCalendar.
 */
package com.melrevio.driver.ui.listofjobs.myjobs

import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.gm.glog.library.GLog
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.extensions.showErrorSnack
import com.melrevio.driver.geofence.Constants
import com.melrevio.driver.geofence.FencingData
import com.melrevio.driver.geofence.FencingScheduleDataList
import com.melrevio.driver.geofence.GeofenceBroadcastReceiver
import com.melrevio.driver.repository.model.combinedschedulelist.CombinedScheduleList
import com.melrevio.driver.repository.model.combinedschedulelist.SchedulesItem
import com.melrevio.driver.repository.model.driverschedule.DriverSchedule
import com.melrevio.driver.repository.model.driverschedule.Schedulelist
import com.melrevio.driver.repository.model.driverschedule.Schedules
import com.melrevio.driver.repository.model.socket.SocketListnerData
import com.melrevio.driver.repository.model.updateScheduleStatus.Updateschedulestatus
import com.melrevio.driver.socket.DriverSocket
import com.melrevio.driver.socket.DriverSocketListner
import com.melrevio.driver.ui.base.BaseFragment
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.listofjobs.ListOfJObsFragment
import com.melrevio.driver.ui.listofjobs.myjobs.adapter.MyJobsAdapter
import com.melrevio.driver.ui.showfightnumber.ShowFightNumberActivity
import com.melrevio.driver.widget.dialog.combinedlist.CombinedListDialog
import com.melrevio.driver.widget.dialog.notify.NotifyDialog
import com.melrevio.driver.widget.dialog.schedulestatus.ScheduleStatusDialog
import com.melrevio.driver.widget.dialog.uncombinedlist.UnCombinedListDialog
import com.melrevio.driver.widget.dialog.uncombinedlist.adapter.SelectableDataModel
import com.melrevio.driver.widget.dialog.uncombinedlist.adapter.SelectableItem
import com.melrevio.driver.databinding.FragmentMyJobsBinding
import java.util.Locale

class MyJobsFragment : BaseFragment<FragmentMyJobsBinding, MyJobsView, MyJobsViewModel>(), MyJobsView,
    MyJobsAdapter.MyJobsAdapterListner, NotifyDialog.NotifyDialogListner,
    ScheduleStatusDialog.ScheduleStatusDialogListner, ListOfJObsFragment.ListOfJObsFragmentListner,
    CombinedListDialog.CombinedListDialogListner, UnCombinedListDialog.UnCombinedListDialogListner, DriverSocketListner, OnCompleteListener<Void>{

    /**
     * Created in onCreate and rebuilt from Constants.FENCING_AREAS on every schedule response;
     * getGeofencingRequest hands the current contents to the client.
     */
    private var mGeofenceList: ArrayList<Geofence>? = null
    /**
     * Cached by getGeofencePendingIntent, so adding fences and removing the whole set go through
     * the same intent object.
     */
    private var mGeofencePendingIntent: PendingIntent? = null
    /**
     * Set by showNotifyDialog and passed by onShowMapClicked to
     * HomeActivity.redirectToHomeFragment.
     */
    var selectedScheduleId:String=""
    /**
     * False after a single-row tap and true after a parent expand or child tap.
     * onNotifySubmitClicked reads it to decide whether a combined id goes with the status update,
     * and onShowMapClicked forwards it.
     */
    private var isCombined=false
    /**
     * Holds the last geofence request started. onComplete saves whether it was ADD, and onStart
     * repeats it through performPendingGeofenceTask.
     */
    private var mPendingGeofenceTask = PendingGeofenceTask.NONE
    /**
     * Holds the last schedule response; onNotifySubmitClicked falls back to its first schedule's
     * combinedid when no parent row has set combinedId.
     */
    var driverResponse:DriverSchedule? = null
    private var mGeofencingClient: GeofencingClient? = null
    /**
     * The tap gate lives in the companion object, so every instance of this fragment shares it.
     */
    companion object{
        /**
         * Read by onListClick and onExpandChildClick; within this class it is only ever set to
         * true, on failures and in onPause.
         */
        var enableRecyclerView=true
    }
    // Data binding id of the view model variable
    override fun getBindingVariable(): Int = BR.myJobsVM

    override fun getLayoutId(): Int = R.layout.fragment_my_jobs

    /**
     * Each call builds a fresh MyJobsViewModel from the context and stores it in myJobsViewModel,
     * which the rest of the class uses; with no context both stay null and every ?. call below
     * does nothing.
     */
    override fun getViewModel(): MyJobsViewModel? {
        myJobsViewModel = context?.let { MyJobsViewModel(it) }
        return myJobsViewModel
    }

    override fun getNavigator(): MyJobsView= this

    private lateinit var myJobAdapter: MyJobsAdapter
    private var myJobsViewModel: MyJobsViewModel?= null
    /**
     * Date used for loads; before combine, uncombine and status-dialog reloads it is copied again
     * from the parent, so those requests use the parent's current choice.
     */
    private var selectedDate:String = ""
    /**
     * Set only by onExpandParentClick and empty until a parent row is expanded.
     */
    private var combinedId:String= ""

    /**
     * Shows the base progress and the HomeActivity loader together; the cast requires the fragment
     * to be hosted in HomeActivity.
     */
    override fun showProgress() {
        super.showProgress()
        (activity as HomeActivity).showLoading()
    }


    override fun hideProgress() {
        super.hideProgress()
        (activity as HomeActivity).hideLoading()
    }

    override fun onUnknownError(error:String?){
        // Messages starting with "No" are treated as an empty result and shown in the empty-state
        // text instead of going to the base handler.
        if(error?.startsWith("No") != true){
            super.onUnknownError(error)
        }
        else{
            // For example, the error "No schedules found" starts with "No", so the list is hidden
            // and the text shows that message, while "Server error" goes to the base handler.
            viewDataBinding.rvMyJobs.visibility=View.GONE
            viewDataBinding.txtNoData.visibility=View.VISIBLE
            viewDataBinding.txtNoData.text=error
        }
        // Whichever branch ran, the tap gate reopens, the loader hides and getDriverResponseEnd
        // passes true to the parent's calendar, so a failed load leaves nothing locked.
        enableRecyclerView=true
        hideProgress()
        getDriverResponseEnd()
    }

    // A request that fails on the network or times out frees the same as any other failure.
    override fun onNetworkError() {
        super.onNetworkError()
        enableRecyclerView=true
        hideProgress()
        getDriverResponseEnd()
    }

    // The base shows a timeout as it shows a network error.
    override fun onTimeout() {
        onNetworkError()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mGeofenceList = ArrayList()
        mGeofencePendingIntent = null
        // One client per fragment instance; activity!! requires the fragment to be attached when
        // onCreate runs.
        mGeofencingClient = LocationServices.getGeofencingClient(
            activity!!
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty; rows arrive when schedulesLiveData emits and the view model's
        // addSchedulesList handles the list.
        myJobAdapter = MyJobsAdapter(ArrayList(),this)
        setUpRecyclerView()
        subscribeToLiveData()
        (parentFragment as ListOfJObsFragment).setListner(this)
        myJobAdapter.setRecyclerView(viewDataBinding.rvMyJobs)
        // The first load uses the parent's date, so the list matches its calendar from the start.
        selectedDate = (parentFragment as ListOfJObsFragment).selectedDate
        // Subscribes to socket events under the driver id; driverid!! throws if the user details
        // hold no id. onDestroyView unsubscribes with the same id.
        DriverSocket.setDriverListner(this,
            myJobsViewModel?.appDataManager?.userDetails?.data?.driverid!!
        )
        // When offline, no load starts and noInternetError runs instead.
        if (context.isNetworkConnected()){
            myJobsViewModel?.loadWebservice(selectedDate)
        }
        else{
            noInternetError()
        }


    }

     /**
      * Events whose companyid differs from the stored company ID are ignored; a matching event
      * reloads the current date inside runOnUiThread, because the load touches views and the
      * loader.
      */
     override fun onDriverListner(socketListnerData: SocketListnerData) {
         if (socketListnerData.companyid==myJobsViewModel?.appDataManager?.companyID){
             activity?.runOnUiThread {
                 if (context.isNetworkConnected()){
                     myJobsViewModel?.loadWebservice(selectedDate)
                 }
                 else{
                     noInternetError()
                 }
             }
         }
    }

    /**
     * Reopens the shared tap gate whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        enableRecyclerView=true
    }

    override fun onDestroyView() {
        // Unsubscribes only when an id is present, so this step cannot hit the !! failure that
        // onViewCreated can.
        if (myJobsViewModel?.appDataManager?.userDetails?.data?.driverid!=null) {
            DriverSocket.offDriverListner(
                myJobsViewModel?.appDataManager?.userDetails?.data?.driverid!!
            )
        }
        super.onDestroyView()
    }

    /**
     * The new date is stored only when online, so after an offline change selectedDate still holds
     * the previous date.
     */
    override fun onDateChange(date:String) {

        if (context.isNetworkConnected()){
         selectedDate = date
         myJobsViewModel?.loadWebservice(date)
        }
        else{
            noInternetError()
        }
    }



    /**
     * Observes with the fragment as owner; each emitted list goes back to the view model's
     * addSchedulesList rather than straight to the adapter.
     */
    private fun subscribeToLiveData() {
        myJobsViewModel?.schedulesLiveData?.observe(
            this,
            { list -> myJobsViewModel?.addSchedulesList(list) })
    }

    private fun setUpRecyclerView() {
        viewDataBinding.rvMyJobs.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        viewDataBinding.rvMyJobs.itemAnimator = DefaultItemAnimator()
        viewDataBinding.rvMyJobs.adapter=myJobAdapter

    }

    /**
     * Geofences are rebuilt from every response before the views switch. Status "0" shows the
     * response message in the empty-state text, "1" shows the list, and any other status leaves
     * visibility unchanged.
     */
    override fun getDriverResponse(schedules: DriverSchedule) {
        driverResponse=schedules
        updateGeofencesData(schedules)
        if (schedules.status=="0"){
            viewDataBinding.rvMyJobs.visibility= View.GONE
            viewDataBinding.txtNoData.visibility= View.VISIBLE
            viewDataBinding.txtNoData.text=schedules.message
        }
        else if (schedules.status=="1"){
            viewDataBinding.rvMyJobs.visibility= View.VISIBLE
            viewDataBinding.txtNoData.visibility= View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume scrolls the list back to the first row.
        viewDataBinding.rvMyJobs.smoothScrollToPosition(0)
    }

    /**
     * A single-row tap clears isCombined, so the later submit sends an empty combined id.
     */
    override fun onListClick(scheduleList: Schedulelist?) {
        if (!enableRecyclerView){
         return
        }
            if (scheduleList!=null) {
                isCombined=false
                onNotifyClick(scheduleList,false, scheduleList.type)
            }
    }

    /**
     * Only records the combined id and sets isCombined; no dialog opens here.
     */
    override fun onExpandParentClick(combinedId:String, isCombinedOrLooped:String) {
        isCombined=true
        this.combinedId = combinedId

    }

    /**
     * Uses the same tap gate as onListClick but marks the job as combined, so
     * onNotifySubmitClicked resolves a combined id for it.
     */
    override fun onExpandChildClick(scheduleList: Schedulelist) {
        if (!enableRecyclerView){
            return
        }
        isCombined=true
            onNotifyClick(scheduleList,true, scheduleList.type)

    }

    override fun onFlightNumberDoubleTap(flightNo:String?,crewName:String?) {
        val intent = Intent(activity, ShowFightNumberActivity::class.java)
        // The flight number and crew name travel as extras under the keys "flightno" and
        // "crewname".
        intent.putExtra("flightno",flightNo)
        intent.putExtra("crewname",crewName)
        startActivity(intent)

    }

    /**
     * Asks for the combinable schedules; the response comes back through showCombinedScheduleList.
     */
    override fun onCombinedLinkClick(combinedId: String, scheduleId: String) {
        if(context.isNetworkConnected()){
          myJobsViewModel?.combineScheduleList(combinedId,scheduleId)
        }
        else{
            noInternetError()
        }
    }

    override fun showCombinedScheduleList(response: CombinedScheduleList) {
        // The response reaches the dialog as a Gson JSON string, and the listener is set right
        // after show so the selection returns to combinedScheduleSelectedList.
        val json = myJobsViewModel?.gson?.toJson(response)
        val dialog = CombinedListDialog.newInstance(json)
        dialog.show(childFragmentManager,"CombinedListDialog")
        dialog.combinedListDialogListner = this
    }

    override fun onUnCombinedClick(scheduleExpandList: Schedules) {
        val dataList = ArrayList<SelectableItem>()
        val scheduleList = scheduleExpandList.schedulelist as ArrayList<Schedulelist>
        // A combined group holding one job cannot be uncombined. Otherwise only entries whose
        // master is "no", in any letter case, are offered, each starting unselected; a job with
        // master "YES" is left out.
        if (scheduleList.size==1){
            showErrorSnack(getString(R.string.job_dialogs_dont_uncombine), activity!!)
            return
        }
        else{
            scheduleList.asSequence()
                .filter {it.master.lowercase(Locale.getDefault())=="no" }
                .forEach {  dataList.add(SelectableItem(
                it.flightnumber,
                it.scheduleid,
                false
            )) }
        }

        val selectableDataModel = SelectableDataModel(dataList)
        val json = myJobsViewModel?.gson?.toJson(selectableDataModel)
        val dialog = UnCombinedListDialog.newInstance(json,scheduleExpandList.combinedid)
        dialog.show(childFragmentManager,"UnCombinedListDialog")
        dialog.unCombinedListDialogListner = this
    }

    override fun combinedScheduleSelectedList(selectedCombinedList: ArrayList<SchedulesItem>,combinedListDialog:Dialog) {
        // An empty selection keeps the dialog open and shows a snack.
        if (selectedCombinedList.isEmpty()){
            showErrorSnack(getString(R.string.select_a_pickup_combine), activity!!)
            return
        }

      combinedListDialog.dismiss()
      selectedDate = (parentFragment as ListOfJObsFragment).selectedDate
      val scheduleList = ArrayList<String?>()
        selectedCombinedList.forEach { scheduleList.add(it.id) }
      // Ids are joined with commas, so ids "12" and "15" are sent as "12,15" with the parent's
      // current date.
      myJobsViewModel?.combinedSchedules(scheduleList.joinToString(separator = ","),selectedDate)

    }

    override fun unCombinedScheduleSelectedList(
        selectedCombinedList: ArrayList<SelectableItem>,
        combinedId: String,
        dialog: Dialog
    ) {
        // Works like combinedScheduleSelectedList, except that the combinedId received from the
        // dialog is sent along with the comma-joined ids.
        if (selectedCombinedList.isEmpty()){
            showErrorSnack(getString(R.string.select_a_pickup_uncombine), activity!!)
            return
        }

        dialog.dismiss()
        selectedDate = (parentFragment as ListOfJObsFragment).selectedDate
        val scheduleList = ArrayList<String?>()
        selectedCombinedList.forEach { scheduleList.add(it.id) }
        myJobsViewModel?.unCombinedSchedules(scheduleList.joinToString(separator = ","),combinedId,selectedDate)
    }

    private fun onNotifyClick(scheduleList: Schedulelist?,isCombined:Boolean, isloopedorcombined: String?) {
        // Checks run in order: a completed pickup (pickupstatus "3") is refused first, then a
        // missing vehicle (vehicleid "null" or empty), then schedulestatus "3". For example,
        // pickupstatus "1", vehicleid "7" and schedulestatus "2" pass all three and open the
        // dialog.
        if (scheduleList?.pickupstatus !="3") {
            if (scheduleList?.vehicleid != "null" && scheduleList?.vehicleid != "") {
                if (scheduleList?.schedulestatus == "3") {
                    showErrorSnack(getString(R.string.no_schedule_available_to_notify), activity!!)
                }
                else{
                    showNotifyDialog(scheduleList, isCombined , isloopedorcombined )
                }
            }
            else{
                showErrorSnack("Vehicle is not available", activity!!)
            }
        }
        else if (scheduleList?.pickupstatus =="3") {
            showErrorSnack(getString(R.string.schedule_completed_to_notify), activity!!)
        }
    }

    private fun showNotifyDialog(scheduleList: Schedulelist?,combined: Boolean, isloopedorcombined: String?) {
        // Stores the id for the map button; scheduleid!! requires a non-null id.
        selectedScheduleId = scheduleList?.scheduleid!!
        val dialog = NotifyDialog.newInstance(combined,scheduleList.pickupstatus,scheduleList.scheduleid,true, isloopedorcombined)
        dialog.show(childFragmentManager,"NotifyDialog")
        dialog.notifyDialogListner = this
    }

    override fun onNotifySubmitClicked(scheduleStatus: String, updateAll: String, scheduleId: String, dialog: Dialog, loop_schedule: String) {
        // A blank status keeps the dialog open; the connection is checked only after the dialog is
        // dismissed.
        if (scheduleStatus.isBlank()){
            showErrorSnack(getString(R.string.select_atleast_one_status), activity!!)
            return
        }

        dialog.dismiss()
        if (context.isNetworkConnected()){
            myJobsViewModel?.setNView(this)
            // Not combined gives ""; combined with a stored combinedId gives that id; combined
            // without one gives the first loaded schedule's combinedid, which can be null.
            val combinedId = if (isCombined){
               if (this.combinedId.isBlank()){
                    driverResponse?.schedules?.get(0)?.combinedid
               }
               else{
                   this.combinedId
               }
            }
            else{
                ""
            }
            // For status "2" or "3", the fence for this schedule is removed before the request is
            // sent, whatever the request's outcome.
            removeGeofences(scheduleStatus, scheduleId)
            var enterTime=""
            // For status "1", enterTime comes from the stored geofence JSON entry whose scheduleId
            // equals appDataManager.scheduleId, not the scheduleId parameter. The last match wins,
            // and the value stays "" when nothing matches or no list is stored.
            if (scheduleStatus == "1") {
               val dataList = myJobsViewModel?.gson?.fromJson(myJobsViewModel?.appDataManager?.geoFenceList, FencingScheduleDataList::class.java)
                if (dataList!=null) {
                    for (data in dataList.fencingDataList) {
                        if (data.scheduleId==myJobsViewModel?.appDataManager?.scheduleId) {
                            enterTime = data.enterTime
                        }
                    }
                }
            }

            // The update request is sent only when the resolved combined id is non-null.
            combinedId?.let {
                myJobsViewModel?.updateScheduleStatus(scheduleStatus, updateAll,
                    it,enterTime,scheduleId,loop_schedule)
            }
        }
        else{
            noInternetError()
        }
    }

    /**
     * Passes the parent's current date, which can differ from selectedDate.
     */
    override fun onShowMapClicked() {
        (activity as HomeActivity).redirectToHomeFragment(selectedScheduleId,isCombined,(parentFragment as ListOfJObsFragment).selectedDate)
    }

    override fun generateScheduleStatusDialog(response: Updateschedulestatus) {
        // pickupstatus "1" opens dialog type 2 when islate is 0 and type 3 when islate is 1; any
        // other islate value shows nothing.
        if (response.pickupstatus == "1") {
            if(response.islate==0) {
                val headerTittle = getString(R.string.great_job)
                val msg = getString(R.string.wooh_you_are_on_time)
                val btnText = getString(R.string.btn_rock)
                val dialog =  ScheduleStatusDialog.newInstance(headerTittle, msg , btnText, 2)

                dialog.show(childFragmentManager, "ScheduleStatusDialog")
                dialog.scheduleStatusDialogListner = this
            }
            else if(response.islate==1) {
                val headerTittle = getString(R.string.Oops)
                val msg = getString(R.string.Oops_you_are_late)
                val btnText = getString(R.string.ok)
                val dialog =  ScheduleStatusDialog.newInstance(headerTittle, msg , btnText, 3)
                dialog.show(childFragmentManager, "ScheduleStatusDialog")
                dialog.scheduleStatusDialogListner = this
            }
        } else if (response.pickupstatus == "4") {
            val headerTittle =getString(R.string.great_job)
            val msg = getString(R.string.crew_notified)
            val btnText = getString(R.string.btn_rock)
            val dialog =  ScheduleStatusDialog.newInstance(headerTittle, msg , btnText, 4)
            dialog.show(childFragmentManager, "ScheduleStatusDialog")
            dialog.scheduleStatusDialogListner = this
        } else if (response.pickupstatus == "2") {
            val headerTittle = getString(R.string.remember)
            val msg = getString(R.string.ask_to_rate_u)
            val btnText = getString(R.string.ok)
            val dialog =  ScheduleStatusDialog.newInstance(headerTittle, msg , btnText,1)
            dialog.show(childFragmentManager, "ScheduleStatusDialog")
            dialog.scheduleStatusDialogListner = this
        } else {
            selectedDate = (parentFragment as ListOfJObsFragment).selectedDate
            myJobsViewModel?.loadWebservice(selectedDate)
        }
    }


    /**
     * Closing any status dialog reloads the parent's current date, so the list shows the new
     * status.
     */
    override fun onScheduleStatusSubmitClicked(dialog: Dialog) {
        dialog.dismiss()
        selectedDate = (parentFragment as ListOfJObsFragment).selectedDate
        myJobsViewModel?.loadWebservice(selectedDate)
    }

    override fun getDriverResponseStart() {
       (parentFragment as ListOfJObsFragment).disableCalendar(false)
    }

    override fun getDriverResponseEnd() {
        (parentFragment as ListOfJObsFragment).disableCalendar(true)
    }

    /*-----------------------------------------------Geofencing Code----------------------------------------------*/

    private fun populateGeofenceList() {
        // Cleared first, so the list holds only the current areas.
        mGeofenceList?.clear()
        for (data in Constants.FENCING_AREAS) {
            val scheduleId = data.scheduleId
            // The radius follows pickupType: "ARR" 400 m, "DEP" 200 m, otherwise 100 m. Each value
            // is written to the shared Constants field before the build, so with areas ARR then
            // DEP the field ends at 200.
            Constants.GEOFENCE_RADIUS_IN_METERS = when (data.pickupType) {
                "ARR" -> 400f
                "DEP" -> 200f
                else -> 100f
            }
            // The schedule id is the request id, which lets removeGeofences(scheduleStatus,
            // scheduleId) drop one fence by id.
            mGeofenceList?.add(
                Geofence.Builder()
                    .setRequestId(scheduleId)
                    .setCircularRegion(
                        data.latLng.latitude,
                        data.latLng.longitude,
                        Constants.GEOFENCE_RADIUS_IN_METERS
                    )
                    .setExpirationDuration(Constants.GEOFENCE_EXPIRATION_IN_MILLISECONDS)
                    .setTransitionTypes(
                        Geofence.GEOFENCE_TRANSITION_ENTER or
                                Geofence.GEOFENCE_TRANSITION_EXIT
                    )
                    .build()
            )
        }
        // Registration runs even when no areas exist; GeofencingRequest.Builder.build throws on an
        // empty list, and addGeofences catches and logs that.
        addGeofences()
    }

    private fun getGeofencingRequest(): GeofencingRequest {
        val builder = GeofencingRequest.Builder()
        // Trigger enter/exit notifications right away if the device is already inside/outside a geofence when it is added.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER or GeofencingRequest.INITIAL_TRIGGER_EXIT)
        // Add the geofences to be monitored by geofencing service.
        builder.addGeofences(mGeofenceList!!)
        // Return a GeofencingRequest.
        return builder.build()
    }

    /**
     * Add and both removals report here. On success it saves whether the pending task is ADD;
     * single-fence removal leaves that field unchanged, so after an add it still saves true.
     */
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            // Update state and save in shared preferences.
            updateGeofencesAdded(mPendingGeofenceTask == PendingGeofenceTask.ADD)
            getGeofencesAdded()
        }
    }
    private fun addGeofences() {
        // Set before the request, so onComplete and a later onStart both see ADD.
        mPendingGeofenceTask = PendingGeofenceTask.ADD
        try {
            mGeofencingClient?.addGeofences(getGeofencingRequest(), getGeofencePendingIntent())
                ?.addOnCompleteListener(this)
        } catch (e: Exception) {
            // Exceptions are logged and not rethrown, for example a SecurityException from Play
            // services when location permission is missing.
            GLog.e("addGeofences", e.message)
        }
    }
    private fun removeGeofences() {
        // Removes every fence registered through the cached intent.
        mGeofencingClient?.removeGeofences(getGeofencePendingIntent())?.addOnCompleteListener(this)
    }

    private fun removeGeofences(scheduleStatus: String, scheduleId: String) {
            // Only statuses "2" and "3" remove the fence whose request id equals scheduleId.
            if (scheduleStatus == "2" || scheduleStatus == "3") {
                mGeofencingClient?.removeGeofences(listOf(scheduleId))
                    ?.addOnCompleteListener(this)
            }

    }

    // This ensure that only one PendingIntent is created.
    private fun getGeofencePendingIntent(): PendingIntent {
        // The same PendingIntent is reused so removeGeofences(pendingIntent) matches the one used
        // for adding. FLAG_MUTABLE lets Play services fill the transition in (required from Android 12).
        if (mGeofencePendingIntent != null) {
            return mGeofencePendingIntent as PendingIntent
        }
        val intent = Intent( getContext(),GeofenceBroadcastReceiver::class.java)
        // Request code 0 and FLAG_UPDATE_CURRENT mean a matching existing broadcast intent is
        // updated rather than duplicated.
        mGeofencePendingIntent =
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        return mGeofencePendingIntent as PendingIntent
    }


    private fun getGeofencesAdded(): Boolean {
        // !! throws if the view model, the data manager or the stored flag is null.
        return myJobsViewModel?.appDataManager?.getGeoFence()!!
    }


    private fun updateGeofencesAdded(added: Boolean) {
        myJobsViewModel?.appDataManager?.setGeoFence(added)
    }

    private fun performPendingGeofenceTask() {
        // ADD re-registers the current list, REMOVE clears the whole set, and NONE, the value
        // before any schedule arrives, does nothing.
        if ((mPendingGeofenceTask == PendingGeofenceTask.ADD)) {
            addGeofences()
        } else if (mPendingGeofenceTask == PendingGeofenceTask.REMOVE) {
            removeGeofences()
        }
    }

    // Enum use to track the task that is pending or need to be performed.
    private enum class PendingGeofenceTask {
        ADD, REMOVE, NONE
    }


    override fun onStart() {
        super.onStart()
        // Repeats the last geofence task on every start.
        performPendingGeofenceTask()
    }

    private fun updateGeofencesData(driverSchedule: DriverSchedule) {
        val list: ArrayList<FencingData>

            list = ArrayList<FencingData>()
            // Every job in every schedule is visited; schedules!! and schedulelist!! require both
            // lists to be present.
            for (schedules in driverSchedule.schedules!!) {
                for (scheduleList:com.melrevio.driver.repository.model.driverschedule.Schedulelist
                in schedules.schedulelist!!
                ) {
                    if (scheduleList.pickuplatitude.isNotBlank() and scheduleList.pickuplongitude.isNotBlank()) {
                        list.add(
                            FencingData(
                                scheduleList.scheduleid,
                                LatLng(
                                    scheduleList.pickuplatitude.toDouble(),
                                    scheduleList.pickuplongitude.toDouble()
                                ),
                                scheduleList.pickuptype
                            )
                        )
                    }
                }
            }
            Constants.FENCING_AREAS = list.toMutableList()

            // distinctBy keeps the first entry for each scheduleId, so a job listed under two
            // schedules yields a single fence.
            Constants.FENCING_AREAS = Constants.FENCING_AREAS.distinctBy { it.scheduleId }.toMutableList()

        populateGeofenceList()
    }


}
