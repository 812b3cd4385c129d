/*
 * Displays completed schedule items as RecyclerView rows. onCreateViewHolder inflates a row
 * binding and stores the parent's context in con, and onBindViewHolder hands the position to the
 * holder. The holder then builds a CompletedJobListViewModel from the item, the binding and that
 * context. addItems and clearItems change the list passed to the constructor in place.
 */
package com.melrevio.driver.ui.listofjobs.completed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrevio.driver.databinding.ItemCompletedJobsListBinding
import com.melrevio.driver.repository.model.completedjob.CompletedSchedulesItem
import com.melrevio.driver.ui.base.BaseViewHolder
import com.melrevio.driver.ui.listofjobs.completed.adapter.viewmodel.CompletedJobListViewModel

class CompletedJobAdapter(var completedJobsArrayList: ArrayList<CompletedSchedulesItem>) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Set only in onCreateViewHolder, so it is initialized before any onBind reads it, because
     * RecyclerView creates a holder before binding it.
     */
    lateinit var con : Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        con = parent.context
        val binding = ItemCompletedJobsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompletedJobsListViewHolder(binding)
    }
    override fun getItemCount(): Int {
        // A list size is never negative, so this always returns completedJobsArrayList.size.
        return if (completedJobsArrayList.size > 0) completedJobsArrayList.size else 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    inner class CompletedJobsListViewHolder(private val mBinding: ItemCompletedJobsListBinding) : BaseViewHolder(mBinding.root) {
        private var completedJobsListItemViewModel: CompletedJobListViewModel? = null
            override fun onBind(position: Int) {
                // Each bind builds a new view model, so a recycled row gets its values and view
                // visibility again from the item now at this position.
                completedJobsListItemViewModel = CompletedJobListViewModel(completedJobsArrayList[position], mBinding, con)
                mBinding.jobVM = completedJobsListItemViewModel
                // Applies the bound values at once, so a recycled row is not drawn with the
                // previous item's text.
                mBinding.executePendingBindings()
            }
    }
        /**
         * Appends after the current items and redraws every row.
         */
        fun addItems(list: java.util.ArrayList<CompletedSchedulesItem>) {
            completedJobsArrayList.addAll(list)
            notifyDataSetChanged()
        }

        fun clearItems() {
          completedJobsArrayList.clear()
        }

}
