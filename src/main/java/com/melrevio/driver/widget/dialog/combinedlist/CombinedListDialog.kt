/*
 * Shows a full-screen, non-cancelable list of schedules that are decoded from a JSON argument. The
 * JSON is parsed in readArgs, passed to the view model, posted through LiveData, and copied into
 * the bound list by the observer. The adapter reports its items, the checked ones are collected,
 * and OK hands them and the dialog to combinedListDialogListner.
 */
package com.melrevio.driver.widget.dialog.combinedlist

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.BaseDialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melrevio.driver.R
import com.melrevio.driver.databinding.DialogCombinedlistBinding
import com.melrevio.driver.repository.model.combinedschedulelist.CombinedScheduleList
import com.melrevio.driver.repository.model.combinedschedulelist.SchedulesItem
import com.melrevio.driver.widget.dialog.combinedlist.adapter.CombinedListAdapter

class CombinedListDialog : BaseDialogFragment(), CombinedListAdapter.CombinedListAdapterListner {
    companion object {

        private const val ARG_COMBINED_LIST = "CombinedListDialog"

        /**
         * vehiclesList should be the JSON form of CombinedScheduleList; a null value is stored as
         * is and later produces no items.
         */
        fun newInstance(vehiclesList: String?): CombinedListDialog {
            val args = Bundle()

            args.putString(ARG_COMBINED_LIST, vehiclesList)

            val fragment = CombinedListDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private var combinedViewModel: CombinedListViewModel? = null
    lateinit var dialogVehicleListBinding: DialogCombinedlistBinding
    private var combinedScheduleItem: CombinedScheduleList? = null

    /**
     * The caller must set this before OK is tapped, or tapping OK does nothing.
     */
    var combinedListDialogListner: CombinedListDialogListner? = null
    /**
     * Starts empty and receives this dialog as its selection callback.
     */
    private val unCombinedListAdapter =
        CombinedListAdapter(ArrayList(), this)

    /**
     * Rebuilt on every onMultiSelectItems call and passed to the listener as this same instance,
     * not a copy.
     */
    private val selectedCombinedList = ArrayList<SchedulesItem>()

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Applied in onStart, once the dialog window exists, to make it full screen with a
        // transparent background.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? { // Inflate the layout for this fragment
        // A back press or a touch outside cannot close it; only the cancel button or code holding
        // the dialog can.
        isCancelable = false
        dialogVehicleListBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_combinedlist,
            container,
            false
        )
        // A new view model is made on each inflation and reaches the layout through the binding's
        // viewModel variable.
        combinedViewModel = CombinedListViewModel()
        dialogVehicleListBinding.viewModel = combinedViewModel


        return dialogVehicleListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        subscribeToLiveData()
        readArgs(arguments)

        dialogVehicleListBinding.btnOk.setOnClickListener {
            // OK does not dismiss; the listener receives the dialog so it can do that.
            dialog?.let { it1 ->
                combinedListDialogListner?.combinedScheduleSelectedList(
                    selectedCombinedList,
                    it1
                )
            }
        }

        dialogVehicleListBinding.btnCancel.setOnClickListener {
            dialog?.dismiss()
        }



    }

    private fun readArgs(bundle: Bundle?) {
        // Gson returns null for a missing argument, so generateList then posts null and no items
        // are added.
        combinedScheduleItem =
            Gson().fromJson(bundle?.getString(ARG_COMBINED_LIST), CombinedScheduleList::class.java)
        combinedViewModel?.generateList(combinedScheduleItem)
    }

    private fun subscribeToLiveData() {
        // Items arrive while the fragment is at least started, and LiveData also delivers a value
        // that was posted before observing began.
        combinedViewModel?.combinedItemMutableLiveData?.observe(
            this,
            Observer { vehicleList: List<SchedulesItem>? ->
                combinedViewModel?.addCombinedItemToList(vehicleList)
            })
    }

    private fun setUpRecyclerView() {
        val mLayoutManager = LinearLayoutManager(dialog?.context)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        dialogVehicleListBinding.recyclerView.layoutManager = mLayoutManager
        dialogVehicleListBinding.recyclerView.itemAnimator = DefaultItemAnimator()
        dialogVehicleListBinding.recyclerView.adapter = unCombinedListAdapter
    }

    override fun onMultiSelectItems(combinedArrayList: ArrayList<SchedulesItem>) {
        // The selection is replaced, not merged: with three items where the first and third are
        // checked, exactly those two end up here.
        selectedCombinedList.clear()
        combinedArrayList.asSequence()
            .filter {
                it.isChecked
            }
            .forEach {
                selectedCombinedList.add(it)
            }
    }

    /**
     * Implemented by the host to receive the checked schedules and the dialog itself.
     */
    interface CombinedListDialogListner {
        fun combinedScheduleSelectedList(
            selectedCombinedList: ArrayList<SchedulesItem>,
            combinedListDialog: Dialog
        )
    }

}
