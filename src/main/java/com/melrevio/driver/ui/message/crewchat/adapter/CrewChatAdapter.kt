/*
 * Shows a crew chat conversation in a RecyclerView, choosing one of three row layouts per message
 * from its sentFrom value and binding each row to a per-row view model. The adapter edits
 * crewChatList in place. addItems, addItem, addItemsFromSend and addReadItemFromSocket each follow
 * their change with notifyDataSetChanged, while clearItems does not notify. onCreateViewHolder
 * must run before any bind, because it sets con and crewChatListner, which binding reads. Driver
 * rows also get a click handler on textViewRead that swaps the "Read" label for the formatted read
 * time for five seconds, but only while the stored show-read-time flag is on.
 */
package com.melrevio.driver.ui.message.crewchat.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrevio.driver.R
import com.melrevio.driver.databinding.ItemCrewChatFromCrewBinding
import com.melrevio.driver.databinding.ItemCrewChatFromDispatchBinding
import com.melrevio.driver.databinding.ItemCrewChatFromDriverBinding
import com.melrevio.driver.extensions.getTimeZoneTime
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.repository.model.notificationlist.CrewChatList
import com.melrevio.driver.repository.model.notificationlist.CrewItem
import com.melrevio.driver.ui.base.BaseViewHolder
import com.melrevio.driver.ui.message.crewchat.adapter.viewmodel.ChatFromCrewViewModel
import com.melrevio.driver.ui.message.crewchat.adapter.viewmodel.ChatFromDispatchCrewViewModel
import com.melrevio.driver.ui.message.crewchat.adapter.viewmodel.ChatFromDriverCrewViewModel
import java.util.Locale

/**
 * The list passed in is edited in place, so the caller's instance changes too. crewItem is handed
 * only to crew rows, and listner is copied into crewChatListner when holders are created.
 */
