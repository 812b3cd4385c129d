/*
 * Connects layout XML attributes to views through data binding adapters, which the generated
 * binding code calls whenever a bound expression changes. Most of them push a list from the bound
 * data into the adapter already attached to a RecyclerView, clearing it and then adding the new
 * items. Five others rebuild a plain ViewGroup by inflating one bound child layout per entry,
 * wrapping each entry and a listener in a child view model. The rest show or hide views and the
 * progress widget, load images through Glide and switch fonts; none of them keeps state beyond the
 * views passed in.
 */
package com.melrevio.driver.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.extensions.animateProgress
import com.melrevio.driver.repository.model.availability.AvailabilityItem
import com.melrevio.driver.repository.model.combinedschedulelist.SchedulesItem
import com.melrevio.driver.repository.model.completedjob.CompletedSchedulesItem
import com.melrevio.driver.repository.model.driverschedule.Schedulelist
import com.melrevio.driver.repository.model.driverschedule.Schedules
import com.melrevio.driver.repository.model.login.VehiclesItem
import com.melrevio.driver.repository.model.notificationlist.CrewChatList
import com.melrevio.driver.repository.model.notificationlist.CrewItem
import com.melrevio.driver.repository.model.notificationlist.DataItem
import com.melrevio.driver.repository.model.notificationlist.DriverResultItem
import com.melrevio.driver.repository.model.notificationlist.ResultItem
import com.melrevio.driver.repository.model.otherjobs.DriversItem
import com.melrevio.driver.repository.model.otherjobs.OtherJobsSchedulesItem
import com.melrevio.driver.repository.model.performance.ScheduleItem
import com.melrevio.driver.repository.model.profile.TotalRatingItem
import com.melrevio.driver.ui.listofjobs.completed.adapter.CompletedJobAdapter
import com.melrevio.driver.ui.listofjobs.myjobs.adapter.MyJobsAdapter
import com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobChildViewModel
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.CityDriverListAdapter
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.OtherJobsAdapter
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.Driver
import com.melrevio.driver.ui.map.CombinedSideMenuListner
import com.melrevio.driver.ui.map.CombinedViewModel
import com.melrevio.driver.ui.map.adapter.vehiclelist.VehicleListAdapter
import com.melrevio.driver.ui.message.crewchat.adapter.CrewChatAdapter
import com.melrevio.driver.ui.message.dispatchchat.adapter.DispatchChatAdapter
import com.melrevio.driver.ui.message.dispatchnotification.adapter.DispatchNotificationAdapter
import com.melrevio.driver.ui.message.scheduleadapter.ScheduleAdapter
import com.melrevio.driver.ui.message.scheduleadapter.viewmodel.CrewChildViewModel
import com.melrevio.driver.ui.performance.adapter.MyPerformanceData
import com.melrevio.driver.ui.performance.adapter.MyPerformanceDateData
import com.melrevio.driver.ui.performance.data.DataListner
import com.melrevio.driver.ui.performance.data.viewmodel.DateViewModel
import com.melrevio.driver.ui.performance.data.viewmodel.PerformanceViewModel
import com.melrevio.driver.ui.performance.latetrip.adapter.LateTripAdapter
import com.melrevio.driver.ui.profile.adapter.DriverRatingsAdapter
import com.melrevio.driver.util.glide.GlideApp
import com.melrevio.driver.util.glide.MaskTransformation
import com.melrevio.driver.widget.dialog.availability.adapter.AvailabilityListAdapter
import com.melrevio.driver.widget.dialog.combinedlist.adapter.CombinedListAdapter
import com.melrevio.driver.widget.dialog.drivermessage.adapter.DriverMessageListAdapter
import com.melrevio.driver.widget.dialog.selectdriver.adapter.DriverListAdapter
import com.melrevio.driver.widget.dialog.uncombinedlist.adapter.SelectableItem
import com.melrevio.driver.widget.dialog.uncombinedlist.adapter.UnCombinedListAdapter
import com.melrevio.driver.widget.progress.MelrevioProgress

/**
 * Each binding pass replaces the rows: clearing first keeps a new list from being appended after
 * the old one. Because of the as? cast, the call does nothing and the list is dropped if the
 * RecyclerView has no adapter yet or holds another adapter type, so the adapter must be attached
 * before this binding runs.
 */
