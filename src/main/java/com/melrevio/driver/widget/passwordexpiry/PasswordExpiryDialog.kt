package com.melrevio.driver.widget.passwordexpiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.BaseDialogFragment
import com.melrevio.driver.R

/**
 * Tells the driver the password is about to expire and asks whether to change it now. It reuses
 * the alert layout of DriverDialog: Yes and No, no third button.
 */
class PasswordExpiryDialog : BaseDialogFragment(), View.OnClickListener {

    private var passwordExpiryButtonClickListener: PasswordExpiryButtonClickListener? = null

    interface PasswordExpiryButtonClickListener {
        fun yesButtonClicked(dialog: PasswordExpiryDialog)
        fun noButtonClicked(dialog: PasswordExpiryDialog)
    }

    fun setPasswordExpiryButtonClickListener(listener: PasswordExpiryButtonClickListener) {
        passwordExpiryButtonClickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the buttons close it, so the login always goes on one way or the other.
        isCancelable = false
        return inflater.inflate(R.layout.alert_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.lblTitle)?.text = "Password expiry"
        view.findViewById<TextView>(R.id.lblMessage)?.text =
            "Your password will expire in 7 days. Do you want to change it now?"
        val btnYes = view.findViewById<Button>(R.id.btnPositive)
        val btnNo = view.findViewById<Button>(R.id.btnNegative)
        btnYes?.text = "Yes"
        btnNo?.text = "No"
        btnYes?.visibility = View.VISIBLE
        btnNo?.visibility = View.VISIBLE
        view.findViewById<Button>(R.id.btnNeutral)?.visibility = View.GONE
        btnYes?.setOnClickListener(this)
        btnNo?.setOnClickListener(this)
    }

    /**
     * The dialog is handed to the listener, which dismisses it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPositive -> passwordExpiryButtonClickListener?.yesButtonClicked(this)
            R.id.btnNegative -> passwordExpiryButtonClickListener?.noButtonClicked(this)
        }
    }
}
