/*
 * Confirmation dialog fragment that shows a caller-supplied text and two buttons, and forwards the
 * driver's choice to a listener set through setListener. newInstance stores the text in the
 * arguments bundle, onCreateView reads it into the binding, and onViewCreated wires both buttons
 * to onClick. Cancel reports denial and dismisses the dialog. Submit only hands the dialog to the
 * listener, which can then drive the submit label through startAnimation and stopAnimation.
 */
package com.melrevio.driver.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.BaseDialogFragment

import com.melrevio.driver.R
import com.melrevio.driver.databinding.DialogSendlogBinding

class SendLogConfirmDialog : BaseDialogFragment(),
    View.OnClickListener {
    private val dots = "..."
    /**
     * True while the label loop should keep restarting; startAnimation sets it and stopAnimation
     * clears it.
     */
    private var animationStop: Boolean = false
    /**
     * Incremented by every startAnimation call, so callbacks posted by an earlier run see a newer
     * value and do nothing.
     */
    private var animationGeneration: Int = 0
    lateinit var sendlogBinding: DialogSendlogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inputString = arguments?.getString(ARG_STRING)
        // Back presses and outside taps cannot close the dialog, so it closes through the buttons
        // or through the listener.
        this.isCancelable = false
        sendlogBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_sendlog, container, false
        )
        sendlogBinding.txtEmail.text = inputString
        return sendlogBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendlogBinding.btnSubmit.setOnClickListener(this)
        sendlogBinding.btnCancel.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val viewId = view?.id
        // Submit leaves the dialog open; the listener receives it and decides when to dismiss it.
        if (view?.id == sendlogBinding.btnSubmit.id) {
            val dialog = dialog
            if (dialog != null)
                sendLogDialogClickListner?.onSendLogConfirm(dialog)
        } else if (viewId == sendlogBinding.btnCancel.id) {
            sendLogDialogClickListner?.onSendLogoutDenied()
            dismiss()
        }
    }

    interface SendLogConfirmDialogClickListner {
        fun onSendLogConfirm(dialog: Dialog)
        fun onSendLogoutDenied()
    }

    var sendLogDialogClickListner: SendLogConfirmDialogClickListner? = null

    fun setListener(sendLogDialogClickListner: SendLogConfirmDialogClickListner?) {
        this.sendLogDialogClickListner = sendLogDialogClickListner
    }

    fun startAnimation() {
        animationStop = true
        val generation = ++animationGeneration
        // With three dots, the label gains one, two and three dots at 500, 1000 and 1500 ms. It
        // resets to the bare text at 2000 ms and starts a new cycle if the flag is still set.
        val postion: StringBuilder = StringBuilder("Attaching Log")
        for (i in dots.indices) {
            postion.append(dots.get(i))
            val heading: String = postion.toString()
            sendlogBinding.btnSubmit.postDelayed(
                Runnable { if (generation == animationGeneration) sendlogBinding.btnSubmit.text = heading },
                (500 * (i + 1)).toLong()
            )
        }
        sendlogBinding.btnSubmit.postDelayed(Runnable {
            if (generation == animationGeneration) {
                sendlogBinding.btnSubmit.text = "Attaching Log"
                if (animationStop)
                    startAnimation()
            }
        }, (500 * (dots.length + 1)).toLong())

    }

    fun stopAnimation(changeButtonText : Boolean) {
        if (changeButtonText)
        sendlogBinding.btnSubmit.text = "Yes, Send My Device Log"
        // Clearing the flag ends the loop at the next reset callback rather than cancelling
        // callbacks already queued.
        animationStop = false
    }


    companion object {

        private val ARG_STRING = "logoutHeader"

        fun newInstance(inputString: String): SendLogConfirmDialog {

            val fragment = SendLogConfirmDialog()

            val args = Bundle()
            args.putString(ARG_STRING, inputString)
            fragment.arguments = args

            return fragment
        }
    }
}
