/*
 * Keeps a JSON record of geofence entry times per schedule ID in AppDataManager's geoFenceList.
 * updateGeoStatus parses the saved JSON with Gson and falls back to an empty list. It then either
 * appends a new record or overwrites the entry time of the matching one. Finally it writes the
 * whole list back as JSON and logs the list read back from storage.
 */
package com.melrevio.driver.geofence

import android.content.Context

import com.gm.glog.library.GLog
import com.google.gson.Gson
import com.melrevio.driver.repository.AppDataManager

class GeofenceHelper(context: Context) {
    private val gson = Gson()
    private val appDataManager: AppDataManager? = AppDataManager(context)

    fun updateGeoStatus(scheduleId: String, entryTime: String) {
        // Get saved data list, if empty create new one
        var scheduleDataList = gson.fromJson(
            appDataManager?.geoFenceList,
            FencingScheduleDataList::class.java
        ) ?: FencingScheduleDataList(mutableListOf())

        // Check schedule Id already saved or not
        var scheduleDataAlreadySaved = false
        var scheduleIndex = -1

        // Every record is scanned; indexOf compares whole records (ID and entry time), so
        // scheduleIndex points at the first record equal to the last match.
        scheduleDataList.fencingDataList.forEach {
            if (it.scheduleId == scheduleId) {
                scheduleDataAlreadySaved = true
                scheduleIndex = scheduleDataList.fencingDataList.indexOf(it)
            }
        }


        // If schedule Data not saved, so add it
        if (!scheduleDataAlreadySaved) {
            // Write-back happens only when appDataManager is non-null.
            scheduleDataList.fencingDataList.add(
                FencingScheduleData(
                    scheduleId,
                    entryTime
                )
            )

            appDataManager?.let { dataManager ->
                gson.toJson(scheduleDataList).let {
                    dataManager.geoFenceList = it
                }
            }
        } else if (scheduleIndex != -1) {
            // If schedule Data saved, so only update enter Time
            scheduleDataList.fencingDataList[scheduleIndex].enterTime = entryTime

            appDataManager?.let { dataManager ->
                gson.toJson(scheduleDataList).let {
                    dataManager.geoFenceList = it
                }
            }
        }


        GLog.e(
            gson.fromJson(
                appDataManager?.geoFenceList,
                FencingScheduleDataList::class.java
            )
        )


    }
}
