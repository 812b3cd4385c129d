/*
 * Shows Driver entries in a RecyclerView, one ItemCityDriverListBinding row each, and hands row
 * clicks to a CityJobsAdapterListener. onCreateViewHolder captures the parent's Context and copies
 * the constructor listener into fields. onBindViewHolder has the holder build a fresh
 * CityJobListViewModel, then sets the row's divider and name colour. Because context is lateinit
 * and the listener field starts null, both are ready only after the first view holder is created,
 * which RecyclerView does before any bind.
 */
package com.melrevio.driver.ui.listofjobs.otherjobs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrevio.driver.R
import com.melrevio.driver.databinding.ItemCityDriverListBinding
import com.melrevio.driver.extensions.color
import com.melrevio.driver.ui.base.BaseViewHolder
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.CityJobListViewModel
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.Driver

class CityDriverListAdapter(
    var cityDriverArrayList: ArrayList<Driver>,
    var listner: CityJobsAdapterListener
) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Stays null until onCreateViewHolder copies listner into it; each row's view model receives
     * this field, not listner.
     */
    var cityJobsAdapterListener: CityJobsAdapterListener? = null
    lateinit var context: Context

    interface CityJobsAdapterListener {
        fun onItemClickForItem(id: String, name: String)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        context = parent.context
        cityJobsAdapterListener = listner
        val omBinding: ItemCityDriverListBinding = ItemCityDriverListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CityJobListViewHolder(omBinding)
    }

    override fun getItemCount(): Int {
        // The branch yields 0 only when the size is already 0, so the result is always the list
        // size.
        return cityDriverArrayList.let {
            if (it.size > 0) {
                it.size
            } else {
                0
            }
        }
    }

    /**
     * Appends after the current entries and redraws every row.
     */
    fun addItems(driverList: ArrayList<Driver>) {
        cityDriverArrayList?.addAll(driverList)
        notifyDataSetChanged()
    }

    fun clearItems() {
        cityDriverArrayList?.clear()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Binding first lets the view model write the name text; the divider and colour changes
        // below are applied on top of it.
        holder.onBind(position)

        // Check if this is the last item
        if (cityDriverArrayList[position] == cityDriverArrayList.last()) {
            // Hide the divider for the last item
            val divider = holder.itemView.findViewById<View>(R.id.viewDividerCityDriver)
            divider.visibility = View.INVISIBLE
        } else {
            // Show the divider for all items except the last one
            val divider = holder.itemView.findViewById<View>(R.id.viewDividerCityDriver)
            divider.visibility = View.VISIBLE
        }

        // Entries are matched by equality with the first and second entries, not by index. With
        // four drivers, rows 0 and 1 are text_blue, rows 2 and 3 black, and only row 3 hides its
        // divider. With a single entry the first check matches, so index 1 is never read.
        if (cityDriverArrayList[position] == cityDriverArrayList.first()) {
            val textView = holder.itemView.findViewById<TextView>(R.id.txtDriverList)
            textView.setTextColor(
                context.color(
                    R.color.text_blue
                )
            )
        } else if (cityDriverArrayList[position] == cityDriverArrayList[1]) {
            val textView = holder.itemView.findViewById<TextView>(R.id.txtDriverList)
            textView.setTextColor(
                context.color(
                    R.color.text_blue
                )
            )
        } else {
            val textView = holder.itemView.findViewById<TextView>(R.id.txtDriverList)
            textView.setTextColor(
                context.color(
                    R.color.black
                )
            )
        }
    }

    inner class CityJobListViewHolder(private val mBinding: ItemCityDriverListBinding) :
        BaseViewHolder(mBinding.root) {

        private var cityJobListViewModel: CityJobListViewModel? = null

        /**
         * A new view model is built on every bind; executePendingBindings applies driverVM at
         * once, so the row is complete before it is drawn.
         */
        override fun onBind(position: Int) {
            val cityListPos: Driver = cityDriverArrayList[position]

            val jobListItemViewModel = CityJobListViewModel(
                cityListPos,
                mBinding,
                context,
                cityJobsAdapterListener
            )
            cityJobListViewModel = jobListItemViewModel
            mBinding.driverVM = cityJobListViewModel
            mBinding.executePendingBindings()
        }

    }
}
