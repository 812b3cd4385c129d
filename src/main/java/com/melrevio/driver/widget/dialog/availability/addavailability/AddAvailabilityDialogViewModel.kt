/*
 * Holds the observable title, from and to times and availability flag that the add-availability
 * layout binds to, plus a LiveData list of entries. The dialog fills title, from and to through
 * the setters while reading its arguments. Each setter only stores its value, so bound views
 * update through the observable fields.
 */
package com.melrevio.driver.widget.dialog.availability.addavailability

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrevio.driver.repository.model.availability.AvailabilityItem

class AddAvailabilityDialogViewModel() :
    ViewModel() {

    val availablityItemMutableLiveData: MutableLiveData<List<AvailabilityItem>> = MutableLiveData()
    val title: ObservableField<String?> = ObservableField("")
    val from: ObservableField<String?> =  ObservableField("")
    val to: ObservableField<String?> =  ObservableField("")
    /**
     * Starts false until setAvailable is called.
     */
    val available: ObservableBoolean =  ObservableBoolean(false)





    /**
     * Setting LiveData value must happen on the main thread; use postValue-style handling from
     * elsewhere.
     */
    fun generateList(driversList: List<AvailabilityItem>?) {
        availablityItemMutableLiveData.value = driversList
    }
    fun setTitle(titleDate: String) {
        title.set(titleDate)
    }
    fun setFromTime(fromTime: String) {
        from.set(fromTime)
    }
    fun setToTime(toTime: String) {
        to.set(toTime)
    }

    fun setAvailable(isAvailable:Boolean){
        available.set(isAvailable)
    }



}
