/*
 * Full-screen dialog that lists a driver's availability entries for one date, and lets the driver
 * add more when that date is not in the past. newInstance packs a JSON list and a date title into
 * the arguments. readArgs decodes them, toggles the empty-state views and pushes the title,
 * availability flag and list into AvailabilityDialogViewModel. The fragment observes that view
 * model's LiveData to refill its observable list. Adding or editing goes through
 * EditAvailabilityDialogListener, taken from the constructor, else the parent fragment, else the
 * activity, and that listener is also handed to the list adapter.
 */
package com.melrevio.driver.widget.dialog.availability

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.BaseDialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrevio.driver.R
import com.melrevio.driver.databinding.DialogAvailabilityBinding
import com.melrevio.driver.repository.model.availability.AvailabilityItem
import com.melrevio.driver.widget.dialog.availability.adapter.AvailabilityListAdapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A listener passed to this constructor is not kept when the system recreates the fragment through
 * its no-argument constructor, so onViewCreated falls back to the parent fragment or the activity.
 */
class AvailabilityDialog(var editAvailabilityDialogListener: EditAvailabilityDialogListener? = null) :
    BaseDialogFragment() {

    var driverItem: List<AvailabilityItem>? = null
    private var availabilityDialogViewModel: AvailabilityDialogViewModel? = null
    lateinit var dialogAvailabilityBinding: DialogAvailabilityBinding
    /**
     * Date text from the arguments; compareDates parses it as MM/dd/yyyy, and it is passed on to
     * the listener and the adapter.
     */
    var title: String = ""
    lateinit var availabilityListAdapter: AvailabilityListAdapter

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A transparent window background means only the layout's own drawing shows behind the
            // full-screen content.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = false
        dialogAvailabilityBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_availability, container, false
        )
        availabilityDialogViewModel = AvailabilityDialogViewModel()
        dialogAvailabilityBinding.viewModel = availabilityDialogViewModel
        return dialogAvailabilityBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (editAvailabilityDialogListener == null) {
            editAvailabilityDialogListener =
                parentFragment as? EditAvailabilityDialogListener
                    ?: activity as? EditAvailabilityDialogListener
        }
        subscribeToLiveData()
        // This must run before compareDates and before the adapter is built, since both read the
        // title it sets.
        readArgs(arguments)
        dialogAvailabilityBinding.btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
        dialogAvailabilityBinding.iconAddAvailability.setOnClickListener {
            editAvailabilityDialogListener?.createEditAvailabilityDialog(title, this)
        }
        compareDates(title, dialogAvailabilityBinding.iconAddAvailability)

        // A listener must be found by this point; with none, the non-null assertion throws.
        availabilityListAdapter = editAvailabilityDialogListener?.let {
            AvailabilityListAdapter(
                ArrayList<AvailabilityItem>(),
                it, title, dialog
            )
        }!!
        setUpRecyclerView()
    }


    private fun readArgs(bundle: Bundle?) {
        driverItem =
            Gson().fromJson(
                bundle?.getString(ARG_AVAILABILITY_LIST),
                object :
                    TypeToken<List<AvailabilityItem>>() {}.type
            )
        // Both arguments are required: a missing title, or a list that decodes to null, fails
        // these non-null assertions.
        title = bundle?.getString(ARG_TITLE)!!
        // An empty list hides the recycler and shows the upper-cased not-available text instead,
        // and marks the view model unavailable.
        if (driverItem?.isEmpty()!!) {
            dialogAvailabilityBinding.recyclerView.visibility = GONE
            dialogAvailabilityBinding.noData.visibility = VISIBLE
            dialogAvailabilityBinding.noData.text =
                getString(R.string.not_available).uppercase(Locale.getDefault())
            availabilityDialogViewModel?.setAvailable(false)
        } else {
            dialogAvailabilityBinding.recyclerView.visibility = VISIBLE
            dialogAvailabilityBinding.noData.visibility = GONE
            availabilityDialogViewModel?.setAvailable(true)
        }
        availabilityDialogViewModel?.setTitle(title)
        if (driverItem != null) {
            availabilityDialogViewModel?.generateList(driverItem)
        }
    }


    private fun subscribeToLiveData() {
        // Each list set through generateList is copied into the view model's observable list once
        // the fragment's lifecycle is active.
        availabilityDialogViewModel?.availablityItemMutableLiveData?.observe(
            this
        ) { t -> availabilityDialogViewModel?.addAvailableItemToList(t) }
    }


    private fun setUpRecyclerView() {
        val layoutManager = LinearLayoutManager(dialog?.context)
        layoutManager.orientation = RecyclerView.VERTICAL
        dialogAvailabilityBinding.recyclerView.setLayoutManager(layoutManager);
        dialogAvailabilityBinding.recyclerView.setItemAnimator(DefaultItemAnimator());

        dialogAvailabilityBinding.recyclerView.setAdapter(availabilityListAdapter)
    }

    private fun compareDates(currentDateTime: String, iconAddBtn: ImageView) {
        @SuppressLint("SimpleDateFormat") val dateFormat: SimpleDateFormat? =
        SimpleDateFormat("MM/dd/yyyy")
        // Formatting and re-parsing today drops the time of day. A title equal to today therefore
        // compares equal rather than earlier and keeps the add icon visible; only earlier dates
        // hide it.
        val currentDate: Date? =
            dateFormat?.parse(dateFormat?.format(Calendar.getInstance().time))
        val charDate = dateFormat?.parse(currentDateTime)
        if (charDate != null) {
            if (charDate.compareTo(currentDate) < 0) {
                iconAddBtn.visibility = GONE
            } else {
                iconAddBtn.visibility = VISIBLE
            }
        }
    }

    interface EditAvailabilityDialogListener {
        fun editAvailability(title: String, from: String, to: String, availed: String, dialog: Dialog?)
        fun createEditAvailabilityDialog(
            title: String,
            dialog: AvailabilityDialog?
        )
    }

    companion object {
        /**
         * The same keys write the bundle in newInstance and read it in readArgs.
         */
        private const val ARG_AVAILABILITY_LIST = "AvailabilityDialog"
        private const val ARG_TITLE = "tripCount"

        fun newInstance(
            driverMessageList: String?,
            title: String,
            editAvailabilityDialogListener: EditAvailabilityDialogListener?
        ): AvailabilityDialog {
            val args = Bundle()
            args.putString(ARG_AVAILABILITY_LIST, driverMessageList)
            args.putString(ARG_TITLE, title)
            val fragment = AvailabilityDialog(editAvailabilityDialogListener)
            fragment.arguments = args
            return fragment
        }
    }
}
