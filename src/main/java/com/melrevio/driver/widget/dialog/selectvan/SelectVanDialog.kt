/*
 * Shows a full-screen, non-cancelable dialog where a driver picks a van from a two-column grid,
 * then reports that choice to a listener. A JSON vehicle list from the arguments is parsed and
 * handed to the view model's LiveData. Its observer copies the list into the view model's
 * observable list. Taps on grid items record the chosen id and number until OK is pressed. The
 * call-dispatch entry instead passes a SIM check, the CALL_PHONE permission and a confirmation
 * dialog before it dials the dispatch number.
 */
package com.melrevio.driver.widget.dialog.selectvan

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.BaseDialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.melrevio.driver.R
import com.melrevio.driver.databinding.DialogVehicleListBinding
import com.melrevio.driver.extensions.call
import com.melrevio.driver.extensions.getSimState
import com.melrevio.driver.extensions.showErrorSnack
import com.melrevio.driver.repository.model.login.VehicleListData
import com.melrevio.driver.repository.model.login.VehiclesItem
import com.melrevio.driver.ui.map.adapter.vehiclelist.VehicleListAdapter
import com.melrevio.driver.ui.map.adapter.vehiclelist.VehicleListAdapter.VehicleListClickListner
import com.melrevio.driver.widget.DriverDialog
import com.melrevio.driver.widget.DriverDialog.NegativeButtonClickListener
import com.melrevio.driver.widget.DriverDialog.PositiveButtonClickListener
import com.melrevio.driver.widget.recyclerview.GridSpacingItemDecoration

