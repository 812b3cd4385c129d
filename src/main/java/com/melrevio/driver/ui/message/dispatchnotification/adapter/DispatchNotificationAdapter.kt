/*
 * Shows dispatch messages, one row per DataItem of dataItemList. Each bind builds a fresh
 * DispatchNotificationListViewModel from the item at that position and sets it on the row. A row
 * therefore shows whatever the list holds when it is bound. Replacing the contents takes
 * clearItems followed by addItems.
 */
package com.melrevio.driver.ui.message.dispatchnotification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melrevio.driver.databinding.ItemDispatchNotificationBinding
import com.melrevio.driver.repository.model.notificationlist.DataItem
import com.melrevio.driver.ui.base.BaseViewHolder
import com.melrevio.driver.ui.message.dispatchnotification.adapter.viewmodel.DispatchNotificationListViewModel

/**
 * The list passed in is changed in place by addItems and clearItems.
 */
class DispatchNotificationAdapter(var dataItemList: MutableList<DataItem>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val binding = ItemDispatchNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DispatchNotificationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataItemList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    fun addItems(dataItems: ArrayList<DataItem>) {
        // Appends; unless clearItems runs first, the new items follow the old ones.
        dataItemList.addAll(dataItems)
        notifyDataSetChanged()
    }

    /**
     * No change notification is sent here; the following addItems refreshes the rows.
     */
    fun clearItems() {
        dataItemList.clear()
    }

    inner class DispatchNotificationViewHolder(private val mBinding: ItemDispatchNotificationBinding) :
        BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            mBinding.dispatchNotifyVM = DispatchNotificationListViewModel(dataItemList[position])
            // Applies the values now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            mBinding.executePendingBindings()
        }
    }
}
