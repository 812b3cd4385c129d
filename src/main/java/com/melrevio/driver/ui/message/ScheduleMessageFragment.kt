/*
 * Shows a driver's schedule messages in a list and passes the driver's actions on it to a view
 * model. getViewModel creates the view model, onViewCreated attaches the adapter to the recycler
 * view and asks for notifications, and a broadcast carrying a "navigate" extra repeats that
 * request while the screen is resumed. Replies and deletes share state: a click or long click
 * stores schid, airline, iemiId, from, to and devicetype, a dialog opens, and the dialog's
 * callback reads those fields back to call the view model. Results return through the
 * ScheduleMessageView methods.
 */
package com.melrevio.driver.ui.message

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.gm.glog.library.GLog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.databinding.FragmentScheduleMessageBinding
import com.melrevio.driver.extensions.showErrorSnack
import com.melrevio.driver.extensions.showSuccessSnack
import com.melrevio.driver.repository.model.isread.IsRead
import com.melrevio.driver.repository.model.notificationlist.CrewChatMessageList
import com.melrevio.driver.repository.model.notificationlist.CrewItem
import com.melrevio.driver.repository.model.notificationlist.CrewMessageList
import com.melrevio.driver.repository.model.notificationlist.DriverMessageList
import com.melrevio.driver.repository.model.notificationlist.ResultItem
import com.melrevio.driver.ui.base.BaseFragment
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.message.scheduleadapter.ScheduleAdapter
import com.melrevio.driver.widget.DriverDialog
import com.melrevio.driver.widget.dialog.drivermessage.DriverMessageDialog
import com.melrevio.driver.widget.dialog.messagedispatch.MessageDispatchDialog