class SelectVanDialog : BaseDialogFragment(), View.OnClickListener,
    VehicleListClickListner, PositiveButtonClickListener, NegativeButtonClickListener {
    lateinit var dialogVehicleListBinding: DialogVehicleListBinding
    private var vanViewModel: SelectVanViewModel? = null
    /**
     * Starts empty, and this fragment is passed as its click listener, so item taps arrive in
     * onVehicleSelect.
     */
    var vehicleListAdapter: VehicleListAdapter = VehicleListAdapter(ArrayList(), this)
    var selectVanDialogListner: SelectVanDialogListner? = null
    /**
     * Both selection fields stay empty until onVehicleSelect runs, and OK refuses to proceed while
     * vehicleId is blank.
     */
    var vehicleNumber = ""
    var vehicleId = ""
    var vehiclesItem: VehicleListData? = null
    var isFromListOfJobs = false
    var dispatchPhoneNo: String? = null
    /**
     * Tags the CALL_PHONE permission request so that onRequestPermissionsResult can pick out its
     * own result.
     */
    private val RECORD_REQUEST_CODE = 101


    companion object {
        /**
         * Packs the values that readArgs later unpacks; vehiclesList is parsed as JSON for
         * VehicleListData, and a null value leaves the grid empty.
         */
        fun newInstance(
            vehiclesList: String?,
            isFromListOfJobs: Boolean,
            dispatchPhoneNo: String?,
            driverId: String?,
            driverName: String?
        ): SelectVanDialog {

            val bundle = Bundle().apply {
                putString(ARG_VAN_LIST, vehiclesList)
                putBoolean(ARG_FROM_LIST, isFromListOfJobs)
                putString(ARG_DISPATCH_PHONE_NO, dispatchPhoneNo)
                putString(ARG_DRIVER_ID, driverId)
                putString(ARG_DRIVER_NAME, driverName)
            }
            return SelectVanDialog().apply {
                arguments = bundle
            }
        }

        private const val ARG_VAN_LIST = "SelectVanDialog"
        private const val ARG_FROM_LIST = "fromListOfJobs"
        private const val ARG_DISPATCH_PHONE_NO = "dispatchPhoneNumber"
        private const val ARG_DRIVER_ID = "driverId"
        private const val ARG_DRIVER_NAME = "driverName"
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
            // Runs on each start, so the window fills the screen with a transparent background and
            // only the inflated layout's own drawing shows.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps do not close the dialog, so only the OK, cancel and
        // call-dispatch views dismiss it.
        isCancelable = false
        dialogVehicleListBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_vehicle_list,
            container,
            false
        )
        // The binding gets this same instance, so the layout reads the data that this fragment
        // feeds into it.
        vanViewModel = SelectVanViewModel()
        dialogVehicleListBinding.viewModel = vanViewModel
        return dialogVehicleListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArgs calls requireView, so it can only run here, after the view exists, and before
        // the isFromListOfJobs check below, which depends on it.
        setUpRecyclerView()
        subscribeToLiveData()
        readArgs(requireArguments())
        dialogVehicleListBinding.btnOk.setOnClickListener(this)
        dialogVehicleListBinding.btnCancel.setOnClickListener(this)
        dialogVehicleListBinding.llcalldispatch.setOnClickListener(this)

        // When opened from the list of jobs the call-dispatch entry is hidden, so its click branch
        // cannot be reached.
        if (isFromListOfJobs) {
            dialogVehicleListBinding.llcalldispatch.visibility = View.GONE
        }
    }

    /**
     * Matches the clicked view's id against the three registered views, and any other id is
     * ignored.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == requireView().findViewById<Button>(R.id.btn_ok).id) {
            // Example: with no grid item tapped, vehicleId is still empty, so an error snack is
            // shown and the dialog stays open.
            if (vehicleId.isNotBlank()) {
                selectVanDialogListner?.onVanSelectListner(vehicleId, vehicleNumber)
                dialog?.dismiss()
            } else {
                showErrorSnack(getString(R.string.select_atleast_one_vehicle), activity!!)
            }
        } else if (id == requireView().findViewById<Button>(R.id.btn_cancel).id) {
            dialog?.dismiss()
        } else if (id == requireView().findViewById<LinearLayout>(R.id.llcalldispatch).id) {
            // The dialog closes before the call flow starts, without reporting any selection to
            // the listener.
            dialog?.dismiss()

            callDispatch()
        }
    }

    private fun callDispatch() {
        // Three gates in order: a usable SIM according to getSimState, then the CALL_PHONE
        // permission, then a yes/no confirmation, and only its positive button dials.
        if (getSimState(context)) {

            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // Nothing is dialed here; the result returns to onRequestPermissionsResult, which
                // re-enters this method once the permission is granted.
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), RECORD_REQUEST_CODE)
            } else {
                val dialog = DriverDialog.getInstance(getString(R.string.call_confirmation_alert), 2)
                // This fragment handles both buttons of the confirmation, in positiveButtonClicked
                // and negativeButtonClicked.
                dialog.positiveButtonClickListener = this
                dialog.negativeButtonClickListener = this
                fragmentManager?.let { dialog.show(it, "call dispatch") }
            }
        } else {
            showErrorSnack(getString(R.string.Call_facility_not_available), activity!!)
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        if (requestCode == RECORD_REQUEST_CODE) {

            // An empty result array counts as denied, and a denial ends the flow without any
            // message.
            val permissionResult = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (permissionResult) {
                callDispatch()
            }
        }
    }

    private fun readArgs(safeArgs: Bundle) {
        val gson = Gson()
        isFromListOfJobs = safeArgs.getBoolean(ARG_FROM_LIST)
        dispatchPhoneNo = safeArgs.getString(ARG_DISPATCH_PHONE_NO)
        // A null argument makes Gson return null, which later leaves the observable list
        // unchanged.
        vehiclesItem =
            gson.fromJson(safeArgs.getString(ARG_VAN_LIST), VehicleListData::class.java)
        val driverId = safeArgs.getString(ARG_DRIVER_ID)
        val driverName = safeArgs.getString(ARG_DRIVER_NAME)
        // True only when the driver id and the driver name are both non-null and non-blank; for
        // example, id "12" with a blank name falls back to the generic title.
        val iDriver = driverId?.isNotBlank() ?: false && driverName?.isNotBlank() ?: false
        if (iDriver) {
            // The format string receives the driver id first and the name second.
            requireView().findViewById<TextView>(R.id.txt_vehicleList_title).text =
                getString(R.string.choose_a_van).format(driverId, driverName)
        } else {
            requireView().findViewById<TextView>(R.id.txt_vehicleList_title).text =
                getString(R.string.i_am_driving)
        }

        // Sets the LiveData value, and the observer from subscribeToLiveData then copies the
        // vehicles into the observable list.
        vanViewModel?.generateList(vehiclesItem)

    }

    private fun subscribeToLiveData() {
        // Uses the fragment as lifecycle owner, so values arrive only while it is at least started
        // and stop once it is destroyed.
        vanViewModel?.vehiclesItemMutableLiveData?.observe(this) { list: List<VehiclesItem>? ->
            vanViewModel?.addVehiclesItemToList(
                list
            )
        }
    }

    private fun setUpRecyclerView() {
        val gridLayoutManager = GridLayoutManager(context, 2)
        dialogVehicleListBinding.recyclerView.layoutManager = gridLayoutManager
        dialogVehicleListBinding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The first argument, 2, matches the grid's two columns.
        dialogVehicleListBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                12,
                true,
                0
            )
        )
        dialogVehicleListBinding.recyclerView.adapter = vehicleListAdapter
    }

    /**
     * Each tap overwrites the previous choice, so only the last tapped van is sent when OK is
     * pressed.
     */
    override fun onVehicleSelect(vehicleNumber: String, vehicleId: String) {
        this.vehicleNumber = vehicleNumber.toString()
        this.vehicleId = vehicleId.toString()
    }
    /**
     * public interface to receive callback
     */
    interface SelectVanDialogListner {
        /**
         * Called once, with the last tapped van, just before the dialog dismisses itself.
         */
        fun onVanSelectListner(vehicleId: String, vehicleNumber: String)
    }

    override fun positiveButtonClicked(dialog: Dialog) {
        dialog.cancel()
        // Nothing is dialed when no dispatch number was passed or the confirmation dialog has no
        // owner activity.
        dispatchPhoneNo?.let { dialog.ownerActivity?.call(it) }
    }

    override fun negativeButtonClicked(dialog: Dialog) {
        dialog.dismiss()
    }
}
