/*
 * Shows driver schedules in a RecyclerView, using a plain job row or an expandable row for each
 * entry. getItemViewType reads each entry's combined value, onCreateViewHolder inflates the
 * matching binding, and each holder's onBind wraps the entry in a new view model.
 * onCreateViewHolder stores the parent's context and the listener in adapter fields, so binding
 * relies on a holder having been created first. Expanding a row scrolls the RecyclerView given to
 * setRecyclerView.
 */
package com.melrevio.driver.ui.listofjobs.myjobs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melrevio.driver.databinding.ItemJobsExListBinding
import com.melrevio.driver.databinding.ItemJobsListBinding
import com.melrevio.driver.repository.model.driverschedule.Schedulelist
import com.melrevio.driver.repository.model.driverschedule.Schedules
import com.melrevio.driver.ui.base.BaseViewHolder
import com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobExpandViewModel
import com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobsListViewModel

import net.cachapa.expandablelayout.ExpandableLayout

class MyJobsAdapter(
        var schedulesArrayList: ArrayList<Schedules>,
        var listner: MyJobsAdapterListner
) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Returned by getItemViewType and matched in onCreateViewHolder; any other value falls back to
     * the plain layout.
     */
    val VIEW_TYPE_NORMAL = 1
    val VIEW_TYPE_EXPANDABLE = 2
    /**
     * Set in onCreateViewHolder and read by both holders when they build view models, so it must
     * not be read before the first holder exists.
     */
    lateinit var con: Context
    /**
     * Copied from listner in onCreateViewHolder; the view models receive this field, not the
     * constructor value.
     */
    var myJobsAdapterListner: MyJobsAdapterListner? = null

    /**
     * Status codes that the row view models compare against schedulestatus to choose the location
     * icon.
     */
    companion object {
        const val scheduleStatusfinish = "0"
        const val scheduleStatusCurrent = "1"
        const val scheduleStatusFuture = "2"
    }

    interface MyJobsAdapterListner {
        fun onExpandChildClick(scheduleList: Schedulelist)
        fun onExpandParentClick(combinedId: String, isCombinedOrLooped: String)
        fun onCombinedLinkClick(combinedId: String, scheduleId: String)
        fun onUnCombinedClick(scheduleExpandList: Schedules)
        fun onFlightNumberDoubleTap(flightno: String?, crewName: String?)
        fun onListClick(scheduleList: Schedulelist?)
    }

    inner class ScheduleListViewHolder(private val mBinding: ItemJobsListBinding) : BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            // A plain row shows only the first schedule of the entry; a null schedulelist gives
            // the view model null.
            val scheduleList: Schedulelist? = schedulesArrayList[position].schedulelist?.get(0)
            val combinedId = schedulesArrayList[position].combinedid
            scheduleListVM = MyJobsListViewModel(con, mBinding, scheduleList, myJobsAdapterListner, combinedId)
            mBinding.jobVM = scheduleListVM
            mBinding.executePendingBindings()
        }

        private var scheduleListVM: MyJobsListViewModel? = null
    }

    inner class ScheduleExListViewHolder(private val mBinding: ItemJobsExListBinding) : BaseViewHolder(mBinding.root), ExpandableLayout.OnExpansionUpdateListener {
        private var scheduleExpandVM: MyJobExpandViewModel? = null

        init {
            mBinding.expandableLayout.setOnExpansionUpdateListener(this)
        }

        override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
            // Only the EXPANDING state scrolls. Nothing scrolls until setRecyclerView has supplied
            // a list.
            if (state == ExpandableLayout.State.EXPANDING) {
                rv_crew_chat?.smoothScrollToPosition(adapterPosition)
            }
        }

        override fun onBind(position: Int) {
            var scheduleExpandList = schedulesArrayList[position]

            // A recycled holder may still be open from another row, so every bind starts
            // collapsed.
            mBinding.expandableLayout.collapse()

            scheduleExpandVM = MyJobExpandViewModel(con, mBinding, scheduleExpandList, myJobsAdapterListner)
            mBinding.jobExpandVM = scheduleExpandVM
            mBinding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return if (schedulesArrayList.size > 0) {
            schedulesArrayList.size
        } else 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        myJobsAdapterListner = listner
        con = parent.context
        lateinit var viewHolder: BaseViewHolder

        when (viewType) {
            VIEW_TYPE_EXPANDABLE -> {
                val binding = ItemJobsExListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ScheduleExListViewHolder(binding)
            }
            VIEW_TYPE_NORMAL -> {
                val binding = ItemJobsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ScheduleListViewHolder(binding)
            }
            else -> {
                val binding = ItemJobsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ScheduleListViewHolder(binding)
            }
        }

        return viewHolder

    }

    override fun getItemViewType(position: Int): Int {
        // Matching ignores case. "Loop" becomes "loop" and gets VIEW_TYPE_EXPANDABLE, while "no"
        // and any other value get VIEW_TYPE_NORMAL.
        return when (schedulesArrayList[position].combined.toLowerCase()) {
            "yes", "loop" -> VIEW_TYPE_EXPANDABLE
            "no" -> VIEW_TYPE_NORMAL
            else -> VIEW_TYPE_NORMAL
        }
    }

    public fun addItems(vehicleLists: ArrayList<Schedules>) {
        this.schedulesArrayList.addAll(vehicleLists)
        // Every visible row is rebound after the new items are appended.
        notifyDataSetChanged()
    }

    fun clearItems() {
        // There is no notify call here. The RecyclerView sees the emptied list only after a later
        // notification, such as the one in addItems.
        schedulesArrayList.clear()
    }

    var rv_crew_chat: RecyclerView? = null

    fun setRecyclerView(rv: RecyclerView?) {
        this.rv_crew_chat = rv
    }
}
