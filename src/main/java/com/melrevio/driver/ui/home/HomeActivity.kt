/*
 * Hosts the driver's main screen. A drawer of floating buttons swaps fragments into
 * container_home, and each location fix from locationHelper is packed with the stored schedule,
 * driver, company and vehicle ids and sent through DriverSocket. onCreate enables the socket,
 * starts location requests and adds HomeFragment. It then routes the launch extras (app shortcuts,
 * notification "navigate" targets or a scheduleId) to a screen, falling back to unlock or login
 * screens when the user is not logged in. The unread-message badge is set from the intent, from
 * the view model's updateNotificationCount callback and from a broadcast receiver that is
 * registered between onResume and onPause. A Timer raises the shared DISPATCHER flag every minute,
 * and the socket send path consumes it.
 */
package com.melrevio.driver.ui.home

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.gm.glog.library.GLog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.databinding.AppBarHomeBinding
import com.melrevio.driver.extensions.addFragment
import com.melrevio.driver.extensions.bearingToDirection
import com.melrevio.driver.extensions.findCurrentFragment
import com.melrevio.driver.extensions.hideKeyboard
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.extensions.launchActivity
import com.melrevio.driver.extensions.replaceFragment
import com.melrevio.driver.extensions.responseLog
import com.melrevio.driver.extensions.updateShortcuts
import com.melrevio.driver.repository.model.notificationlist.CrewItem
import com.melrevio.driver.repository.model.socket.SocketData
import com.melrevio.driver.repository.model.unreadcount.UnreadCount
import com.melrevio.driver.socket.DriverSocket
import com.melrevio.driver.ui.availability.AvailabilityFragment
import com.melrevio.driver.ui.base.BaseActivity
import com.melrevio.driver.ui.birthday.BirthdayActivity
import com.melrevio.driver.ui.companylogin.CompanyLoginActivity
import com.melrevio.driver.ui.faceid.FaceIdActivity
import com.melrevio.driver.ui.fingerprint.FingerPrintActivity
import com.melrevio.driver.ui.listofjobs.ListOfJObsFragment
import com.melrevio.driver.ui.login.LoginActivity
import com.melrevio.driver.ui.map.HomeFragment
import com.melrevio.driver.ui.message.ScheduleMessageFragment
import com.melrevio.driver.ui.message.crewchat.CrewChatFragment
import com.melrevio.driver.ui.message.dispatchchat.DispatchChatFragment
import com.melrevio.driver.ui.message.dispatchnotification.DispatchNotificationFragment
import com.melrevio.driver.ui.performance.PerformanceFragment
import com.melrevio.driver.ui.privacy.PrivacyFragment
import com.melrevio.driver.ui.profile.fragment.ProfileFragment
import com.melrevio.driver.widget.dialog.logout.LogoutDialog
import com.melrevio.driver.widget.gm.CounterFab
import com.melrevio.driver.widget.gm.TweakableOutlineProvider
import com.melrevio.driver.widget.progress.MelrevioProgress
import com.melrevio.driver.widget.tripswidget.WidgetDataUpdateService
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class HomeActivity : BaseActivity<AppBarHomeBinding, HomeAView, HomeAViewModel>(),
    HomeAView, View.OnClickListener,
    LogoutDialog.LogoutDialogClickListner,
    SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Holds the HomeAViewModel most recently built by the viewModel getter; the rest of the
     * activity reads it through this field, either null-checked or force-unwrapped.
     */
    private var homeAViewModel: HomeAViewModel? = null
    private var outlineProvider: TweakableOutlineProvider? = null
    /**
     * Previous fix sent to the socket; 0.0 in both lat and lng means there was no earlier fix, so
     * the first update skips the distance step.
     */
    private var lat = 0.0
    private var lng = 0.0
    val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar_home)}
    private val oneMinuteHandler = Handler()
    /**
     * Period of onMinuteTimer in milliseconds: 60000 ms is one minute.
     */
    private val oneMinuteDelayTime : Long = 60000
    var dateOneDayDiff = 0
    val onMinuteRunnable = Runnable {
        DISPATCHER = "Y"
    }
    /**
     * A java.util.Timer runs its tasks on its own background thread, which is why its write to
     * DISPATCHER is synchronized on Companion; it is cancelled in onDestroy.
     */
    val onMinuteTimer = Timer()

    /**
     * Handles "unReadCountReceiver" broadcasts while the activity is resumed; the "unread" extra
     * is read as a String and parsed, so "7" sets the badge to 7.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val extras = intent?.extras ?: Bundle()
            if (extras.containsKey("unread")) {
                try {
                    // A missing value leaves the badge unchanged, and a non-numeric one throws
                    // NumberFormatException, which the generic catch below logs.
                    extras.getString("unread")?.toInt()?.let { updateMesssageCounter(it) }
                    GLog.e("BroadcastReceiver", extras.get("unread"))

                } catch (e: InvocationTargetException) {
                    e.cause?.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Guards the receiver so onResume registers it and onPause unregisters it once per cycle;
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    var isRegistered = false

    /**
     * Each read builds a new HomeAViewModel bound to this activity and overwrites homeAViewModel,
     * so two reads, as in callBiometric, get different instances.
     */
    override val viewModel: HomeAViewModel? get() {
        homeAViewModel = HomeAViewModel(this, this)
        return homeAViewModel
    }

    override val bindingVariable: Int get() {
        return BR.viewModel
    }

    override val contentView: Int get() {
        return R.layout.activity_home
    }

    override val navigator: HomeAView get() {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips this if no view model has been built yet.
        homeAViewModel?.navigator = this
        // Starts the badge at zero before any count source can update it.
        setMessageCounter(0)
        initToolbar()
        updateShortcuts(this)
        DriverSocket.enableSocket()
        DriverSocket.enableSocketVehicleMoving()
        // Listening to this preferences file lets a "schedules" change refresh the widget through
        // onSharedPreferenceChanged.
        val prefs: SharedPreferences = this.getSharedPreferences("MELREVIO_DRIVER_LIVE", Context.MODE_PRIVATE)
        prefs.registerOnSharedPreferenceChangeListener(this)
        homeAViewModel?.updateNotificationCount()
        updateAppWidget()

        // Requests start only when none are running and the network provider is enabled; otherwise
        // only a log line is written and no fixes reach onLocationUpdate.
        if (!locationHelper.isLocationRunning()){
            if (locationHelper.isNetworkEnabled(this)) {
                locationHelper.startRequestLocation()
            } else{
                GLog.e("onCreate", "Something Wrong Happend")
            }
        }

        // HomeFragment is added first so the shortcut and notification branches below can replace
        // it.
        addFragment(this, HomeFragment(), R.id.container_home)

        findViewById<TextView>(R.id.ic_menu).setOnClickListener {
            showHideDrawer()
        }
        setupSideMenu()
        setupTopProgressBar()
        // A null intent bundle becomes an empty one, so every containsKey check below simply
        // fails.
        val extras = intent.extras ?: Bundle()
        if (extras.containsKey("unread")) {
            // Here "unread" is cast as an Int, while the broadcast receiver reads the same key as
            // a String.
            setMessageCounter(extras.get("unread") as Int)
        }

        // Shortcut extras take precedence over "navigate" and "scheduleId". Each shortcut opens
        // its screen when logged in, goes to fingerprint, face id or password unlock when a
        // company id is stored, and otherwise goes to company login.
        if (extras.containsKey("MelreVioDriverApp Shortcut")){
            when (extras.get("MelreVioDriverApp Shortcut")){
                "My Jobs" -> {
                    if (homeAViewModel!!.isAppLoggedIn()) {
                        onListOFJobsClick()
                    } else if (homeAViewModel!!.isCompanyIdAvailable()){
                        callBiometric()
                    }else {
                        launchActivity<CompanyLoginActivity>()
                    }
                }
                "Availability" -> {
                    if (homeAViewModel!!.isAppLoggedIn()) {
                        onAvailabilityClick()
                    } else if (homeAViewModel!!.isCompanyIdAvailable()){
                        callBiometric()
                    }else {
                        launchActivity<CompanyLoginActivity>()
                    }
                }
                "Call Dispatch" -> {
                    if (homeAViewModel!!.isAppLoggedIn()) {
                        shortcutCallDispatch()
                    } else if (homeAViewModel!!.isCompanyIdAvailable()){
                        callBiometric()
                    }else {
                        launchActivity<CompanyLoginActivity>()
                    }
                }
                "Messages" -> {
                    if (homeAViewModel!!.isAppLoggedIn()) {
                        onMessageClick()
                    } else if (homeAViewModel!!.isCompanyIdAvailable()){
                        callBiometric()
                    }else {
                        launchActivity<CompanyLoginActivity>()
                    }
                }
            }
        }else if (extras.containsKey("navigate")){
            when (extras.get("navigate")){
                "chat" -> {
                    // A crew chat opens only when "data" is a Bundle holding flight, imei, schid
                    // and devicetype; a missing key or a null imei yields null, and the general
                    // messages screen opens instead.
                    val crew: CrewItem? = if (extras.containsKey("data")){
                        extras.getBundle("data")!!.let {
                            if (it.containsKey("flight") and it.containsKey("imei") and it.containsKey("schid") and it.containsKey("devicetype")){
                                it.getString("imei")?.let{imei->
                                    val schid = it.getString("schid")!!
                                    val devicetype = it.getString("devicetype")!!
                                    val flight = it.getString("flight")!!
                                    return@let CrewItem(iemiId = imei, devicetype = devicetype, airline = flight, schid = schid)
                                }
                            }else{
                                null
                            }
                        }
                    }else{
                        null
                    }

                    if (crew != null) {
                        // The crew item is serialized to JSON with the view model's Gson and
                        // handed to CrewChatFragment as its "data" argument.
                        goToCrewChat(homeAViewModel?.gson?.toJson(crew))

                    }else {
                        onMessageClick()
                    }

                }
                "message" -> {
                    goToDispatchNotification()
                }
                "DispatchMessage" -> {
                    goToDispatchChat()
                }
                "jobs assigning" -> {

                }
                "batch count" -> {

                }
                "Availability" -> {
                    if (homeAViewModel!!.isAppLoggedIn()) {
                        onAvailabilityClick()
                    } else if (homeAViewModel!!.isCompanyIdAvailable()){
                        callBiometric()
                    }else {
                        launchActivity<CompanyLoginActivity>()
                    }
                }
            }
        }else if (extras.containsKey("scheduleId")){
            onListOFJobsClick()
        }

        // The delay of 0 runs the task at once, so DISPATCHER is "Y" from launch, and then again
        // every 60000 ms.
        onMinuteTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                synchronized(Companion) { DISPATCHER = "Y" }
            }
        }, 0, oneMinuteDelayTime)

        updateCopyRightsYear()
    }

    /**
     * Chooses the unlock screen in this order: fingerprint if enabled, else face id, else password
     * login.
     */
    private fun callBiometric(){
        if (viewModel?.appDataManager?.getFingerPrintEnabled()!!) {
            launchActivity<FingerPrintActivity>()
        } else if (viewModel?.appDataManager?.faceIdEnabled!!) {
            launchActivity<FaceIdActivity>()
        } else {
            launchActivity<LoginActivity>()
        }
    }

    /**
     * Only request code 1 is acted on. RESULT_OK restarts location requests, and RESULT_CANCELED
     * finishes the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1){
            if (resultCode == Activity.RESULT_OK) {
                GLog.e("onActivityResult", data?.getStringExtra("result"))
                locationHelper.startRequestLocation()
            }

            if (resultCode == Activity.RESULT_CANCELED) {
                GLog.e("onActivityResult", "Happened")
                finish()
            }
        }
    }

    /**
     * Replaces the map with a fresh HomeFragment that carries ARGS_FROM_SHORTCUT_FRAGMENT set to
     * true, and restores the logo toolbar.
     */
    private fun shortcutCallDispatch(){
        if (isNetworkConnected()) {
            swapToolbarTitle("", true)
            val homeFragment = HomeFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARGS_FROM_SHORTCUT_FRAGMENT, true)
            homeFragment.arguments = bundle
            replaceFragment(this, homeFragment, R.id.container_home)
        } else {
            noInternetError()
        }
    }

    fun updateMesssageCounter(count: Int) {
        setMessageCounter(count)
    }

    fun updateAppWidget(){
        // Queues a job for WidgetDataUpdateService. This runs on create, on "schedules" preference
        // changes and in navigateToCompanyLogin.
        WidgetDataUpdateService.enqueueWork(this, Intent(this, WidgetDataUpdateService::class.java))
    }

    override fun updateNotificationCount(response: UnreadCount) {
        // An empty unread string shows 0; any other value is parsed with toInt, so "3" shows 3.
        if (response.unread == ""){
            updateMesssageCounter(0)
        }else{
            updateMesssageCounter(response.unread.toInt())
        }
    }

    override fun onLocationUpdate(location: Location) {
        // Each fix goes to the socket before the view model's current position is updated.
        sendDataToSocket(location)
        homeAViewModel?.updateCurrentLatlng(location)
    }

    private fun sendDataToSocket(location: Location){
        val scheduleId = homeAViewModel?.appDataManager?.scheduleId
        val driverId = homeAViewModel?.appDataManager?.userId
        val companyId = homeAViewModel?.appDataManager?.companyID
        val vehicleID = homeAViewModel?.appDataManager?.currentScheduleVehicleId

        // Sends nothing unless the schedule, driver, company and vehicle ids are all non-blank, so
        // locations are only broadcast while a scheduleId is stored.
        if (scheduleId!!.isBlank() ||
            driverId!!.isBlank() ||
            companyId!!.isBlank() ||
            vehicleID!!.isBlank()){
            return
        }
        if (location.latitude.toString().isNullOrBlank()){
            return
        }
        if (location.longitude.toString().isNullOrBlank()){
            return
        }
        if (location.time.toString().isNullOrBlank()){
            return
        }
        if (location.bearing.toString().isNullOrBlank()){
            return
        }
        // For example, scheduleId "42" and vehicle id "7" give room "SCH42" and vehicleID "VEH7",
        // while vehiclenumber keeps the bare "7"; course is the raw bearing in degrees and heading
        // is its direction text.
        val data = SocketData(
            room = "SCH"+scheduleId,
            driverID = driverId,
            companyID = companyId,
            latitude = location.latitude.toString(),
            longitude = location.longitude.toString(),
            time = location.time.toString(),
            speed = location.speed.toString(),
            course = location.bearing.toString(),
            vehiclenumber = vehicleID,
            heading = location.bearing.bearingToDirection(),
            vehicleID = "VEH"+vehicleID,
            companyid = companyId,
            dispatcher = takeDispatcher()
        )
        // DISPATCHER is reset in takeDispatcher only after its value is copied into data, so only
        // one location update per timer tick carries "Y". Updates after that send "N" until the
        // timer fires again.
        DriverSocket.socketSendLocation(vehicleID, data)
        // The distance from the previous fix is measured only once a non-zero previous position
        // exists.
        if (lat != 0.0 && lng != 0.0){
            latLngToDistance(lat, lng, location.latitude, location.longitude)
        }
        // Stores this fix as the previous one for the next update.
        lat = location.latitude
        lng = location.longitude
    }

    /**
     * Reading and resetting under the Companion lock stops a timer tick from landing between the
     * two steps: if the timer set "Y", this returns "Y" and leaves "N".
     */
    private fun takeDispatcher(): String = synchronized(Companion) {
        DISPATCHER.also { DISPATCHER = "N" }
    }

    /**
     * Returns the straight-line distance in whole metres from Location.distanceTo, truncated
     * toward zero, so 12.9 m becomes 12.
     */
    private fun latLngToDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Int {
        val locationA = Location("locationA")
        locationA.latitude = lat1
        locationA.longitude = lon1
        val locationB = Location("locationA")
        locationB.latitude = lat2
        locationB.longitude = lon2
        return locationA.distanceTo(locationB).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        responseLog("Driver state ", "Destroyed")
        // A cancelled Timer cannot be scheduled again, so each new activity instance starts its
        // own in onCreate.
        onMinuteTimer.cancel()
        DriverSocket.disableSocket()
    }

    fun redirectToBirthdayActivity(){
        launchActivity<BirthdayActivity>()
    }

    /**
     * Rebuilds HomeFragment with the chosen schedule id, combined flag and date under the
     * ARGS_HOME_FRAGMENT keys, and shows the logo toolbar; without a network connection only the
     * error is shown.
     */
    fun redirectToHomeFragment(selectedScheduleId: String, combined: Boolean, selectedDate: String) {
        if (isNetworkConnected()) {
            swapToolbarTitle("", true)
            val homeFragment = HomeFragment()
            val bundle = Bundle()
            bundle.putString(ARGS_HOME_FRAGMENT, selectedScheduleId)
            bundle.putBoolean(ARGS_HOME_FRAGMENT_COMBINED, combined)
            bundle.putString(ARGS_HOME_FRAGMENT_SELECTED_DATE, selectedDate)
            homeFragment.arguments = bundle
            replaceFragment(this, homeFragment, R.id.container_home)
        } else {
            noInternetError()
        }
    }

    /**
     * Registers the progress bar with the base activity and makes this activity its animation
     * listener; showLoading and hideLoading only forward to the base start and finish calls.
     */
    private fun setupTopProgressBar() {
        setProgress(findViewById<MelrevioProgress>(R.id.progressBar))
        findViewById<MelrevioProgress>(R.id.progressBar)?.mAnimateProgressListener = this
    }

    fun showLoading() {
        startLoading()
    }

    fun hideLoading() {
        finishLoading()
    }

    private fun setupSideMenu() {
        findViewById<FloatingActionButton>(R.id.fab_list_of_jobs).setOnClickListener(this)
        findViewById<FloatingActionButton>(R.id.fab_availability).setOnClickListener(this)
        findViewById<FloatingActionButton>(R.id.fab_my_profile).setOnClickListener(this)
        findViewById<CounterFab>(R.id.fab_message).setOnClickListener(this)
        findViewById<FloatingActionButton>(R.id.fab_privacy).setOnClickListener(this)
        findViewById<FloatingActionButton>(R.id.fab_performance).setOnClickListener(this)
        findViewById<FloatingActionButton>(R.id.fab_logout).setOnClickListener(this)
    }

    /**
     * Matches the clicked view by identity against each drawer button, then always toggles the
     * drawer, which closes it when the click came while it was open.
     */
    override fun onClick(view: View?) {
        if (view === findViewById<FloatingActionButton>(R.id.fab_list_of_jobs)) {
            onListOFJobsClick()
        } else if (view === findViewById<FloatingActionButton>(R.id.fab_availability)) {
            onAvailabilityClick()
        } else if (view === findViewById<FloatingActionButton>(R.id.fab_my_profile)) {
            onMyProfileClick()
        } else if (view === findViewById<CounterFab>(R.id.fab_message)) {
            onMessageClick()
        } else if (view === findViewById<FloatingActionButton>(R.id.fab_privacy)) {
            onPrivacyClick()
        } else if (view === findViewById<FloatingActionButton>(R.id.fab_performance)) {
            onPerformanceClick()
        } else if (view === findViewById<FloatingActionButton>(R.id.fab_logout)) {
            onLogoutClick()
        }
        showHideDrawer()
    }

    /**
     * The listener is set right after show(); the dialog reports back through onLogoutConfirm or
     * onLogoutDenied.
     */
    private fun onLogoutClick() {
        if (isNetworkConnected()) {
            val newFragment = LogoutDialog.newInstance("Are you sure you want to Log Out?")
            newFragment.show(this.supportFragmentManager, "PopupMenu")
            newFragment.logoutDialogClickListner = this
        } else {
            noInternetError()
        }
    }

    override fun onLogoutConfirm(dialog: Dialog) {
        dialog.dismiss()
        // Location requests stop before logout, so no more fixes reach sendDataToSocket.
        locationHelper.stopRequestLocation()
        if (homeAViewModel !== null)
            homeAViewModel!!.logout(findViewById<FloatingActionButton>(R.id.fab_logout))
    }

    override fun onLogoutDenied() {

    }

    /**
     * Navigator callback. It refreshes the widget and clears the fingerprint, face id and
     * location-permission flags, so callBiometric later falls through to password login. It then
     * opens LoginActivity and finishes this activity.
     */
    override fun navigateToCompanyLogin() {
        updateAppWidget()
        viewModel?.appDataManager?.setFringerPrintEnabled(false)
        viewModel?.appDataManager?.faceIdEnabled = false
        viewModel?.appDataManager?.setIsLocationPermissionsGranted(false)

        launchActivity<LoginActivity>()
        finish()
    }

    private fun onPerformanceClick() {
        if (isNetworkConnected()) {
            val title = getString(R.string.performance)
            swapToolbarTitle(title, false)
            replaceFragment(this, PerformanceFragment(), R.id.container_home)
        } else {
            noInternetError()
        }
    }

    /**
     * Unlike the other drawer screens, privacy opens without a network check.
     */
    private fun onPrivacyClick() {
        val title = getString(R.string.privacy)
        swapToolbarTitle(title, false)
        replaceFragment(this, PrivacyFragment(), R.id.container_home)
    }

    private fun onMyProfileClick() {
        if (isNetworkConnected()) {
            val title = getString(R.string.myprofile)
            swapToolbarTitle(title, false)
            replaceFragment(
                this,
                ProfileFragment(),
                R.id.container_home
            )
        } else {
            noInternetError()
        }
    }

    /**
     * With logoEnable set, the title is cleared and hidden and the logo is shown; without it, the
     * logo is hidden and the title text is shown.
     */
    fun swapToolbarTitle(title: String, logoEnable: Boolean) {
        if (!logoEnable) {
            findViewById<ImageView>(R.id.img_toolbar_logo).visibility = View.GONE
            findViewById<TextView>(R.id.txt_toolbar_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_toolbar_title).text = title
        } else {
            findViewById<TextView>(R.id.txt_toolbar_title).text = ""
            findViewById<TextView>(R.id.txt_toolbar_title).visibility = View.GONE
            findViewById<ImageView>(R.id.img_toolbar_logo).visibility = View.VISIBLE
        }
    }

    private fun setMessageCounter(count: Int) {
        // The count is drawn on the messages button itself, a CounterFab.
        findViewById<CounterFab>(R.id.fab_message).count = count
    }

    private fun onMessageClick() {
        if (isNetworkConnected()) {
            val title = getString(R.string.my_messages)
            swapToolbarTitle(title, false)
            replaceFragment(
                this,
                ScheduleMessageFragment(),
                R.id.container_home
            )
        } else {
            noInternetError()
        }
    }

    private fun onAvailabilityClick() {
        if (isNetworkConnected()) {
            val title = getString(R.string.availability)
            swapToolbarTitle(title, false)
            replaceFragment(this, AvailabilityFragment(), R.id.container_home)
        } else {
            noInternetError()
        }
    }

    fun onListOFJobsClick() {
        if (isNetworkConnected()) {
            val title = getString(R.string.todayjob)
            swapToolbarTitle(title, false)
            replaceFragment(this, ListOfJObsFragment(), R.id.container_home)
        } else {
            noInternetError()
        }
    }

    fun goToDispatchNotification() {
        if (isNetworkConnected()) {
            val title = getString(R.string.dispatch)
            swapToolbarTitle(title, false)
            replaceFragment(this, DispatchNotificationFragment(), R.id.container_home)
        } else {
            noInternetError()
        }
    }

    fun goToDispatchChat() {
        if (isNetworkConnected()) {
            val title = getString(R.string.dispatch)
            swapToolbarTitle(title, false)
            replaceFragment(this, DispatchChatFragment(), R.id.container_home)
        } else {
            noInternetError()
        }
    }

    fun goToCrewChat(data: String?) {
        if (isNetworkConnected()) {
            val title = getString(R.string.dispatch)
            swapToolbarTitle(title, false)
            val fragment = CrewChatFragment()
            val bundle = Bundle()
            bundle.putString("data", data)
            fragment.arguments = bundle
            replaceFragment(this, fragment, R.id.container_home)
        } else {
            noInternetError()
        }
    }

    /**
     * The drawer is attached at the END edge, and this call opens it if closed or closes it if
     * open.
     */
    private fun showHideDrawer() {
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.END)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.END)
        } else {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.END)
        }
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        val toggle =
            object : ActionBarDrawerToggle(
                this, findViewById(R.id.drawer_layout), toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
            ) {
                override fun onDrawerOpened(drawerView: View) {
                    super.onDrawerOpened(drawerView)
                    hideKeyboard(this@HomeActivity)
                }
            }
        // The default drawer icon is turned off, so the toolbar's navigation click is wired to
        // showHideDrawer by hand; opening the drawer also hides the keyboard.
        toggle.isDrawerIndicatorEnabled = false
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(toggle)
        toggle.syncState()
        toolbar.setNavigationOnClickListener {
            showHideDrawer()
        }
    }

    /**
     * Back first closes an open drawer. On HomeFragment it finishes the activity, and on any other
     * screen it falls back to the default back handling.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.END)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.END)
        } else if (findCurrentFragment(this, R.id.container_home) is HomeFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        responseLog("Driver state ", "Foreground")
        // The flag check keeps registerReceiver from running twice for the same receiver.
        if (!isRegistered) {
            registerReceiver(broadcastReceiver, IntentFilter("unReadCountReceiver"))
            isRegistered = true
        }

    }

    override fun onPause() {
        super.onPause()
        if (isRegistered) {
            unregisterReceiver(broadcastReceiver)
            isRegistered = false
        }
        responseLog("Driver state ", "App went background")
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Case-sensitive match; a null key never equals "schedules", so it is ignored.
        if (key.equals("schedules", false)) {
            updateAppWidget()
        }

    }

    fun updateCopyRightsYear(){
        val calendar: Calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy")
        val year: String = simpleDateFormat.format(calendar.time)

        findViewById<AppCompatTextView>(R.id.txt_copyright).text = "© $year. Acme Mobility Co."
    }

    companion object {
        /**
         * Argument keys under which redirectToHomeFragment and shortcutCallDispatch pass values to
         * HomeFragment.
         */
        const val ARGS_HOME_FRAGMENT = "homeFragment"
        const val ARGS_HOME_FRAGMENT_COMBINED = "homeFragmentIsCombined"
        const val ARGS_HOME_FRAGMENT_SELECTED_DATE = "homeFragmentSelectedDate"
        const val ARGS_FROM_SHORTCUT_FRAGMENT = "fromShortcut"
        // Set to "Y" every minute; the next location sent to the socket carries it and resets it to "N".
        var DISPATCHER = "N"
    }
}