@BindingAdapter("ratingsViewModel")
fun addDriverRatings(recyclerView: RecyclerView,
                          ratings: ArrayList<TotalRatingItem>) {
    val adapter = recyclerView.adapter as? DriverRatingsAdapter
    adapter?.clearItems()
    adapter?.addItems(ratings)
}

/**
 * Follows the same clear-then-add pattern, feeding VehiclesItem entries to VehicleListAdapter.
 */
@BindingAdapter("vehicleListViewModel")
fun vehicleListData(recyclerView: RecyclerView,
               vehicles: ArrayList<VehiclesItem>) {
    val adapter = recyclerView.adapter as? VehicleListAdapter
    adapter?.clearItems()
    adapter?.addItems(vehicles)
}

/**
 * The parameter is named vehicles but holds DriversItem entries, which go to DriverListAdapter.
 */
@BindingAdapter("driverListViewModel")
fun driverListData(recyclerView: RecyclerView,
               vehicles: ArrayList<DriversItem>) {
    val adapter = recyclerView.adapter as? DriverListAdapter
    adapter?.clearItems()
    adapter?.addItems(vehicles)
}

@BindingAdapter("driverMessageListData")
fun driverMessageListData(recyclerView: RecyclerView,
                   vehicles: ArrayList<DriverResultItem>) {
    val adapter = recyclerView.adapter as? DriverMessageListAdapter
    adapter?.clearItems()
    adapter?.addItems(vehicles)
}

/**
 * Feeds SchedulesItem entries to CombinedListAdapter with the same clear-then-add order.
 */
@BindingAdapter("combinedListViewModel")
fun combinedListData(recyclerView: RecyclerView,
                   vehicles: ArrayList<SchedulesItem>) {
    val adapter = recyclerView.adapter as? CombinedListAdapter
    adapter?.clearItems()
    adapter?.addItems(vehicles)
}

/**
 * Passes the SelectableItem wrappers as they are, so whatever selection state they carry reaches
 * UnCombinedListAdapter unchanged.
 */
@BindingAdapter("unCombinedListViewModel")
fun unCombinedListData(recyclerView: RecyclerView,
                     vehicles: ArrayList<SelectableItem>) {
    val adapter = recyclerView.adapter as? UnCombinedListAdapter
    adapter?.clearItems()
    adapter?.addItems(vehicles)
}

/**
 * Schedules entries go to MyJobsAdapter; the per-row job layouts inside it are built separately by
 * setEntries below.
 */
@BindingAdapter("scheduleListViewModel")
fun scheduleListData(recyclerView: RecyclerView,
                    schedules: ArrayList<Schedules>) {
    val adapter = recyclerView.adapter as? MyJobsAdapter
    adapter?.clearItems()
    adapter?.addItems(schedules)
}

@BindingAdapter("otherJobsViewModel")
fun otherJobsListData(recyclerView: RecyclerView,
                     schedules: ArrayList<OtherJobsSchedulesItem>) {
    val adapter = recyclerView.adapter as? OtherJobsAdapter
    adapter?.clearItems()
    adapter?.addItems(schedules)
}

@BindingAdapter("cityDriverListViewModel")
fun cityDriverListData(recyclerView: RecyclerView,
                      driverlist: ArrayList<Driver>) {
    val adapter = recyclerView.adapter as? CityDriverListAdapter
    adapter?.clearItems()
    adapter?.addItems(driverlist)
}

@BindingAdapter("completedJobsViewModel")
fun completedJobsListData(recyclerView: RecyclerView,
                      schedules: ArrayList<CompletedSchedulesItem>) {
    val adapter = recyclerView.adapter as? CompletedJobAdapter
    adapter?.clearItems()
    adapter?.addItems(schedules)
}

/**
 * This adapter and dispatchChatListData both take DataItem lists; which one fills depends on the
 * attribute used and on the adapter attached to the RecyclerView.
 */
@BindingAdapter("dispatchNotifyViewModel")
fun dispatchNotifyListData(recyclerView: RecyclerView,
                          schedules: ArrayList<DataItem>) {
    val adapter = recyclerView.adapter as? DispatchNotificationAdapter
    adapter?.clearItems()
    adapter?.addItems(schedules)
}

