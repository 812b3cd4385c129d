package com.melrevio.driver.ui.map.route

import android.content.Context
import android.content.pm.PackageManager
import com.gm.glog.library.GLog
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import com.melrevio.driver.util.AppConstants
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Fetches a driving route between two points from the directions service and turns its encoded
 * polylines into the line and camera bounds HomeFragment draws.
 */
class MapRouteHelper {

    /**
     * The route request from origin to destination. The key is the Maps key from the manifest's
     * com.google.android.geo.API_KEY meta-data.
     */
    fun getURL(context: Context, origin: LatLng, destination: LatLng): String {
        val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val key = appInfo.metaData?.getString(MAPS_KEY_META_DATA).orEmpty()
        return AppConstants.serverUrl(DIRECTIONS_HOST) + DIRECTIONS_PATH +
                "?origin=" + origin.latitude + "," + origin.longitude +
                "&destination=" + destination.latitude + "," + destination.longitude +
                "&mode=driving&key=" + key
    }

    /**
     * Emits the response body once. The callers subscribe without an error handler, so a failed
     * request is logged and completes without a value: no route is drawn.
     */
    fun getRouteResponse(url: String): Observable<String> {
        return Observable.create { emitter ->
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    emitter.onNext(response.body()?.string().orEmpty())
                }
            } catch (e: IOException) {
                GLog.e("getRouteResponse", e.message)
            }
            emitter.onComplete()
        }
    }

    /**
     * Decodes the first route: the polylines of its steps in order, or its overview polyline
     * when it has no steps. A response without a route (e.g. status ZERO_RESULTS) gives an
     * empty list.
     */
    fun parseMapData(data: String): Observable<List<LatLng>> {
        return Observable.fromCallable { decodeRoute(data) }
    }

    /**
     * The route as a line, and bounds that include every point of it.
     */
    fun generatePolyPoints(points: List<LatLng>): Pair<LatLngBounds.Builder, PolylineOptions> {
        val builder = LatLngBounds.Builder()
        points.forEach { builder.include(it) }
        val polylineOptions = PolylineOptions()
            .addAll(points)
            .width(POLYLINE_WIDTH)
            .geodesic(true)
        return Pair(builder, polylineOptions)
    }

    private fun decodeRoute(data: String): List<LatLng> {
        val points = ArrayList<LatLng>()
        try {
            val route = JSONObject(data).optJSONArray("routes")?.optJSONObject(0) ?: return points
            val legs = route.optJSONArray("legs")
            if (legs != null) {
                for (i in 0 until legs.length()) {
                    val steps = legs.getJSONObject(i).optJSONArray("steps") ?: continue
                    for (j in 0 until steps.length()) {
                        val encoded = steps.getJSONObject(j).optJSONObject("polyline")?.optString("points")
                        if (!encoded.isNullOrEmpty()) points.addAll(PolyUtil.decode(encoded))
                    }
                }
            }
            if (points.isEmpty()) {
                val overview = route.optJSONObject("overview_polyline")?.optString("points")
                if (!overview.isNullOrEmpty()) points.addAll(PolyUtil.decode(overview))
            }
        } catch (e: JSONException) {
            GLog.e("parseMapData", e.message)
        }
        return points
    }

    companion object {
        /** The directions service host; every route request goes here. */
        private const val DIRECTIONS_HOST = "https://maps.googleapis.com"
        private const val DIRECTIONS_PATH = "/maps/api/directions/json"
        private const val MAPS_KEY_META_DATA = "com.google.android.geo.API_KEY"
        private const val POLYLINE_WIDTH = 12f

        private val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }
}
