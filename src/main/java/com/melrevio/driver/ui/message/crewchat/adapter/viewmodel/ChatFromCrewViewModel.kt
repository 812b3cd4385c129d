/*
 * Builds the bindable state for one chat row that a crew member sent, from a CrewChatList item
 * plus the sender's CrewItem. The constructor does all the work once: it pads short message text,
 * formats the time, sets text-or-image visibility from msgType and picks the sender's icon color
 * from crewcolor. When the item carries an image, it also sizes imgCrew from the screen and starts
 * loading the image into it. Image taps go through onImgClick to the adapter's listener.
 */
package com.melrevio.driver.ui.message.crewchat.adapter.viewmodel

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.melrevio.driver.R
import com.melrevio.driver.databinding.ItemCrewChatFromCrewBinding
import com.melrevio.driver.extensions.color
import com.melrevio.driver.extensions.getTimeZoneTime
import com.melrevio.driver.repository.model.notificationlist.CrewChatList
import com.melrevio.driver.repository.model.notificationlist.CrewItem
import com.melrevio.driver.ui.message.crewchat.adapter.CrewChatAdapter
import com.melrevio.driver.util.Utils
import com.melrevio.driver.util.glide.GmImageLoader
import java.util.Locale

class ChatFromCrewViewModel(
    var dispatchDataItemList: CrewChatList,
    crewItem: CrewItem?,
    ctx: Context,
    var crewChatListner: CrewChatAdapter.CrewChatListner?,
    var mBinding: ItemCrewChatFromCrewBinding
) {
    /**
     * Holds the padded message text computed in init, and it is also the value wrapped by message.
     */
    var data: String = ""
    var message: ObservableField<String>
    /**
     * Resolved once at construction, so the displayed time does not update if the item's date
     * changes later.
     */
    val pickedTime = getTimeZoneTime(dispatchDataItemList.date)
    var time: ObservableField<String>
    var msgVisible: ObservableBoolean
    var imgVisible: ObservableBoolean
    /**
     * Matches crewcolor exactly against lowercase hex text without a leading '#'. Null, an unknown
     * value or a different case such as "C4D600" all fall back to green.
     */
    val reciverIconColor = if (crewItem?.crewcolor != null) {
        when (crewItem.crewcolor) {
            "c4d600" -> {
                ctx.color(R.color.green_chat_pilot)
            }
            "ff9e16" -> {
                ctx.color(R.color.orange_chat_pilot)
            }
            "003b71" -> {
                ctx.color(R.color.blue_chat_pilot)
            }
            "8e8279" -> {
                ctx.color(R.color.grey_chat_pilot)
            }
            else -> {
                ctx.color(R.color.green_chat_pilot)
            }
        }
    } else {
        ctx.color(R.color.green_chat_pilot)
    }
    /**
     * Wraps the already resolved reciverIconColor so the layout can bind to it.
     */
    var reciverIconColorIndicator: ObservableInt

    init {
        val length: Int = dispatchDataItemList.message.length
        // Messages of 1 to 6 characters are padded with Character.MIN_VALUE to a length chosen per
        // case. For example, "hi" (length 2) gets 7 padding chars to reach 9, and "abc" (length 3)
        // reaches 13. padEnd never truncates, so the table only ever adds characters.
        data = when (length) {
            0 -> {
                val message1 = dispatchDataItemList.message
                message1
            }
            1 -> {
                val message1 =
                    dispatchDataItemList.message.padEnd(10, Character.MIN_VALUE)
                message1
            }
            2 -> {
                val message1 =
                    dispatchDataItemList.message.padEnd(9, Character.MIN_VALUE)
                message1
            }
            3 -> {
                val message1 =
                    dispatchDataItemList.message.padEnd(13, Character.MIN_VALUE)
                message1
            }
            4 -> {
                val message1 =
                    dispatchDataItemList.message.padEnd(12, Character.MIN_VALUE)
                message1
            }
            5 -> {
                val message1 =
                    dispatchDataItemList.message.padEnd(12, Character.MIN_VALUE)
                message1
            }
            6 -> {
                val message1 =
                    dispatchDataItemList.message.padEnd(12, Character.MIN_VALUE)
                message1
            }
            else -> {
                val message1: String = dispatchDataItemList.message
                message1
            }
        }
        message = ObservableField(data)
        time = ObservableField(pickedTime)

        // msgType is compared after lowercasing, so "Text" and "TEXT" both match. Any type other
        // than text or image leaves both flags false.
        msgVisible = if (dispatchDataItemList.msgType.lowercase(Locale.getDefault()) == "text") {
            ObservableBoolean(true)
        } else {
            ObservableBoolean(false)
        }

        imgVisible = if (dispatchDataItemList.msgType.lowercase(Locale.getDefault()) == "image") {
            ObservableBoolean(true)
        } else {
            ObservableBoolean(false)
        }

        reciverIconColorIndicator = ObservableInt(reciverIconColor)

        // When chatimage is null or blank, imgCrew keeps its layout params and nothing is loaded.
        if (!dispatchDataItemList.chatimage.isNullOrBlank()) {
            val displayMetrics = DisplayMetrics()
            // ctx must be an Activity here; any other Context makes this cast throw
            // ClassCastException.
            val activity = ctx as Activity
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Integer division: a 1080x1920 display gives a 540x640 image frame.
            val mWidth = displayMetrics.widthPixels / 2
            val mHieght = displayMetrics.heightPixels / 3
            // Replaces imgCrew's layout params with a fixed size, so this runs before the load and
            // fixes the view's size whatever the image's own dimensions are.
            val fp = FrameLayout.LayoutParams(mWidth, mHieght)
            mBinding.imgCrew.layoutParams = fp
            val options: RequestOptions =
                RequestOptions().priority(Priority.HIGH)
            GmImageLoader(
                mBinding.imgCrew,
                mBinding.imageProgress
            )
                .load(
                    dispatchDataItemList.chatimage,
                    options
                )
        }
    }

    /**
     * Does nothing when no listener was supplied. Otherwise it passes the image view and the URL
     * that Utils.getImageUrl builds from chatimage.
     */
    fun onImgClick() {
        crewChatListner?.onImageClick(
            mBinding.imgCrew,
            Utils.getImageUrl(dispatchDataItemList.chatimage)
        )
    }
}
