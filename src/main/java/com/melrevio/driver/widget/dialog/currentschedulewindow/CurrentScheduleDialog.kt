/*
 * Shows a full-screen dialog describing one Schedulelist, rebuilt from a JSON string that
 * newInstance stores in the fragment arguments. onViewCreated parses those arguments, fills in the
 * pickup and drop names and places, and wires up the taps. Tapping the pickup or drop block passes
 * that end's latitude and longitude to CurrentScheduleDialogListner and then dismisses, while the
 * outer container and the cancel button only dismiss. The caller sets the listener field directly;
 * when it is null, taps still close the dialog.
 */
package com.melrevio.driver.widget.dialog.currentschedulewindow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.BaseDialogFragment
import com.google.gson.Gson
import com.melrevio.driver.R
import com.melrevio.driver.repository.model.driverschedule.Schedulelist

class CurrentScheduleDialog : BaseDialogFragment() {
  var scheduleList: Schedulelist? = null

  override fun onStart() {
    super.onStart()
    // Stretching the window to match_parent with a transparent background lets the inflated
    // layout, rather than a default dialog frame, fill the screen.
    this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }

  var currentScheduleDialogListner: CurrentScheduleDialogListner? = null


  private fun readArgs(args: Bundle?) {
    val gson = Gson()
    // A missing argument gives a null string, which Gson turns into a null scheduleList; the text
    // views then show nothing and the callbacks receive null coordinates.
    scheduleList = gson.fromJson(args?.getString(ARG_SCHEDULE_LIST),
            Schedulelist::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Back presses and outside touches no longer close the dialog, leaving the taps wired in
    // onViewCreated as the only ways to close it.
    isCancelable = false
    return inflater.inflate(R.layout.dialog_current_schedule, container, false)

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    readArgs(this.arguments)
    requireView().findViewById<AppCompatTextView>(R.id.txt_pickup_place_name).text = scheduleList?.pickupplacename
    requireView().findViewById<AppCompatTextView>(R.id.txt_pickup_place).text = scheduleList?.pickupplace
    requireView().findViewById<AppCompatTextView>(R.id.txt_drop_place_name).text = scheduleList?.dropplacename
    requireView().findViewById<AppCompatTextView>(R.id.txt_drop_place).text = scheduleList?.dropplace

    requireView().findViewById<LinearLayout>(R.id.pickup_block).setOnClickListener {
      currentScheduleDialogListner?.currentToPickupLocation(scheduleList?.pickuplatitude, scheduleList?.pickuplongitude)
      dialog?.dismiss()
    }

    requireView().findViewById<LinearLayout>(R.id.drop_block).setOnClickListener {
      currentScheduleDialogListner?.currentToDropLocation(scheduleList?.droplatitude, scheduleList?.droplongitude)
      dialog?.dismiss()
    }

    requireView().findViewById<ConstraintLayout>(R.id.current_schedule_container).setOnClickListener {
      dialog?.dismiss()
    }

    requireView().findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
      dialog?.dismiss()
    }



  }

  interface CurrentScheduleDialogListner {
    fun currentToPickupLocation(pickuplatitude: String?, pickuplongitude: String?)

    fun currentToDropLocation(droplatitude: String?, droplongitude: String?)
  }

  companion object {

    /**
     * The same key is used for writing in newInstance and for reading in readArgs.
     */
    private const val ARG_SCHEDULE_LIST = "CurrentScheduleDialog"

    fun newInstance(schedulelist: String?): CurrentScheduleDialog {
      val args = Bundle()
      args.putString(ARG_SCHEDULE_LIST, schedulelist)
      val fragment = CurrentScheduleDialog()
      fragment.arguments = args
      return fragment
    }
  }
}