@BindingAdapter("dispatchChatViewModel")
fun dispatchChatListData(recyclerView: RecyclerView,
                          schedules: ArrayList<DataItem>) {
    val adapter = recyclerView.adapter as? DispatchChatAdapter
    adapter?.clearItems()
    adapter?.addItems(schedules)
}

/**
 * Feeds CrewChatList entries to CrewChatAdapter; the crew rows under each schedule item are built
 * by setEntriesForScheduleCrew.
 */
@BindingAdapter("crewChatViewModel")
fun crewChatListData(recyclerView: RecyclerView,
                         schedules: ArrayList<CrewChatList>) {
    val adapter = recyclerView.adapter as? CrewChatAdapter
    adapter?.clearItems()
    adapter?.addItems(schedules)
}

@BindingAdapter("scheduleChatViewModel")
fun scheduleChatListData(recyclerView: RecyclerView,
                      schedules: ArrayList<ResultItem>) {
    val adapter = recyclerView.adapter as? ScheduleAdapter
    adapter?.clearItems()
    adapter?.addItems(schedules)
}

@BindingAdapter("availabilityListViewModel")
fun availabilityListData(recyclerView: RecyclerView,
                     vehicles: ArrayList<AvailabilityItem>) {
    val adapter = recyclerView.adapter as? AvailabilityListAdapter
    adapter?.clearItems()
    adapter?.addItems(vehicles)
}

/**
 * Passes performance ScheduleItem entries to LateTripAdapter with the same clear-then-add order.
 */
@BindingAdapter("lateTripListViewModel")
fun lateTripListData(recyclerView: RecyclerView,
                         vehicles: ArrayList<ScheduleItem>) {
    val adapter = recyclerView.adapter as? LateTripAdapter
    adapter?.clearItems()
    adapter?.addItems(vehicles)
}


/**
 * Three adapters here register the same "entries", "layout" and "listner" attributes, and
 * setDayDropDown registers them too. Data binding picks among them by the types of the bound
 * values, chiefly the listener type, and this one applies when the listener is a
 * MyJobsAdapterListner.
 */
@BindingAdapter("entries", "layout", "listner")
fun <T> setEntries(
        viewGroup: ViewGroup,
        entries: List<T>?,
        layoutId: Int,
        listner: MyJobsAdapter.MyJobsAdapterListner
) {
    // Clearing first stops a rebind from stacking duplicate rows, and a null list therefore leaves
    // the group empty rather than showing stale children.
    viewGroup.removeAllViews()
    if (entries == null) {
        return
    }
    val inflater = viewGroup.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    for (i in entries.indices) {
        // Passing true for attachToParent adds each inflated row to viewGroup straight away, so
        // the children follow list order: three entries give three rows in the same order.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
                layoutId, viewGroup, true)
        // Every element must be a Schedulelist or the cast throws at runtime. The layout must
        // declare a jobChildVM variable, since setVariable ignores a variable the layout does not
        // have.
        binding.setVariable(BR.jobChildVM, MyJobChildViewModel(entries[i] as Schedulelist,listner, viewGroup.context))
    }
}

/**
 * This variant applies for a ScheduleAdapterListner and expects an ArrayList rather than any List.
 */
@BindingAdapter("entries", "layout", "listner")
fun <T> setEntriesForScheduleCrew(
        viewGroup: ViewGroup,
        entries: ArrayList<T>?,
        layoutId: Int,
        listner: ScheduleAdapter.ScheduleAdapterListner
) {
    viewGroup.removeAllViews()
    if (entries == null) {
        return
    }
    val inflater = viewGroup.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    for (i in entries.indices) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
                layoutId, viewGroup, true)
        // Each element must be a CrewItem, and the row layout must declare crewChildVM.
        binding.setVariable(BR.crewChildVM, CrewChildViewModel(entries[i] as CrewItem,listner, viewGroup.context))
    }
}

/**
 * This variant applies for a CombinedSideMenuListner; it reads the same Schedulelist entries as
 * setEntries but binds them to the combinedVM variable.
 */
@BindingAdapter("entries", "layout", "listner")
fun <T> setEntriesInTopRightBlock(
        viewGroup: ViewGroup,
        entries: List<T>?,
        layoutId: Int,
        listner: CombinedSideMenuListner
) {
    viewGroup.removeAllViews()
    if (entries == null) {
        return
    }
    val inflater = viewGroup.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    for (i in entries.indices) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
                layoutId, viewGroup, true)
        binding.setVariable(BR.combinedVM, CombinedViewModel(entries[i] as Schedulelist,listner, viewGroup.context))
    }
}

