/*
 * Feeds driver rating items to a RecyclerView. Each row gets a DriverRatingViewHolder, and its
 * binding receives a DriverRatingsItemViewModel built from the item at that position. The adapter
 * reads and changes the ArrayList passed to its constructor directly, so items added through
 * addItems also appear in the caller's list.
 */
package com.melrevio.driver.ui.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melrevio.driver.databinding.InflateDriverRatingsBinding
import com.melrevio.driver.repository.model.profile.TotalRatingItem
import com.melrevio.driver.ui.base.BaseViewHolder

class DriverRatingsAdapter(var driverRatingList: ArrayList<TotalRatingItem>) : RecyclerView.Adapter<BaseViewHolder>() {

    val VIEW_TYPE_EMPTY = 0
    val VIEW_TYPE_NORMAL = 1

    /**
     * Both branches inflate the same layout, so viewType never changes the holder that is built.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == VIEW_TYPE_NORMAL) {
            return DriverRatingViewHolder(InflateDriverRatingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return DriverRatingViewHolder(InflateDriverRatingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * This equals the list size; an empty list gives 0, so no rows are bound and VIEW_TYPE_EMPTY
     * is never requested for a row.
     */
    override fun getItemCount(): Int = if (driverRatingList.size > 0) driverRatingList.size else 0

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemViewType(position: Int): Int {
        if (driverRatingList.size > 0)
            return VIEW_TYPE_NORMAL
        else
            return VIEW_TYPE_EMPTY
    }

    /**
     * Appends to the existing items rather than replacing them, then refreshes the whole list.
     */
    fun addItems(blogList: List<TotalRatingItem>) {
        driverRatingList.addAll(blogList)
        notifyDataSetChanged()
    }

    /**
     * Does not notify the RecyclerView, so the change shows only at the next notification, such as
     * the one addItems sends.
     */
    fun clearItems() {
        driverRatingList.clear()
    }

    inner class DriverRatingViewHolder(private val mBinding: InflateDriverRatingsBinding) : BaseViewHolder(mBinding.root) {

        private var driverRatingsItemViewModel: DriverRatingsItemViewModel? = null

        override fun onBind(position: Int) {
            // A new item view model is built on every bind, so a recycled holder always shows the
            // item at its current position.
            val driverRatingItem = driverRatingList[position]
            driverRatingsItemViewModel = DriverRatingsItemViewModel(driverRatingItem)
            mBinding.viewModel = driverRatingsItemViewModel
            mBinding.executePendingBindings()
        }
    }
}
