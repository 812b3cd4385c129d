/*
 * Keeps the driver app's socket.io connections in one singleton: a shared main socket that carries
 * job, driver, map, chat and dispatch events, a separate socket for sending vehicle locations, and
 * one for typing status. Each set method stores its callback in a field, makes sure the main
 * socket is connected, and registers a handler under an event name built from an id. When an event
 * fires, the handler parses the first payload argument with Gson and calls the stored callback.
 * The matching off methods remove handlers by the same event name, and the emit methods turn a
 * model into a JSONObject through Gson before sending.
 */
package com.melrevio.driver.socket

import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.IONew
import com.github.nkzawa.socketio.client.Socket
import com.github.nkzawa.socketio.client.SocketNew
import com.gm.glog.library.GLog
import com.google.gson.Gson
import com.melrevio.driver.MelreVioDriverApp
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.repository.model.isread.IsReadSocket
import com.melrevio.driver.repository.model.notificationlist.CrewChatList
import com.melrevio.driver.repository.model.notificationlist.DataItem
import com.melrevio.driver.repository.model.socket.SocketData
import com.melrevio.driver.repository.model.socket.SocketListnerData
import com.melrevio.driver.ui.message.dispatchchat.DriverIdModel
import com.melrevio.driver.util.AppConstants
import org.json.JSONException
import org.json.JSONObject

object DriverSocket {
    /**
     * Handlers read these callback fields when an event arrives, not when they are registered.
     * Calling a set method again therefore retargets handlers already on the socket, and a null
     * field at that moment makes the !! throw.
     */
    private var mapSocketListner : MapSocketListner? = null
    private var completedJobSocketListner : CompletedJobSocketListner? = null
    private var allJobSocketListner : AllJobSocketListner? = null
    private var driverSocketListner : DriverSocketListner? = null
    private var chatSocketListner : ChatSocketListner? = null
    private var dispatchChatSocketListner : DispatchChatSocketListner? = null

    private var socketNew : SocketNew? = null

    private var socketVehicleNew : SocketNew? = null
    private var socketTypingStatus : Socket? = null
    private var dispatchReadStatusEvent : String? = null
    private var dispatchReadStatusHandler : Emitter.Listener? = null

    /**
     * One handler instance is shared for completed-job events; it forwards to
     * completedJobSocketListner, which setCompletedJobsListner assigns before registering this
     * handler.
     */
    private val socketListner = Emitter.Listener {
        val data = Gson().fromJson(it[0].toString(),SocketListnerData::class.java)
        completedJobSocketListner!!.onCompletedJobListner(data)
    }

    /**
     * Every setter calls this. The first call creates socketNew, and later calls reconnect that
     * same socket, so emit and off calls reach every handler registered on it.
     */
    fun enableSocket(){
        if (socketNew != null) {
            socketNew?.connect()
            return
        }
        // Because of the early return above, the socket is created and the four lifecycle handlers
        // are registered once per process. disableSocket leaves the field set, so later calls only
        // reconnect.
        socketNew  = IONew.socket(AppConstants.serverUrl("https://node.example:9000"))
        socketNew?.connect()
        socketNew?.on("connect",Emitter.Listener {
        })
        socketNew?.on("disconnect", Emitter.Listener {
        })
        socketNew?.on("connect_error", Emitter.Listener {
        })
        socketNew?.on("connect_timeout", Emitter.Listener {
        })

    }

