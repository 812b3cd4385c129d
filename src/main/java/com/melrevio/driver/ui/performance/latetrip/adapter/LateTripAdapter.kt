/*
 * Displays late-trip schedule items in a RecyclerView, with one data-bound row per item. Each
 * row's holder wraps a new LateTripListViewModel built from the item and from the context that
 * onCreateViewHolder stores, so a holder must be created before any bind. New items are appended
 * through addItems, which then refreshes the whole list.
 */
package com.melrevio.driver.ui.performance.latetrip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melrevio.driver.databinding.ItemLateTripBinding
import com.melrevio.driver.repository.model.performance.ScheduleItem
import com.melrevio.driver.ui.base.BaseViewHolder
import com.melrevio.driver.ui.performance.latetrip.adapter.viewmodel.LateTripListViewModel

class LateTripAdapter(var lateTripsArrayList: ArrayList<ScheduleItem>) :
        RecyclerView.Adapter<BaseViewHolder>() {


    /**
     * Set from the parent in onCreateViewHolder and read in onBind, so reading it before any
     * holder has been created throws.
     */
    lateinit var con: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        con = parent.context

        val mBinding: ItemLateTripBinding = ItemLateTripBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return LateTripsListViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return if (lateTripsArrayList.size > 0) {
            lateTripsArrayList.size
        } else
            0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    fun addItems(lateTripItems: java.util.ArrayList<ScheduleItem>) {
        // Appends to the end of the current list and keeps the existing items.
        this.lateTripsArrayList.addAll(lateTripItems)
        notifyDataSetChanged()
    }

    fun clearItems() {
        this.lateTripsArrayList.clear()
    }

    inner class LateTripsListViewHolder(mBinding: ItemLateTripBinding) : BaseViewHolder(mBinding.root) {
        private val mBinding: ItemLateTripBinding
        private var lateTripListItemViewModel: LateTripListViewModel? = null

        init {
            this.mBinding = mBinding
        }

        override fun onBind(position: Int) {
            val lateTripScheduleList = lateTripsArrayList[position]
            // A fresh view model is built on every bind, so a recycled row shows only the item at
            // its new position.
            lateTripListItemViewModel = LateTripListViewModel(lateTripScheduleList, con)
            mBinding.lateTripVM = lateTripListItemViewModel
            mBinding.executePendingBindings()
        }

    }

}
