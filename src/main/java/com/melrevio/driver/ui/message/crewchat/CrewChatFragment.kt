/*
 * Shows one crew chat thread for the item passed in the "data" argument and keeps it live. After
 * the view is made, the view model marks the thread read. isReadCompleted then loads the messages,
 * and getPilotChatMsgCompleted fills the adapter and, once a pilot device id is known, subscribes
 * to new messages through DriverSocket. Incoming messages and read-status changes arrive as
 * ChatSocketListner callbacks and are applied to the shared adapter on the UI thread. A separate
 * socket.io connection emits this driver's typing status at most once per 3 seconds and shows
 * dispatcher or crew typing for the same schedule and company.
 */
package com.melrevio.driver.ui.message.crewchat

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.gm.glog.library.GLog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.MelreVioDriverApp
import com.melrevio.driver.databinding.FragmentCrewChatBinding
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.extensions.showErrorSnack
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.repository.model.isread.IsRead
import com.melrevio.driver.repository.model.isread.IsReadSocket
import com.melrevio.driver.repository.model.notificationlist.CrewChatList
import com.melrevio.driver.repository.model.notificationlist.CrewChatMessageList
import com.melrevio.driver.repository.model.notificationlist.CrewItem
import com.melrevio.driver.socket.ChatSocketListner
import com.melrevio.driver.socket.DriverSocket
import com.melrevio.driver.ui.base.BaseFragment
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.message.crewchat.adapter.CrewChatAdapter
import com.melrevio.driver.ui.message.dispatchchat.adapter.TypingData
import com.melrevio.driver.ui.zoompic.ZoomPicActivity
import com.melrevio.driver.util.AppConstants
import com.melrevio.driver.util.DisableEmojis
import com.melrevio.driver.widget.DriverDialog
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.Date

/**
 * A simple [Fragment] subclass.
 */