class CrewChatAdapter(
    var crewChatList: ArrayList<CrewChatList>,
    var crewItem: CrewItem?,
    var listner: CrewChatListner
) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder; reading it before the first holder is created
     * throws, because it is lateinit.
     */
    lateinit var con: Context
    var isReadTimeClicked = false
    /**
     * getItemViewType and onCreateViewHolder both rely on these three ids being distinct.
     */
    private val VIEW_TYPE_DISPATCH = 1
    private val VIEW_TYPE_DRIVER = 2
    private val VIEW_TYPE_PILOT = 3

    override fun getItemViewType(position: Int): Int {
        // Matched case-insensitively; any other sender, including an unknown one, gets the driver
        // layout.
        when (crewChatList[position].sentFrom.lowercase(Locale.ROOT)) {
            "dispatch" -> {
                return VIEW_TYPE_DISPATCH
            }
            "driver" -> {
                return VIEW_TYPE_DRIVER
            }
            "pilot" -> {
                return VIEW_TYPE_PILOT
            }
        }
        return VIEW_TYPE_DRIVER
    }

    /**
     * Besides inflating a row, this records the context and listener that binding uses later.
     * Messages sent by "pilot" use the crew layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        con = parent.context
        crewChatListner = listner
        if (viewType == VIEW_TYPE_DISPATCH) {
            val itemCrewChatFromDispatchBinding =
                ItemCrewChatFromDispatchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return DispatchChatViewHolder(itemCrewChatFromDispatchBinding)
        } else if (viewType == VIEW_TYPE_DRIVER) {
            val itemCrewChatFromDriverBinding = ItemCrewChatFromDriverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DriverChatViewHolder(itemCrewChatFromDriverBinding)
        } else if (viewType == VIEW_TYPE_PILOT) {
            val itemCrewChatFromCrewBinding = ItemCrewChatFromCrewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CrewChatViewHolder(itemCrewChatFromCrewBinding)
        }

        // Reached only for a view type other than the three, which getItemViewType never returns;
        // such rows get the driver layout.
        val itemCrewChatFromDriverBinding =
            ItemCrewChatFromDriverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DriverChatViewHolder(itemCrewChatFromDriverBinding)
    }

    override fun getItemCount(): Int {
        // A size is never negative, so this equals crewChatList.size, and 0 for an empty list.
        return if (crewChatList.size > 0) crewChatList.size else 0
    }

    /**
     * Row data is bound by the holder's own onBind. Driver rows then get the read-time click
     * handler, and each bind builds a new AppDataManager from con.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        val appDataManager = AppDataManager(con)

        if (holder is DriverChatViewHolder) {
            val myTextView = holder.itemView.findViewById<TextView>(R.id.textViewRead)
            myTextView.setOnClickListener {

                // getShowChatReadTime is forced non-null, so a null flag throws here.
                val isShowTimeTime = appDataManager.getShowChatReadTime()!!
                // Requiring the label to still read "Read" stops a second tap during the
                // five-second window from posting another reset. A tap while the time is shown
                // fails this check and does nothing.
                if (isShowTimeTime &&
                    crewChatList[position].readtime != "" &&
                    holder.itemView.findViewById<TextView>(R.id.textViewRead).text.toString() == "Read"
                ) {
                    val myTextView = holder.itemView.findViewById<TextView>(R.id.textViewRead)
                    myTextView.text = crewChatList[position].readtime?.let { getTimeZoneTime(it) }
                    // show the read time for five seconds, then restore the label
                    val handler = Handler(Looper.getMainLooper())
                    // Runs on the main looper after 5000 ms and sets the label back to "Read",
                    // whatever text is shown then.
                    handler.postDelayed({
                        val myTextView = holder.itemView.findViewById<TextView>(R.id.textViewRead)
                        myTextView.text = "Read"
                    }, 5000)
                }
            }
        }
    }


    /**
     * Image-tap callback; in this adapter it reaches only ChatFromCrewViewModel.
     */
    interface CrewChatListner {
        fun onImageClick(imgCrew: ImageView, chatimage: String)
    }

    /**
     * Appends to the current list and then refreshes every row.
     */
    fun addItems(dataItems: ArrayList<CrewChatList>) {
        crewChatList.addAll(dataItems)
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list with the given items, rather than appending to it.
     */
    fun addItemsFromSend(dataItems: ArrayList<CrewChatList>) {
        crewChatList.clear()
        crewChatList.addAll(dataItems)
        notifyDataSetChanged()
    }

    /**
     * Does not notify the RecyclerView; the caller must trigger a refresh.
     */
    fun clearItems() {
        crewChatList.clear()
    }

    fun addItem(dataItem: CrewChatList) {
        crewChatList.add(dataItem)
        notifyDataSetChanged()
    }

    /**
     * An event counts only if it is from "pilot" and matches both imeiId and schid, by exact,
     * case-sensitive comparison. A match marks every message isRead "1" and fills only empty read
     * times. For example, read times "", "A", "" with an event time "B" become "B", "A", "B". The
     * rows refresh whether or not the event matched.
     */
    fun addReadItemFromSocket(dataItem: CrewChatList, schid: String?, imeiId: String?) {
        if (dataItem.sentFrom == "pilot" && dataItem.iemiId == imeiId && dataItem.schid == schid) {
            for (i in 0 until crewChatList.size) {
                crewChatList[i].isRead = "1"
                if (crewChatList[i].readtime == "") {
                    crewChatList[i].readtime = dataItem.readtime
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Null until the first view holder is created.
     */
    var crewChatListner: CrewChatListner? = null

    /**
     * Used for the pilot view type; it gives the crew row view model the item, crewItem, context,
     * listener and binding.
     */
    inner class CrewChatViewHolder(private val mBinding: ItemCrewChatFromCrewBinding) :
        BaseViewHolder(mBinding.root) {
        private var dispatchNotificationItemViewModel: ChatFromCrewViewModel? = null

        /**
         * A new view model is made on every bind, and executePendingBindings applies it at once,
         * so a reused row shows the new message straight away.
         */
        override fun onBind(position: Int) {
            val crewChatItemData = crewChatList[position]
            dispatchNotificationItemViewModel = ChatFromCrewViewModel(
                crewChatItemData,
                crewItem,
                con,
                crewChatListner,
                mBinding
            )
            mBinding.pilotCrewChatVM = dispatchNotificationItemViewModel
            mBinding.executePendingBindings()
        }
    }

    /**
     * The driver row view model gets only the message itself; the read-label click handling is
     * attached in onBindViewHolder.
     */
    inner class DriverChatViewHolder(private val mBinding: ItemCrewChatFromDriverBinding) :
        BaseViewHolder(mBinding.root) {
        private var dispatchNotificationItemViewModel: ChatFromDriverCrewViewModel? = null

        override fun onBind(position: Int) {
            val crewChatItemData = crewChatList[position]
            dispatchNotificationItemViewModel = ChatFromDriverCrewViewModel(crewChatItemData)
            mBinding.driverCrewChatVM = dispatchNotificationItemViewModel
            mBinding.executePendingBindings()
        }
    }

    /**
     * Used for messages whose sentFrom is "dispatch" in any letter case.
     */
    inner class DispatchChatViewHolder(private val mBinding: ItemCrewChatFromDispatchBinding) :
        BaseViewHolder(mBinding.root) {
        private var dispatchNotificationItemViewModel: ChatFromDispatchCrewViewModel? = null
        override fun onBind(position: Int) {
            val crewChatItemData = crewChatList[position]
            dispatchNotificationItemViewModel = ChatFromDispatchCrewViewModel(crewChatItemData)
            mBinding.dispatchCrewChatVM = dispatchNotificationItemViewModel
            mBinding.executePendingBindings()
        }
    }
}
