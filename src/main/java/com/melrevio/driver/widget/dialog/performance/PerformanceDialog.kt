/*
 * Shows a full-screen, non-cancelable dialog on a transparent background with a trip count, title,
 * message and highlighted message. The factory stores the four nullable strings in the arguments
 * bundle. onViewCreated copies them into the public fields through readArgs and then writes them
 * into the layout's text views. onStart resizes the window to match its parent and clears the
 * background after super.onStart, once the dialog window exists. Either the OK button or a tap on
 * the outer layout dismisses the dialog.
 */
package com.melrevio.driver.widget.dialog.performance

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.BaseDialogFragment
import com.melrevio.driver.R

class PerformanceDialog : BaseDialogFragment() {

    companion object {

        private const val ARG_TRIP_COUNT = "PerformanceDialog"
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_HIGHLIGHT = "highlightMessage"

        fun newInstance(tripCount: String?,title: String?,message: String?,highlightMessage: String?): PerformanceDialog {
            val args = Bundle()
            args.putString(ARG_TRIP_COUNT,tripCount)
            args.putString(ARG_TITLE,title)
            args.putString(ARG_MESSAGE,message)
            args.putString(ARG_HIGHLIGHT,highlightMessage)
            val fragment = PerformanceDialog()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * These defaults are overwritten in readArgs, where a missing key or a null bundle leaves the
     * field null rather than empty.
     */
    var tripCount:String? = ""
    var title: String? = ""
    var message: String? = ""
    var highlightMessage: String? = ""

    override fun onStart() {
        super.onStart()
        // set the transparent background on the dialog fragment
        // and to set the fragment fullscreeen
        dialog?.window?.run {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = false
        return inflater.inflate(R.layout.dialog_performance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the text views are filled, because this is the only place the fields are
        // populated.
        readArgs(arguments)

        // Exact string match: "0" is shown as "-", while any other value, such as "00" or null, is
        // passed to the view unchanged.
        if(tripCount == "0"){
            requireView().findViewById<TextView>(R.id.txt_trips).text = "-"    // show a dash instead of 0 trips
        }
        else{
            requireView().findViewById<TextView>(R.id.txt_trips).text = tripCount
        }
        requireView().findViewById<TextView>(R.id.txt_title).text = title
        requireView().findViewById<TextView>(R.id.txt_message).text = message
        requireView().findViewById<TextView>(R.id.txt_highlight_message).text = highlightMessage

            requireView().findViewById<Button>(R.id.btn_ok).setOnClickListener {
                dialog?.dismiss()
            }
        // Tapping the outer layer also dismisses the dialog, because isCancelable false blocks the
        // dialog's own cancel on outside touches.
        requireView().findViewById<ConstraintLayout>(R.id.outer_layer_performance).setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Reads from the parameter, not the fragment property. A null bundle sets all four fields to
     * null.
     */
    private fun readArgs(arguments: Bundle?) {
        tripCount = arguments?.getString(ARG_TRIP_COUNT)
        title = arguments?.getString(ARG_TITLE)
        message = arguments?.getString(ARG_MESSAGE)
        highlightMessage = arguments?.getString(ARG_HIGHLIGHT)
    }
}