class CrewChatFragment : BaseFragment<FragmentCrewChatBinding, CrewChatView, CrewChatViewModel>(), CrewChatView,
    CrewChatAdapter.CrewChatListner, ChatSocketListner {


    /**
     * Assigned by getViewModel; it is null when no context was available at that call.
     */
    var mCrewChatViewModel: CrewChatViewModel? = null
    /**
     * Thread being shown, parsed in onCreate. Its schid names the socket channels, and its iemiId,
     * schid and devicetype are passed to the read and load requests.
     */
    var crewItem: CrewItem? = null
    private var crewChatAdapter: CrewChatAdapter? = null
    /**
     * True once the CHATSCH listener has been registered for the current view; onDestroyView
     * resets it so a recreated view registers again.
     */
    var checkForFirstTime = false

    //Socket
    private var socketTypingStatus: Socket? = null

    /**
     * Builds a new view model on every call and keeps it in mCrewChatViewModel; it returns null
     * when the fragment has no context.
     */
    override fun getViewModel(): CrewChatViewModel? {
        mCrewChatViewModel = context?.let { CrewChatViewModel(it, this) }
        return mCrewChatViewModel
    }

    override fun getNavigator(): CrewChatView {
        return this
    }

    override fun getBindingVariable(): Int {
        return BR.crewChatVM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crew_chat
    }

    /**
     * The read-status listener is registered here and removed in onDestroy, so it follows the
     * fragment's lifetime rather than its view's. The adapter starts empty and is filled by
     * getPilotChatMsgCompleted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        crewItem = mCrewChatViewModel?.gson?.fromJson(arguments?.getString("data"), CrewItem::class.java)
        crewChatAdapter = CrewChatAdapter(ArrayList(), crewItem, this)
        DriverSocket.setChatReadStatusSocketListener(this, "chatreadstatus${crewItem?.schid}")

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.findViewById<FloatingActionButton>(R.id.fab)?.hide()
        mCrewChatViewModel?.getDriverData()
        // The typing socket is opened for every new view and closed again in onDestroyView.
        enableSockets()
        initSearchView()
        setUpRecyclerView()
        subscribeToLiveData()
        crewItem?.let {
            // Marking the thread read starts the load chain: isReadCompleted then requests the
            // messages.
            mCrewChatViewModel?.isRead(it.devicetype, it.iemiId, it.schid)
        }

        getView()!!.findViewById<EditText>(R.id.edt_message).filters = DisableEmojis.filter
    }

    private fun initSearchView() {
        viewDataBinding?.edtMessage?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val datacompanyid = mCrewChatViewModel?.appDataManager?.companyID
                val datacompanyId = datacompanyid.toString().toLowerCase()

                val dataScheduleId = mCrewChatViewModel?.appDataManager?.scheduleId
                val dataScheduleIdStr = dataScheduleId.toString()
                // The company id is lowercased and stripped of spaces, e.g. "Sky Hop" becomes
                // "melrevio". handleTypingStatus normalises it the same way so the two sides compare
                // equal.
                val dCompanyIdSplitted = datacompanyId.replace(" ", "")

                this@CrewChatFragment.currentdate = Calendar.getInstance().time

                // emit the typing status at most once every 3 seconds
                val diff = currentdate.time - lastdate.time
                // Whole seconds since the last emit, truncated. With lastdate at 0 ms, a keystroke
                // at 2900 ms gives 2 and sends nothing; one at 3100 ms gives 3, sends, and
                // restarts the window. lastdate starts when the fragment is created, so keys typed
                // within 3 seconds of that send nothing.
                lastseconds = (diff / 1000).toInt()
                if (lastseconds >= 3) {

                    lastdate = Calendar.getInstance().time
                    getTypingStatus(
                        EmitSocketTypeStatus(
                            AppConstants.PROF_FIRSTNAME,
                            "DRIVER_CHAT_TYPING",
                            dataScheduleIdStr,
                            "driver",
                            dCompanyIdSplitted
                        )
                    )
                }
            }


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * lastdate holds the time of the last typing emit; currentdate and lastseconds hold the latest
     * keystroke's values.
     */
    private var lastseconds: Int = 0
    private var lastdate: Date = Calendar.getInstance().time
    private var currentdate: Date = Calendar.getInstance().time;

    /**
     * Failures while creating or connecting are only printed. socketTypingStatus may then stay
     * null, and later emits and closes do nothing through the safe calls.
     */
    fun enableSockets() {

        try {
            socketTypingStatus = IO.socket(AppConstants.serverUrl("https://node.chat-service.example:9000"))
            socketTypingStatus?.connect()
            // Typing events from all senders arrive on the same "action" event that
            // getTypingStatus emits on, so handleTypingStatus has to filter them.
            socketTypingStatus?.on("action", listenChatSocketTypingStatus);


        } catch (e: InvocationTargetException) {
            if (e.cause != null) {
                e.cause!!.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The Gson string is turned into a JSONObject so the socket sends a JSON object rather than a
     * plain string.
     */
    fun getTypingStatus(data: EmitSocketTypeStatus) {
        var driverTyping = Gson().toJson(data)
        val type = JSONObject(driverTyping);
        socketTypingStatus?.emit("action", type)
    }

    private val listenChatSocketTypingStatus: Emitter.Listener = Emitter.Listener {
        handleTypingStatus(it)
    }


    /**
     * Runs on the socket's thread. The parsed payload is handed to
     * AppDataManager.setTypingStatusData before any filtering, whether or not it belongs to this
     * thread.
     */
    private fun handleTypingStatus(args: Array<Any>) {
        val gson = Gson()
        val datacompanyid = mCrewChatViewModel?.appDataManager?.companyID
        val datacompanyId = datacompanyid.toString().toLowerCase()
        val dataScheduleId = mCrewChatViewModel?.appDataManager?.scheduleId
        val dataScheduleIdStr = dataScheduleId.toString()
        val dCompanyIdSplitted = datacompanyId.replace(" ", "")
        // args[0] must be present; its text is parsed as TypingData.
        var data = gson.fromJson(args[0].toString(), TypingData::class.java)
        var mMelreVioDriverApp: MelreVioDriverApp? = MelreVioDriverApp.applicationContext()
        var appData = mMelreVioDriverApp?.applicationContext?.let { AppDataManager(it) }
        appData?.setTypingStatusData(data)

        val thread: Thread = object : Thread() {
            override fun run() {

                activity?.runOnUiThread {
                    // An event counts only if it carries this schedule id and the same normalised
                    // company id. The sender picks the text, and other senders, such as this
                    // driver's own "driver" emits, show nothing.
                    if (data.actionId == dataScheduleIdStr && data.sentBy.equals("dispatcher") && data.companyId == dCompanyIdSplitted) {

                        val handler: Handler = Handler(Looper.getMainLooper());

                        viewDataBinding.txtTypeHere.setText("Dispatcher " + data.name + " is typing...")
                        viewDataBinding.txtTypeHere.visibility = View.VISIBLE

                        // Each event schedules its own hide 3 seconds later; a newer event does
                        // not cancel an older pending hide.
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                viewDataBinding.txtTypeHere.visibility = View.INVISIBLE
                            }
                        }, 3000);

                    } else if (data.actionId == dataScheduleIdStr && data.sentBy.equals("crew") && data.companyId == dCompanyIdSplitted) {

                        val handler: Handler = Handler(Looper.getMainLooper());

                        viewDataBinding.txtTypeHere.setText("Crew is typing...")
                        viewDataBinding.txtTypeHere.visibility = View.VISIBLE

                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                viewDataBinding.txtTypeHere.visibility = View.INVISIBLE
                            }
                        }, 3000);
                    }
                }
            }
        }
        thread.start()
    }

    /**
     * Runs on the socket thread, so the adapter change and the scroll are posted to the UI thread.
     * Messages from the pilot or dispatch get an immediate read receipt with read_status "1" for
     * that message's schid and iemiId.
     */
    override fun onChatListner(chatSocketListnerData: CrewChatList) {
        GLog.e(
            "Chat SocketMod",
            "Chat SocketMod Listen Happend == $chatSocketListnerData"
        )
        activity!!.runOnUiThread {
            crewChatAdapter?.addItem(chatSocketListnerData)
            if (chatSocketListnerData.sentFrom == "pilot" || chatSocketListnerData.sentFrom == "dispatch") {
                val isReadSocket = IsReadSocket(
                    appmode = "driver",
                    companyid = mCrewChatViewModel?.appDataManager!!.companyID,
                    chat_from = "app",
                    device = "Android",
                    iemi_id = chatSocketListnerData.iemiId,
                    deviceid = mCrewChatViewModel?.appDataManager!!.deviceID,
                    reply_all = "", schid = chatSocketListnerData.schid, sent_from = "driver", sent_to = "pilot", read_status = "1"
                )
                DriverSocket.setChatReadStatusSocketEmmit(isReadSocket)
            }
            // The new message is last, so itemCount - 1 scrolls to it.
            viewDataBinding.rvCrewChat.smoothScrollToPosition(crewChatAdapter!!.itemCount - 1)
        }
    }

    /**
     * The dialog shows the trip_reassign text and cannot be cancelled, so its positive button is
     * the only way out; that button dismisses it and goes back.
     */
    override fun onChangeChatScreen() {
        activity!!.runOnUiThread {
            val dialog = DriverDialog.getInstance(getString(R.string.trip_reassign))
            dialog.isCancelable = false
            dialog.show(childFragmentManager, "logoutStatus")
            dialog.positiveButtonClickListener = object : DriverDialog.PositiveButtonClickListener {
                override fun positiveButtonClicked(dialog: Dialog) {
                    dialog.dismiss()
                    (activity as HomeActivity).onBackPressed()
                }
            }
        }
    }

    /**
     * Passes the thread's schid and iemiId so the adapter can match the update to this thread. Any
     * exception from the adapter is printed, and the list stays as it was.
     */
    override fun onCrewChatReadStatusChangeListener(chatSocketListnerData: CrewChatList) {
        GLog.e(
            "Chat rewChatReadStatusChangeListener",
            "Chat rewChatReadStatusChangeListener Happened == $chatSocketListnerData"
        )
        activity!!.runOnUiThread {
            try {
                crewChatAdapter?.addReadItemFromSocket(chatSocketListnerData, schid = crewItem?.schid, imeiId = crewItem?.iemiId)
                viewDataBinding.rvCrewChat.smoothScrollToPosition(crewChatAdapter!!.itemCount - 1)
            } catch (e: InvocationTargetException) {
                e.cause?.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Removes the message listener registered in getPilotChatMsgCompleted and clears
     * checkForFirstTime so a recreated view subscribes again. It also closes the typing socket
     * opened in onViewCreated.
     */
    override fun onDestroyView() {
        DriverSocket.offChatListner("CHATSCH${crewItem?.schid}")
        checkForFirstTime = false
        super.onDestroyView()
        socketTypingStatus?.close()
        socketTypingStatus?.disconnect()
    }

    /**
     * Removes the read-status listener registered in onCreate, using the same key.
     */
    override fun onDestroy() {
        DriverSocket.offChatListner("chatreadstatus${crewItem?.schid}")
        super.onDestroy()
    }

    /**
     * Sets the thread's airline as the toolbar title on each resume, when an airline is set.
     */
    override fun onResume() {
        super.onResume()
        crewItem?.airline?.let { (activity as HomeActivity).swapToolbarTitle(it, false) }
    }

    override fun showProgress() {
        super.showProgress()
        (activity as HomeActivity).showLoading()
    }

    override fun hideProgress() {
        super.hideProgress()
        try {
            (activity as HomeActivity).hideLoading()
        }catch (e: InvocationTargetException) {
            e.cause?.printStackTrace()
        } catch (e: NullPointerException) {
            Log.e("CrewChatFragment", "NullPointerException")
        }
    }

    override fun onUnknownError(error: String?) {
        // Errors whose text starts with "No" skip the base handling. Every error still hides the
        // list and shows its text in txtNoData.
        if (error?.startsWith("No") != true) {
            super.onUnknownError(error)
        }
        hideProgress()
        viewDataBinding.rvCrewChat.visibility = View.GONE
        viewDataBinding.txtNoData.visibility = View.VISIBLE
        viewDataBinding.txtNoData.text = error
    }

    private fun subscribeToLiveData() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; each list
        // is passed back to the view model.
        mCrewChatViewModel?.chatMessageLiveData?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            mCrewChatViewModel?.addChatMessageList(it)
        })
    }

    private fun setUpRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // stackFromEnd keeps a short conversation against the bottom, next to the input.
        linearLayoutManager.stackFromEnd = true
        viewDataBinding.rvCrewChat.layoutManager = linearLayoutManager
        viewDataBinding.rvCrewChat.itemAnimator = DefaultItemAnimator()
        viewDataBinding.rvCrewChat.adapter = crewChatAdapter
    }

    /**
     * The returned messages are appended to the adapter. Status "0" shows the server message in
     * place of the list, "1" shows the list and scrolls to the end, and any other status leaves
     * the views as they were.
     */
    override fun getPilotChatMsgCompleted(response: CrewChatMessageList) {
        crewChatAdapter?.addItemsFromSend(response.result as ArrayList<CrewChatList>)
        // The message listener is registered only once per view, and only after a pilot device id
        // is found. If there is no pilot message yet, the flag stays false and a later response
        // tries again.
        if (!checkForFirstTime) {
            val pilotDeviceId = checkPilotDeviceId(response)
            if (!pilotDeviceId.isNullOrBlank()) {
                DriverSocket.setChatSocketListner(this, "CHATSCH${crewItem?.schid}", pilotDeviceId,mCrewChatViewModel?.appDataManager?.companyID)
                checkForFirstTime = true
            }
        }
        if (response.status == "0") {
            viewDataBinding.rvCrewChat.visibility = View.GONE
            viewDataBinding.txtNoData.visibility = View.VISIBLE
            viewDataBinding.txtNoData.text = response.message
        } else if (response.status == "1") {
            viewDataBinding.rvCrewChat.visibility = View.VISIBLE
            viewDataBinding.txtNoData.visibility = View.GONE
            if (crewChatAdapter?.itemCount!! > 0){
                viewDataBinding.rvCrewChat.smoothScrollToPosition(crewChatAdapter!!.itemCount - 1)
            }
        }
    }

    /**
     * Returns the deviceId of the last result sent from "pilot", or "" when there is none. For
     * results from pilot A, driver and pilot B it returns B's id. result must not be null.
     */
    private fun checkPilotDeviceId(response: CrewChatMessageList): String {
        var devId = ""
        response.result!!.forEach {
            if (it.sentFrom == "pilot") {
                devId = it.deviceId
            }
        }
        return devId
    }

    /**
     * Second step of the load chain started in onViewCreated. After the unread counter is updated,
     * a call with an empty message requests the thread's messages.
     */
    override fun isReadCompleted(response: IsRead) {
        (activity as HomeActivity).updateMesssageCounter(response.totalcount)
        crewItem?.let {
            mCrewChatViewModel?.getPilotChatMsg("",it.iemiId,it.schid, it.devicetype)
        }
    }

    /**
     * Sends the trimmed text through the same getPilotChatMsg call used for loading, with the last
     * flag set. The field is cleared only when the network is connected, so the text stays for a
     * retry when offline.
     */
    override fun sendButtonClicked() {
        //Validations
        val message = viewDataBinding.edtMessage.text.toString().trim()
        if (message.isBlank()) {
            showErrorSnack(getString(R.string.enter_message), activity!!)
            return
        }
        crewItem?.let {
            mCrewChatViewModel?.getPilotChatMsg(message, it.iemiId, it.schid, it.devicetype, true)
        }
        hideSoftKeyboard(viewDataBinding.edtMessage)
        if (context.isNetworkConnected()) {
            viewDataBinding.edtMessage.text.clear()
        }
    }

    /**
     * Payload of a typing emit. Gson writes its property names, such as action_id, unchanged as
     * JSON keys.
     */
    data class EmitSocketTypeStatus(
        var name: String,
        var action_name: String,
        var action_id: String,
        var sent_by: String,
        var company_id: String
    )

    /**
     * Opens ZoomPicActivity with the image in the "img" extra and animates imgCrew as the shared
     * element named by zoom_pic.
     */
    override fun onImageClick(imgCrew: ImageView, chatimage: String) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity!!, imgCrew, getString(R.string.zoom_pic))
        context?.let {
            it.startActivity(Intent(it,ZoomPicActivity::class.java).apply {
                putExtra("img",chatimage)
            },options.toBundle())
        }
    }

}
