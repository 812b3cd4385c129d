/*
 * Shows a dialog that cannot be cancelled, in which the user picks a status for one schedule and
 * sends it to a listener. newInstance packs the options into the fragment arguments, and
 * onViewCreated reads them back to decide which radio buttons and the map button appear. The two
 * radio groups act as a single choice: a check in either clears the other. updateScheduleId then
 * turns the checked button id into a status code and an update-all flag. Callers set
 * notifyDialogListner after creating the dialog; while it is null, Send and the map button report
 * nothing.
 */
package com.melrevio.driver.widget.dialog.notify

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.fragment.app.BaseDialogFragment

import com.melrevio.driver.R
/**
 * Each of these properties looks up its view by id on every read, using requireView(). They can
 * only be used between onViewCreated and the view's destruction, because requireView throws when
 * no view exists.
 */
private val NotifyDialog.rdg_normal get() = requireView().findViewById<RadioGroup>(R.id.rdg_normal)
private val NotifyDialog.rd_picked_up get() = requireView().findViewById<View>(R.id.rd_picked_up)
private val NotifyDialog.rd_drop_off get() = requireView().findViewById<View>(R.id.rd_drop_off)
private val NotifyDialog.rd_no_show get() = requireView().findViewById<View>(R.id.rd_no_show)
private val NotifyDialog.rd_ready_for_pickup get() = requireView().findViewById<View>(R.id.rd_ready_for_pickup)
private val NotifyDialog.rdg_combined get() = requireView().findViewById<RadioGroup>(R.id.rdg_combined)
private val NotifyDialog.rd_picked_up_all get() = requireView().findViewById<View>(R.id.rd_picked_up_all)
private val NotifyDialog.rd_drop_off_all get() = requireView().findViewById<View>(R.id.rd_drop_off_all)
private val NotifyDialog.rd_no_show_all get() = requireView().findViewById<View>(R.id.rd_no_show_all)
private val NotifyDialog.rd_ready_for_pickup_all get() = requireView().findViewById<View>(R.id.rd_ready_for_pickup_all)
private val NotifyDialog.show_map get() = requireView().findViewById<View>(R.id.show_map)
private val NotifyDialog.btnCancel get() = requireView().findViewById<View>(R.id.btnCancel)
private val NotifyDialog.btnSend get() = requireView().findViewById<View>(R.id.btnSend)

/**
 * Fragment arguments are the only input, and notifyDialogListner is the only output. All selection
 * state lives in the private fields below.
 */
class NotifyDialog : BaseDialogFragment() {

    private var isCombined: Boolean? = false
    private var isFromJobList: Boolean? = false
    private var pickupStatus: String? = ""
    private var scheduleId: String? = ""
    // Stays empty until a radio button is checked. Pressing Send with nothing checked passes this
    // empty string on.
    private var scheduleStatus: String = ""
    // "1" means the chosen status applies through one of the rd_*_all buttons, and "0" means it
    // applies through the single buttons.
    private var updateAll: String = "0"

    // Guard that stops the clearCheck call in one group's listener from being treated as a new
    // user choice in the other group.
    private var isChecking: Boolean = true
    // Id of the last checked radio button across both groups. It stays -1 until the first check,
    // and -1 matches no branch in updateScheduleId.
    private var mCheckedId = -1
    // Raw type string from the arguments. It is compared in lowercase with "loop" and "yes".
    private var isLoopedOrcombinedType:String?=""
    // Set only inside the Send click handler, just before the listener call. For any other type
    // string it keeps its previous value, which starts empty.
    var loop_scheduleStatus: String = ""

