/*
 * Shows a full-screen, non-cancelable dialog that lets the user pick one message from a list and
 * then confirm or cancel. The list arrives as a JSON string in the arguments set by newInstance.
 * readArgs parses it with Gson and hands it to DriverMessageViewModel, whose LiveData observer
 * copies it into the view model's observable list. The row adapter reports each pick through
 * onDriverMessageSelect, which stores the id and text. OK passes those values and the Dialog to
 * selectDriverDialogListner, while Cancel dismisses. onViewCreated sets up the RecyclerView and
 * the observer before readArgs sets the list value.
 */
package com.melrevio.driver.widget.dialog.drivermessage

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.BaseDialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.melrevio.driver.R
import com.melrevio.driver.databinding.DialogDriverMessageListBinding
import com.melrevio.driver.repository.model.notificationlist.DriverMessageList
import com.melrevio.driver.widget.dialog.drivermessage.adapter.DriverMessageListAdapter

class DriverMessageDialog : BaseDialogFragment(), View.OnClickListener,
    DriverMessageListAdapter.DriverMessageListAdapterClickListner {
    /**
     * Implemented by the host to receive the confirmed choice. The Dialog is passed along because
     * OK does not dismiss it, so the receiver decides when to close it.
     */
    interface DriverMessageDialogListner {
        fun onDriverMessageSelectListner(id: String, message: String, dialog: Dialog)
    }

    lateinit var dialogDriverListBinding: DialogDriverMessageListBinding
    private var driverViewModel: DriverMessageViewModel? = null
    var selectDriverDialogListner: DriverMessageDialogListner? = null
    /**
     * A property named id would generate getId, which Fragment already declares, so the property
     * is called id_2. The JVM setter name lets Java callers use setId(String). It holds the id of
     * the last picked row.
     */
    @set:JvmName("setId")
    var id_2: String = ""
    var message: String = ""
    var driverItem: DriverMessageList? = null
    var selectedFlightNumber: String? = ""
    var driverListAdapter: DriverMessageListAdapter =
        DriverMessageListAdapter(ArrayList(), this)

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            // Runs in onStart because the dialog's window exists by then. Match-parent size and a
            // transparent background let the layout fill the screen, and ADJUST_RESIZE shrinks it
            // when the keyboard opens.
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back press and outside touches do not close the dialog, so only the Cancel button or the
        // listener can end it.
        isCancelable = false
        dialogDriverListBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_driver_message_list,
            container,
            false
        )
        // Created directly rather than through a ViewModelProvider, so each view creation makes a
        // new instance, and it is not kept across configuration changes.
        driverViewModel = DriverMessageViewModel()
        dialogDriverListBinding.viewModel = driverViewModel
        return dialogDriverListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        subscribeToLiveData()
        readArgs(arguments)
        dialogDriverListBinding.btnOk.setOnClickListener(this)
        dialogDriverListBinding.btnCancel.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        val dialog: Dialog? = dialog
        // Compares the clicked view's id with the ids of the OK and Cancel buttons looked up in
        // this dialog's view.
        if (id == requireView().findViewById<Button>(R.id.btn_ok).id) {
            if (dialog != null) {
                // Only reports the choice. If no row was picked, id_2 and message still hold their
                // initial empty values.
                selectDriverDialogListner?.onDriverMessageSelectListner(id_2, message, dialog)
            }
        } else if (id == requireView().findViewById<Button>(R.id.btn_cancel).id) {
            dialog?.dismiss()
        }
    }

    private fun readArgs(arguments: Bundle?) {
        // Gson returns null for a null string, so missing arguments give a null driverItem and
        // generateList(null). The observer then ignores the null list.
        driverItem = Gson().fromJson(
            arguments?.getString(ARG_DRIVER_MSG_LIST),
            DriverMessageList::class.java
        )
        selectedFlightNumber = arguments?.getString(ARG_FLIGHT_NUMBER)
        dialogDriverListBinding.txtTitleDriver.text = selectedFlightNumber
        driverViewModel?.generateList(driverItem)
    }

    private fun subscribeToLiveData() {
        // Uses the fragment as lifecycle owner, so the callback first runs once the fragment is
        // started and receives the latest value, including the one set afterwards in readArgs.
        driverViewModel?.driversItemMutableLiveData?.observe(this) { driverList ->
            driverViewModel?.addDriversItemToList(driverList)
        }
    }

    private fun setUpRecyclerView() {
        val layoutManager = LinearLayoutManager(dialog?.context)
        layoutManager.orientation = RecyclerView.VERTICAL
        dialogDriverListBinding.recyclerView.layoutManager = layoutManager
        dialogDriverListBinding.recyclerView.itemAnimator = DefaultItemAnimator()
        dialogDriverListBinding.recyclerView.adapter = driverListAdapter
    }

    /**
     * Called by the adapter on every radio click. Only the most recent pick is kept until OK is
     * pressed.
     */
    override fun onDriverMessageSelect(id: String, message: String) {
        id_2 = id
        this.message = message
    }

    companion object {
        /**
         * Argument keys shared by newInstance and readArgs. Both stored values may be null.
         */
        private const val ARG_DRIVER_MSG_LIST = "DriverMessageDialog"
        private const val ARG_FLIGHT_NUMBER = "FlightNumber"

        fun newInstance(
            driverMessageList: String?,
            selectedFlightNumber: String?,
        ): DriverMessageDialog {
            val dialogDriverFragment = DriverMessageDialog()
            val args = Bundle()
            args.putString(ARG_DRIVER_MSG_LIST, driverMessageList)
            args.putString(ARG_FLIGHT_NUMBER, selectedFlightNumber)
            dialogDriverFragment.arguments = args
            return dialogDriverFragment
        }
    }
}
