/*
 * Shows OtherJobsSchedulesItem entries in a RecyclerView, one ItemOtherJobsListBinding row each,
 * bound through an OtherJobsListViewModel. onCreateViewHolder stores the parent Context in con and
 * copies listner into otherJobsAdapterListner. Each bind then builds a fresh view model from the
 * item, the binding, that context and that listener. addItems appends entries and refreshes every
 * row.
 */
package com.melrevio.driver.ui.listofjobs.otherjobs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrevio.driver.databinding.ItemOtherJobsListBinding
import com.melrevio.driver.repository.model.otherjobs.OtherJobsSchedulesItem
import com.melrevio.driver.ui.base.BaseViewHolder
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.OtherJobsListViewModel

class OtherJobsAdapter(
    var OtherJobsArrayList: ArrayList<OtherJobsSchedulesItem>,
    var listner: OtherJobsAdapterListner
) :
    RecyclerView.Adapter<BaseViewHolder>() {
    lateinit var con: Context
    /**
     * Null until the first onCreateViewHolder call, because it is assigned only there.
     */
    var otherJobsAdapterListner: OtherJobsAdapterListner? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        con = parent.context
        otherJobsAdapterListner = listner
        val omBinding: ItemOtherJobsListBinding = ItemOtherJobsListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OtherJobsListViewHolder(omBinding)
    }

    override fun getItemCount(): Int {
        return OtherJobsArrayList.let {
            if (it.size > 0) {
                it.size
            } else {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    inner class OtherJobsListViewHolder(private val mBinding: ItemOtherJobsListBinding) :
        BaseViewHolder(mBinding.root) {

        private var otherJobsListItemViewModel: OtherJobsListViewModel? = null

        /**
         * A new view model is made per bind; executePendingBindings pushes jobVM into the row
         * immediately rather than on the next frame.
         */
        override fun onBind(position: Int) {
            val jobListPos: OtherJobsSchedulesItem = OtherJobsArrayList[position]

            val jobListItemViewModel =
                OtherJobsListViewModel(jobListPos, mBinding, con, otherJobsAdapterListner)
            otherJobsListItemViewModel = jobListItemViewModel
            mBinding.jobVM = otherJobsListItemViewModel
            mBinding.executePendingBindings()
        }
    }

    fun addItems(OtherJobsLists: ArrayList<OtherJobsSchedulesItem>) {
        OtherJobsArrayList?.addAll(OtherJobsLists)
        notifyDataSetChanged()
    }

    fun clearItems() {
        OtherJobsArrayList.clear()
    }

    /**
     * Row callbacks: a late-pickup action carrying a vehicle phone that may be null, and a long
     * press carrying the schedule item.
     */
    interface OtherJobsAdapterListner {
        fun onLatePickupClick(vehiclePhone: String?)
        fun onOtherJobListLongClick(scheduleList: OtherJobsSchedulesItem?)
    }
}
