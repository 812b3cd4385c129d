/*
 * Per-row view model for the city driver list. Its init writes the driver's name into
 * txtDriverList, and the no-argument onItemClickForItem passes the driver's id and name on to the
 * adapter's listener.
 */
package com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel

import android.content.Context
import com.melrevio.driver.databinding.ItemCityDriverListBinding
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.CityDriverListAdapter

class CityJobListViewModel(
   var drverlist: Driver?,
    binding: ItemCityDriverListBinding,
    ctx: Context,
    private var cityJobsAdapterListener: CityDriverListAdapter.CityJobsAdapterListener?
) : CityDriverListAdapter.CityJobsAdapterListener {
    var parent: ItemCityDriverListBinding
    /**
     * Only satisfies the interface; clicks are forwarded by the no-argument overload below.
     */
    override fun onItemClickForItem(id: String, name: String) {
        // No-op
    }

    init {
        parent = binding
        parent.txtDriverList.text = drverlist?.name
    }

    fun onItemClickForItem() {
        // Does nothing when either the driver or the listener is null.
        if (drverlist != null) {
            if (cityJobsAdapterListener != null)
                cityJobsAdapterListener!!.onItemClickForItem(
                    drverlist!!.id,
                    drverlist!!.name
                )
        }
    }


}
