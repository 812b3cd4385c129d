/*
 * Shows one row per ResultItem through ScheduleViewHolder, which binds a new CrewParentViewModel
 * to the row's layout on each bind. Taps, replies and long presses reach the caller's
 * ScheduleAdapterListner through that view model. When a row starts expanding, the adapter scrolls
 * the RecyclerView given to setRecyclerView to that row, so setRecyclerView has to be called
 * before rows can scroll into view. addItems appends to the backing list and redraws; clearItems
 * empties the backing list.
 */
package com.melrevio.driver.ui.message.scheduleadapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melrevio.driver.databinding.ItemScheduleMessageBinding
import com.melrevio.driver.repository.model.notificationlist.CrewItem
import com.melrevio.driver.repository.model.notificationlist.ResultItem
import com.melrevio.driver.ui.base.BaseViewHolder
import com.melrevio.driver.ui.message.scheduleadapter.viewmodel.CrewParentViewModel

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Crew messages, one row per schedule. A row expands to show one child row per crew device
 * (built by the binding through setEntriesForScheduleCrew).
 */
class ScheduleAdapter(
    var resultItemList: MutableList<ResultItem>,
    var listner: ScheduleAdapterListner
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Stays null until setRecyclerView is called; while it is null, expanding a row does not
     * scroll.
     */
    var rv_crew_chat: RecyclerView? = null

    /**
     * The parent callbacks carry the schedule id and airline. The child reply also carries the
     * crew item's iemiId and devicetype, so the caller can address a single device.
     */
    interface ScheduleAdapterListner {
        fun sendMessageFromParent(schid: String, airline: String)
        fun sendMessageFromChild(schid: String, airline: String, iemiId: String, devicetype: String)
        fun onChildClick(crewItem: CrewItem)
        fun onParentLongClick(resultItem: ResultItem)
        fun onChildLongClick(crewItem: CrewItem)
    }

    inner class ScheduleViewHolder(private val mBinding: ItemScheduleMessageBinding) :
        BaseViewHolder(mBinding.root), ExpandableLayout.OnExpansionUpdateListener {

        private var crewParentVM: CrewParentViewModel? = null

        init {
            // The holder listens to its own row's expansion so that it can react when that row
            // opens.
            mBinding.expandableLayout.setOnExpansionUpdateListener(this)
        }

        override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
            // This is called as the expansion changes, and only the EXPANDING state scrolls;
            // collapsing and settled states do nothing.
            if (state == ExpandableLayout.State.EXPANDING) {
                rv_crew_chat?.smoothScrollToPosition(adapterPosition)
            }
        }

        override fun onBind(position: Int) {
            // A recycled view may still be expanded from the item it showed before, so each bind
            // starts with the row collapsed.
            mBinding.expandableLayout.collapse()
            // A new view model is made on each bind and holds this row's binding, so its
            // onExpandClick toggles this row and no other.
            crewParentVM = CrewParentViewModel(mBinding, resultItemList[position], listner)
            mBinding.crewParentVM = crewParentVM
            // Applies the bindings now rather than on the next frame, so the row shows the new
            // item before it is measured and drawn.
            mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemScheduleMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return resultItemList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    fun addItems(resultItems: ArrayList<ResultItem>) {
        // Appends to the current list, then redraws every row.
        resultItemList.addAll(resultItems)
        notifyDataSetChanged()
    }

    fun clearItems() {
        resultItemList.clear()
    }

    fun setRecyclerView(rv: RecyclerView) {
        this.rv_crew_chat = rv
    }
}
