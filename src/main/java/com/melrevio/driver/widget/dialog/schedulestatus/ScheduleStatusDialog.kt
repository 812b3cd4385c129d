/*
 * Shows a full-screen, non-cancelable dialog on a transparent background with a title, message,
 * button label and an optional image chosen by an int code. newInstance packs these values into
 * the arguments bundle. onViewCreated reads them back through readArgs, fills the views, maps the
 * code to a drawable through imageRes and wires the button. The button only hands the live Dialog
 * to scheduleStatusDialogListner and does not dismiss anything itself. The host therefore has to
 * assign the listener after creation and close the dialog from it. The listener is a plain field
 * and is not stored in the bundle.
 */
package com.melrevio.driver.widget.dialog.schedulestatus

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.BaseDialogFragment
import com.melrevio.driver.R
import com.melrevio.driver.extensions.dp2px

class ScheduleStatusDialog: BaseDialogFragment() {

    companion object {

        private const val ARG_TITLE = "tripCount"
        private const val ARG_MESSAGE = "message"

        private const val ARG_IMG = "image"
        private const val ARG_BTN_TEXT = "btnText"

        /**
         * Image codes for newInstance. Any value other than 1 to 3, NOIMG included, hides the
         * image view.
         */
        const val FIVESTAR = 1
        const val LOCATORPIN = 2
        const val LATE = 3
        const val NOIMG = 4


        fun newInstance(
            title: String,
            message: String,
            btnText: String,
            img: Int
        ): ScheduleStatusDialog {
            val args = Bundle()
            args.putString(ARG_TITLE,title)
            args.putString(ARG_MESSAGE,message)
            args.putInt(ARG_IMG,img)
            args.putString(ARG_BTN_TEXT,btnText)

            val fragment = ScheduleStatusDialog()
            fragment.arguments = args
            return fragment
        }


    }

    var title:            String?                     = ""
    var message:            String?                     = ""
    var btnText:            String?               = ""
    /**
     * Nullable because readArgs uses a safe call. A null bundle gives null, and a bundle without
     * the key gives getInt's default of 0, which also maps to no image.
     */
    var img:Int?    = NOIMG
    var scheduleStatusDialogListner: ScheduleStatusDialogListner? = null

    private fun readArgs(arguments: Bundle?) {
        title= arguments?.getString(ARG_TITLE)
        message = arguments?.getString(ARG_MESSAGE)
        btnText = arguments?.getString(ARG_BTN_TEXT)
        img = arguments?.getInt(ARG_IMG)
    }

    override fun onStart() {
        super.onStart()
        // set the transparent background on the dialog fragment
        // and to set the fragment fullscreeen
        dialog?.window?.run {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = false
        return inflater.inflate(R.layout.dialog_img_txt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readArgs(arguments)

        requireView().findViewById<AppCompatTextView>(R.id.txt_title).text = title
        requireView().findViewById<TextView>(R.id.txt_message).text = message
        requireView().findViewById<AppCompatButton>(R.id.btn_Submit).text = btnText
        // Reset to black first, so only the LATE branch below turns it red.
        requireView().findViewById<TextView>(R.id.txt_message).setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        // A result of -1 means there is no drawable, so the image view is set to GONE and takes no
        // space in the layout.
        if (imageRes() == -1){
            requireView().findViewById<ImageView>(R.id.img_content).visibility = View.GONE
        }
        else {
            // Example: img 3 (LATE) shows driver_late and colors the message with the dartk_red
            // color resource.
            if (img == LATE){
                requireView().findViewById<TextView>(R.id.txt_message).setTextColor(ContextCompat.getColor(requireContext(), R.color.dartk_red))
            }
            requireView().findViewById<ImageView>(R.id.img_content).setImageResource(imageRes())
            requireView().findViewById<ImageView>(R.id.img_content).visibility = View.VISIBLE
        }

        // If either the dialog or the listener is null, the tap does nothing. Dismissal is left to
        // the listener, which receives the Dialog.
        requireView().findViewById<AppCompatButton>(R.id.btn_Submit).setOnClickListener {
            dialog?.let {dialog ->
                scheduleStatusDialogListner?.let{listner->
                    listner.onScheduleStatusSubmitClicked(dialog)
                }
            }
        }
    }

    /**
     * Implemented by the host and assigned to scheduleStatusDialogListner after the fragment is
     * created.
     */
    interface ScheduleStatusDialogListner {
        fun onScheduleStatusSubmitClicked(dialog: Dialog)
    }

    // -1 when no image is shown
    @DrawableRes
    private fun imageRes(): Int {
        // Example: 1 gives five_stars and 2 gives messages_location. Null, 0 or 4 falls to else
        // and returns -1.
        return when (img) {
            FIVESTAR-> R.drawable.five_stars
            LOCATORPIN-> R.drawable.messages_location
            LATE-> R.drawable.driver_late
            else-> -1
        }
    }

    /**
     * Gives the ImageView a fixed size through dp2px: 150 dp wide for the five-star case,
     * otherwise 100 dp wide, and always 100 dp tall. It replaces the existing layout params with
     * LinearLayout params, so the view's parent is expected to be a LinearLayout.
     */
    private fun changeImgWidth(isFiveStar: Boolean,iv: ImageView){

        val width = if(isFiveStar) 150.dp2px else 100.dp2px
        val height = 100.dp2px
        val lp = LinearLayout.LayoutParams(width, height)
        iv.layoutParams = lp
    }
}
