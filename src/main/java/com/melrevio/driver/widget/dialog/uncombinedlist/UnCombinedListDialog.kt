/*
 * Shows a full-screen, non-cancelable dialog listing selectable items that arrive as a JSON string
 * argument together with an id. Once the view exists, readArgs parses the JSON with Gson and
 * passes the model to UnCombinedListViewModel. That view model's LiveData observer then copies the
 * items into its observable list. Each checkbox change in UnCombinedListAdapter calls
 * onMultiSelectItems, which rebuilds selectedCombinedList from the checked items. OK hands that
 * list, the id and the dialog itself to UnCombinedListDialogListner, which decides whether to
 * dismiss; Cancel dismisses directly.
 */
package com.melrevio.driver.widget.dialog.uncombinedlist

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.BaseDialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.melrevio.driver.R
import com.melrevio.driver.databinding.DialogUncombinedBinding
import com.melrevio.driver.widget.dialog.uncombinedlist.adapter.SelectableDataModel
import com.melrevio.driver.widget.dialog.uncombinedlist.adapter.SelectableItem
import com.melrevio.driver.widget.dialog.uncombinedlist.adapter.UnCombinedListAdapter

class UnCombinedListDialog : BaseDialogFragment(), UnCombinedListAdapter.UnCombinedListAdapterListner {

    lateinit var dialogVehicleListBinding: DialogUncombinedBinding
    var unCombinedListDialogListner: UnCombinedListDialogListner? = null
    private var unCombinedScheduleItem: SelectableDataModel? = null
    private var unCombinedViewModel: UnCombinedListViewModel? = null
    /**
     * Starts with an empty list and uses this dialog as its listener, so checkbox changes reach
     * onMultiSelectItems.
     */
    private val unCombinedListAdapter: UnCombinedListAdapter = UnCombinedListAdapter(ArrayList(), this)
    /**
     * Holds only the currently checked items, and this same instance is what the listener receives
     * on OK.
     */
    private val selectedCombinedList = ArrayList<SelectableItem>()
    /**
     * Starts empty, but readArgs overwrites it with the argument value, which is null when no id
     * was supplied.
     */
    var combinedId: String? = ""

    override fun onStart() {
        super.onStart()
        val d = dialog
        // Set in onStart because the dialog's window exists by then; it is stretched to full
        // screen and given a transparent background in place of the default one.
        d?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        d?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):
            View? {
        // Back presses and outside touches can't close the dialog, so only the OK listener or
        // Cancel ends it.
        isCancelable = false
        dialogVehicleListBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_uncombined, container, false)
        unCombinedViewModel = UnCombinedListViewModel()
        dialogVehicleListBinding.viewModel = unCombinedViewModel
        return dialogVehicleListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        subscribeToLiveData()

        readArgs(arguments)

        dialogVehicleListBinding.btnOk.setOnClickListener {
            // Nothing happens unless an id, a dialog and a listener are all present, and the
            // dialog is not dismissed here.
            if (combinedId != null && dialog != null && unCombinedListDialogListner != null) {
                unCombinedListDialogListner?.unCombinedScheduleSelectedList(
                    selectedCombinedList,
                    combinedId!!,
                    dialog!!
                )
            }
        }

        dialogVehicleListBinding.btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun readArgs(bundle: Bundle?) {
        unCombinedScheduleItem =
            Gson().fromJson(
                bundle?.getString(
                    UnCombinedListDialog.ARG_UN_COMBINED_LIST
                ), SelectableDataModel::class.java
            )
        combinedId =
            bundle?.getString(
                UnCombinedListDialog.ARG_UN_COMBINED_ID
            )
        // A missing argument gives a null JSON string, which Gson turns into a null model, so the
        // LiveData gets null and the list is left untouched.
        unCombinedViewModel?.generateList(unCombinedScheduleItem)
    }

    private fun subscribeToLiveData() {
        unCombinedViewModel?.uncombinedItemMutableLiveData?.observe(this,
            {
                unCombinedViewModel?.addUnCombinedItemToList(it)
            })

    }

    private fun setUpRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(dialog?.context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        dialogVehicleListBinding.recyclerView.layoutManager = linearLayoutManager
        dialogVehicleListBinding.recyclerView.itemAnimator = DefaultItemAnimator()
        dialogVehicleListBinding.recyclerView.adapter = unCombinedListAdapter
    }

    override fun onMultiSelectItems(combinedArrayList: ArrayList<SelectableItem>) {
        // Rebuilt from the whole list on every change: if three items are passed and the first and
        // third are checked, it ends up holding exactly those two, in list order.
        selectedCombinedList.clear()
        combinedArrayList.filter { it.isChecked }.forEach {
            selectedCombinedList.add(it)
        }
    }

    interface UnCombinedListDialogListner {
        fun unCombinedScheduleSelectedList(
            UnCombinedList: ArrayList<SelectableItem>,
            id: String,
            dialog: Dialog
        )
    }

    companion object {
        private val ARG_UN_COMBINED_LIST = "UnCombinedListDialog"
        private val ARG_UN_COMBINED_ID = "UnCombinedListId"
        fun newInstance(unCombinedlist: String?, combinedid: String?): UnCombinedListDialog {
            val args = Bundle()
            args.putString(ARG_UN_COMBINED_LIST, unCombinedlist)
            args.putString(ARG_UN_COMBINED_ID, combinedid)
            val fragment = UnCombinedListDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