    fun enableSocketVehicleMoving(){
        // Vehicle positions use a different server port from the main socket; socketSendLocation
        // does nothing until this method has run.
        socketVehicleNew  = IONew.socket(AppConstants.serverUrl("https://node.example:8004"))
        socketVehicleNew?.connect()
        socketVehicleNew?.on("connect",Emitter.Listener { })
        socketVehicleNew?.on("disconnect", Emitter.Listener { })
        socketVehicleNew?.on("connect_error", Emitter.Listener { })
        socketVehicleNew?.on("connect_timeout", Emitter.Listener { })
    }
    fun socketSendLocation(vehicleNumber : String, data : SocketData){
        // Gson serializes the model and JSONObject parses it back, so the emitted payload is a
        // JSON object keyed by the model's field names.
        val objectData = Gson().toJson(data)
        val jsonObject = JSONObject(objectData)
        socketVehicleNew?.emit("sendlocations",jsonObject)
    }
    fun enableTypingSocket(){
        // Disconnecting the previous instance before replacing it leaves only one typing socket
        // connected.
        socketTypingStatus?.disconnect()
        socketTypingStatus = IO.socket(AppConstants.serverUrl("https://node.example:9000"))
        socketTypingStatus?.connect()
        socketTypingStatus?.on("action",Emitter.Listener {
        })
    }


    /**
     * The JSONObject constructor throws JSONException when the Gson output does not parse as a
     * JSON object.
     */
    @Throws(JSONException::class)
    fun getTypingStatus(data : EmitSocketTypeStatus){

        val objectType = Gson().toJson(data)
        val jsonObject = JSONObject(objectType)
        socketTypingStatus?.emit("action",jsonObject)
    }
    fun disableSocket(){
        // The fields are not cleared, so enableSocket later reconnects the same main socket along
        // with the handlers already registered on it.
        socketNew?.disconnect()
        socketVehicleNew?.disconnect()
        socketTypingStatus?.disconnect()
    }
    fun setMapSocketListner(listner : MapSocketListner,scheduleId : String){
        mapSocketListner = listner
        val trackers =
            AppDataManager(MelreVioDriverApp.applicationContext().applicationContext).getSchedules()
        // Only the first schedule's first entry decides the tracker type. A null manager result
        // or an empty list takes the socket path.
        val trackertype = trackers?.schedules?.firstOrNull()?.schedulelist?.firstOrNull()?.tracker
        // Samsara-tracked vehicles notify the listener right away instead of subscribing to the socket
        if(trackertype == "samsara"){
            mapSocketListner!!.onVehicheSocketListner()
        }else{
            enableSocket()
            // This handler ignores the payload; each firing only calls onVehicheSocketListner.
            socketNew?.on("vehlistener"+scheduleId, Emitter.Listener {
            mapSocketListner!!.onVehicheSocketListner()
            })
        }
    }

    fun setDriverListner(listner : DriverSocketListner, driverId : String){
        driverSocketListner = listner
        enableSocket()
        // setCompletedJobsListner registers on this same event name, so one driver event can reach
        // both callbacks, and both off methods for them pass the same name.
        socketNew?.on("driverlistener"+driverId,Emitter.Listener {
            val data = Gson().fromJson(it[0].toString(),SocketListnerData::class.java)
            driverSocketListner!!.onDriverListner(data)
        })
    }

    fun setAllJobsListner(listner : AllJobSocketListner){
        allJobSocketListner = listner
        enableSocket()
        socketNew?.on("alljobs",Emitter.Listener {
            val data = Gson().fromJson(it[0].toString(),SocketListnerData::class.java)
            allJobSocketListner!!.onAllJobListner(data)
        })
    }

    fun setCompletedJobsListner(listner : CompletedJobSocketListner, driverId: String){
        completedJobSocketListner = listner
        enableSocket()
        socketNew?.on("driverlistener"+driverId,socketListner)
    }

