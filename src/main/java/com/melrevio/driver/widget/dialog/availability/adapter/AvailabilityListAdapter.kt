/*
 * Shows the availability time ranges of one date in a RecyclerView. Pending entries are drawn in
 * blue. For dates from today on, each row opens editing through the listener. onCreateViewHolder
 * inflates the row binding and keeps the parent context in con, which onBindViewHolder then needs
 * to pick text colors. The view holder binds an AvailabilityListViewModel built from the item at
 * its position, and the title date decides whether a row gets a click listener. addItems and
 * clearItems change the list the adapter reads.
 */
package com.melrevio.driver.widget.dialog.availability.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrevio.driver.R
import com.melrevio.driver.databinding.ItemAvailabilityBinding
import com.melrevio.driver.extensions.formatDate
import com.melrevio.driver.repository.model.availability.AvailabilityItem
import com.melrevio.driver.ui.base.BaseViewHolder
import com.melrevio.driver.widget.dialog.availability.AvailabilityDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * title must be the shown date in MM/dd/yyyy form, since compareDates parses it that way; dialog
 * is only handed on to the listener when a row is clicked.
 */
class AvailabilityListAdapter(
    var availabilityArrayList: ArrayList<AvailabilityItem>,
    var editAvailabilityDialogListener: AvailabilityDialog.EditAvailabilityDialogListener,
    var title: String,
    var dialog: Dialog?
) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Null until the first onCreateViewHolder call, and while it is null the color steps in
     * onBindViewHolder are skipped.
     */
    var con: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        //Calling data binding method to initialize and bind layout
        val vehicleListItemBinding: ItemAvailabilityBinding =
            ItemAvailabilityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )


        con = parent.context
        return AvailabilityListViewHolder(
            vehicleListItemBinding
        )
    }

    /**
     * A list size is never negative, so this always returns the size itself.
     */
    override fun getItemCount(): Int {
        //Displays list count and if none of record are present then it returns 0
        return if (0 < availabilityArrayList.size) availabilityArrayList.size else 0
    }

    //Binds variable to the view
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)

        // Both branches set a color because recycled rows keep the color of the item they showed
        // before: status "0" gives blue, any other value resets to black.
        if (availabilityArrayList[position].approvalstatus.equals("0")) {
            con?.let { context ->
                val colorValue: Int = context.getColor(R.color.pending_availability_blue)
                holder.itemView.findViewById<TextView>(R.id.txtAvailabilityFrom)
                    .setTextColor(colorValue)
            }
            con?.let { context ->
                val colorValue: Int = context.getColor(R.color.pending_availability_blue)
                holder.itemView.findViewById<TextView>(R.id.txtAvailabilityTo)
                    .setTextColor(colorValue)
            }
        } else {
            con?.let { context ->
                val colorValue: Int = context.getColor(R.color.black)
                holder.itemView.findViewById<TextView>(R.id.txtAvailabilityFrom)
                    .setTextColor(colorValue)
            }
            con?.let { context ->
                val colorValue: Int = context.getColor(R.color.black)
                holder.itemView.findViewById<TextView>(R.id.txtAvailabilityTo)
                    .setTextColor(colorValue)
            }
        }
        // The same title applies to every row, so either all rows of the date are clickable or
        // none are.
        if (compareDates(title)) {
            holder.itemView.setOnClickListener {
                // The lambda reads the item at the position captured at bind time; a time of
                // 09:30:00 in the stored value is passed on as "09:30".
                val from_time = formatDate(availabilityArrayList[position].from, "yyyy-MM-dd HH:mm:ss", "HH:mm")
                val to_time = formatDate(availabilityArrayList[position].to, "yyyy-MM-dd HH:mm:ss", "HH:mm")
                editAvailabilityDialogListener.editAvailability(
                    title,
                    from_time,
                    to_time,
                    availabilityArrayList[position].availid,
                    dialog
                )
            }
        }

    }

    /**
     * Appends to the current entries rather than replacing them, so callers that want a fresh list
     * call clearItems first.
     */
    fun addItems(driverLists: ArrayList<AvailabilityItem>) {
        //add list to array list
        availabilityArrayList.addAll(driverLists)
        //notify adapter availability changes in data set
        notifyDataSetChanged()
    }

    /**
     * Nothing is notified here, so the RecyclerView keeps showing the old rows until addItems or
     * another notify call runs.
     */
    fun clearItems() {
        //clear all arraylist
        availabilityArrayList.clear()
    }

    //Returns true, if date is a future date or current date otherwise returns false.
    @SuppressLint("SimpleDateFormat")
    private fun compareDates(text: String): Boolean {
        // Formatting today and parsing it back drops the time of day, so both dates fall at
        // midnight and an entry for today compares equal, giving true.
        val dateFormat: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy")
        val date1: Date? = dateFormat.parse(dateFormat.format(Calendar.getInstance().time))
        // parse throws ParseException when the text does not start with a date in this pattern, so
        // a badly formed title fails here.
        val date2: Date? = dateFormat.parse(text)
        if (date2 != null) {
            return date2.compareTo(date1) >= 0
        }
        return false
    }

    /**
     * Declared inner so that onBind can read the adapter's list directly.
     */
    inner class AvailabilityListViewHolder(private val mBinding: ItemAvailabilityBinding) :
        BaseViewHolder(mBinding.root) {

        private var vehicleListItemViewModel: AvailabilityListViewModel? = null

        //Binds the availability item at this position to the layout
        override fun onBind(position: Int) {
            val driverListItem = availabilityArrayList[position]
            // A new view model is built on every bind, so a recycled holder never shows the
            // previous item's times.
            vehicleListItemViewModel = AvailabilityListViewModel(driverListItem)
            mBinding.viewModel = vehicleListItemViewModel
            //Force the data binding to execute immediately.
            mBinding.executePendingBindings()

        }
    }

}
