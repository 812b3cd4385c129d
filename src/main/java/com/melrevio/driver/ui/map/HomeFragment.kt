/*
 * Runs the driver's home map screen: it asks HomeFViewModel for schedules, then draws pickup, drop
 * and van markers and a route polyline as view-model callbacks arrive. A load ends in
 * scheduleStatusUpdate, which subscribes the map socket, rebuilds pickup geofences and fills the
 * schedule header; onMapReady and the generateMarker and generateRouteMap callbacks draw the map.
 * The three FromMyJobs fields switch reloads between today's current schedule and one picked from
 * a job list. The stored tracker value selects Handler-driven live-position polling when it is
 * "samsara" and socket-driven reloads otherwise. Listeners and handler posts are cancelled in
 * onDestroyView and onDestroy.
 */
package com.melrevio.driver.ui.map

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.gm.glog.library.GLog
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.maps.android.SphericalUtil
import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.MelreVioDriverApp
import com.melrevio.driver.databinding.FragmentHomeBinding
import com.melrevio.driver.extensions.call
import com.melrevio.driver.extensions.color
import com.melrevio.driver.extensions.drawable
import com.melrevio.driver.extensions.formatDate
import com.melrevio.driver.extensions.getSimState
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.extensions.showErrorSnack
import com.melrevio.driver.extensions.showSuccessSnack
import com.melrevio.driver.geofence.Constants
import com.melrevio.driver.geofence.FencingData
import com.melrevio.driver.geofence.FencingScheduleDataList
import com.melrevio.driver.geofence.GeofenceBroadcastReceiver
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.repository.model.driverschedule.DriverSchedule
import com.melrevio.driver.repository.model.driverschedule.Schedulelist
import com.melrevio.driver.repository.model.login.VehicleListData
import com.melrevio.driver.repository.model.socket.SocketListnerData
import com.melrevio.driver.repository.model.updateScheduleStatus.Updateschedulestatus
import com.melrevio.driver.socket.DriverSocket
import com.melrevio.driver.socket.DriverSocketListner
import com.melrevio.driver.socket.MapSocketListner
import com.melrevio.driver.ui.base.BaseFragment
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.widget.DriverDialog
import com.melrevio.driver.widget.dialog.covid.CovidDialog
import com.melrevio.driver.widget.dialog.currentschedulewindow.CurrentScheduleDialog
import com.melrevio.driver.widget.dialog.homemenu.HomeMenuDialog
import com.melrevio.driver.widget.dialog.messagedispatch.MessageDispatchDialog
import com.melrevio.driver.widget.dialog.notify.NotifyDialog
import com.melrevio.driver.widget.dialog.schedulestatus.ScheduleStatusDialog
import com.melrevio.driver.widget.dialog.selectvan.SelectVanDialog
import com.melrevio.driver.widget.map.DriverInfoAdapter
import com.melrevio.driver.widget.map.InfoWindowData
import com.melrevio.driver.widget.vehicleconfirm.VehicleConfirmDialog

import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sign
import kotlin.math.sin

