/*
 * Asks the user to confirm logout and shows a string passed in through newInstance. Back and
 * outside taps cannot close it. Confirm hands the Dialog to the listener and leaves it open.
 * Cancel notifies the listener and then dismisses the dialog.
 */
package com.melrevio.driver.widget.dialog.logout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.BaseDialogFragment
import com.melrevio.driver.R
import com.melrevio.driver.databinding.DialogLogoutBinding

class LogoutDialog: BaseDialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, which runs before onViewCreated and before any click can use it.
     */
    lateinit var layoutdialogbinding : DialogLogoutBinding

    var logoutDialogClickListner: LogoutDialogClickListner? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Null when the fragment was built without newInstance.
        var inputText = arguments?.getString(ARG_STRING)

        // Only the cancel button or the listener can close this dialog.
        isCancelable = false
        layoutdialogbinding = DataBindingUtil.inflate(inflater, R.layout.dialog_logout,container,false)
        var view = layoutdialogbinding.txtEmail
        view?.setText(inputText)
        return layoutdialogbinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutdialogbinding.btnSubmit?.setOnClickListener(this)
        layoutdialogbinding.btnCancel?.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        val id = p0?.id

        // Confirm does not dismiss the dialog. The listener gets the Dialog and decides when to
        // close it. With no listener, the tap does nothing.
        if(id == layoutdialogbinding.btnSubmit.id){
            dialog?.apply { logoutDialogClickListner?.onLogoutConfirm(this) }
        }

        // The listener is told first, then the dialog closes, even when no listener is set.
        if(id == layoutdialogbinding.btnCancel.id) {
            logoutDialogClickListner?.onLogoutDenied()
            dismiss()
        }
    }

    companion object {
        private const val ARG_STRING = "logoutHeader"
        /**
         * Stores the text under ARG_STRING so it is kept in the fragment's arguments and read back
         * in onCreateView.
         */
        fun newInstance(inputString: String): LogoutDialog {
            val fragment = LogoutDialog()
            val args = Bundle()
            args.putString(ARG_STRING, inputString)
            fragment.arguments = args
            return fragment
        }
    }

    interface LogoutDialogClickListner {
        fun onLogoutConfirm(dialog: Dialog)
        fun onLogoutDenied()
    }
}
