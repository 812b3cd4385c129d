/*
 * Adapter for the chat list, which picks the dispatch or driver bubble layout from each item's
 * sentfrom. Each view holder wraps its item in its own item view model and binds it through data
 * binding. On driver bubbles, tapping the "Read" label shows the read time for five seconds, but
 * only when the stored preference allows it. The add methods and the socket read update change
 * dataItemList and redraw everything, while clearItems changes the list without notifying.
 */
package com.melrevio.driver.ui.message.dispatchchat.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melrevio.driver.R
import com.melrevio.driver.databinding.ItemChatFromDispatchBinding
import com.melrevio.driver.databinding.ItemChatFromDriverBinding
import com.melrevio.driver.extensions.getTimeZoneTime
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.repository.model.notificationlist.DataItem
import com.melrevio.driver.ui.base.BaseViewHolder
import com.melrevio.driver.ui.message.dispatchchat.adapter.viewmodel.ChatFromDispatchViewModel
import com.melrevio.driver.ui.message.dispatchchat.adapter.viewmodel.ChatFromDriverViewModel

import java.util.Locale

class DispatchChatAdapter(var dataItemList: ArrayList<DataItem>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * This is set in onCreateViewHolder, which runs before any bind, so the click listener can use
     * it to build AppDataManager.
     */
    private lateinit var  con: Context
    var isReadTimeClicked:Boolean = false
    /**
     * getItemViewType returns these ids and onCreateViewHolder matches them.
     */
    val VIEW_TYPE_DISPATCH = 1
    val VIEW_TYPE_DRIVER = 2
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        con = parent.context
        return if (viewType == VIEW_TYPE_DISPATCH) {

            val holder = ItemChatFromDispatchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DispatchChatViewHolder(holder)
        } else if (viewType == VIEW_TYPE_DRIVER) {
            val holder = ItemChatFromDriverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DriverChatViewHolder(holder)
        } else {

            val holder = ItemChatFromDriverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DriverChatViewHolder(holder)
        }
    }

    override fun getItemCount(): Int {
        return if (dataItemList.size > 0)
            dataItemList.size
        else
            0
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        // Only driver bubbles have textViewRead, so the listener is attached only to
        // DriverChatViewHolder.
        if(holder is DriverChatViewHolder){
            // Tapping "Read" briefly shows the read time, then restores the label
            holder.itemView.findViewById<TextView>(R.id.textViewRead).setOnClickListener{
                // This reads the flag that DispatchChatViewModel stores from message_read_time,
                // and the !! throws if the flag is null.
                val showMessageReadTime = AppDataManager(con).getShowMessageReadTime()!!
                // The time is shown only when the item has a read_time and the label still says
                // exactly "Read", so tapping again while the time is showing does nothing.
                if (showMessageReadTime && dataItemList[position].read_time != "" &&
                    holder.itemView.findViewById<TextView>(R.id.textViewRead).text.toString() == "Read")
                    {

                        // If read_time is null, let returns null and the label text becomes empty.
                        holder.itemView.findViewById<TextView>(R.id.textViewRead).text =
                            dataItemList[position].read_time?.let { it1 -> getTimeZoneTime(it1) }

                        val mainLooper = Looper.getMainLooper()
                        Handler(mainLooper).postDelayed({
                            holder.itemView.findViewById<TextView>(R.id.textViewRead).text = "Read"
                        }, 5000)
                     }

            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Lowercasing with Locale.ROOT makes the match ignore case and device locale, so
        // "Dispatch" maps to 1 and every other value maps to 2.
        return when (dataItemList[position].sentfrom.lowercase(Locale.ROOT)) {
            "dispatch" -> VIEW_TYPE_DISPATCH
            "driver" -> VIEW_TYPE_DRIVER
            else -> VIEW_TYPE_DRIVER
        }
    }


    /**
     * This appends and then redraws the whole list, not just the new rows.
     */
    fun addItems(dataItems: ArrayList<DataItem>) {
        dataItemList.addAll(dataItems)
        notifyDataSetChanged()
    }

    fun addItem(dataItem: DataItem) {
        dataItemList.add(dataItem)
        notifyDataSetChanged()
    }

    /**
     * Every item whose driverid is not "1" is marked isread "1", and only items with an empty
     * read_time take the socket's read_time. For example, with items whose read_time is "" and
     * "10:00", only the first one changes.
     */
    fun addReadItemFromSocket(dispatchSocketListnerData: DataItem) {
        for (i in 0 until dataItemList.size) {

            if(dataItemList[i].driverid != "1"){
                dataItemList[i].isread = "1"
            }
            if(dataItemList[i].read_time == "" ){
                dataItemList[i].read_time = dispatchSocketListnerData.read_time
            }
        }
        notifyDataSetChanged()
    }

    /**
     * This does not notify, so the view keeps showing the old rows until the next add or notify
     * call.
     */
    fun clearItems() {
        dataItemList.clear()
    }


    /* Dispatch chat message view holder */
    inner class DispatchChatViewHolder(private val mBinding: ItemChatFromDispatchBinding) :
        BaseViewHolder(mBinding.root) {
        private var dispatchNotificationItemViewModel: ChatFromDispatchViewModel? =
            null

        override fun onBind(position: Int) {

            // A new item view model is created on every bind, so it always reflects the item
            // currently at that position.
            val dataItem: DataItem = dataItemList[position]
            dispatchNotificationItemViewModel = ChatFromDispatchViewModel(
                dataItem
            )
            mBinding.setFDispatchChatVM(dispatchNotificationItemViewModel)
            mBinding.executePendingBindings()
        }

    }

    /* Driver chat message view holder */
    inner class DriverChatViewHolder(private val mBinding: ItemChatFromDriverBinding) :
        BaseViewHolder(mBinding.root) {
        private var dispatchNotificationItemViewModel: ChatFromDriverViewModel? =
            null

        override fun onBind(position: Int) {

            val dataItem: DataItem = dataItemList[position]
            dispatchNotificationItemViewModel = ChatFromDriverViewModel(
                dataItem
            )
            mBinding.driverChatVM = dispatchNotificationItemViewModel
            mBinding.executePendingBindings()

        }
    }
}