/**
 * Acts as the HomeFView navigator for its view model and as the listener for every dialog it
 * opens, so most methods below are callbacks. Each dialog gets `this` as its listener right after
 * it is shown, and several handlers call setNView(this) first so the view model's replies come
 * back to this fragment.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeFView, HomeFViewModel>(), HomeFView,
    CurrentScheduleDialog.CurrentScheduleDialogListner,
    VehicleConfirmDialog.VehicleConfirmButtonClickListener,
    SelectVanDialog.SelectVanDialogListner,
    MessageDispatchDialog.MessageDispatchDialogListner,
    NotifyDialog.NotifyDialogListner, ScheduleStatusDialog.ScheduleStatusDialogListner,
    HomeMenuDialog.HomeMenuDialogClickListner,
    OnMapReadyCallback,
    DriverDialog.PositiveButtonClickListener,
    DriverDialog.NegativeButtonClickListener, CombinedSideMenuListner,
    OnCompleteListener<Void>,
    GoogleMap.OnCameraMoveListener, MapSocketListner, DriverSocketListner {

    /**
     * Request codes that onRequestPermissionsResult uses to tell the call, location and
     * notification permission results apart; all three must stay distinct.
     */
    private val RECORD_REQUEST_CODE = 101
    private val LOCATION_PERMISSION_REQUEST_CODE = 102
    private val NOTIFICATION_PERMISSION_REQUEST_CODE = 103
    /**
     * The flip animator sets are loaded from XML in initAnim; they are lateinit, so touching them
     * before onCreate runs throws.
     */
    private lateinit var flipDown: AnimatorSet
    private lateinit var flipUp: AnimatorSet
    private lateinit var flipLeft: AnimatorSet
    private lateinit var flipRight: AnimatorSet
    /**
     * The slide animations are shared: slideUp and slideDown move the bottom job block, slideLeft
     * and slideRight move the top combined-schedule block. The hide methods attach a fresh
     * listener to slideDown or slideRight on each call.
     */
    private lateinit var slideUp: Animation
    private lateinit var slideDown: Animation
    private lateinit var slideLeft: Animation
    private lateinit var slideRight: Animation
    override fun getBindingVariable(): Int {
        return BR.homeFragmentVM

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Builds a new HomeFViewModel on every call and overwrites homeFViewModel, so each call
     * replaces the instance the rest of the fragment talks to. It returns null while the fragment
     * has no context, and onCreate calls it twice, once in each of the covid checks.
     */
    override fun getViewModel(): HomeFViewModel? {
        homeFViewModel = context?.let { HomeFViewModel(it, this) }
        return homeFViewModel
    }

    override fun getNavigator() = this
    /**
     * Most uses go through ?. so, while this is null, view-model calls are skipped silently rather
     * than failing; the !! uses throw instead.
     */
    private var homeFViewModel: HomeFViewModel? = null
    /**
     * The schedule item shown in the header and used by the notify flow. It is set to null before
     * most reloads, so onNotifyClick reports that no schedule is available until
     * scheduleStatusUpdate or updateScheduleStatus fills it again.
     */
    private var schedule: Schedulelist? = null
    private var driverSchedules: DriverSchedule? = null
    /**
     * Set together from the fragment arguments or from onCombinedItemClick and cleared together.
     * While scheduleIdFromMyJobs is non-null, reloads call loadWebservice with the date and id,
     * the map socket follows that id, and location updates stop animating the driver marker.
     */
    private var scheduleIdFromMyJobs: String? = null
    private var isCombinedFromMyJobs: Boolean? = null
    private var selectedDateFromMyJobs: String? = null
    /**
     * Geofence state: the list is rebuilt by populateGeofenceList, the client is created in
     * onCreate, and the PendingIntent is built lazily by getGeofencePendingIntent.
     */
    private var mGeofenceList: ArrayList<Geofence>? = null
    private var mGeofencingClient: GeofencingClient? = null
    private var mGeofencePendingIntent: PendingIntent? = null
    /**
     * Padding in pixels around the bounds passed to CameraUpdateFactory.newLatLngBounds, so
     * markers at the route's edges are not drawn against the map border.
     */
    private val BOUNDS_PADDING = 250
    private var currentMarker: Marker? = null
    var oldPolyLine: Polyline? = null
    private var mMap: GoogleMap? = null
    /**
     * True while the map shows pickup and drop without a driver, or while the current-location
     * view is up; onLocationUpdateUi skips marker animation while it is set. The
     * generateMarkerWithPickup and generateMarkerWithDrop callbacks set it back to false.
     */
    private var noLocation = false
    private var oldZoomLevel = 0f
    private var isCombined = false
    /**
     * Blocks a second notify submission while a status update is in flight. onNotifySubmitClicked
     * sets it; scheduleStatusUpdate and onUnknownError clear it.
     */
    private var isNotifyProcessed = false
    private var pickupMarker: Marker? = null
    private var dropMarker: Marker? = null
    private var driverMarker: Marker? = null
    private var latestDestination: LatLng? = null
    private var pickupPoint: LatLng? = null
    private var dropPoint: LatLng? = null
    private var currentLatLng: LatLng? = null
    private var driverPoint: LatLng? = null
    /**
     * Re-read from the first item of the first stored schedule before each decision that depends
     * on it. The value "samsara" selects the polling path; any other value, including the empty
     * initial one, selects the default path.
     */
    private var tracker: String = ""
    /**
     * intervalTime holds the server's samsara_hit_interval in seconds and hitIntervalTime the same
     * value in milliseconds; for example an interval of 15 gives 15000, which becomes both polling
     * delays.
     */
    private var hitIntervalTime: Int = 0
    private var intervalTime: Int = 0
    /**
     * Set by animateMarkerNew when it asks for a route and cleared by generateRouteMap, so at most
     * one route request is outstanding through that path at a time.
     */
    var getPolyCalled = false
    /**
     * Each flag lets generateRouteMap fit the camera to pickup and drop once per branch
     * (zoomBoolean for "samsara", zoomBooleanGPS otherwise). They are reset in onViewCreated and
     * after each status dialog so the next route is framed again.
     */
    var zoomBoolean = false
    var zoomBooleanGPS = false
    var oldPolyLineOptions: PolylineOptions? = null
    /**
     * The first runnable re-enters showCurrentLocation until a non-zero stored position exists;
     * the second retries the schedule load. Both are removed in onDestroyView and onDestroy.
     */
    private val currentLocationRunnable: Runnable = Runnable { showCurrentLocation() }
    private val currentLocationZeroRunnable: Runnable = Runnable { homeFViewModel?.loadWebservice() }
    /**
     * These Handlers are created with the no-argument constructor while the fragment is
     * constructed, so they post to that thread's looper; the runnables therefore run where the
     * view-model calls were started from.
     */
    private var currentLocationhandler = Handler()
    private var liveSamSaraLocationHandler = Handler()
    private var liveSamSaraLocationFeatureScheduleHandler = Handler()
    /**
     * Default polling delays of 5 seconds, replaced by samsara_hit_interval × 1000 whenever
     * onVehicheSocketListner reads a non-zero interval.
     */
    private var liveSamSaraLocationDelayTime = 5000L
    private var liveSamSaraLocationFSTimeDelay = 5000L
    private val currentLocationDelayTime = 3000L
    private var currentLocationZerohandler = Handler()
    /**
     * Set to ADD by addGeofences and read by onComplete and performPendingGeofenceTask; no code
     * here sets it back to NONE or to REMOVE.
     */
    private var mPendingGeofenceTask = PendingGeofenceTask.NONE
    private var notificationPermissionRequested: Boolean = false
    /**
     * Records the schedule id passed to DriverSocket.setMapSocketListner so onDestroyView
     * unsubscribes the same id even if the schedule data has changed since.
     */
    private var mapSocketScheduleId: String? = null

    /**
     * Polling step for the current schedule: onVehicheSocketListner re-posts this runnable on the
     * "samsara" path, so each run schedules the next one before asking the view model for the live
     * vehicle position.
     */
    private val liveSamSaraLocationRunnable: Runnable = Runnable {
        onVehicheSocketListner()
        homeFViewModel?.getVehicleLiveTrackResponse(requireActivity())
    }
    /**
     * Same polling step for a schedule chosen from My Jobs; the live-track request carries
     * scheduleIdFromMyJobs so the server answers for that schedule.
     */
    private val liveSamSaraLocationFSRunnable: Runnable = Runnable {
        onVehicheSocketListner()
        homeFViewModel?.getVehicleLiveTrackResponse(requireActivity(), scheduleIdFromMyJobs)
    }

    /**
     * Reads the navigation arguments before any view exists, so onViewCreated can choose which
     * schedule to load. When the requested schedule id equals the stored current scheduleId, the
     * three FromMyJobs fields are cleared and the screen behaves as the ordinary current-schedule
     * view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.findViewById<FloatingActionButton>(R.id.fab)?.show()
        initAnim()
        mGeofenceList = ArrayList()
        mGeofencePendingIntent = null
        // activity!! throws if onCreate runs while the fragment is detached; the geofencing client
        // is created once here and reused by every add and remove.
        mGeofencingClient = LocationServices.getGeofencingClient(activity!!)
        arguments?.let {
            // A launch with "fromShortcut" goes straight into the call-dispatch flow (SIM check,
            // then permission or confirmation dialog).
            if (it.getBoolean("fromShortcut")) {
                onCallDispatchClick()
            }
            scheduleIdFromMyJobs = it.getString("homeFragment")
            isCombinedFromMyJobs = it.getBoolean("homeFragmentIsCombined")
            selectedDateFromMyJobs = it.getString("homeFragmentSelectedDate")
            if (scheduleIdFromMyJobs == homeFViewModel?.appDataManager?.scheduleId) {
                scheduleIdFromMyJobs = null
                isCombinedFromMyJobs = null
                selectedDateFromMyJobs = null
            }
        }
        // Shows the non-cancelable covid dialog only when isCovidShown() is true and
        // getCovidScreen() returns "1"; both calls use !!, so a null answer from the data manager
        // throws here.
        if (getViewModel()?.appDataManager?.isCovidShown()!!) {
            if (getViewModel()?.appDataManager?.getCovidScreen()!! == "1") {
                val dialog = context?.let { CovidDialog(it) }
                dialog?.isCancelable = false
                dialog?.show(childFragmentManager, "covidDialog")
            }
        }
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). The flag
        // keeps this fragment instance from asking again on a later onCreate of the same object;
        // the answer is handled under NOTIFICATION_PERMISSION_REQUEST_CODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.let {
                if (!notificationPermissionRequested
                    && ContextCompat.checkSelfPermission(
                        it, Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    notificationPermissionRequested = true
                    requestPermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        NOTIFICATION_PERMISSION_REQUEST_CODE
                    )
                }

            }
        }
    }


    /**
     * Rebuilds the geofence list from Constants.FENCING_AREAS, one circular fence per schedule
     * keyed by scheduleId, then registers them. The radius depends on pickupType: "DEP" gives 200
     * m, "ARR" 400 m and any other type 100 m. The radius is written to the shared Constants field
     * and read back, so after the loop that field holds the last area's radius. Keying by
     * scheduleId is what lets removeGeofences(status, id) drop a single fence later.
     */
    private fun populateGeofenceList() {

        mGeofenceList?.clear()
        Constants.FENCING_AREAS.forEach {
            Constants.GEOFENCE_RADIUS_IN_METERS = when (it.pickupType) {
                "DEP" -> 200f
                "ARR" -> 400f
                else -> 100f
            }
            mGeofenceList?.add(
                Geofence.Builder()
                    .setRequestId(it.scheduleId)
                    .setCircularRegion(
                        it.latLng.latitude,
                        it.latLng.longitude,
                        Constants.GEOFENCE_RADIUS_IN_METERS
                    )
                    .setExpirationDuration(Constants.GEOFENCE_EXPIRATION_IN_MILLISECONDS)
                    .setTransitionTypes(
                        Geofence.GEOFENCE_TRANSITION_ENTER
                                or Geofence.GEOFENCE_TRANSITION_EXIT
                    )
                    .build()
            )
        }
        // Registration happens after the whole list is built, because the GeofencingRequest copies
        // mGeofenceList as it stands when getGeofencingRequest runs.
        addGeofences()

    }

    /**
     * With both initial triggers set, Play services reports an enter or exit right after
     * registration if the device is already inside or outside a fence, instead of waiting for the
     * first crossing. Building a request from an empty list throws, which addGeofences' generic
     * catch logs.
     */
    private fun getGeofencingRequest(): GeofencingRequest {
        val builder = GeofencingRequest.Builder()
        builder.setInitialTrigger(
            GeofencingRequest.INITIAL_TRIGGER_ENTER
                    or GeofencingRequest.INITIAL_TRIGGER_EXIT
        )
        builder.addGeofences(mGeofenceList)
        return builder.build()
    }


    /**
     * Shared completion callback for both adding and removing geofences. On success it stores,
     * through appDataManager, whether the task counted as an add; failures are ignored and leave
     * the stored flag unchanged.
     */
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            updateGeofencesAdded(mPendingGeofenceTask == PendingGeofenceTask.ADD)
            getGeofencesAdded()
        }
    }

    /**
     * Marks ADD before calling the client so performPendingGeofenceTask can repeat the
     * registration on the next onStart. A missing location permission or an empty list surfaces as
     * an exception and is only logged, so the fragment keeps running without fences.
     */
    private fun addGeofences() {
        mPendingGeofenceTask = PendingGeofenceTask.ADD

        try {
            mGeofencingClient?.addGeofences(getGeofencingRequest(), getGeofencePendingIntent())
                ?.addOnCompleteListener(this)


        } catch (e: InvocationTargetException) {
            e.cause?.printStackTrace()
        } catch (e: Exception) {
            GLog.e("addGeofences", e.message)
        }
    }

    /**
     * Removes every fence registered with the cached PendingIntent; this only matches because
     * getGeofencePendingIntent returns the same instance used when adding.
     */
    private fun removeGeofences() {
        mGeofencingClient?.removeGeofences(getGeofencePendingIntent())
            ?.addOnCompleteListener(this@HomeFragment)
    }

    /**
     * Drops the single fence whose request id is the schedule id, but only for status "2" or "3";
     * any other status keeps the fence active.
     */
    private fun removeGeofences(scheduleStatus: String, scheduleId: String) {
        if (scheduleStatus == "2" || scheduleStatus == "3") {
            mGeofencingClient?.removeGeofences(listOf(scheduleId))
                ?.addOnCompleteListener(this@HomeFragment)
        }


    }

    /**
     * Created once and cached, because removal by PendingIntent must match the one used to add.
     * Request code 0 with FLAG_UPDATE_CURRENT reuses an existing broadcast for this intent.
     * FLAG_MUTABLE: Play services fills the transition into it (required from Android 12).
     */
    private fun getGeofencePendingIntent(): PendingIntent {
        if (mGeofencePendingIntent != null) {
            return mGeofencePendingIntent as PendingIntent
        }
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
        mGeofencePendingIntent =
            PendingIntent.getBroadcast(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )

        return mGeofencePendingIntent as PendingIntent
    }


    /**
     * Reads the persisted flag with !!, so a missing view model or data manager throws instead of
     * returning false.
     */
    private fun getGeofencesAdded(): Boolean {
        return homeFViewModel?.appDataManager?.getGeoFence()!!
    }


    private fun updateGeofencesAdded(added: Boolean) {
        homeFViewModel?.appDataManager?.setGeoFence(added)
    }

    /**
     * Called from onStart. Since addGeofences sets ADD and nothing resets it, every onStart after
     * the first registration re-adds fences from the current mGeofenceList, and before any
     * registration it does nothing.
     */
    private fun performPendingGeofenceTask() {
        if (mPendingGeofenceTask == PendingGeofenceTask.ADD) {
            addGeofences()
        } else if (mPendingGeofenceTask == PendingGeofenceTask.REMOVE) {
            removeGeofences()
        }
    }

    private enum class PendingGeofenceTask {
        ADD, REMOVE, NONE
    }

    override fun onStart() {
        super.onStart()
        performPendingGeofenceTask()

    }

    /**
     * Loads the animators and view animations once per fragment instance; each is reused across
     * show and hide calls.
     */
    private fun initAnim() {
        flipUp = AnimatorInflater.loadAnimator(
            context,
            R.animator.flip_up
        ) as AnimatorSet
        flipDown = AnimatorInflater.loadAnimator(
            context,
            R.animator.flip_down
        ) as AnimatorSet
        flipRight = AnimatorInflater.loadAnimator(
            context,
            R.animator.flip_right
        ) as AnimatorSet
        flipLeft = AnimatorInflater.loadAnimator(
            context,
            R.animator.flip_left
        ) as AnimatorSet
        slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        slideRight = AnimationUtils.loadAnimation(context, R.anim.slide_right)
        slideLeft = AnimationUtils.loadAnimation(context, R.anim.slide_left)
    }

    /**
     * Collapses the bottom job block on every resume (the visibility and tag change happen when
     * slideDown ends) and clears the toolbar title through HomeActivity, so the fragment must be
     * hosted by HomeActivity or the cast throws.
     */
    override fun onResume() {
        super.onResume()
        hideBottomWindow()
        activity?.findViewById<FloatingActionButton>(R.id.fab)?.show()
        (activity as HomeActivity).swapToolbarTitle("", true)
    }

    override fun onPause() {
        super.onPause()
        activity?.findViewById<FloatingActionButton>(R.id.fab)?.hide()
    }

    /**
     * Pending polls are removed so no runnable fires after the fragment is gone; those runnables
     * call requireActivity(), which throws once the fragment is detached.
     */
    override fun onDestroy() {
        liveSamSaraLocationHandler.removeCallbacks(liveSamSaraLocationRunnable)
        liveSamSaraLocationFeatureScheduleHandler.removeCallbacks(liveSamSaraLocationFSRunnable)
        super.onDestroy()
        activity?.findViewById<FloatingActionButton>(R.id.fab)?.hide()
        currentLocationhandler.removeCallbacks(currentLocationRunnable)
        currentLocationZerohandler.removeCallbacks(currentLocationZeroRunnable)


    }

    /**
     * Subscribes the driver socket with the logged-in driver id (!! throws if it is missing),
     * resets the per-view map and zoom state, then starts the schedule load and asks for the map
     * asynchronously; onMapReady continues the drawing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        zoomBoolean = false
        zoomBooleanGPS = false

        DriverSocket.setDriverListner(
            this,
            homeFViewModel?.appDataManager?.userDetails?.data?.driverid!!
        )
        homeFViewModel?.navigator = this
        oldPolyLine = null
        noLocation = false
        schedule = null
        // No date from My Jobs means the current schedule: polling is stopped and today's load
        // starts. A date with an id loads that schedule; a date without an id loads nothing here.
        if (selectedDateFromMyJobs.isNullOrBlank()) {
            liveSamSaraLocationHandler.removeCallbacks(liveSamSaraLocationRunnable)
            liveSamSaraLocationFeatureScheduleHandler.removeCallbacks(liveSamSaraLocationFSRunnable)
            homeFViewModel?.loadWebservice()
        } else if (scheduleIdFromMyJobs != null) {
            homeFViewModel?.loadWebservice(selectedDateFromMyJobs!!, scheduleIdFromMyJobs)
        }
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        homeFViewModel?.getVehicleLiveTrackResponse(requireActivity())
        mapFragment?.getMapAsync(this)
        requireView().findViewById<LinearLayout>(R.id.current_schedule_Window).setOnClickListener {
            onCurrentScheduleWindowClick()
        }
        activity?.findViewById<FloatingActionButton>(R.id.fab)?.setOnClickListener {
            showPopupWindow()
        }
        // The tags start in the collapsed state because showHideBottomWindow and
        // showHideSlideWindow read them through getDrawableId to decide which way to toggle; an
        // untagged view would make both toggles do nothing.
        viewDataBinding.imgBottomBlockNav.tag = R.drawable.list_of_jobs_up
        viewDataBinding.imgTopBlockNav.tag = R.drawable.combine_sched_arrow_right

    }

    override fun showBirthdayPopup() {
        (activity as HomeActivity).redirectToBirthdayActivity()

    }

    override fun showProgress() {
        (activity as HomeActivity).showLoading()
    }

    override fun hideProgress() {
        (activity as HomeActivity).hideLoading()
    }

    /**
     * Clears the in-flight notify guard so the driver can submit again after a failed request.
     */
    override fun onUnknownError(error: String?) {
        super.onUnknownError(error)
        hideProgress()
        isNotifyProcessed = false
    }

    /**
     * Opens the confirmation dialog for the given vehicle number; yesVehicleButtonClicked and
     * noVehicleButtonClicked receive the answer.
     */
    private fun showVehiclePopup(vehicleId: String, vehicleNo: String?) {
        val args = Bundle()
        args.putString("vehicle_no", vehicleNo)
        args.putString("vehicle_id", vehicleId)
        val dialog = VehicleConfirmDialog()
        dialog.arguments = args
        dialog.show(childFragmentManager, "vehicleConfirmDialog")
        dialog.vehicleConfirmButtonClickListener = this
    }

    /**
     * Confirms the shown vehicle. Without a network the dialog stays open and only the no-internet
     * error appears.
     */
    override fun yesVehicleButtonClicked(dialog: Dialog, vehicleNumber: String?) {
        if (context.isNetworkConnected()) {
            dialog.dismiss()
            homeFViewModel?.setNView(this)
            homeFViewModel?.updateVehicle(requireContext(), vehicleNumber)
        } else {
            noInternetError()
        }
    }

    /**
     * Rejects the shown vehicle and asks the view model for the vehicle list, which returns
     * through showVehicleListDialog.
     */
    override fun noVehicleButtonClicked(dialog: Dialog) {
        if (context.isNetworkConnected()) {
            dialog.dismiss()
            homeFViewModel?.setNView(this)
            homeFViewModel?.generateVehicleList(requireContext())
        } else {
            noInternetError()
        }
    }

    /**
     * The list crosses into SelectVanDialog as a JSON string, with the dispatch phone number;
     * onVanSelectListner receives the choice.
     */
    override fun showVehicleListDialog(response: VehicleListData) {
        val json = homeFViewModel?.gson?.toJson(response)

        val selectVanDialog = SelectVanDialog.newInstance(
                json, false,
                homeFViewModel?.appDataManager?.getDispatchPhoneNo(),
                "", ""
        )
        selectVanDialog.show(childFragmentManager, "SelectVanDialog")
        selectVanDialog.selectVanDialogListner = this
    }

    /**
     * Sends the chosen van to the server; success arrives in onVanUpdateSuccessfull.
     */
    override fun onVanSelectListner(vehicleId: String, vehicleNumber: String) {
        if (context.isNetworkConnected()) {
            homeFViewModel?.updateVehicle(requireContext(), vehicleNumber)
        } else {
            noInternetError()
        }
    }

    override fun onVanUpdateSuccessfull(message: String) {
        showSuccessSnack(message, activity!!)
    }

    /**
     * Passes the displayed schedule to the dialog as JSON; with no schedule loaded Gson serialises
     * null as the text "null".
     */
    private fun onCurrentScheduleWindowClick() {
        val scheduleData = homeFViewModel?.gson?.toJson(schedule)
        val dialog = CurrentScheduleDialog.newInstance(scheduleData)
        dialog.show(childFragmentManager, "CurrentScheduleWindow")
        dialog.currentScheduleDialogListner = this
    }

    private fun showPopupWindow() {
        val dialog = HomeMenuDialog()
        dialog.show(childFragmentManager, "PopupMenu")
        dialog.homeMenuDialogClickListner = this
    }

    /**
     * Call flow: no usable SIM shows an error; without CALL_PHONE it requests the permission and
     * the result re-enters through RECORD_REQUEST_CODE; otherwise it shows the confirmation dialog
     * whose positive button places the call.
     */
    override fun onCallDispatchClick() {
        if (getSimState(context)) {

            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.CALL_PHONE),
                    RECORD_REQUEST_CODE
                )
            } else {
                showCallDialog()
            }
        } else {
            showErrorSnack("Call facility is not available", activity!!)
        }
    }

    /**
     * Only the first grant result is checked for each request code. A granted call permission
     * continues to the call dialog, and a granted location permission re-runs
     * enableMyLocationIfPermitted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == RECORD_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showCallDialog()
            }
        } else if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enableMyLocationIfPermitted()
            }
        } else if (requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE) {
            // A refused notification permission gets one of two follow-ups: if the system will
            // still show a rationale, an OK/Cancel dialog whose OK asks again; otherwise a dialog
            // offering app settings.
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                activity?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityCompat.shouldShowRequestPermissionRationale(
                            it,
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    ) {
                        showDialogOK("Service Permissions are required for this app",
                            DialogInterface.OnClickListener { dialog, which ->
                                when (which) {
                                    DialogInterface.BUTTON_POSITIVE -> requestPermissions(
                                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                        NOTIFICATION_PERMISSION_REQUEST_CODE
                                    )
                                    DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
                                }
                            })
                    } else {
                        //permission is denied (and never ask again is  checked)
                        //shouldShowRequestPermissionRationale will return false
                        explain("You need to give some mandatory permissions to continue. Do you want to go to app settings?")
                    }
                }
            }
        }
    }

    /**
     * One listener serves both buttons; the caller's `which` switch tells BUTTON_POSITIVE from
     * BUTTON_NEGATIVE.
     */
    private fun showDialogOK(message: String, okListener: DialogInterface.OnClickListener) {
        activity?.let {
            AlertDialog.Builder(it).setMessage(message).setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", okListener).create().show()
        }
    }

    //go to settings
    private fun explain(msg: String) {
        // "Yes" opens the system details screen for the package given in the URI; "Cancel"
        // finishes the host activity, so declining closes the screen.
        activity?.let {
            val dialog = AlertDialog.Builder(it)
            dialog.setMessage(msg)
                .setPositiveButton("Yes") { _, _ ->
                    it.startActivity(
                        Intent(
                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.melrevio.driver")
                        )
                    )
                }
                .setNegativeButton("Cancel") { _, _ ->
                    it.finish()
                }
            dialog.show()
        }
    }

    /**
     * Uses the parent fragmentManager rather than childFragmentManager, and shows nothing when
     * that is null; positiveButtonClicked and negativeButtonClicked receive the result.
     */
    private fun showCallDialog() {
        val driverDialog = DriverDialog.getInstance(
            getString(R.string.call_confirmation_alert),
            getString(R.string.call),
            2
        )
        driverDialog.positiveButtonClickListener = this
        driverDialog.negativeButtonClickListener = this
        fragmentManager?.let {
            driverDialog.show(it, "call dispatch")
        }
    }

    override fun onMessageDispatchClick() {
        val dialog = MessageDispatchDialog()
        dialog.show(childFragmentManager, "MessageDispatchDialog")
        dialog.setMessageDispatchDialogListner(this)
    }

    /**
     * A blank message keeps the dialog open with an error; otherwise the view model sends it and
     * onMessageSentSuccessfull reports success.
     */
    override fun onMessageDispatchSubmit(dialog: MessageDispatchDialog) {
        if (dialog.message.isBlank()) {
            showErrorSnack(getString(R.string.enter_message), activity!!)
        } else {
            homeFViewModel?.sendDriverMessage(dialog.message)
            dialog.dismiss()
        }
    }

    override fun onMessageSentSuccessfull(message: String) {
        showSuccessSnack(message, activity!!)
    }

    /**
     * Stops any pending polling, then picks the van flow. With no stored vehicle id and a login
     * vehicleid of 0, it loads the vehicle list. With no stored id but a non-zero login id, the
     * confirmation popup shows that login id as text, because the nested check repeats the outer
     * blank test. With a stored id, that id is shown for confirmation.
     */
    override fun onChangeVanClick(dialog: Dialog) {
        dialog.dismiss()
        homeFViewModel?.setNView(this)
        var isLogin = false
        // Same lookup as elsewhere in the class: a new AppDataManager on the application context
        // reads the stored schedules, and tracker takes the first item of the first schedule. When
        // no schedules are stored, tracker keeps its previous value.
        if ((AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.size
                ?: 0) != 0
        ) {
            if (AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.get(
                    0
                )?.schedulelist?.get(0) != null
            ) {
                tracker =
                    AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.get(
                        0
                    )?.schedulelist?.get(0)?.tracker.toString()
            }
        }
        if (tracker == "samsara") {
            liveSamSaraLocationHandler.removeCallbacks(liveSamSaraLocationRunnable)
            liveSamSaraLocationFeatureScheduleHandler.removeCallbacks(liveSamSaraLocationFSRunnable)
        }
        if (homeFViewModel?.appDataManager?.getVehicleID()!!.isBlank()) {
            if (homeFViewModel?.appDataManager?.userDetails?.vehicleid == 0) {
                isLogin = true
            }
            if (isLogin) {
                homeFViewModel?.generateVehicleList(requireContext())
            } else {
                showVehiclePopup(
                    "", if (homeFViewModel?.appDataManager?.getVehicleID()!!.isBlank()) {
                        homeFViewModel?.appDataManager?.userDetails?.vehicleid.toString()
                    } else {
                        homeFViewModel?.appDataManager?.getVehicleID()!!
                    }
                )
            }
        } else {
            showVehiclePopup(
                "",
                homeFViewModel?.appDataManager?.getVehicleID()!!
            )
        }
    }

    /**
     * Order of checks: an in-flight notify is ignored; no schedule, a completed one (pickupstatus
     * "3") and a vehicle id that is empty or the literal text "null" each get an error snack; only
     * a pending schedule with a vehicle opens the dialog.
     */
    override fun onNotifyClick() {
        if (isNotifyProcessed) return
        if (schedule == null) {
            showErrorSnack(getString(R.string.no_schedule_available_to_notify), activity!!)
        } else if (schedule?.pickupstatus != "3") {
            if (schedule?.vehicleid != "null" && schedule?.vehicleid != "") {
                showNotifyDialog()
            } else {
                showErrorSnack("Vehicle is not available", activity!!)
            }
        } else if (schedule?.pickupstatus == "3") {
            showErrorSnack(getString(R.string.schedule_completed_to_notify), activity!!)
        }

    }

    /**
     * Non-cancelable so the driver has to submit or close through the dialog's own buttons; the
     * combined flag, status, id and type decide what the dialog offers.
     */
    private fun showNotifyDialog() {
        val dialog = NotifyDialog.newInstance(
            isCombined,
            schedule?.pickupstatus,
            schedule?.scheduleid,
            false,
            schedule?.type
        )
        dialog.isCancelable = false
        dialog.show(childFragmentManager, "NotifyDialog")
        dialog.notifyDialogListner = this
    }

    /**
     * A blank status keeps the dialog with an error. Otherwise the dialog closes, and with a
     * network the request is built: combinedID comes from the My Jobs schedule or the first stored
     * schedule when combined, or "" when not. Status "2" or "3" removes that schedule's geofence
     * first.
     */
    override fun onNotifySubmitClicked(
        scheduleStatus: String,
        updateAll: String,
        scheduleId: String,
        dialog: Dialog,
        loop_schedule: String,
    ) {
        if (scheduleStatus.isBlank()) {
            showErrorSnack(getString(R.string.select_atleast_one_status), activity!!)
        } else {
            dialog.dismiss()
            if (context.isNetworkConnected()) {
                homeFViewModel?.setNView(this)
                val combinedID = if (isCombined) {
                    if (scheduleIdFromMyJobs != null) homeFViewModel?.getSchedulesById(
                        scheduleIdFromMyJobs!!
                    )?.combinedid
                    else driverSchedules?.schedules?.get(0)?.combinedid
                } else {
                    ""
                }
                removeGeofences(scheduleStatus, scheduleId)

                // Only status "1" carries an enter time, taken from the stored geofence JSON entry
                // whose scheduleId equals the current scheduleId; when several match, the last one
                // wins, and with no match the empty string is sent.
                var enterTime = ""
                if (scheduleStatus == "1") {
                    val fencingList = homeFViewModel?.gson?.fromJson(
                        homeFViewModel?.appDataManager?.geoFenceList,
                        FencingScheduleDataList::class.java
                    )
                    fencingList?.fencingDataList?.forEach {
                        if (it.scheduleId == homeFViewModel?.appDataManager?.scheduleId) {
                            enterTime = it.enterTime
                        }
                    }


                }

                // A null combinedID sends nothing and leaves isNotifyProcessed false, although the
                // dialog has already been dismissed. Setting the guard before the call blocks
                // double taps until scheduleStatusUpdate or onUnknownError clears it.
                if (combinedID != null) {
                    isNotifyProcessed = true
                    homeFViewModel?.updateScheduleStatus(
                        scheduleStatus,
                        updateAll,
                        combinedID,
                        enterTime,
                        schedule?.scheduleid,
                        loop_schedule
                    )
                }
            } else {
                noInternetError()
            }
        }
    }

    /**
     * Opens an external map app with directions from currentLatLng, last set by onLocationUpdate,
     * to the pickup coordinates, using the saddr and daddr query parameters.
     */
    override fun currentToPickupLocation(
        pickuplatitude: String?,
        pickuplongitude: String?
    ) {
        val gmmIntentUri = Uri.parse(
            "http://maps.google.com/maps?saddr=" + currentLatLng?.latitude + ","
                    + currentLatLng?.longitude + "&daddr=" + pickuplatitude
                    + "," + pickuplongitude
        )
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        startActivity(mapIntent)
    }

    /**
     * Same directions intent as currentToPickupLocation, ending at the drop coordinates.
     */
    override fun currentToDropLocation(
        droplatitude: String?,
        droplongitude: String?
    ) {
        val gmmIntentUri = Uri.parse(
            "http://maps.google.com/maps?saddr=" + currentLatLng?.latitude + ","
                    + currentLatLng?.longitude + "&daddr=" + droplatitude
                    + "," + droplongitude
        )
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        startActivity(mapIntent)
    }

    /**
     * Runs on socket events and at the start of each polling run. It refreshes tracker and, when
     * samsara_hit_interval is non-zero, sets both polling delays to that many seconds in
     * milliseconds (for example 20 gives 20000). A zero interval keeps the previous delays. The
     * "samsara" path schedules the next poll; the other path clears the schedule and reloads.
     */
    override fun onVehicheSocketListner() {
        if ((AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.size
                ?: 0) != 0
        ) {
            if (AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.get(
                    0
                )?.schedulelist?.get(0) != null
            ) {
                tracker =
                    AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.get(
                        0
                    )?.schedulelist?.get(0)?.tracker.toString()
            }
            if (AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.samsara_hit_interval != 0) {
                intervalTime =
                    AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.samsara_hit_interval!!
                hitIntervalTime = intervalTime * 1000
                liveSamSaraLocationDelayTime = hitIntervalTime.toLong()
                liveSamSaraLocationFSTimeDelay = hitIntervalTime.toLong()
            }
        }
        if (tracker == "samsara") {
            activity?.runOnUiThread { onVehicheSocketListnerSamsara() }
        } else {
            schedule = null
            activity?.runOnUiThread { onVehicheSocketListnerDefault() }
        }
    }

    /**
     * Each branch removes pending posts from both handlers before posting one, so at most one poll
     * is queued and switching between the current and My Jobs modes cannot leave the other loop
     * running. Offline, no poll is posted, which ends the loop until another event calls
     * onVehicheSocketListner.
     */
    private fun onVehicheSocketListnerSamsara() {
        if (activity.isNetworkConnected()) {
            if (selectedDateFromMyJobs.isNullOrBlank()) {
                liveSamSaraLocationFeatureScheduleHandler.removeCallbacks(
                    liveSamSaraLocationFSRunnable
                )
                liveSamSaraLocationHandler.removeCallbacks(liveSamSaraLocationRunnable)
                liveSamSaraLocationHandler.postDelayed(
                    liveSamSaraLocationRunnable,
                    liveSamSaraLocationDelayTime
                )
            } else if (scheduleIdFromMyJobs != null) {
                liveSamSaraLocationHandler.removeCallbacks(liveSamSaraLocationRunnable)
                liveSamSaraLocationFeatureScheduleHandler.removeCallbacks(
                    liveSamSaraLocationFSRunnable
                )
                liveSamSaraLocationFeatureScheduleHandler.postDelayed(
                    liveSamSaraLocationFSRunnable,
                    liveSamSaraLocationFSTimeDelay
                )
            }

        } else {
            noInternetError()
        }
    }

    /**
     * Reloads the current schedule, or the My Jobs schedule when a date was chosen;
     * scheduleIdFromMyJobs may be null in the latter call.
     */
    private fun onVehicheSocketListnerDefault() {
        if (selectedDateFromMyJobs.isNullOrBlank()) {
            homeFViewModel?.loadWebservice()
        } else {
            homeFViewModel?.loadWebservice(selectedDateFromMyJobs!!, scheduleIdFromMyJobs)
        }
    }

    /**
     * Driver-socket event: clears the shown schedule and refreshes tracker, then moves the reload
     * onto the UI thread through runOnUiThread so the Handler and view work run on the main
     * thread.
     */
    override fun onDriverListner(socketListnerData: SocketListnerData) {
        schedule = null
        if ((AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.size
                ?: 0) != 0
        ) {
            if (AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.get(
                    0
                )?.schedulelist?.get(0) != null
            ) {
                tracker =
                    AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.get(
                        0
                    )?.schedulelist?.get(0)?.tracker.toString()
            }
        }

        activity?.runOnUiThread { onDriverListnerUi() }
    }

    /**
     * Both tracker paths reload; on the "samsara" current-schedule path, pending polls are removed
     * first so the reload starts from a clean schedule. On the "samsara" path a date without an id
     * reloads nothing.
     */
    private fun onDriverListnerUi() {
        if (tracker == "samsara") {
            if (selectedDateFromMyJobs.isNullOrBlank()) {
                liveSamSaraLocationHandler.removeCallbacks(liveSamSaraLocationRunnable)
                liveSamSaraLocationFeatureScheduleHandler.removeCallbacks(
                    liveSamSaraLocationFSRunnable
                )
                homeFViewModel?.loadWebservice()
            } else if (scheduleIdFromMyJobs != null) {
                homeFViewModel?.loadWebservice(selectedDateFromMyJobs!!, scheduleIdFromMyJobs)
            }
        } else {
            if (selectedDateFromMyJobs.isNullOrBlank()) {
                homeFViewModel?.loadWebservice()
            } else {
                homeFViewModel?.loadWebservice(selectedDateFromMyJobs!!, scheduleIdFromMyJobs)
            }
        }
    }

    override fun onDestroyView() {
        // Must mirror the subscriptions: the driver ID from onViewCreated, and the map socket ID
        // from scheduleStatusUpdate. That ID is the one recorded when the map listener was set.
        DriverSocket.offDriverListner(homeFViewModel?.appDataManager?.userDetails?.data?.driverid!!)
        mapSocketScheduleId?.let { DriverSocket.offMapSocketListner(it) }
        mapSocketScheduleId = null
        // Polling is stopped before super.onDestroyView so no queued runnable reaches the view
        // model after the view is gone; onDestroy repeats these removals for the case where the
        // fragment is destroyed afterwards.
        liveSamSaraLocationHandler.removeCallbacks(liveSamSaraLocationRunnable)
        liveSamSaraLocationFeatureScheduleHandler.removeCallbacks(liveSamSaraLocationFSRunnable)
        super.onDestroyView()
        currentLocationhandler.removeCallbacks(currentLocationRunnable)
        currentLocationZerohandler.removeCallbacks(currentLocationZeroRunnable)
    }

    /**
     * Central result of a schedule load. It first subscribes the map socket to the first item of
     * the first schedule, or to the My Jobs id, and records that id for onDestroyView. The current
     * path then rebuilds geofences, shows the first item, treats combined "loop" or "yes" (any
     * case) as combined and updates the side and next-schedule windows. The My Jobs path takes the
     * combined flag from the arguments (!! throws if it was cleared) and shows the matching item
     * through onCombinedItemClick.
     */
    override fun scheduleStatusUpdate(driverSchedule: DriverSchedule) {
        driverSchedules = driverSchedule
        isNotifyProcessed = false
        if (scheduleIdFromMyJobs == null) {
            DriverSocket.setMapSocketListner(
                this,
                driverSchedule.schedules?.get(0)?.schedulelist?.get(0)?.scheduleid!!
            )
            mapSocketScheduleId = driverSchedule.schedules?.get(0)?.schedulelist?.get(0)?.scheduleid
        } else {
            DriverSocket.setMapSocketListner(this, scheduleIdFromMyJobs!!)
            mapSocketScheduleId = scheduleIdFromMyJobs
        }

        if (scheduleIdFromMyJobs == null) {
            updateGeofencesData(driverSchedule)
            schedule = driverSchedule.schedules?.get(0)?.schedulelist?.get(0)
            isCombined = when (driverSchedule.schedules?.get(0)?.combined?.lowercase(Locale.getDefault())) {
                "loop", "yes" -> true
                else -> false
            }
            if (isCombined) {
                homeFViewModel?.showSideWindow(
                    driverSchedule.schedules?.get(0)
                )
            }
            generateScheduleStatus(schedule)
            scheduleStatusWindowUpdate(driverSchedules, isCombined)
        } else {
            isCombined = isCombinedFromMyJobs!!
            val dataByScheduleList =
                homeFViewModel?.getDataByScheduleList(scheduleIdFromMyJobs!!, driverSchedules)
            if (isCombined) {
                homeFViewModel?.showSideWindow(
                    homeFViewModel?.getSchedulesById(scheduleIdFromMyJobs!!)
                )
            }
            if (dataByScheduleList != null) {
                onCombinedItemClick(dataByScheduleList)
            }
            generateScheduleStatus(dataByScheduleList)
        }
    }

    private fun updateGeofencesData(driverSchedule: DriverSchedule) {
        val scheduleList = mutableListOf<FencingData>()
        driverSchedule.schedules!!.forEach {
            it.schedulelist!!.forEach { schedule ->
                if (schedule.pickuplatitude.isNotBlank() && schedule.pickuplongitude.isNotBlank())
                    scheduleList.add(
                        FencingData(
                            scheduleId = schedule.scheduleid,
                            latLng = LatLng(
                                (schedule.pickuplatitude).toDouble(),
                                (schedule.pickuplongitude).toDouble()
                            ),
                            pickupType = schedule.pickuptype
                        )
                    )
            }
        }
        Constants.FENCING_AREAS = scheduleList.toMutableList()
        Constants.FENCING_AREAS = Constants.FENCING_AREAS.distinctBy { it.scheduleId }.toMutableList()
        populateGeofenceList()
    }

    /**
     * Fills the header with flight number and pickup time, converting "HH:mm:ss" to "HH:mm" (for
     * example "14:05:00" becomes "14:05"); the arrival line is hidden when arrivaltime is blank. A
     * null item makes the !! throw, and the catch then drops My Jobs mode and reloads the current
     * schedule, so a missing item falls back to today's view.
     */
    private fun generateScheduleStatus(scheduleList: Schedulelist?) {
        try {
            viewDataBinding.txtCurrentScheduleFlightNumber.text = getString(
                R.string.pickup_schedule_at,
                scheduleList?.flightnumber,
                formatDate(scheduleList?.pickuptime!!, "HH:mm:ss", "HH:mm")
            )

            if (!scheduleList.arrivaltime.isNullOrBlank()) {
                viewDataBinding.txtCurrentScheduleArrivalTime.visibility = View.VISIBLE
                viewDataBinding.txtCurrentScheduleArrivalTime.text =
                    getString(
                        R.string.scheduled_at,
                        formatDate(scheduleList.arrivaltime, "HH:mm:ss", "HH:mm")
                    )
            } else {
                viewDataBinding.txtCurrentScheduleArrivalTime.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            schedule = null
            scheduleIdFromMyJobs = null
            isCombinedFromMyJobs = null
            selectedDateFromMyJobs = null
            homeFViewModel?.loadWebservice()
        }
    }

    /**
     * View-model push of a single schedule item; it replaces the shown item and redraws the header
     * without touching the map.
     */
    override fun updateScheduleStatus(scheduless: Schedulelist) {
        schedule = scheduless
        generateScheduleStatus(scheduless)
    }

    /**
     * Pickup-and-drop view without a driver: setting noLocation stops location updates from
     * animating a marker. mMap.clear() also removes the drawn polyline, so oldPolyLine is dropped
     * to make generateRouteMap add a new one rather than update a removed one.
     */
    override fun generateMarkerWithName(
        pickUpLocation: LatLng,
        dropLocation: LatLng,
        pickUpPlaceName: String,
        dropPlaceName: String
    ) {
        pickupPoint = pickUpLocation
        dropPoint = dropLocation
        noLocation = true
        mMap?.clear()
        oldPolyLine = null
        val markerOptions = MarkerOptions()
        markerOptions.position(pickUpLocation)
        markerOptions.icon(
            BitmapDescriptorFactory.fromResource(
                R.drawable.ic_location_pin
            )
        )
        markerOptions.title(getString(R.string.map_info_pu_location))
        markerOptions.snippet(pickUpPlaceName).flat(true)
        val infoWindowData =
            InfoWindowData()
        mMap?.setInfoWindowAdapter(DriverInfoAdapter(context))
        pickupMarker = mMap?.addMarker(markerOptions)
        pickupMarker?.tag = infoWindowData
        val markerOptions2 = MarkerOptions()
        markerOptions2.position(dropLocation)
        markerOptions2.icon(
            BitmapDescriptorFactory.fromResource(
                R.drawable.ic_location_pin
            )
        )
        markerOptions2.title(getString(R.string.map_info_do_location))
        markerOptions2.snippet(dropPlaceName).flat(true)
        val infoWindowData1 =
            InfoWindowData()
        mMap?.setInfoWindowAdapter(DriverInfoAdapter(context))
        dropMarker = mMap?.addMarker(markerOptions2)
        dropMarker?.tag = infoWindowData1

    }

    /**
     * Slides driverMarker from its current position to the destination over 5 seconds with linear
     * timing, using LinearFixed so the longitude takes the short way across ±180°. Nothing happens
     * when no driver marker exists; errors during a frame are swallowed so the animation keeps
     * running.
     */
    fun animateMarker(destination: Location) {
        if (driverMarker != null) {
            val startPosition: LatLng = driverMarker!!.position
            val endPosition = LatLng(destination.latitude, destination.longitude)
            val latLngInterpolator: LatLngInterpolator = LatLngInterpolator.LinearFixed()
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.duration = 5000 // duration 5 second

            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.addUpdateListener { animation ->
                try {
                    val v = animation.animatedFraction
                    val newPosition: LatLng =
                        latLngInterpolator.interpolate(v, startPosition, endPosition)!!
                    driverMarker!!.position = newPosition
                } catch (ex: Exception) {
                    // ignored
                }
            }
            valueAnimator.start()
        }
    }

    /**
     * "samsara" path: the last driver position saved in the SAVEOPTION preferences (0,0 before the
     * first save) is where the van marker first appears, rotated by the bearing from that point to
     * the new driverLocation. It is animated to the new position when the two differ, and the new
     * position is then saved for the next call. Positions are stored as Float, so they keep about
     * seven significant digits. The other path places the van at driverLocation and calls
     * startMovingCar toward latestDestination.
     */
    override fun generateMarkerWithPickup(
        pickUpLocation: LatLng,
        driverLocation: LatLng,
        pickUpPlaceName: String
    ) {
        if ((AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.size
                ?: 0) != 0
        ) {
            if (AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.get(
                    0
                )?.schedulelist?.get(0) != null
            ) {
                tracker =
                    AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.get(
                        0
                    )?.schedulelist?.get(0)?.tracker.toString()
            }
        }
        if (tracker == "samsara") {
            val pickLat = Location(LocationManager.PASSIVE_PROVIDER)
            pickLat.latitude = driverLocation.latitude
            pickLat.longitude = driverLocation.longitude
            pickupPoint = pickUpLocation
            driverPoint = driverLocation
            // Clearing the map removes every marker and the polyline, so all marker fields are
            // re-created below and oldPolyLine is dropped for generateRouteMap.
            mMap?.clear()
            oldPolyLine = null
            noLocation = false
            val pref = activity!!.getSharedPreferences(
                "SAVEOPTION",
                Context.MODE_PRIVATE
            )
            val latitude: Float = pref.getFloat("position_lat", 0f)
            val longitude: Float = pref.getFloat("position_lon", 0f)
            val samSaraLatLng = LatLng(latitude.toDouble(), longitude.toDouble())

            val markerOptions = MarkerOptions()
            markerOptions.position(pickUpLocation)
            markerOptions.icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_location_pin
                )
            )
            markerOptions.title(getString(R.string.map_info_pu_location))
            markerOptions.snippet(pickUpPlaceName).flat(true)
            val infoWindowData =
                InfoWindowData()
            mMap?.setInfoWindowAdapter(DriverInfoAdapter(context))
            pickupMarker = mMap?.addMarker(markerOptions)
            pickupMarker?.tag = infoWindowData
            val markerOptions1 = MarkerOptions()
            markerOptions1.position(samSaraLatLng)
            markerOptions1.icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.van_map
                )
            ).anchor(0.5f, 0.5f)
                .rotation(
                    bearing(
                        samSaraLatLng.latitude,
                        samSaraLatLng.longitude,
                        pickLat.latitude,
                        pickLat.longitude
                    ).toFloat()
                )
                .flat(true)
            val infoWindowData1 =
                InfoWindowData(
                    homeFViewModel?.appDataManager?.getDriverPic()!!,
                    homeFViewModel?.driverFirstLastName!!

                )
            mMap?.setInfoWindowAdapter(DriverInfoAdapter(context))
            driverMarker = mMap?.addMarker(markerOptions1)
            driverMarker?.tag = infoWindowData1
            if (samSaraLatLng != driverLocation) {
                animateMarker(pickLat)
            }
            val editor: SharedPreferences.Editor =
                activity!!.getSharedPreferences(
                    "SAVEOPTION",
                    Context.MODE_PRIVATE
                ).edit()
            editor.putFloat("position_lat", driverLocation.latitude.toFloat())
            editor.putFloat("position_lon", driverLocation.longitude.toFloat())
            editor.apply()
        } else {
            pickupPoint = pickUpLocation
            driverPoint = driverLocation
            mMap?.clear()
            oldPolyLine = null
            noLocation = false
            val markerOptions = MarkerOptions()
            markerOptions.position(pickUpLocation)
            markerOptions.icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_location_pin
                )
            )
            markerOptions.title(getString(R.string.map_info_pu_location))
            markerOptions.snippet(pickUpPlaceName).flat(true)
            val infoWindowData =
                InfoWindowData()
            mMap?.setInfoWindowAdapter(DriverInfoAdapter(context))
            pickupMarker = mMap?.addMarker(markerOptions)
            pickupMarker?.tag = infoWindowData
            val markerOptions1 = MarkerOptions()
            markerOptions1.position(driverLocation)
            markerOptions1.icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.van_map
                )
            ).flat(true)
                .anchor(0.5f, 0.5f)
            val infoWindowData1 =
                InfoWindowData(
                    homeFViewModel?.appDataManager?.getDriverPic()!!,
                    homeFViewModel?.driverFirstLastName!!
                )
            mMap?.setInfoWindowAdapter(DriverInfoAdapter(context))
            driverMarker = mMap?.addMarker(markerOptions1)
            driverMarker?.tag = infoWindowData1
            startMovingCar()
        }
    }

    /**
     * Returns the initial great-circle bearing from start to end in degrees clockwise from north,
     * in the range 0 to 360. Example: from (0, 0) to (0, 1), longDiff is 1°, y = sin 1° and x = 0,
     * so atan2 gives 90°, east; a raw −90° becomes (−90 + 360) % 360 = 270°.
     */
    protected fun bearing(
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double
    ): Double {
        val latitude1 = Math.toRadians(startLat)
        val latitude2 = Math.toRadians(endLat)
        val longDiff = Math.toRadians(endLng - startLng)
        val y = sin(longDiff) * cos(latitude2)
        val x = cos(latitude1) * sin(latitude2) - sin(latitude1) * cos(latitude2) * cos(longDiff)
        return (Math.toDegrees(atan2(y, x)) + 360) % 360
    }

    /**
     * Drop-side twin of generateMarkerWithPickup, using the SAVEOPTIONDROP preferences and the
     * drop_lat and drop_lon keys for the last driver position. The drop marker is stored in
     * pickupMarker. On the "samsara" path animateMarker runs even when the saved and new positions
     * are equal.
     */
    override fun generateMarkerWithDrop(
        dropLocation: LatLng,
        driverLocation: LatLng,
        dropPlaceName: String
    ) {
        if ((AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.size
                ?: 0) != 0
        ) {
            if (AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.get(
                    0
                )?.schedulelist?.get(0) != null
            ) {
                tracker =
                    AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.get(
                        0
                    )?.schedulelist?.get(0)?.tracker.toString()
            }
        }
        if (tracker == "samsara") {
            val dropLan = Location(LocationManager.PASSIVE_PROVIDER)
            dropLan.latitude = driverLocation.latitude
            dropLan.longitude = driverLocation.longitude
            dropPoint = dropLocation
            driverPoint = driverLocation
            mMap?.clear()
            oldPolyLine = null
            noLocation = false
            val pref = activity!!.getSharedPreferences(
                "SAVEOPTIONDROP",
                Context.MODE_PRIVATE
            )
            val latitude = pref.getFloat("drop_lat", 0f)
            val longitude = pref.getFloat("drop_lon", 0f)
            val samSaraLatLng = LatLng(latitude.toDouble(), longitude.toDouble())

            val markerOptions = MarkerOptions()

            markerOptions.position(dropLocation)
            markerOptions.icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_location_pin
                )
            )
            markerOptions.title(getString(R.string.map_info_do_location))
            markerOptions.snippet(dropPlaceName).flat(true)
            val infoWindowData =
                InfoWindowData()
            mMap?.setInfoWindowAdapter(DriverInfoAdapter(context))
            pickupMarker = mMap?.addMarker(markerOptions)
            pickupMarker?.tag = infoWindowData
            val markerOptions1 = MarkerOptions()
            markerOptions1.position(samSaraLatLng)
            markerOptions1.icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.van_map
                )
            ).anchor(0.5f, 0.5f)
                .rotation(
                    bearing(
                        samSaraLatLng.latitude,
                        samSaraLatLng.longitude,
                        dropLan.latitude,
                        dropLan.longitude
                    ).toFloat()
                )
                .flat(true)
            val infoWindowData1 =
                InfoWindowData(
                    homeFViewModel?.appDataManager?.getDriverPic()!!,
                    homeFViewModel?.driverFirstLastName!!
                )
            mMap?.setInfoWindowAdapter(DriverInfoAdapter(context))
            driverMarker = mMap?.addMarker(markerOptions1)
            driverMarker?.tag = infoWindowData1
            animateMarker(dropLan)
            val editor: SharedPreferences.Editor =
                activity!!.getSharedPreferences(
                    "SAVEOPTIONDROP",
                    Context.MODE_PRIVATE
                ).edit()
            editor.putFloat("drop_lat", driverLocation.latitude.toFloat())
            editor.putFloat("drop_lon", driverLocation.longitude.toFloat())
            editor.apply()
        } else {
            dropPoint = dropLocation
            driverPoint = driverLocation
            mMap?.clear()
            oldPolyLine = null
            noLocation = false
            val markerOptions = MarkerOptions()
            markerOptions.position(dropLocation)
            markerOptions.icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_location_pin
                )
            )
            markerOptions.title(getString(R.string.map_info_do_location))
            markerOptions.snippet(dropPlaceName).flat(true)
            val infoWindowData =
                InfoWindowData()
            mMap?.setInfoWindowAdapter(DriverInfoAdapter(context))
            pickupMarker = mMap?.addMarker(markerOptions)
            pickupMarker?.tag = infoWindowData
            val markerOptions1 = MarkerOptions()
            markerOptions1.position(driverLocation)
            markerOptions1.icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.van_map
                )
            ).flat(true)
                .anchor(0.5f, 0.5f)
            val infoWindowData1 =
                InfoWindowData(
                    homeFViewModel?.appDataManager?.getDriverPic()!!,
                    homeFViewModel?.driverFirstLastName!!
                )
            mMap?.setInfoWindowAdapter(DriverInfoAdapter(context))
            driverMarker = mMap?.addMarker(markerOptions1)
            driverMarker?.tag = infoWindowData1
            startMovingCar()
        }
    }

    /**
     * Draws or updates the route and frames the camera. The first call after a map clear adds the
     * polyline in the Polyline colour; later calls only replace its points when the new options
     * have some. Clearing getPolyCalled lets animateMarkerNew request another route.
     */
    override fun generateRouteMap(
        latLongBuilder: LatLngBounds.Builder,
        lineOptions: PolylineOptions,
        pickup: LatLng,
        drop: LatLng
    ) {
        var isPickupAndDropIsEmpty = false
        // Neither pickup nor drop has both coordinates set
        if ((pickup.latitude == 0.0 || pickup.longitude == 0.0) &&
            (drop.latitude == 0.0 || drop.longitude == 0.0)
        ) {
            isPickupAndDropIsEmpty = true
        } else {
            isPickupAndDropIsEmpty = false
        }
        if ((AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.size
                ?: 0) != 0
        ) {
            if (AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.get(
                    0
                )?.schedulelist?.get(0) != null
            ) {
                tracker =
                    AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.get(
                        0
                    )?.schedulelist?.get(0)?.tracker.toString()
            }
        }
        if (tracker == "samsara") {
            try {
                oldPolyLineOptions = lineOptions
                if (oldPolyLine == null) {
                    lineOptions.color(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.Polyline
                        )
                    )
                    oldPolyLine = mMap?.addPolyline(lineOptions)
                } else if (lineOptions.points != null && lineOptions.points.size > 0) {
                    oldPolyLine?.points = lineOptions.points
                }
                getPolyCalled = false


                // Camera choice: with route points, fit all of them on every call; with no points,
                // fit pickup and drop, but only once until zoomBoolean is reset.
                if (lineOptions.points != null && lineOptions.points.size > 0) {
                    val builder = LatLngBounds.Builder()
                    for (latLng in lineOptions.points) {
                        builder.include(latLng)
                    }
                    mMap?.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            builder.build(),
                            BOUNDS_PADDING
                        )
                    )
                } else if (!isPickupAndDropIsEmpty) {
                    val builder = LatLngBounds.Builder()
                    builder.include(pickup)
                    builder.include(drop)
                    val pickupLoc = Location(LocationManager.GPS_PROVIDER)
                    pickupLoc.latitude = pickup.latitude
                    pickupLoc.longitude = pickup.longitude
                    if (!zoomBoolean) {

                        mMap?.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                builder.build(),
                                BOUNDS_PADDING
                            )
                        )
                        zoomBoolean = true
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
                if (!isPickupAndDropIsEmpty) {
                    val builder = LatLngBounds.Builder()
                    builder.include(pickup)
                    builder.include(drop)
                    mMap?.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            builder.build(),
                            BOUNDS_PADDING
                        )
                    )
                }
            }
        } else {
            try {
                oldPolyLineOptions = lineOptions
                if (oldPolyLine == null) {
                    lineOptions.color(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.Polyline
                        )
                    )
                    oldPolyLine = mMap?.addPolyline(lineOptions)
                } else if (lineOptions.points != null && lineOptions.points.size > 0) {
                    oldPolyLine?.points = lineOptions.points
                }
                getPolyCalled = false

                // Same framing as the "samsara" branch, but the one-time fit is tracked by
                // zoomBooleanGPS, and on the current schedule the driver marker is then moved
                // toward latestDestination.
                if (lineOptions.points != null && lineOptions.points.size > 0) {
                    val builder = LatLngBounds.Builder()
                    for (latLng in lineOptions.points) {
                        builder.include(latLng)
                    }
                    mMap?.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            builder.build(),
                            BOUNDS_PADDING
                        )
                    )
                } else if (!isPickupAndDropIsEmpty) {
                    val builder = LatLngBounds.Builder()
                    builder.include(pickup)
                    builder.include(drop)
                    if (!zoomBooleanGPS) {

                        mMap?.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                builder.build(),
                                BOUNDS_PADDING
                            )
                        )
                        zoomBooleanGPS = true
                    }

                }
                if (scheduleIdFromMyJobs == null) {
                    startMovingCar()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (!isPickupAndDropIsEmpty) {
                    val builder = LatLngBounds.Builder()
                    builder.include(pickup)
                    builder.include(drop)
                    mMap?.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            builder.build(),
                            BOUNDS_PADDING
                        )
                    )
                }
            }
        }

    }


    /**
     * Rotate and tilt gestures are turned off, keeping the map north-up and flat under the flat,
     * rotated van markers. Route generation is started only once the map exists, because every
     * drawing callback works through mMap.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        mMap = googleMap
        mMap!!.uiSettings.isRotateGesturesEnabled = false
        mMap!!.uiSettings.isTiltGesturesEnabled = false
        homeFViewModel?.generateRouteMap()
    }


    override fun clearMap() {
        mMap?.clear()

    }

    /**
     * Calls the dispatch number only when the data manager returns one; the dialog is cancelled
     * first in any case.
     */
    override fun positiveButtonClicked(dialog: Dialog) {
        dialog.cancel()
        homeFViewModel?.appDataManager?.getDispatchPhoneNo()?.let {
            activity!!.call(homeFViewModel?.appDataManager?.getDispatchPhoneNo())
        }
    }

    override fun negativeButtonClicked(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * Shows the result of a status update: pickupstatus "1" with islate 0 gives the on-time dialog
     * and with islate 1 the late dialog (other islate values show nothing); "4" reports crew
     * notified and "2" asks for a rating. The trailing number is the dialog's type code. Any other
     * status reloads instead. The zoom flags are reset in every case so the next route is framed
     * again.
     */
    override fun generateScheduleStatusDialog(response: Updateschedulestatus) {
        if (response.pickupstatus == "1") {
            if (response.islate == 0) {
                val dialog = ScheduleStatusDialog.newInstance(
                    getString(R.string.great_job),
                    getString(R.string.wooh_you_are_on_time),
                    getString(R.string.btn_rock),
                    2
                )
                dialog.show(childFragmentManager, "ScheduleStatusDialog")
                dialog.scheduleStatusDialogListner = this
            } else if (response.islate == 1) {
                val dialog = ScheduleStatusDialog.newInstance(
                    getString(R.string.Oops),
                    getString(R.string.Oops_you_are_late),
                    getString(R.string.ok),
                    3
                )
                dialog.show(childFragmentManager, "ScheduleStatusDialog")
                dialog.scheduleStatusDialogListner = this
            }
        } else if (response.pickupstatus == "4") {
            val dialog = ScheduleStatusDialog.newInstance(
                getString(R.string.great_job),
                getString(R.string.crew_notified),
                getString(R.string.btn_rock),
                4
            )
            dialog.show(childFragmentManager, "ScheduleStatusDialog")
            dialog.scheduleStatusDialogListner = this
        } else if (response.pickupstatus == "2") {
            val dialog = ScheduleStatusDialog.newInstance(
                getString(R.string.remember),
                getString(R.string.ask_to_rate_u),
                getString(R.string.ok),
                1
            )
            dialog.show(childFragmentManager, "ScheduleStatusDialog")
            dialog.scheduleStatusDialogListner = this
        } else {
            schedule = null
            homeFViewModel?.loadWebservice()
        }
        zoomBoolean = false
        zoomBooleanGPS = false

    }

    /**
     * After the driver acknowledges a status dialog, the schedule is reloaded: the My Jobs
     * schedule when an id is set (selectedDateFromMyJobs!! throws if the date was cleared),
     * otherwise the current one, with "samsara" polling stopped first.
     */
    override fun onScheduleStatusSubmitClicked(dialog: Dialog) {
        dialog.dismiss()
        if ((AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.size
                ?: 0) != 0
        ) {
            if (AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.get(
                    0
                )?.schedulelist?.get(0) != null
            ) {
                tracker =
                    AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext).getSchedules()?.schedules?.get(
                        0
                    )?.schedulelist?.get(0)?.tracker.toString()
            }
        }
        schedule = null
        if (scheduleIdFromMyJobs != null) {
            homeFViewModel?.loadWebservice(selectedDateFromMyJobs!!, scheduleIdFromMyJobs)
        } else {
            if (tracker == "samsara") {
                liveSamSaraLocationHandler.removeCallbacks(liveSamSaraLocationRunnable)
                liveSamSaraLocationFeatureScheduleHandler.removeCallbacks(
                    liveSamSaraLocationFSRunnable
                )
            }
            homeFViewModel?.loadWebservice()
        }
    }

    /**
     * The tag set in onViewCreated and by the show and hide methods, not the displayed image,
     * decides the direction; an unknown tag does nothing.
     */
    override fun showHideBottomWindow() {
        when (getDrawableId(viewDataBinding.imgBottomBlockNav)) {
            R.drawable.list_of_jobs_up -> showBottomWindow()
            R.drawable.list_of_jobs_down -> hideBottomWindow()
        }
    }

    /**
     * The block becomes visible immediately and slides up; the floating button is hidden while the
     * block is open.
     */
    private fun showBottomWindow() {
        activity?.findViewById<FloatingActionButton>(R.id.fab)?.hide()
        viewDataBinding.slideDummy.startAnimation(slideUp)
        viewDataBinding.bottomBlock.startAnimation(slideUp)
        viewDataBinding.imgBottomBlockNav.setImageResource(R.drawable.list_of_jobs_down)
        viewDataBinding.imgBottomBlockNav.tag = R.drawable.list_of_jobs_down
        viewDataBinding.bottomBlock.visibility = View.VISIBLE
    }

    /**
     * The block stays visible until slideDown ends, and only then is it hidden and its tag flipped
     * back. A toggle during the animation still sees the "down" tag and starts another hide.
     */
    private fun hideBottomWindow() {
        activity?.findViewById<FloatingActionButton>(R.id.fab)?.show()
        slideDown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                viewDataBinding.bottomBlock.visibility = View.GONE
                viewDataBinding.imgBottomBlockNav.setImageResource(R.drawable.list_of_jobs_up)
                viewDataBinding.imgBottomBlockNav.tag = R.drawable.list_of_jobs_up
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        viewDataBinding.bottomBlock.startAnimation(slideDown)
        viewDataBinding.slideDummy.startAnimation(slideDown)
    }

    /**
     * Function to get drawable id
     * @param (iv: ImageView)
     * @return (Int)
     */
    private fun getDrawableId(iv: ImageView): Int? {
        // Returns null when the tag is missing or not an Int, which makes the callers' when match
        // nothing.
        return iv.tag as? Int
    }

    /**
     * Toggles the top combined-schedule block by the same tag rule as the bottom block.
     */
    override fun showHideSlideWindow() {
        when (getDrawableId(viewDataBinding.imgTopBlockNav)) {
            R.drawable.combine_sched_arrow_right -> showSideWindow()
            R.drawable.combine_sched_arrow_left -> hideSideWindow()
        }
    }

    private fun showSideWindow() {
        viewDataBinding.topBlock.visibility = View.VISIBLE
        viewDataBinding.topSlideDummy.startAnimation(slideLeft)
        viewDataBinding.topBlock.startAnimation(slideLeft)
        viewDataBinding.imgTopBlockNav.setImageResource(R.drawable.combine_sched_arrow_left)
        viewDataBinding.imgTopBlockNav.tag = R.drawable.combine_sched_arrow_left

    }

    /**
     * Mirrors hideBottomWindow: visibility and tag change only in onAnimationEnd of slideRight.
     */
    private fun hideSideWindow() {
        slideRight.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                viewDataBinding.topBlock.visibility = View.GONE
                viewDataBinding.imgTopBlockNav.setImageResource(R.drawable.combine_sched_arrow_right)
                viewDataBinding.imgTopBlockNav.tag = R.drawable.combine_sched_arrow_right
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        viewDataBinding.topBlock.startAnimation(slideRight)
        viewDataBinding.topSlideDummy.startAnimation(slideRight)
    }


    /**
     * Asks for the next-schedule window when there is more than one schedule group or the run is
     * combined. The condition reads the isCombined field while the parameter is only passed on;
     * scheduleStatusUpdate passes the same value for both. A null schedules list makes the !!
     * throw.
     */
    private fun scheduleStatusWindowUpdate(
        driverSchedules: DriverSchedule?,
        combined: Boolean
    ) {
        if (driverSchedules?.schedules?.size!! > 1 || isCombined) {
            homeFViewModel?.showNextSchedule(
                driverSchedules,
                combined
            )
        }
    }

    /**
     * Restores the list-of-jobs button to its default label and blue background.
     */
    override fun bottomBarChange() {
        requireView().findViewById<Button>(R.id.btnListOfJobs)
            .text = getString(R.string.list_of_jobs)
        requireView().findViewById<Button>(R.id.btnListOfJobs).background =
            context?.drawable(R.drawable.round_blue)
    }

    /**
     * true gives the highlight colours for the current-schedule header, false the normal ones; a
     * NullPointerException while updating the views is logged and the colours stay unchanged.
     */
    override fun changeTopBarColor(isTrue: Boolean) {
        try {
            if (isTrue) {
                context?.color(R.color.change_company_id)?.let {
                    requireView().findViewById<LinearLayout>(R.id.current_schedule_Window)
                        .setBackgroundColor(it)
                }
                context?.color(R.color.white)?.let {
                    requireView().findViewById<TextView>(R.id.txt_current_schedule_flight_number)
                        .setTextColor(it)
                }
                context?.color(R.color.white)?.let {
                    requireView().findViewById<TextView>(R.id.txt_current_schedule_arrival_time)
                        .setTextColor(it)
                }
            } else {
                context?.color(R.color.current_schedule)?.let {
                    requireView().findViewById<LinearLayout>(R.id.current_schedule_Window)
                        .setBackgroundColor(it)
                }
                context?.color(R.color.current_schedule_txt)?.let {
                    requireView().findViewById<TextView>(R.id.txt_current_schedule_flight_number)
                        .setTextColor(it)
                }
                context?.color(R.color.current_schedule_txt)?.let {
                    requireView().findViewById<TextView>(R.id.txt_current_schedule_arrival_time)
                        .setTextColor(it)
                }
            }
        } catch (exception: NullPointerException) {
            Log.e("HomeFragment", "NullPointerException")
        }
    }


    /**
     * Picking the current schedule drops My Jobs mode and reloads today's view. Any other item
     * switches into My Jobs mode with the view model's currentDate and that item's id, keeping an
     * existing combined flag or assuming true. The next-schedule screen is then updated. Because
     * later reloads follow these fields, the choice persists until the current schedule is picked
     * again or a load fails.
     */
    override fun onCombinedItemClick(scheduleList: Schedulelist) {
        homeFViewModel?.setNView(this)
        if (scheduleList.scheduleid == homeFViewModel?.appDataManager?.scheduleId) {
            if (scheduleIdFromMyJobs != null) {
                scheduleIdFromMyJobs = null
                selectedDateFromMyJobs = null
                isCombinedFromMyJobs = null
            }
            schedule = null
            homeFViewModel?.loadWebservice()
            return
        }
        schedule = scheduleList
        selectedDateFromMyJobs = homeFViewModel?.currentDate
        scheduleIdFromMyJobs = schedule?.scheduleid
        isCombinedFromMyJobs = isCombinedFromMyJobs ?: true
        homeFViewModel?.updateNextScheduleScreen(
            scheduleList, isCombined,
            driverSchedules
        )
    }

    override fun moveToListOfJobs() {
        (activity as HomeActivity).onListOFJobsClick()
    }

    /**
     * Clears the My Jobs id and combined flag but leaves selectedDateFromMyJobs set, so checks
     * that test the date alone still treat the screen as a dated view.
     */
    override fun showCurrentStatus() {
        scheduleIdFromMyJobs = null
        isCombinedFromMyJobs = null
    }

    // for location update
    override fun onLocationUpdate(location: Location) {
        currentLatLng = LatLng(location.latitude, location.longitude)
        activity?.runOnUiThread { onLocationUpdateUi(location) }
    }

    /**
     * Animation target is the current-location marker if one was placed, else the driver marker.
     * It runs only on the current schedule, for non-zero coordinates, and while noLocation is
     * false.
     */
    private fun onLocationUpdateUi(location: Location) {
        var currentMarkerNew = currentMarker
        if (currentMarkerNew == null) {
            currentMarkerNew = driverMarker
        }

        if (currentMarkerNew != null && scheduleIdFromMyJobs == null && location.latitude != 0.0 &&
            location.longitude != 0.0 && !noLocation
        ) {
            animateMarkerNew(location, currentMarkerNew)
        }
    }

    /**
     * Switches to the current-location view; noLocation stops route-driven marker animation
     * meanwhile.
     */
    override fun showCurrentLocation() {
        noLocation = true
        enableMyLocationIfPermitted()

    }

    /**
     * Retries the schedule load after 3000 ms when the view model reports a zero current position.
     */
    override fun currentLatLngZero() {
        currentLocationZerohandler.postDelayed(
            currentLocationZeroRunnable,
            currentLocationDelayTime
        )
    }

    /**
     * Without ACCESS_FINE_LOCATION it asks, and a grant re-enters here through
     * onRequestPermissionsResult. With a map and a stored position of exactly (0, 0), it re-posts
     * currentLocationRunnable every 3000 ms until a real fix is stored. Otherwise it clears the
     * slide windows, adds a van marker at the stored position and animates the camera there at
     * zoom 17.
     */
    private fun enableMyLocationIfPermitted() {
        noLocation = true
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf<String>(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ), LOCATION_PERMISSION_REQUEST_CODE
            )

        } else if (mMap != null) {
            val latLngNew: LatLng? = homeFViewModel?.appDataManager?.getCurrentLatLng()
            homeFViewModel?.clearTopBottobSlideWindows()
            if (latLngNew?.latitude == 0.0 && latLngNew.longitude == 0.0) {
                currentLocationhandler.postDelayed(currentLocationRunnable, currentLocationDelayTime)
            } else {
                val markerOptions = MarkerOptions()
                markerOptions.position(latLngNew!!)
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.van_map
                        )
                    )
                val infoWindowData =
                    InfoWindowData(
                        homeFViewModel?.appDataManager?.getDriverPic()!!,
                        homeFViewModel?.driverFirstLastName!!
                    )
                mMap?.setInfoWindowAdapter(DriverInfoAdapter(context))
                currentMarker = mMap?.addMarker(markerOptions)
                currentMarker?.tag = infoWindowData
                val cameraPosition = CameraPosition.Builder().target(latLngNew)
                    .zoom(17f).build()
                val moveCamera: CameraUpdate = CameraUpdateFactory.newCameraPosition(
                    cameraPosition
                )
                mMap?.animateCamera(moveCamera)
            }
        }
    }

    override fun noPickupOrDrop(message: String) {
        showErrorSnack(message, activity!!)

    }

    override fun onCameraMove() {

    }


    /**
     * Does not move the marker itself: it records the new position as latestDestination and, once
     * the schedules are loaded, asks for a route from there to the crew position. getPolyCalled
     * keeps this to one request until generateRouteMap clears the flag.
     */
    private fun animateMarkerNew(destination: Location, marker: Marker?) {
        if (marker != null) {
            try {

                latestDestination = LatLng(destination.latitude, destination.longitude)
                val crewLatLng = driverSchedules?.let {
                    homeFViewModel?.getCrewPosition(it)
                }
                if (driverSchedules != null) {
                    if (!getPolyCalled) {
                        getPolyCalled = true
                        crewLatLng?.let {
                            homeFViewModel?.loadGoogleMapRouteService(
                                latestDestination!!,
                                it
                            )
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Returns the distance in metres between two coordinates by Location.distanceTo and logs it.
     */
    private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
        val locationA = Location("")
        locationA.latitude = lat1
        locationA.longitude = lon1
        val locationB = Location("")
        locationB.latitude = lat2
        locationB.longitude = lon2
        val distance = locationA.distanceTo(locationB)
        GLog.d("distance", "Meeter: ${distance}")
        return distance
    }


    /**
     * Moves driverMarker toward latestDestination over 5 seconds along the great circle, using
     * SphericalUtil.interpolate for the position. The rotation is set to the fixed heading from
     * start to end on every frame, so the van faces the destination throughout. driverMarker!!
     * throws if latestDestination is set but no driver marker exists; nothing happens while
     * latestDestination is null.
     */
    private fun startMovingCar() {

        // Move the driver marker towards the latest destination
        if (latestDestination != null) {

            val source = driverMarker!!.position
            val finalePosition = LatLng(
                latestDestination!!.latitude,
                latestDestination!!.longitude
            )

            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.duration = 5000
            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.addUpdateListener { animation ->
                try {
                    val newPosition = SphericalUtil.interpolate(
                        source, finalePosition,
                        animation.animatedFraction.toDouble()
                    )
                    driverMarker!!.position = newPosition
                    driverMarker!!.rotation = SphericalUtil.computeHeading(source, finalePosition).toFloat()

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            valueAnimator.start()

        }


    }

    /**
     * Interpolates an angle along the shorter way round and returns it in 0 to 360. Example: start
     * 350, end 10 gives normalizeEnd −340, normalised to 20, which is at most 180, so it turns
     * clockwise by 20; at fraction 0.5 the result is 350 + 10 = 360, reported as 0. From 10 to 350
     * the turn is −20 instead.
     */
    private fun computeRotation(fraction: Float, start: Float, end: Float): Float {
        val normalizeEnd = end - start // rotate start to 0
        val normalizedEndAbs = (normalizeEnd + 360) % 360
        val direction = (if (normalizedEndAbs > 180) -1 else 1).toFloat() // -1 = anticlockwise, 1 = clockwise
        val rotation: Float = if (direction > 0) {
            normalizedEndAbs
        } else {
            normalizedEndAbs - 360
        }
        val result = fraction * rotation + start
        return (result + 360) % 360
    }

    /**
     * Linear interpolation between two points for marker animation; the latitude is interpolated
     * directly and both arguments must be non-null or the !! throws.
     */
    private interface LatLngInterpolator {
        fun interpolate(fraction: Float, a: LatLng?, b: LatLng?): LatLng?
        class LinearFixed : LatLngInterpolator {

            override fun interpolate(fraction: Float, a: LatLng?, b: LatLng?): LatLng? {
                val lat = (b!!.latitude - a!!.latitude) * fraction + a.latitude
                var lngDelta = b.longitude - a.longitude
                // A longitude gap over 180° is wrapped so the path crosses ±180° instead of
                // circling the globe. Example: from 170 to −170 the raw delta −340 becomes 20, so
                // fraction 0.5 gives 180.
                if (abs(lngDelta) > 180) {
                    lngDelta -= sign(lngDelta) * 360
                }
                val lng = lngDelta * fraction + a.longitude
                return LatLng(lat, lng)
            }
        }
    }

    /**
     * Empty: the show-map click needs no action on this screen, which already displays the map.
     */
    override fun onShowMapClicked() {
    }
}
