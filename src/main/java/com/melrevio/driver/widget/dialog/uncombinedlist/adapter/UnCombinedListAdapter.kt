/*
 * Binds each SelectableItem to a row with a checkbox and keeps the checked state in the backing
 * list itself. A checkbox change writes isChecked into the item at the bound position and then
 * sends the whole list to the listener. That listener is copied into combinedListAdapterListner
 * when a view holder is created, which always happens before any row can report a change.
 */
package com.melrevio.driver.widget.dialog.uncombinedlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.melrevio.driver.databinding.ItemUncombinedBinding
import com.melrevio.driver.ui.base.BaseViewHolder

class UnCombinedListAdapter(
    var combinedArrayList: ArrayList<SelectableItem>,
    var listner: UnCombinedListAdapterListner
) : RecyclerView.Adapter<BaseViewHolder>() {

    interface UnCombinedListAdapterListner {
        fun onMultiSelectItems(combinedArrayList: ArrayList<SelectableItem>)
    }

    var combinedListAdapterListner: UnCombinedListAdapterListner? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ItemUncombinedBinding = ItemUncombinedBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        combinedListAdapterListner = listner

        return UnCombinedListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (combinedArrayList.size > 0) combinedArrayList.size else 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * Appends instead of replacing, then redraws every row.
     */
    fun addItems(vehicleLists: ArrayList<SelectableItem>) {
        this.combinedArrayList.addAll(vehicleLists)
        notifyDataSetChanged()
    }

    fun clearItems() {
        this.combinedArrayList.clear()
    }

    inner class UnCombinedListViewHolder(private val mBinding: ItemUncombinedBinding) :
        BaseViewHolder(
            mBinding.root
        ) {
        private var unCombinedListItemViewModel: UnCombinedListItemViewModel? = null

        override fun onBind(position: Int) {
            val item: SelectableItem = combinedArrayList[position]
            unCombinedListItemViewModel = UnCombinedListItemViewModel(item)
            mBinding.viewModel = unCombinedListItemViewModel
            // Detaches the old listener before setting the state, so that updating a recycled
            // row's checkbox for this item doesn't report a change for the item it showed before.
            mBinding.chkCombined.setOnCheckedChangeListener(null)
            mBinding.chkCombined.isChecked = item.isChecked
            mBinding.chkCombined.setOnCheckedChangeListener { buttonView, isChecked ->
                login(
                    buttonView,
                    isChecked,
                    position
                )
            }
            mBinding.executePendingBindings()
        }

        private fun login(buttonView: CompoundButton, isChecked: Boolean, position: Int) {
            // Uses the position captured at bind time, and the listener receives the full list,
            // checked and unchecked alike; the dialog's onMultiSelectItems picks out the checked
            // ones.
            combinedArrayList[position].isChecked = isChecked
            combinedListAdapterListner?.onMultiSelectItems(combinedArrayList)
        }
    }
}
