/*
 * Declares the callbacks that a home map screen implements on top of BaseNavigator, and callers
 * drive the screen only through them. Some report results: schedule status updates, a van change,
 * a sent message, and a status dialog built from an Updateschedulestatus response. Others toggle
 * the top bar colour and the bottom and slide windows. The rest clear the map, place markers and
 * draw a route between pickup and drop points.
 */
package com.melrevio.driver.ui.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.melrevio.driver.repository.model.driverschedule.DriverSchedule
import com.melrevio.driver.repository.model.driverschedule.Schedulelist
import com.melrevio.driver.repository.model.login.VehicleListData
import com.melrevio.driver.repository.model.updateScheduleStatus.Updateschedulestatus
import com.melrevio.driver.ui.base.BaseNavigator

interface HomeFView : BaseNavigator{

    fun scheduleStatusUpdate(driverSchedule : DriverSchedule)

    fun changeTopBarColor(status: Boolean)

    fun onVanUpdateSuccessfull(responseMessage: String)

    fun showVehicleListDialog(response : VehicleListData)

    fun bottomBarChange()

    fun showCurrentStatus()

    fun generateScheduleStatusDialog(resoponse: Updateschedulestatus)

    fun updateScheduleStatus(scheduleSelected: Schedulelist)

    fun showHideSlideWindow()

    fun currentLatLngZero()

    fun showBirthdayPopup()

    fun showCurrentLocation()

    fun onMessageSentSuccessfull(successResponse:String)

    fun noPickupOrDrop(s: String)

    fun clearMap()

    /**
     * The three marker variants cover drop only, pickup only, and pickup together with drop. The
     * first two pair their point with the current location.
     */
    fun generateMarkerWithDrop(dropLatLng: LatLng, currentLocation: LatLng, dropPlaceName: String)

    fun generateMarkerWithPickup(pickUpLatlng: LatLng, currentLocation: LatLng, pickUpPlaceName: String)

    fun generateMarkerWithName(pickUpLatlng: LatLng, dropLatLng: LatLng, pickUpPlaceName: String, dropPlaceName: String)

    /**
     * Receives a LatLngBounds.Builder together with the polyline options and both endpoints for
     * drawing the route.
     */
    fun generateRouteMap(builder: LatLngBounds.Builder, PolylineOptions: PolylineOptions, pickUpLatlng: LatLng, dropLatLng: LatLng)

    fun moveToListOfJobs()

    fun showHideBottomWindow()

}