class ScheduleMessageFragment :
    BaseFragment<FragmentScheduleMessageBinding, ScheduleMessageView, ScheduleMessageViewModel>(),
    ScheduleMessageView, MessageDispatchDialog.MessageDispatchDialogListner,
    ScheduleAdapter.ScheduleAdapterListner,
    DriverMessageDialog.DriverMessageDialogListner,
    DriverDialog.PositiveButtonClickListener,
    DriverDialog.NegativeButtonClickListener {

    /**
     * Set by getViewModel; it stays null if the fragment had no context then, and every safe call
     * on it below is then skipped.
     */
    private var mScheduleMessageViewModel: ScheduleMessageViewModel? = null

    /**
     * Starts with an empty list; its click and long-click callbacks arrive at the listener methods
     * further down.
     */
    private var scheduleCrewListAdapter = ScheduleAdapter(mutableListOf(),this)
    /**
     * These fields hold only the latest selection: each click overwrites them and a later dialog
     * callback reads them.
     */
    private var schid = ""
    private var airline = ""
    private var iemiId = ""
    private var from = ""
    private var to = ""
    private var devicetype = ""

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Missing extras become an empty bundle, so the key check below simply fails instead
            // of throwing.
            val bundle = intent?.extras ?: Bundle()

            if (bundle.containsKey("navigate")) {
                try {
                    if (mScheduleMessageViewModel == null) return

                    mScheduleMessageViewModel?.getNotification()

                    GLog.e("BroadcastReceiver", bundle["navigate"])
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds a new view model on each call and keeps it in the field; with no attached context
     * both the field and the result are null.
     */
    override fun getViewModel(): ScheduleMessageViewModel? {
        mScheduleMessageViewModel = context?.let { ScheduleMessageViewModel(it) }
        return mScheduleMessageViewModel
    }

    override fun getNavigator(): ScheduleMessageView {
        return this
    }

    override fun getBindingVariable(): Int {
        return BR.scheduleMessageVM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_schedule_message
    }

    override fun onResume() {
        super.onResume()

        (activity as HomeActivity).swapToolbarTitle(getString(R.string.my_messages), false)

        // Registered here and unregistered in onPause, so updates arrive only while resumed; the
        // pair must stay balanced because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        activity?.registerReceiver(broadcastReceiver, IntentFilter("scheduleMessageUpdateIntent"))
    }

    override fun onPause() {
        super.onPause()

        activity?.unregisterReceiver(broadcastReceiver)
    }

    override fun showProgress() {
        super.showProgress()

        (activity as HomeActivity).showLoading()
    }

    override fun hideProgress() {
        super.hideProgress()

        (activity as HomeActivity).hideLoading()
    }

    /**
     * An error starting with "No" is treated as an empty result, e.g. "No messages" hides the list
     * and shows that text; any other text, or null, goes to the base handling.
     */
    override fun onUnknownError(error: String?) {
        if (error?.startsWith("No") != true){
            super.onUnknownError(error)
        }else {
            viewDataBinding?.rvCrewChat?.visibility = View.GONE
            viewDataBinding?.txtNoData?.visibility = View.VISIBLE
            viewDataBinding?.txtNoData?.text = error
        }

        // The loading indicator is cleared in both branches.
        hideProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.findViewById<FloatingActionButton>(R.id.fab)?.hide()

        setUpRecyclerView()
        subscribeToLiveData()

        // Requires the binding to exist once super.onViewCreated has run, otherwise this throws.
        scheduleCrewListAdapter.setRecyclerView(viewDataBinding?.rvCrewChat!!)

        // First load of the list; the broadcast receiver repeats the same call.
        mScheduleMessageViewModel?.getNotification()

    }


    override fun sendMessage() {

        val messageDispatchDialog = MessageDispatchDialog()
        messageDispatchDialog.show(childFragmentManager, "MessageDispatchDialog")
        messageDispatchDialog.setMessageDispatchDialogListner(this)

    }

    override fun onMessageDispatchSubmit(dialog: MessageDispatchDialog) {

        val message = dialog.message


        // A blank message (empty or only whitespace) leaves the dialog open and shows an error;
        // otherwise the message is sent and the dialog closed.
        if(message.isBlank()){
            showErrorSnack(getString(R.string.enter_message),activity!!)
        }else{
            mScheduleMessageViewModel?.sendDriverMessage(message)
            dialog.dismiss()
        }

    }

    override fun onMessageSentSuccessfull(message: String) {
        showSuccessSnack(message,activity!!)
    }

    /**
     * Status "0" shows the response message in place of the list, "1" shows the list; any other
     * status, including null, leaves visibility unchanged.
     */
    override fun getCrewListResponse(response: CrewMessageList) {
        if (response?.status.equals("0")) {
            viewDataBinding?.rvCrewChat?.visibility = View.GONE
            viewDataBinding?.txtNoData?.visibility = View.VISIBLE
            viewDataBinding?.txtNoData?.text = response.message
        } else if (response?.status.equals("1")) {
            viewDataBinding?.rvCrewChat?.visibility = View.VISIBLE
            viewDataBinding?.txtNoData?.visibility = View.GONE
        }
    }

    private fun setUpRecyclerView() {
        viewDataBinding?.rvCrewChat!!.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        viewDataBinding?.rvCrewChat!!.itemAnimator =
            DefaultItemAnimator()
        viewDataBinding?.rvCrewChat!!.adapter =
            scheduleCrewListAdapter
    }


    private fun subscribeToLiveData() {
        mScheduleMessageViewModel?.schedulesChatLiveData?.observe(this,
            Observer {
                // Each emission is passed back to the view model's addSchedulesChatList.
                mScheduleMessageViewModel?.addSchedulesChatList(it)
            })
    }

    override fun goToDispatchNotificationScreen() {
        (activity as HomeActivity).goToDispatchNotification()
    }

    /**
     * Reply to a whole schedule: the device fields are cleared and from is PARENT;
     * onDriverMessageSelectListner and onPilotChatMessagSuccess read these values later.
     */
    override fun sendMessageFromParent(schid: String, airline: String) {
        this.schid = schid
        this.airline = airline
        this.iemiId = ""
        this.from = PARENT
        this.devicetype = ""
        mScheduleMessageViewModel?.getDriverMessage()
    }

    /**
     * Reply to one crew member, keeping its iemiId and devicetype for the later send and read
     * calls.
     */
    override fun sendMessageFromChild(
        schid: String,
        airline: String,
        iemiId: String,
        devicetype: String
    ) {
        this.schid = schid
        this.airline = airline
        this.iemiId = iemiId
        this.from = CHILD
        this.devicetype = devicetype
        mScheduleMessageViewModel?.getDriverMessage()
    }

    override fun onChildClick(crewItem: CrewItem) {

        // The crew item is passed to the activity as JSON made by the view model's Gson.
        val crewListItemJson = mScheduleMessageViewModel?.gson?.toJson(crewItem)

        (activity as HomeActivity).goToCrewChat(crewListItemJson)
    }

    /**
     * Prepares deleting every message of the schedule (to is "all"); the delete runs only if the
     * dialog's positive button is pressed.
     */
    override fun onParentLongClick(resultItem: ResultItem) {
        this.schid = resultItem.schid
        this.airline = resultItem.airline
        this.iemiId = ""
        this.from = PARENT
        this.to = "all"
        this.devicetype = ""
        showDeleteDialog()
    }

    /**
     * Prepares deleting a single crew member's messages (to is "single"), keeping its device
     * identifiers; from is PARENT here too.
     */
    override fun onChildLongClick(crewItem: CrewItem) {
        this.schid = crewItem.schid
        this.airline = crewItem.airline
        this.iemiId = crewItem.iemiId
        this.from = PARENT
        this.to = "single"
        this.devicetype = crewItem.devicetype
        showDeleteDialog()
    }

    /**
     * requireView throws if the view is gone; reply_child may be absent from the layout, so it is
     * checked for null.
     */
    override fun replyClickLoading() {
        requireView().findViewById<LinearLayout>(R.id.reply_parent).isEnabled = false
        if (requireView().findViewById<LinearLayout>(R.id.reply_child) != null){
            requireView().findViewById<LinearLayout>(R.id.reply_child).isEnabled = false
        }
    }

    /**
     * Re-enables the same controls that replyClickLoading turned off.
     */
    override fun replyClickFinished() {
        requireView().findViewById<LinearLayout>(R.id.reply_parent).isEnabled = true
        if (requireView().findViewById<LinearLayout>(R.id.reply_child) != null){
            requireView().findViewById<LinearLayout>(R.id.reply_child).isEnabled = true
        }
    }

    private fun showDeleteDialog(){
        val driverDialog = DriverDialog.getInstance(getString(R.string.delete_message),2)
        driverDialog.positiveButtonClickListener = this
        driverDialog.negativeButtonClickListener = this
        // With no fragment manager the dialog is not shown and nothing is deleted.
        fragmentManager?.let { driverDialog.show(it, "Schedule Message") }
    }

    override fun positiveButtonClicked(dialog: Dialog) {
        dialog.dismiss()
        // Uses the to, devicetype, iemiId and schid stored by the last long click.
        mScheduleMessageViewModel?.isDelete(to,devicetype,iemiId,schid)
    }

    override fun negativeButtonClicked(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun showDriverMessageList(response: DriverMessageList) {
        val pilotListJson = mScheduleMessageViewModel?.gson?.toJson(response)
        // The message list goes to the dialog as JSON, together with the airline stored by the
        // last reply click.
        val driverMessageDialog = DriverMessageDialog.newInstance(pilotListJson,airline)
        driverMessageDialog.show(childFragmentManager, "SelectDriverDialog")
        driverMessageDialog.selectDriverDialogListner = this
    }

    override fun onDriverMessageSelectListner(
        id: String,
        message: String,
        dialog: Dialog
    ) {

        // A blank selection shows an error and keeps the dialog open.
        if(message.isBlank()){
            showErrorSnack(getString(R.string.select_message),activity!!)
            return
        }

        dialog.dismiss()

        // Sends with from, iemiId and schid stored by sendMessageFromParent or
        // sendMessageFromChild.
        mScheduleMessageViewModel?.getPilotChatMsg(message, from,iemiId,schid)
    }

    override fun onPilotChatMessagSuccess(response: CrewChatMessageList) {
        val message = response.message
        // Requires a non-null message in the response; afterwards the same stored selection is
        // marked as read.
        showSuccessSnack(message!!,activity!!)
        mScheduleMessageViewModel?.isRead(from,devicetype,iemiId,schid)
    }

    override fun isReadCompleted(response: IsRead) {
        (activity as HomeActivity).updateMesssageCounter(response.totalcount)
    }

    companion object {
        /**
         * Values stored in from to tell a schedule-level reply or delete from a crew-level one.
         */
        var PARENT = "parent"
        var CHILD = "child"
    }

}
