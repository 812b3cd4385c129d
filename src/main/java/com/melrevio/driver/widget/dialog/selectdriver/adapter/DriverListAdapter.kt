/*
 * Binds driver rows, each with a radio button, and keeps at most one of them checked. Each row
 * gets a DriverListItemViewModel for its text. A tap runs logic, which updates the items'
 * isChecked flags and the remembered radio button, then reports the driver through the listener
 * passed at construction.
 */
package com.melrevio.driver.widget.dialog.selectdriver.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.melrevio.driver.databinding.ItemDriverListBinding
import com.melrevio.driver.repository.model.otherjobs.DriversItem
import com.melrevio.driver.ui.base.BaseViewHolder

class DriverListAdapter(
    var driversArrayList: ArrayList<DriversItem>,
    var listner: DriverListAdapterClickListner
) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Copied from listner in onCreateViewHolder, so it stays null until the first holder is
     * created.
     */
    var driverListClickListner: DriverListAdapterClickListner? = null

    /**
     * The radio button of the last tapped row, kept so it can be unchecked when another row is
     * tapped.
     */
    private var selectedRadioButton: RadioButton? = null



    interface DriverListAdapterClickListner {
        fun onDriverSelect(driverId: String, driverName: String, scheduleId: String)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemVehicleListBinding: ItemDriverListBinding = ItemDriverListBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        driverListClickListner = listner
        return DriverListViewHolder(itemVehicleListBinding)
    }

    override fun getItemCount(): Int {
        // Equals driversArrayList.size, so an empty list gives 0 rows.
        return if (driversArrayList.size > 0) driversArrayList.size else 0
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    fun addItems(driverLists: ArrayList<DriversItem>) {
        driversArrayList.addAll(driverLists)
        notifyDataSetChanged()
    }

    fun clearItems() {
        // Only empties the backing list; unlike addItems, it does not notify the adapter.
        driversArrayList.clear()
    }

    inner class DriverListViewHolder(private val mBinding: ItemDriverListBinding) :
        BaseViewHolder(mBinding.root) {

        private var vehicleListItemViewModel: DriverListItemViewModel? = null
        override fun onBind(position: Int) {

            val driverList = driversArrayList[position]

            vehicleListItemViewModel = DriverListItemViewModel(driverList)
            // The checked state comes from the item, so a recycled view shows the correct state
            // for its new row.
            mBinding.radVanNo.isChecked = driverList.isChecked

            // position is captured at bind time, and logic uses it to mark the item.
            mBinding.radVanNo.setOnClickListener {
                logic(driverList, position, it)
            }


            mBinding.viewModel = vehicleListItemViewModel
            mBinding.executePendingBindings()
        }

        // Keeps a single driver selected and reports the choice to the listener
        private fun logic(driverList: DriversItem, position: Int, view: View)
        {
            // Example: with row 0 checked, tapping row 2 clears every flag, sets row 2's flag,
            // unchecks row 0's remembered button if it is a different view, and then remembers row
            // 2's button.
            for (i in driversArrayList)
            {
                i.isChecked = false
            }

            driversArrayList[position].isChecked = true

            if (selectedRadioButton != null) {
                if (view != selectedRadioButton)
                    selectedRadioButton?.isChecked = false
            }
            selectedRadioButton = view as RadioButton

            selectedRadioButton?.isChecked = true
            driverListClickListner?.onDriverSelect(
                driverList.driverid, driverList.name,
                driverList.scheduleid
            )
        }
    }
}