/**
 * Using "listEntries" instead of "entries" keeps this adapter apart from the overloads above, even
 * though setDayDropDown takes the same DataListner type.
 */
@BindingAdapter("listEntries", "layout", "listner")
fun <T> setPerformanceDropDown(
        viewGroup: ViewGroup,
        listEntries: List<T>?,
        layoutId: Int,
        listner: DataListner
) {
    viewGroup.removeAllViews()
    if (listEntries == null) {
        return
    }
    val inflater = viewGroup.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    for (i in listEntries.indices) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
                layoutId, viewGroup, true)
        // Unlike the job and crew rows, PerformanceViewModel gets no Context, only the
        // MyPerformanceData entry and the listener.
        binding.setVariable(BR.performanceVM, PerformanceViewModel(listEntries[i] as MyPerformanceData, listner))
    }
}

/**
 * This variant shares its attribute names with the other entries adapters and is chosen when the
 * listener is a DataListner; each element must be a MyPerformanceDateData.
 */
@BindingAdapter("entries", "layout", "listner")
fun <T> setDayDropDown(
        viewGroup: ViewGroup,
        entries: List<T>?,
        layoutId: Int,
        listner: DataListner
) {
    viewGroup.removeAllViews()
    if (entries == null) {
        return
    }
    val inflater = viewGroup.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    for (i in entries.indices) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
                layoutId, viewGroup, true)
        binding.setVariable(BR.dayVM, DateViewModel(entries[i] as MyPerformanceDateData, listner))
    }
}

/**
 * Showing and hiding are paired with starting and cancelling the animation, so a hidden progress
 * view does not keep animating.
 */
@BindingAdapter("loadingVisiblity")
fun visibleLoading(progress: MelrevioProgress, visibility: Boolean) {
    if (visibility) {
        animateProgress(progress)
        progress.visibility = View.VISIBLE
    } else {
        progress.cancelAnimation()
        progress.visibility = View.GONE
    }
}
/**
 * Hides with GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
 */
@BindingAdapter("isVisible")
fun setIsVisible(view: View, isVisible: Boolean) {
    if (isVisible)
        view.visibility = View.VISIBLE
    else
        view.visibility = View.GONE
}

/**
 * Sets image [ImageView]
 */
@BindingAdapter("imageRes")
fun setImageResource(imageView: ImageView, resource: Int) {
    // The value is passed straight to setImageResource, so it must be a valid drawable resource
    // id.
    imageView.setImageResource(resource)
}

/**
 * A blank URL, whether empty or only whitespace, skips the load, and the view keeps whatever image
 * it already showed. Glide is tied to the view's context, so the request follows that context's
 * lifecycle.
 */
@BindingAdapter("imageUrl")
fun setImageUrl(imageView: ImageView, url: String) {
    val context = imageView.context
    if (!url.isBlank()) {
        GlideApp.with(context)
                .load(url)
                .into(imageView)
    }
}

@BindingAdapter("maskedImageUrl")
fun setMaskedImageUrl(imageView: ImageView, url: String) {
    val context = imageView.context
    if (!url.isBlank()) {
        // MultiTransformation applies its parts in the order listed: the bitmap is first
        // center-cropped to the view's size and then passed to MaskTransformation with the
        // driver_bubble drawable.
        GlideApp.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(
                        MultiTransformation(
                                CenterCrop(),
                                MaskTransformation(R.drawable.driver_bubble)
                        )
                ))
                .into(imageView)
    }
}

/**
 * Sets font [TextView]
 */
@BindingAdapter("changeFont")
fun setFont(textView: TextView, typefaceName: String) {
    // The match is exact and case-sensitive, so only "bold" and "medium" change the font. Any
    // other value, such as "Bold" or "regular", leaves the TextView's current typeface as it is.
    if (typefaceName == "bold")
        textView.typeface = ResourcesCompat.getFont(textView.context, R.font.gotham_bold)
    else if (typefaceName == "medium")
        textView.typeface = ResourcesCompat.getFont(textView.context, R.font.gotham_medium)
}