    fun setChatSocketListner(listner : ChatSocketListner,scheduleId:String,pilotDeviceId : String,companyID : String?){
        chatSocketListner = listner
        // This disconnects all three sockets but reconnects only the main one. The vehicle and
        // typing sockets stay disconnected until their enable methods run again.
        disableSocket()
        enableSocket()
        socketNew?.on(scheduleId,Emitter.Listener {
            val data = Gson().fromJson(it[0].toString(),CrewChatList::class.java)
            // Kotlin == compares by value and treats two nulls as equal, so a null companyID
            // matches only messages with a null companyid. A drUpdate of "Y" switches screens
            // regardless of schedule or device, while other messages reach onChatListner only when
            // both chatsch and deviceId match.
            if(data.companyid == companyID) {
                if(data.drUpdate == "Y"){
                    chatSocketListner!!.onChangeChatScreen()
                }else{
                    if(data.chatsch == scheduleId && data.deviceId == pilotDeviceId) {
                        chatSocketListner!!.onChatListner(data)
                    }
                }
            }
        })
    }
    fun setChatReadStatusSocketListener(listener: ChatSocketListner, scheduleId: String){
        chatSocketListner = listener
        enableSocket()
        // The caller passes the prefixed event name. For example, a message with schid "42" is
        // forwarded only when scheduleId is "chatreadstatus42".
        socketNew?.on(scheduleId,Emitter.Listener {
            val data = Gson().fromJson(it[0].toString(),CrewChatList::class.java)
            GLog.e("setChatReadStatusSocketListener",data.toString())
                if("chatreadstatus"+data.schid == scheduleId) {
                    chatSocketListner!!.onCrewChatReadStatusChangeListener(data)
                }

        })
    }
    fun setChatReadStatusSocketEmmit(data: IsReadSocket){
        val objectData = Gson().toJson(data)
        val jsonObject = JSONObject(objectData)
        socketNew?.emit("mobilechatreadstatus",jsonObject)
    }

    fun setDispatchReadStatusSocketEmmit(driverId: DriverIdModel){
        val objectData = Gson().toJson(driverId)
        val jsonObject = JSONObject(objectData)
        socketNew?.emit("drivermsgreadstatus",jsonObject)
    }
    fun setDispatchIsReadStatus(){

    }

    fun setDispatchChatSocketListner(listner : DispatchChatSocketListner, driverId: String){
        dispatchChatSocketListner = listner
        enableSocket()
        enableTypingSocket()
        // The event name is the bare driver id, the same name setDispatchChatReadStatusListener
        // registers on, so both handlers run for each such event.
        socketNew?.on(driverId,Emitter.Listener {
        GLog.e("setDispatchChatSocketListner",it[0].toString())
        val data = Gson().fromJson(it[0].toString(),DataItem::class.java)

        dispatchChatSocketListner!!.onDispatchChatListner(data)
        })


    }
    fun setDispatchChatReadStatusListener(listener: DispatchChatSocketListner, driverId: String){
        dispatchChatSocketListner = listener
        enableSocket()

        val handler = Emitter.Listener {
            GLog.e("setDispatchChatReadStatusListener",it[0].toString())
            val data = Gson().fromJson(it[0].toString(),DataItem::class.java)
            dispatchChatSocketListner!!.onDispatchChatReadStatusChangeListener(data)
        }
        // Storing the event name and handler lets offDispatchChatReadStatusListener remove just
        // this handler, leaving the dispatch chat handler on the same name in place. A second call
        // overwrites both fields, so only the latest handler can be removed this way.
        dispatchReadStatusEvent = driverId
        dispatchReadStatusHandler = handler
        socketNew?.on(driverId,handler)
    }

    fun offMapSocketListner(scheduleId : String){
        socketNew?.off("vehlistener"+scheduleId)

    }

    fun offDriverListner(driverId : String){
        socketNew?.off("driverlistener"+driverId)
    }

    fun offAllJobsListner(){
        socketNew?.off("alljobs")
    }

    fun offCompletedJobListner(driverId: String){
        socketNew?.off("driverlistener"+driverId)
    }
    fun offChatListner(deviceId : String){
        // This removes handlers by event name alone, so the name must match the one given to
        // setChatSocketListner or setChatReadStatusSocketListener.
        socketNew?.off(deviceId)
    }

    fun offDispatchChatListner(deviceId: String){
        socketNew?.off(deviceId)
    }
    fun offDispatchChatReadStatusListener(){
        val event = dispatchReadStatusEvent
        val handler = dispatchReadStatusHandler
        if (event != null && handler != null) socketNew?.off(event, handler)
    }
    data class EmitSocketTypeStatus(
        var name : String,
        var action_name : String,
        var action_id : String,
        var sent_by :String,
        var company_id : String
    )
}
