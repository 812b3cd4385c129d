/*
 * Shows vehicles in a RecyclerView as radio buttons that allow one choice. Each holder binds a
 * VehicleListItemViewModel and restores the checked state from the item's isChecked flag. A tap
 * clears every item's flag, sets the tapped item's flag and unchecks the radio button tapped
 * before. It then reports the vehicle number and id to the listener. Selection is kept both in the
 * items and in the remembered button.
 */
package com.melrevio.driver.ui.map.adapter.vehiclelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.melrevio.driver.databinding.ItemVehicleListBinding
import com.melrevio.driver.repository.model.login.VehiclesItem
import com.melrevio.driver.ui.base.BaseViewHolder

class VehicleListAdapter(
    var vehicleArrayList:ArrayList<VehiclesItem>,
    var listner: VehicleListClickListner
) : RecyclerView.Adapter<BaseViewHolder>()
{
    /**
     * This is assigned from listner each time a holder is created, so it is set before any row can
     * be tapped.
     */
    var vehicleListClickListner : VehicleListClickListner? = null
    /**
     * Holds the last tapped view, so the next tap can uncheck it without rebinding other rows.
     */
    private var selectedRadioButton: RadioButton? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder
    {
        val binding = ItemVehicleListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

        vehicleListClickListner = listner

        return VehicleListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // An empty list gives 0, which is the same result as its size.
        return if (vehicleArrayList.size > 0) {
            vehicleArrayList.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    fun addItems(vehicleLists: ArrayList<VehiclesItem>) {
        this.vehicleArrayList.addAll(vehicleLists)
        notifyDataSetChanged()
    }

    fun clearItems() {
        // Clears the list without notifying the adapter. Only addItems calls notifyDataSetChanged,
        // after it appends.
        vehicleArrayList.clear()
    }

    inner class VehicleListViewHolder(private val mBinding: ItemVehicleListBinding) : BaseViewHolder(mBinding.root)
    {
        private lateinit var vehicleListItemViewModel: VehicleListItemViewModel
        override fun onBind(position: Int) {
            val item = vehicleArrayList[position]
            vehicleListItemViewModel = VehicleListItemViewModel(item)
            // The checked state is read from the model rather than the recycled view, so a reused
            // view shows its own item's selection.
            mBinding.radVanNo.isChecked = item.isChecked
            mBinding.radVanNo.setOnClickListener { view ->
                logic(item, position, view)
            }
            mBinding.viewModel = vehicleListItemViewModel
            mBinding.executePendingBindings()

        }

        // Single selection: only the tapped vehicle stays checked.
        private fun logic(vehicleList: VehiclesItem, position: Int, view: View) {
            for (item in vehicleArrayList) {
                item.isChecked = false
            }
            vehicleArrayList[position].isChecked = true
            // Other visible rows are not rebound here, so the earlier button is unchecked
            // directly. If the same button is tapped twice, it is left as it is.
            if (selectedRadioButton != null && view != selectedRadioButton) {
                selectedRadioButton?.isChecked = false
            }
            selectedRadioButton = view as RadioButton
            selectedRadioButton?.isChecked = true
            vehicleListClickListner?.onVehicleSelect(vehicleList.vehiclenumber,vehicleList.id)
        }


    }

    interface VehicleListClickListner {
        fun onVehicleSelect(vehicleNumber: String, id: String)

    }

}
