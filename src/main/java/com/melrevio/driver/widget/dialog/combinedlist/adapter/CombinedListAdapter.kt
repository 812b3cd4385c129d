/*
 * Shows a checkbox list of SchedulesItem entries backed by the caller's own ArrayList, which the
 * adapter changes in place. Each row binds a CombinedListItemViewModel holding the flight number.
 * Toggling a checkbox writes isChecked back into the shared list and then hands the whole list to
 * CombinedListAdapterListner.onMultiSelectItems. The listener is copied into
 * combinedListAdapterListner only when a view holder is created, so callbacks need at least one
 * inflated row.
 */
package com.melrevio.driver.widget.dialog.combinedlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.melrevio.driver.databinding.ItemCombinedlistBinding
import com.melrevio.driver.repository.model.combinedschedulelist.SchedulesItem
import com.melrevio.driver.ui.base.BaseViewHolder

class CombinedListAdapter(
        var combinedArrayList: ArrayList<SchedulesItem>,
        var listner: CombinedListAdapterListner
) : RecyclerView.Adapter<BaseViewHolder>() {

  /**
   * Stays null until onCreateViewHolder runs; login calls through it with a safe call, so a null
   * value just skips the notification.
   */
  var combinedListAdapterListner: CombinedListAdapterListner?= null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val combinedListBinding = ItemCombinedlistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    combinedListAdapterListner= listner
    return CombinedListViewHolder(combinedListBinding)
  }

  override fun getItemCount(): Int {
    return if (combinedArrayList.size > 0) {
      combinedArrayList.size
    } else {
      0
    }
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    holder.onBind(position)
  }


  fun addItems(vehicleLists: ArrayList<SchedulesItem>) {
    combinedArrayList.addAll(vehicleLists)
    notifyDataSetChanged()
  }

  fun clearItems() {
    combinedArrayList.clear()
  }

  inner class CombinedListViewHolder(private val mBinding: ItemCombinedlistBinding) : BaseViewHolder(mBinding.root) {

    private lateinit var combinedListItemViewModel: CombinedListItemViewModel

    override fun onBind(position: Int) {
      val combinedList: SchedulesItem = combinedArrayList[position]
      combinedListItemViewModel = CombinedListItemViewModel(combinedList)
      // Detaching the old listener first keeps the isChecked assignment below, on a recycled row,
      // from firing the previous position's handler and overwriting that item's flag.
      mBinding.chkCombined.setOnCheckedChangeListener(null)
      mBinding.viewModel = combinedListItemViewModel
      mBinding.executePendingBindings()
      mBinding.chkCombined.isChecked = combinedList.isChecked
      /* select the scheduled object for merging */
      mBinding.chkCombined.setOnCheckedChangeListener { buttonView, isChecked ->
        login(buttonView, isChecked, position) }

    }

    private fun login(buttonView: CompoundButton, isChecked: Boolean, position: Int) {
      combinedArrayList[position].isChecked = isChecked
      // Sends the full list, checked and unchecked items alike, so the receiver must filter by
      // isChecked itself.
      combinedListAdapterListner?.let {
        it.onMultiSelectItems(combinedArrayList)
      }
    }

  }

  interface CombinedListAdapterListner {
    fun onMultiSelectItems(combinedArrayList: ArrayList<SchedulesItem>)
  }

}
