/*
 * Shows a non-cancelable message dialog fragment whose content comes entirely from its arguments
 * Bundle. A getInstance factory fills the keys "message", "tripCount" (used as the title),
 * "okButton" and "style". onCreateView inflates the layout, and onViewCreated binds the views,
 * then runs setMessage, setTitle and showButtons in that order to apply the arguments. onClick
 * routes each button tap to whichever of the three listener interfaces the caller assigned,
 * passing the underlying Dialog so the caller can dismiss it.
 */
package com.melrevio.driver.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.BaseDialogFragment
import com.melrevio.driver.R

class DriverDialog : BaseDialogFragment(), DriverDialogView, View.OnClickListener {
    var lblMessage: TextView? = null
    var lblTitle: TextView? = null
    var btnPositive: Button? = null
    var btnNegative: Button? = null
    var btnNetural: Button? = null

    /**
     * The caller assigns these after creation. They live only in fields, not in the arguments
     * Bundle, and when one is null its button tap does nothing.
     */
    var positiveButtonClickListener: PositiveButtonClickListener? = null
    var negativeButtonClickListener: NegativeButtonClickListener? = null
    var neutralButtonClickListener: NeutralButtonClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back-press and outside-touch dismissal are blocked, so closing depends on what the
        // button listeners do.
        setCancelable(false)
        return inflater.inflate(R.layout.alert_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lblMessage = view.findViewById(R.id.lblMessage)
        lblTitle = view.findViewById(R.id.lblTitle)
        btnPositive = view.findViewById(R.id.btnPositive)
        btnNegative = view.findViewById(R.id.btnNegative)
        btnNetural = view.findViewById(R.id.btnNeutral)
        btnPositive?.setOnClickListener(this)
        btnNegative?.setOnClickListener(this)
        btnNetural?.setOnClickListener(this)
        // These read the bound views, so they must run after the findViewById calls.
        setMessage()
        setTitle()
        showButtons()
    }

    interface PositiveButtonClickListener {
        fun positiveButtonClicked(dialog: Dialog)
    }

    interface NeutralButtonClickListener {
        fun neutralButtonClicked(dialog: Dialog)
    }

    interface NegativeButtonClickListener {
        fun negativeButtonClicked(dialog: Dialog)
    }

    override fun setMessage() {
        // The !! throws if the fragment has no arguments, and every getInstance sets them. Without
        // a message key the label is removed from the layout.
        if (arguments?.containsKey("message")!!) {
            lblMessage?.text = arguments?.getString("message")
        } else {
            lblMessage?.visibility = View.GONE
        }
    }

    override fun setTitle() {
        // The title travels under the key "tripCount". When it is absent, as with the message-only
        // getInstance, the error_name string resource is shown.
        if (arguments?.containsKey("tripCount")!!) {
            lblTitle?.text = arguments?.getString("tripCount")
        } else {
            lblTitle?.text = getString(R.string.error_name)
        }
    }

    override fun showButtons() {
        // Without okButton the positive button keeps the text from the layout.
        if (arguments!!.containsKey("okButton")) {
            btnPositive?.text = arguments?.getString("okButton")
        }
        if (arguments?.containsKey("style")!!) {
            // A style value outside 1 to 3 matches no branch and leaves the layout's own button
            // visibility.
            when (arguments?.getInt("style")) {
                Style.SINGLE.value -> enableSingleButton()
                Style.DOUBLE.value -> enableTwoButton()
                Style.TRIPLE.value -> enableThreeButton()
            }
        }
    }

    override fun enableSingleButton() {
        btnPositive?.visibility = View.VISIBLE
        btnNegative?.visibility = View.GONE
        btnNetural?.visibility = View.GONE
    }

    override fun enableTwoButton() {
        btnPositive?.visibility = View.VISIBLE
        btnNegative?.visibility = View.VISIBLE
        btnNetural?.visibility = View.GONE
    }

    override fun enableThreeButton() {
        btnPositive?.visibility = View.VISIBLE
        btnNegative?.visibility = View.VISIBLE
        btnNetural?.visibility = View.VISIBLE
    }

    override fun onClick(view: View?) {
        // The dialog is not dismissed here; the listener receives the Dialog and decides. Nothing
        // happens if the Dialog has not been created yet or no listener is set.
        when (view?.id) {
            R.id.btnPositive -> {
                val dialog = dialog
                dialog?.let { dialog -> positiveButtonClickListener?.positiveButtonClicked(dialog) }
            }
            R.id.btnNeutral -> {
                val dialog = dialog
                if (dialog != null) {
                    neutralButtonClickListener?.neutralButtonClicked(dialog)
                }
            }
            R.id.btnNegative -> {
                val dialog = dialog
                if (dialog != null) {
                    negativeButtonClickListener?.negativeButtonClicked(dialog)
                }
            }
        }
    }

    companion object {
        /**
         * An omitted style defaults to SINGLE, so only the positive button shows.
         */
        fun getInstance(
            message: String, title: String, okButton: String,
            style: Int = Style.SINGLE.value
        ): DriverDialog {
            val arguments = Bundle()
            arguments.putString("message", message)
            arguments.putString("tripCount", title)
            arguments.putString("okButton", okButton)
            arguments.putInt("style", style)
            val fragment = DriverDialog()
            fragment.arguments = arguments
            return fragment
        }

        /**
         * No okButton key is set, so the positive label comes from the layout.
         */
        fun getInstance(
            message: String, title: String,
            style: Int = Style.SINGLE.value
        ): DriverDialog {
            val arguments = Bundle()
            arguments.putString("message", message)
            arguments.putString("tripCount", title)
            arguments.putInt("style", style)
            val fragment = DriverDialog()
            fragment.arguments = arguments
            return fragment
        }

        /**
         * No title key is set, so setTitle falls back to error_name.
         */
        fun getInstance(message: String, style: Int = Style.SINGLE.value): DriverDialog {
            val arguments = Bundle()
            arguments.putString("message", message)
            arguments.putInt("style", style)
            val fragment = DriverDialog()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * value is the Int stored under "style" and matched in showButtons.
     */
    enum class Style(val value: Int) {
        SINGLE(1),
        DOUBLE(2),
        TRIPLE(3)
    }
}
