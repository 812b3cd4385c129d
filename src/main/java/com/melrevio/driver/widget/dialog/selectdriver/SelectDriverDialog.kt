/*
 * Shows a full-screen, non-cancellable dialog that lists drivers parsed from a JSON argument and
 * returns the driver the user picks. newInstance builds the arguments. onViewCreated reads them,
 * Gson parses them into a DriversList, and they pass through SelectDriverViewModel, whose LiveData
 * observer copies them into the view model's observable list. A row tap in DriverListAdapter calls
 * onDriverSelect, which stores the chosen id, name and schedule id. OK forwards these to
 * selectDriverDialogListner and dismisses, while Cancel only dismisses.
 */
package com.melrevio.driver.widget.dialog.selectdriver

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.BaseDialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melrevio.driver.R
import com.melrevio.driver.databinding.DialogDriverListBinding
import com.melrevio.driver.extensions.showErrorSnack
import com.melrevio.driver.repository.model.otherjobs.DriversList
import com.melrevio.driver.widget.dialog.selectdriver.adapter.DriverListAdapter
import com.melrevio.driver.widget.dialog.selectdriver.adapter.DriverListAdapter.DriverListAdapterClickListner

class SelectDriverDialog : BaseDialogFragment(), View.OnClickListener,
    DriverListAdapterClickListner {


     /**
      * Receives the confirmed selection; if it is null, OK still dismisses the dialog without
      * reporting anything.
      */
     var selectDriverDialogListner: SelectDriverDialogListner? = null

    var driverItem: DriversList? = null

    private var driverViewModel: SelectDriverViewModel? = null

    /**
     * driverName, driverId and scheduleId start empty and only onDriverSelect fills them; while
     * driverId is empty, OK shows an error instead of closing.
     */
    var driverName = ""

    var driverId = ""

    var scheduleId = ""

    var selectedFlightNumber: String? = ""
    lateinit var dialogDriverListBinding: DialogDriverListBinding

    /**
     * Built with an empty list and this dialog as its listener, so row taps come back to
     * onDriverSelect.
     */
    var driverListAdapter: DriverListAdapter = DriverListAdapter(ArrayList(), this)


    override fun onStart() {
        super.onStart()
        // Stretches the window to full screen and clears its background, so the layout draws its
        // own backdrop.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back press and outside touches cannot close the dialog; only the two buttons dismiss it.
        isCancelable = false
        dialogDriverListBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_driver_list, container, false)
        // The view model is created directly rather than through a provider, so each new view gets
        // a fresh instance and nothing is kept across recreation.
        driverViewModel = SelectDriverViewModel()
        dialogDriverListBinding.viewModel = driverViewModel
        return dialogDriverListBinding.root

    }


    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        // readArgs must come after onCreateView because it writes to the binding and the view
        // model; the observer it feeds is attached just before it.
        setUpRecyclerView()
        subscribeToLiveData()
        readArgs(arguments)
        dialogDriverListBinding.btnOk.setOnClickListener(this)
        dialogDriverListBinding.btnCancel.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // The ids are looked up on the inflated view, so view must be non-null here; a click
            // whose id matches neither button does nothing.
            view!!.findViewById<Button>(R.id.btn_ok).id -> {
                // A driver counts as chosen only when driverId is non-blank, which happens after a
                // row tap; before any tap the id is empty and the error snack appears.
                if (driverId.isNotEmpty() && driverId.isNotBlank()) {
                    selectDriverDialogListner?.onDriverSelectListner(
                        driverId,
                        driverName,
                        scheduleId
                    )
                    dialog?.dismiss()
                } else {
                    showErrorSnack(getString(R.string.select_atleast_one_driver), activity!!)
                }

            }
            view!!.findViewById<Button>(R.id.btn_cancel).id -> dialog?.dismiss()

        }
    }

    private fun readArgs(bundle: Bundle?) {
        // Gson returns null for a missing argument string, so generateList then posts null, and
        // the observer ignores it.
        driverItem =
            Gson().fromJson(bundle?.getString(ARG_DRIVER_LIST), DriversList::class.java)
        selectedFlightNumber = bundle?.getString(ARG_FLIGHT_NUMBER)
        // The flight number, which may be null, is formatted into the title string.
        dialogDriverListBinding.txtTitleDriver.text =
            getString(R.string.combineschedule_choosedriver, selectedFlightNumber)
        driverViewModel?.generateList(driverItem)
    }

    private fun subscribeToLiveData() {
        // Uses the fragment as lifecycle owner; each posted list replaces the contents of the
        // observable list.
        driverViewModel?.driversItemMutableLiveData?.observe(this, { list ->
            driverViewModel?.addDriversItemToList(list)
        })
    }

    private fun setUpRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(dialog?.context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        dialogDriverListBinding.recyclerView.layoutManager = linearLayoutManager
        dialogDriverListBinding.recyclerView.itemAnimator = DefaultItemAnimator()
        dialogDriverListBinding.recyclerView.adapter = driverListAdapter
    }


    interface SelectDriverDialogListner {
        fun onDriverSelectListner(driverId: String, driverName: String, scheduleId: String)
    }

    /**
     * Called by the adapter on every row tap; OK uses only the values from the last tap.
     */
    override fun onDriverSelect(
        driverId: String,
        driverName: String,
        scheduleId: String
    ) {
        this.driverId = driverId
        this.driverName = driverName
        this.scheduleId = scheduleId
    }

    companion object {
        /**
         * Bundle keys that newInstance writes and readArgs reads.
         */
        private const val ARG_DRIVER_LIST = "SelectDriverDialog"
        private const val ARG_FLIGHT_NUMBER = "FlightNumber"

        /**
         * Create the dialog through this method so readArgs finds both values under the expected
         * keys.
         */
        fun newInstance(
            driverList: String?,
            selectedFlightNumber: String?
        ):
                SelectDriverDialog {
            val bundle = Bundle().apply {

                putString(ARG_DRIVER_LIST, driverList)
                putString(ARG_FLIGHT_NUMBER, selectedFlightNumber)
            }

            return SelectDriverDialog().apply {
                arguments = bundle
            }
        }
    }
}