    // Bundle.getBoolean returns false for a missing key. If the bundle itself is null, every field
    // here becomes null.
    private fun readArg(arguments: Bundle?) {
        isCombined = arguments?.getBoolean(ARG_NOTIFY_COMBINED)
        isFromJobList = arguments?.getBoolean(ARG_NOTIFY_FROM_JOBLIST)
        pickupStatus = arguments?.getString(ARG_NOTIFY_PICKUP_STATUS)
        scheduleId = arguments?.getString(ARG_NOTIFY_PICKUP_ID)
        isLoopedOrcombinedType = arguments?.getString(ARG_IS_COMBINED_OR_LOOPED_TYPE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside touches do not close the dialog. Only Cancel, the map button,
        // or the listener acting on the passed Dialog can close it.
        isCancelable = false

        return inflater.inflate(R.layout.dialog_notify, container, false)
    }

    // Arguments are read here rather than in onCreate, so they are reloaded each time the view is
    // recreated.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArg(arguments)
        if (isFromJobList!!) {
            show_map.visibility = View.VISIBLE
        } else {
            show_map.visibility = View.GONE
        }
        // Looped schedules hide the whole combined section, even though they arrive with
        // isCombined true. Only non-loop combined schedules show rdg_combined.
        if (isCombined!!) {
            // toLowerCase makes the check case-insensitive, so "Loop" and "LOOP" also take this
            // branch.
            if (isLoopedOrcombinedType?.toLowerCase() == "loop") {
                ifLooped()
            } else {
                rdg_combined.visibility = View.VISIBLE
                ifCombined()
            }
        } else {
            rdg_combined.visibility = View.GONE
            ifNotCombined()
        }

        // Checking an option in one group clears the other, so only one option is selected overall
        rdg_normal.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1 && isChecking) {
                // Lowered before clearCheck, because clearing fires the other group's listener
                // synchronously.
                isChecking = false
                rdg_combined.clearCheck()
                // Assigned after clearCheck, so the final updateScheduleId call below sees this
                // new id. The nested call from the cleared group still sees the old id.
                mCheckedId = checkedId
            }
            isChecking = true
            // Runs on every change, including clears. With checkedId -1 and the guard skipped,
            // mCheckedId keeps its earlier value, so the status stays as last chosen.
            updateScheduleId()
        }
        rdg_combined.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1 && isChecking) {
                isChecking = false
                rdg_normal.clearCheck()
                mCheckedId = checkedId
            }
            isChecking = true
            updateScheduleId()
        }

        btnSend.setOnClickListener {
            // Example: type "LOOP" gives "Y", and "yes" gives "N". Any other type, including null,
            // leaves loop_scheduleStatus unchanged.
            if (isLoopedOrcombinedType?.toLowerCase()=="loop") {
                loop_scheduleStatus = "Y"
            } else if (isLoopedOrcombinedType?.toLowerCase() == "yes") {
                loop_scheduleStatus = "N"
            }
            // The listener is called only when both scheduleId and the fragment's Dialog are
            // non-null. This handler does not dismiss the dialog itself.
            scheduleId?.let { scheduleId ->
                dialog?.let { dialog ->
                    notifyDialogListner?.onNotifySubmitClicked(
                        scheduleStatus, updateAll
                        , scheduleId, dialog, loop_scheduleStatus
                    )
                }
            }
        }
        btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
        // The listener is told first and the dialog is dismissed after, in that order.
        show_map.setOnClickListener {
            notifyDialogListner?.onShowMapClicked()
            dialog?.dismiss()
        }
    }

    // Maps the checked id onto the pair (scheduleStatus, updateAll). For example, rd_no_show_all
    // gives ("3","1") and rd_no_show gives ("3","0"). An id that matches nothing, such as -1,
    // leaves both fields unchanged.
    private fun updateScheduleId() {
        // Branch values are view ids read through requireView. This works because the method is
        // only called from radio listeners while the view exists.
        when (mCheckedId) {
            rd_picked_up.id -> {
                scheduleStatus = "1"
                updateAll = "0"
            }
            rd_drop_off.id -> {
                scheduleStatus = "2"
                updateAll = "0"
            }
            rd_no_show.id -> {
                scheduleStatus = "3"
                updateAll = "0"
            }
            rd_ready_for_pickup.id -> {
                scheduleStatus = "4"
                updateAll = "0"
            }
            rd_picked_up_all.id -> {
                scheduleStatus = "1"
                updateAll = "1"
            }
            rd_drop_off_all.id -> {
                scheduleStatus = "2"
                updateAll = "1"
            }
            rd_no_show_all.id -> {
                scheduleStatus = "3"
                updateAll = "1"
            }
            rd_ready_for_pickup_all.id -> {
                scheduleStatus = "4"
                updateAll = "1"
            }
        }
    }

    // Implemented by the caller. onNotifySubmitClicked receives the status code, the update-all
    // flag, the schedule id, the Dialog for the caller to handle, and the loop flag.
    interface NotifyDialogListner {
        fun onNotifySubmitClicked(
            scheduleStatus: String,
            updateAll: String,
            scheduleId: String,
            dialog: Dialog,
            loop_schedule: String
        )

        fun onShowMapClicked()

    }

    // Not saved in the arguments, so it must be set again if the fragment is recreated.
    var notifyDialogListner: NotifyDialogListner? = null

    companion object {

        private const val ARG_NOTIFY_COMBINED = "NotifyDialog_Combined"
        private const val ARG_NOTIFY_FROM_JOBLIST = "NotifyDialog_From_JobList"
        private const val ARG_NOTIFY_PICKUP_STATUS = "NotifyDialog_PickupStatus"
        private const val ARG_NOTIFY_PICKUP_ID = "NotifyDialog_PickupId"
        private const val ARG_IS_COMBINED_OR_LOOPED_TYPE = "NotifyDialog_Combine_LoopType"

        /**
         * Builds the argument Bundle that readArg reads back later. Key names must match between
         * the two. Nullable strings are stored as given.
         */
        fun newInstance(
            isCombined: Boolean,
            pickupStatus: String?,
            scheduleId: String?,
            isFromJobList: Boolean,
            isloopedorcombined: String?

        ): NotifyDialog {
            val args = Bundle()
            args.putBoolean(ARG_NOTIFY_COMBINED, isCombined)
            args.putBoolean(ARG_NOTIFY_FROM_JOBLIST, isFromJobList)
            args.putString(ARG_NOTIFY_PICKUP_STATUS, pickupStatus)
            args.putString(ARG_NOTIFY_PICKUP_ID, scheduleId)
            args.putString(ARG_IS_COMBINED_OR_LOOPED_TYPE, isloopedorcombined)
            val fragment = NotifyDialog()
            fragment.arguments = args
            return fragment
        }
    }


    // Sets visibility for single and "all" buttons together. The mapping is: pickupStatus "0"
    // shows picked up, no show and ready for pickup; "1" shows only drop off; "2" shows only
    // ready; "4" shows picked up and no show. Any other value, or null, leaves the layout's own
    // visibility.
    private fun ifCombined() {
        when (pickupStatus) {
            "0" -> {
                rd_picked_up.changeVisibility(true)
                rd_drop_off.changeVisibility(false)
                rd_no_show.changeVisibility(true)
                rd_ready_for_pickup.changeVisibility(true)
                rd_picked_up_all.changeVisibility(true)
                rd_drop_off_all.changeVisibility(false)
                rd_no_show_all.changeVisibility(true)
                rd_ready_for_pickup_all.changeVisibility(true)
            }
            "1" -> {
                rd_picked_up.changeVisibility(false)
                rd_drop_off.changeVisibility(true)
                rd_no_show.changeVisibility(false)
                rd_ready_for_pickup.changeVisibility(false)
                rd_picked_up_all.changeVisibility(false)
                rd_drop_off_all.changeVisibility(true)
                rd_no_show_all.changeVisibility(false)
                rd_ready_for_pickup_all.changeVisibility(false)
            }
            "2" -> {
                rd_picked_up.changeVisibility(false)
                rd_drop_off.changeVisibility(false)
                rd_no_show.changeVisibility(false)
                rd_ready_for_pickup.changeVisibility(true)
                rd_picked_up_all.changeVisibility(false)
                rd_drop_off_all.changeVisibility(false)
                rd_no_show_all.changeVisibility(false)
                rd_ready_for_pickup_all.changeVisibility(true)
            }
            "4" -> {
                rd_picked_up.changeVisibility(true)
                rd_drop_off.changeVisibility(false)
                rd_no_show.changeVisibility(true)
                rd_ready_for_pickup.changeVisibility(false)
                rd_picked_up_all.changeVisibility(true)
                rd_drop_off_all.changeVisibility(false)
                rd_no_show_all.changeVisibility(true)
                rd_ready_for_pickup_all.changeVisibility(false)
            }
        }
    }

    // Follows the same pickupStatus mapping as ifCombined, but for the single buttons only. The
    // "all" buttons are untouched, and onViewCreated hides their group anyway.
    private fun ifNotCombined() {
        when (pickupStatus) {
            "0" -> {
                rd_picked_up.changeVisibility(true)
                rd_drop_off.changeVisibility(false)
                rd_no_show.changeVisibility(true)
                rd_ready_for_pickup.changeVisibility(true)

            }
            "1" -> {
                rd_picked_up.changeVisibility(false)
                rd_drop_off.changeVisibility(true)
                rd_no_show.changeVisibility(false)
                rd_ready_for_pickup.changeVisibility(false)
            }
            "2" -> {
                rd_picked_up.changeVisibility(false)
                rd_drop_off.changeVisibility(false)
                rd_no_show.changeVisibility(false)
                rd_ready_for_pickup.changeVisibility(true)
            }
            "4" -> {
                rd_picked_up.changeVisibility(true)
                rd_drop_off.changeVisibility(false)
                rd_no_show.changeVisibility(true)
                rd_ready_for_pickup.changeVisibility(false)
            }
        }

    }
    // Follows the same single-button mapping as ifNotCombined, but also hides each "all" button
    // explicitly. This is because rdg_combined's own visibility is not changed in the loop branch.
    private fun ifLooped() {

        when (pickupStatus) {
            "0" -> {
                rd_picked_up.changeVisibility(true)
                rd_drop_off.changeVisibility(false)
                rd_no_show.changeVisibility(true)
                rd_ready_for_pickup.changeVisibility(true)
                rd_ready_for_pickup_all.changeVisibility(false)
                rd_picked_up_all.changeVisibility(false)
                rd_drop_off_all.changeVisibility(false)
                rd_no_show_all.changeVisibility(false)
            }
            "1" -> {
                rd_picked_up.changeVisibility(false)
                rd_drop_off.changeVisibility(true)
                rd_no_show.changeVisibility(false)
                rd_ready_for_pickup.changeVisibility(false)
                rd_ready_for_pickup_all.changeVisibility(false)
                rd_picked_up_all.changeVisibility(false)
                rd_drop_off_all.changeVisibility(false)
                rd_no_show_all.changeVisibility(false)
            }
            "2" -> {
                rd_picked_up.changeVisibility(false)
                rd_drop_off.changeVisibility(false)
                rd_no_show.changeVisibility(false)
                rd_ready_for_pickup.changeVisibility(true)
                rd_ready_for_pickup_all.changeVisibility(false)
                rd_picked_up_all.changeVisibility(false)
                rd_drop_off_all.changeVisibility(false)
                rd_no_show_all.changeVisibility(false)
            }
            "4" -> {
                rd_picked_up.changeVisibility(true)
                rd_drop_off.changeVisibility(false)
                rd_no_show.changeVisibility(true)
                rd_ready_for_pickup.changeVisibility(false)
                rd_ready_for_pickup_all.changeVisibility(false)
                rd_picked_up_all.changeVisibility(false)
                rd_drop_off_all.changeVisibility(false)
                rd_no_show_all.changeVisibility(false)
            }
        }

    }
    // Hidden buttons use GONE, so they take no space in the radio group.
    private fun View.changeVisibility(isVisible: Boolean) {
        if (isVisible) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
