/*
 * Shows message rows as radio buttons in a RecyclerView and keeps at most one of them selected.
 * Each row binds through DriverMessageListViewModel and reads its checked state from the item's
 * isChecked flag, so recycled rows redraw correctly. A click updates these flags, unchecks the
 * previously clicked button and reports the item's id and message to the listener.
 */
package com.melrevio.driver.widget.dialog.drivermessage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.melrevio.driver.databinding.ItemDriverMessageListBinding
import com.melrevio.driver.repository.model.notificationlist.DriverResultItem
import com.melrevio.driver.ui.base.BaseViewHolder

class DriverMessageListAdapter(
    var driversArrayList: ArrayList<DriverResultItem>,
    var listner: DriverMessageListAdapterClickListner,
) :
    RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Copied from listner when the first view holder is created, so it is set before any row can
     * be clicked.
     */
    var driverListClickListner: DriverMessageListAdapterClickListner? = null
    /**
     * The last clicked button, kept so it can be unchecked directly without rebinding its row.
     */
    private var selectedRadioButton: RadioButton? = null

    interface DriverMessageListAdapterClickListner {
        fun onDriverMessageSelect(id: String, message: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemDriverRadioBinding = ItemDriverMessageListBinding.inflate(
            layoutInflater, parent, false
        )
        this.driverListClickListner = listner
        return DriverMessageListViewHolder(itemDriverRadioBinding)
    }

    override fun getItemCount(): Int {
        // Returns the list size, which is 0 for an empty list.
        return if (driversArrayList.size > 0) driversArrayList.size else 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    fun addItems(driverLists: ArrayList<DriverResultItem>) {
        driversArrayList.addAll(driverLists)
        notifyDataSetChanged()
    }

    fun clearItems() {
        // Only empties the backing list and sends no change notification. Rows refresh on the next
        // notify, such as the one in addItems.
        driversArrayList.clear()
    }

    inner class DriverMessageListViewHolder(private val mBinding: ItemDriverMessageListBinding) :
        BaseViewHolder(
            mBinding.root
        ) {
        private var vehicleListItemViewModel: DriverMessageListViewModel? = null

        override fun onBind(position: Int) {
            val driverListItem: DriverResultItem = driversArrayList[position]

            vehicleListItemViewModel = DriverMessageListViewModel(driverListItem)
            // Set from the item's flag on every bind, because this button view may be reused for a
            // different row.
            mBinding.radVanNo.isChecked = driverListItem.isChecked
            mBinding.radVanNo.setOnClickListener { view: View ->
                logic(
                    driverListItem,
                    position,
                    view
                )
            }
            mBinding.viewModel = vehicleListItemViewModel

            mBinding.executePendingBindings()
        }

        // Keeps a single item checked and reports the selection to the listener
        private fun logic(vehicleListItem: DriverResultItem, position: Int, view: View) {
            // Example: rows 0 to 2 exist with row 0 checked. Clicking row 2 clears all flags and
            // sets row 2's flag. It then unchecks row 0's remembered button, remembers and checks
            // row 2's button, and reports row 2's id and message.
            for (item: DriverResultItem in driversArrayList) {
                item.isChecked = false
            }
            driversArrayList[position].isChecked = true
            if (selectedRadioButton != null && view != selectedRadioButton) {
                selectedRadioButton?.isChecked = false
            }
            this@DriverMessageListAdapter.selectedRadioButton = view as RadioButton
            selectedRadioButton?.isChecked = true
            driverListClickListner?.onDriverMessageSelect(
                vehicleListItem.id,
                vehicleListItem.message
            )
        }
    }


}
