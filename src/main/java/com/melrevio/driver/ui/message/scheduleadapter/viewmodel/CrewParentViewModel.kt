package com.melrevio.driver.ui.message.scheduleadapter.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.melrevio.driver.R
import com.melrevio.driver.databinding.ItemScheduleMessageBinding
import com.melrevio.driver.repository.model.notificationlist.CrewItem
import com.melrevio.driver.repository.model.notificationlist.ResultItem
import com.melrevio.driver.ui.message.scheduleadapter.ScheduleAdapter

/**
 * One schedule row of the crew messages: airline, date, the schedule's unread count, and the crew
 * devices shown as child rows (childCont is the child row layout).
 */
class CrewParentViewModel(
    private val parent: ItemScheduleMessageBinding,
    val resultItem: ResultItem,
    val listner: ScheduleAdapter.ScheduleAdapterListner
) {

    val airline = ObservableField<String>(resultItem.airline)
    val date = ObservableField<String>(resultItem.date)
    val unRead = ObservableField<String>(resultItem.totalcount.toString())
    val unReadVisibility = ObservableBoolean(resultItem.totalcount > 0)

    /**
     * With more than one crew device the reply goes to all of them ("Reply all").
     */
    val isGroup = ObservableBoolean((resultItem.crew?.size ?: 0) > 1)
    val childCont = ObservableInt(R.layout.item_schedule_child_message)
    val crewItemList = ObservableField<ArrayList<CrewItem>>(ArrayList(resultItem.crew?.filterNotNull() ?: listOf()))

    fun onExpandClick() {
        parent.expandableLayout.toggle()
    }

    fun onReplyClick() {
        listner.sendMessageFromParent(resultItem.schid, resultItem.airline)
    }

    fun onParentLongClick(): Boolean {
        listner.onParentLongClick(resultItem)
        return true
    }
}
