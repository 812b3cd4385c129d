package com.melrevio.driver.widget.dialog.messagedispatch

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.BaseDialogFragment
import com.melrevio.driver.extensions.dp2px

/**
 * Lets the driver type a free-text message to dispatch. The view is built here in code: a title,
 * the message field, and Cancel and Send. Send hands the dialog to the listener, which checks
 * the message, sends it and dismisses the dialog.
 */
class MessageDispatchDialog : BaseDialogFragment(), MessageDispatchDialogView, View.OnClickListener {

    private var messageDispatchDialogListner: MessageDispatchDialogListner? = null
    private var txtMessage: EditText? = null
    private var btnSend: Button? = null
    private var btnCancel: Button? = null

    interface MessageDispatchDialogListner {
        fun onMessageDispatchSubmit(dialog: MessageDispatchDialog)
    }

    fun setMessageDispatchDialogListner(listner: MessageDispatchDialogListner) {
        messageDispatchDialogListner = listner
    }

    /**
     * The typed text without surrounding whitespace; "" before the view exists.
     */
    override val message: String
        get() = txtMessage?.text?.toString()?.trim() ?: ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(16.dp2px, 16.dp2px, 16.dp2px, 8.dp2px)

        val title = TextView(context)
        title.text = "Message dispatch"
        title.textSize = 18f
        root.addView(title)

        txtMessage = EditText(context)
        txtMessage?.hint = "Type your message"
        txtMessage?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        txtMessage?.minLines = 3
        txtMessage?.gravity = Gravity.TOP or Gravity.START
        root.addView(txtMessage, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val buttons = LinearLayout(context)
        buttons.orientation = LinearLayout.HORIZONTAL
        buttons.gravity = Gravity.END
        btnCancel = Button(context)
        btnCancel?.text = "Cancel"
        btnSend = Button(context)
        btnSend?.text = "Send"
        buttons.addView(btnCancel)
        buttons.addView(btnSend)
        root.addView(buttons, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnSend?.setOnClickListener(this)
        btnCancel?.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Full width, so the message field is wide enough to type in.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onClick(v: View?) {
        when (v) {
            btnSend -> messageDispatchDialogListner?.onMessageDispatchSubmit(this)
            btnCancel -> dismiss()
        }
    }
}
