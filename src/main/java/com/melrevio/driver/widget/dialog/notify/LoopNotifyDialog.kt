/*
 * Shows a non-cancelable dialog fragment that inflates the notify layout and binds no data to it.
 * The factory attaches an empty arguments bundle. The nested listener interface declares a submit
 * callback and a show-map callback that a host can implement.
 */
package com.melrevio.driver.widget.dialog.notify

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.BaseDialogFragment
import com.melrevio.driver.R

class LoopNotifyDialog : BaseDialogFragment() {

    companion object {

        private const val ARG_NOTIFY_PICKUP_ID = "NotifyDialog_PickupId"
        private const val ARG_NOTIFY_PICKUP_STATUS = "NotifyDialog_PickupStatus"
        private const val ARG_NOTIFY_FROM_JOBLIST = "NotifyDialog_From_JobList"
        private const val ARG_NOTIFY_COMBINED = "NotifyDialog_Combined"

        /**
         * Attaches an empty bundle, so arguments is non-null but holds no keys.
         */
        fun newInstance(): LoopNotifyDialog {
            val bundle = Bundle()
            val frag = LoopNotifyDialog()
            frag.arguments = bundle
            return frag
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before the dialog is shown, so the back button and taps outside the dialog do not
        // cancel it.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_notify, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Host callbacks. The submit callback receives scheduleStatus, updateAll and scheduleId as
     * strings, plus the Dialog itself so the host can act on it.
     */
    interface NotifyDialogListner {
        fun onNotifySubmitClicked(
            scheduleStatus: String,
            updateAll: String,
            scheduleId: String,
            dialog: Dialog
        )

        fun onShowMapClicked()
    }

}
