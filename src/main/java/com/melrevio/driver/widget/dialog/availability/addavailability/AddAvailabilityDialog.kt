/*
 * A full-screen dialog that cannot be cancelled. It takes a from/to time and a reason for one
 * date, then reports them to an AddAvailabilityListener. The init block copies the constructor
 * values into the arguments. onCreateView builds the binding and a fresh view model, and
 * onViewCreated then finds the listener and calls readArgs, which fills the fields and view model
 * from those arguments. Taps on the time fields pass them to the time picker helper. The save
 * button checks the two times, calls the listener and dismisses.
 */
package com.melrevio.driver.widget.dialog.availability.addavailability

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.BaseDialogFragment
import com.melrevio.driver.R
import com.melrevio.driver.databinding.DialogAddAvailabilityBinding
import com.melrevio.driver.repository.model.availability.AvailabilityItem
import com.melrevio.driver.util.DisableEmojis
import com.melrevio.driver.util.TimePickerDialog

/**
 * All parameters have defaults so the no-argument constructor works; a listener passed here is
 * lost when the dialog is rebuilt that way.
 */
class AddAvailabilityDialog(
    var title: String = "", var from: String = "", var to: String = "", var availid: String = "",
    var addAvailabilityListener: AddAvailabilityListener? = null
) :

    BaseDialogFragment(), View.OnClickListener {

    init {
        // Android rebuilds a shown dialog through the no-argument constructor and hands it its
        // arguments again, so the values are kept there too.
        arguments = Bundle().apply {
            putString(ARG_TITLE, title)
            putString(ARG_FROM, from)
            putString(ARG_TO, to)
            putString(ARG_AVAIL_ID, availid)
        }
    }

    private var addAvailabilityDialogViewModel: AddAvailabilityDialogViewModel? = null

    lateinit var dialogAvailabilityBinding: DialogAddAvailabilityBinding

    var driverItem: List<AvailabilityItem>? = null

    companion object {
        private const val ARG_TITLE = "EditDate"
        private const val ARG_AVAILABILITY_LIST = "AvailabilityDialog"
        private const val ARG_FROM = "EditFrom"
        private const val ARG_TO = "EditTo"
        private const val ARG_AVAIL_ID = "EditAvailId"
    }

    /**
     * The window exists once the dialog is started, so it is stretched to the full screen here,
     * and the transparent background leaves only the layout's own drawing visible.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside touches do not close the dialog; only the cancel button or a
        // successful save dismisses it.
        isCancelable = false

        dialogAvailabilityBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_add_availability, container, false
        )
        // The view model is created directly instead of through a ViewModelProvider, so it does
        // not survive recreation and is refilled from the arguments by readArgs.
        addAvailabilityDialogViewModel = AddAvailabilityDialogViewModel()
        dialogAvailabilityBinding.viewModel = addAvailabilityDialogViewModel

        return dialogAvailabilityBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the constructor listener is gone, so the parent fragment is tried
        // first, then the activity; if neither implements it, saving still dismisses but reports
        // nothing.
        if (addAvailabilityListener == null) {
            addAvailabilityListener =
                parentFragment as? AddAvailabilityListener ?: activity as? AddAvailabilityListener
        }
        // Must run after onCreateView, since the view model calls inside readArgs are skipped
        // while it is still null.
        readArgs(arguments)



        requireView().findViewById<TextView>(R.id.cancel_edit_availability)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.add_edit_availability).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.from_time).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.to_time).setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.et_edit_availability_reason)
            .setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.et_edit_availability_reason).filters =
            DisableEmojis.filter

    }

    /**
     * Fills the view model from the values passed to the constructor, as kept in the arguments.
     *
     * @param bundle: dialog arguments
     */
    private fun readArgs(bundle: Bundle?) {
        bundle?.let {
            // Each getString falls back to the current field if its key is missing from the
            // bundle.
            title = it.getString(ARG_TITLE, title)
            from = it.getString(ARG_FROM, from)
            to = it.getString(ARG_TO, to)
            availid = it.getString(ARG_AVAIL_ID, availid)
        }
        val titleDate = title
        addAvailabilityDialogViewModel?.setTitle(titleDate)

        // Times are only put into the view model when both are present, as when an existing entry
        // is edited; with the defaults both fields start empty.
        if (from != "" && to != "") {
            addAvailabilityDialogViewModel?.setFromTime(from)
            addAvailabilityDialogViewModel?.setToTime(to)
        }
    }

    override fun onClick(view: View?) {
        // The clicked view is compared against each looked-up view in turn, and the first equal
        // one chooses the branch.
        when (view) {

            requireView().findViewById<TextView>(R.id.from_time) -> {
                context?.let { TimePickerDialog.getTimePickerDialog(it, requireView().findViewById<TextView>(R.id.from_time)) }
            }
            requireView().findViewById<TextView>(R.id.to_time) -> {
                context?.let { TimePickerDialog.getTimePickerDialog(it, requireView().findViewById<TextView>(R.id.to_time)) }
            }
            requireView().findViewById<TextView>(R.id.add_edit_availability) -> {
                updateAvailability()
            }
            requireView().findViewById<EditText>(R.id.et_edit_availability_reason) -> {
                requireView().findViewById<EditText>(R.id.et_edit_availability_reason).requestFocus()
                // Posting defers the scroll until the view's message queue runs, after the focus
                // change has been applied, so the reason field ends up in view.
                requireView().findViewById<ScrollView>(R.id.scroll_view).post {
                    requireView().findViewById<ScrollView>(R.id.scroll_view)
                        .fullScroll(ScrollView.FOCUS_DOWN)
                }
            }
            requireView().findViewById<TextView>(R.id.cancel_edit_availability) -> {
                dismiss()
            }
        }
    }


    /**
     * Checks run in order: empty from, empty to, then equal times. For example 09:00 to 09:00 is
     * refused, while 10:00 to 09:00 passes because only equality is compared.
     */
    private fun updateAvailability() {
        val fromtimeText = requireView().findViewById<TextView>(R.id.from_time).text.trim().toString()
        val totimeText = requireView().findViewById<TextView>(R.id.to_time).text.trim().toString()

        if (fromtimeText.isEmpty()) {
            Toast.makeText(context,"please enter From time",Toast.LENGTH_SHORT).show()
            return
        } else if (totimeText.isEmpty()) {
            Toast.makeText(context,"please enter To time",Toast.LENGTH_SHORT).show()
            return

        } else if(fromtimeText.equals(totimeText)){
            Toast.makeText(context," Please enter valid time",Toast.LENGTH_SHORT).show()
            return
        }

        // The reason is sent untrimmed, and availid is whatever the dialog was given, empty by
        // default.
        addAvailabilityListener?.addAvailability(
            title,
            fromtimeText,
            totimeText,
            requireView().findViewById<EditText>(R.id.et_edit_availability_reason).text.toString(),
            availid
        )
        dismiss()

    }


    interface AddAvailabilityListener {

        /**
         * @param available_date : date of the availability being added or edited
         * @param start_time     : from when driver will be on edit date
         */
        fun addAvailability(
            available_date: String,
            start_time: String, end_time: String, reason: String, availid: String
        )
    }



}
