/*
 * A full-screen dialog fragment that shows a vehicle number taken from its arguments and passes
 * Yes/No clicks, with the underlying Dialog, to an optional listener. onCreateView inflates the
 * layout. onViewCreated then binds the views, registers this class as the click handler and reads
 * the "vehicle_id" and "vehicle_no" arguments to fill the label. onStart stretches the window, and
 * onClick routes each click by view id.
 */
package com.melrevio.driver.widget.vehicleconfirm

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.BaseDialogFragment
import com.melrevio.driver.R

class VehicleConfirmDialog() : BaseDialogFragment(),
    VehicleConfirmDialogView, View.OnClickListener {

    /**
     * Overwritten in onViewCreated with the "vehicle_id" argument; it becomes null if the
     * arguments or that key are absent.
     */
    var vehicleId: String? = ""
    var vehicleNumber: String? = ""
    /**
     * While this is null both buttons do nothing. The dialog is never dismissed here, so closing
     * it is left to the listener.
     */
    var vehicleConfirmButtonClickListener: VehicleConfirmButtonClickListener? = null

    private var btnNo: Button? = null
    private var btnYes: Button? = null
    /**
     * Assigned only in onViewCreated; calling setVehicleNo earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lblVehicleNo: TextView
    var lblTitle: TextView? = null

    fun getBtnNo(): Button? {
        return btnNo
    }

    fun setBtnNo(btnNo: Button?) {
        this.btnNo = btnNo
    }

    fun getBtnYes(): Button? {
        return btnYes
    }

    fun setBtnYes(btnYes: Button?) {
        this.btnYes = btnYes
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.alert_vehicle_conform, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // MATCH_PARENT on both axes plus a transparent window background lets the inflated
            // layout draw its own frame across the whole screen.
            dialog.window?.setLayout(width, height)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lblTitle = view.findViewById(R.id.lblTitle)
        lblVehicleNo = view.findViewById(R.id.lblVehicleNo)
        btnNo = view.findViewById(R.id.btnNo)
        btnYes = view.findViewById(R.id.btnYes)
        btnNo?.setOnClickListener(this)
        btnYes?.setOnClickListener(this)

        vehicleId = arguments?.getString("vehicle_id")
        vehicleNumber = arguments?.getString("vehicle_no")

        // A missing "vehicle_no" reaches the format as null and is rendered as the text "null".
        lblVehicleNo.text = getString(R.string.van_number, vehicleNumber)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnYes -> {
                // Skipped when the fragment has no dialog.
                dialog?.let {
                    vehicleConfirmButtonClickListener?.yesVehicleButtonClicked(
                        it,
                        vehicleNumber
                    )
                }
            }

            R.id.btnNo -> {
                dialog?.let {
                    vehicleConfirmButtonClickListener?.noVehicleButtonClicked(it)
                }
            }
        }
    }

    interface VehicleConfirmButtonClickListener {
        fun yesVehicleButtonClicked(dialog: Dialog, vehicleNumber: String?)
        fun noVehicleButtonClicked(dialog: Dialog)
    }

    /**
     * Replaces the label text formatted in onViewCreated.
     */
    override fun setVehicleNo(message: String) {
        lblVehicleNo.text = message
    }
}
