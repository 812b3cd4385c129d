/*
 * Shows the completed jobs for the date picked in the parent list-of-jobs fragment, and reloads
 * them when the date changes or a matching socket event arrives. On view creation it sets up the
 * recycler view and observes the view model's LiveData. It then registers itself with the parent
 * and, under the driver id, with the socket, and loads the parent's current date. The view model
 * reports back through this view: start and end callbacks pass false and then true to the parent's
 * disableCalendar around each request. The response switches between the list and a no-data
 * message.
 */
package com.melrevio.driver.ui.listofjobs.completed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.databinding.FragmentCompletedBinding
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.model.completedjob.CompletedJobs
import com.melrevio.driver.repository.model.socket.SocketListnerData
import com.melrevio.driver.socket.CompletedJobSocketListner
import com.melrevio.driver.socket.DriverSocket
import com.melrevio.driver.ui.base.BaseFragment
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.listofjobs.ListOfJObsFragment
import com.melrevio.driver.ui.listofjobs.completed.adapter.CompletedJobAdapter

class CompletedFragment :
    BaseFragment<FragmentCompletedBinding, CompletedView, CompletedViewModel>(),
    CompletedView ,ListOfJObsFragment.ListOfJObsFragmentListner ,
    CompletedJobSocketListner
{


    private var mCompletedViewModel: CompletedViewModel? =null
    private   var completedJobAdapter:CompletedJobAdapter= CompletedJobAdapter(java.util.ArrayList())

    // Empty until onViewCreated copies the parent's date; the view model treats an empty date as
    // the user's today.
    private  var selectedDate:String =""
    override fun getViewModel(): CompletedViewModel? {
        // The base class obtains the view model here, and the kept reference serves the rest of
        // the fragment; without a context it stays null and every call through it is skipped.
        mCompletedViewModel =  context?.let { CompletedViewModel(it) }
        return mCompletedViewModel
    }

    override fun getNavigator(): CompletedView {

        return this
    }
    override fun getBindingVariable(): Int {
        return BR.completedVM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_completed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        // Observing before the first load lets the list set in onSuccess reach the view model's
        // observable list.
        subscribeToLiveData()
        (parentFragment as ListOfJObsFragment).setListner(this)
        selectedDate=(parentFragment as ListOfJObsFragment).selectedDate
        DriverSocket.setCompletedJobsListner(this,mCompletedViewModel?.appDataManager?.userDetails?.data?.driverid!!)

        if (context.isNetworkConnected())
        {
            mCompletedViewModel?.loadWebservice(selectedDate)
        }
        else{
            noInternetError()
        }

    }

    override fun onCompletedJobListner(data: SocketListnerData) {
        // Only events for the "completed" screen whose company matches the stored company id
        // trigger a reload, which is posted to the UI thread because it updates views and
        // progress.
        if (data.screen!!.isNotEmpty() &&  data.screen.equals("completed"))
        {
            if (data.companyid == mCompletedViewModel?.appDataManager?.companyID)
            {
                activity?.runOnUiThread {

                    if (context.isNetworkConnected())
                    {
                        // Uses selectedDate, the date last picked.
                        mCompletedViewModel?.loadWebservice(selectedDate)
                    }
                    else{
                        noInternetError()
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        DriverSocket.offCompletedJobListner(mCompletedViewModel?.appDataManager?.userDetails?.data?.driverid!!)
        super.onDestroyView()
    }
    override fun onDateChange(date:String)
    {
        if (context.isNetworkConnected())
        {
            // selectedDate changes only when online, so after an offline date change later socket
            // reloads still use the earlier date.
            selectedDate = date
            mCompletedViewModel?.loadWebservice(date)
        }
        else{
            noInternetError()
        }


    }

    private fun subscribeToLiveData() {
        mCompletedViewModel?.completedSchedulesLiveData?.observe(this, Observer { list ->
                list?.let { mCompletedViewModel?.addCompletedJobSchedulesList(it) }
        })
    }
    private fun setUpRecyclerView() {
        viewDataBinding.rvCompletedJobs.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        viewDataBinding.rvCompletedJobs.itemAnimator = DefaultItemAnimator()

        viewDataBinding.rvCompletedJobs.adapter = completedJobAdapter
    }
    override fun getCompletedJobsResponse(response:CompletedJobs)
    {
        // Status "0" hides the list and shows the server message, and "1" shows the list, whose
        // items arrive through the LiveData observer. Any other status leaves visibility
        // unchanged.
        if (response.status.equals("0"))
        {
            viewDataBinding.rvCompletedJobs.visibility =View.GONE
            viewDataBinding.txtNoData.visibility =View.VISIBLE
            viewDataBinding.txtNoData.text =  response.message

        }
        else  if (response.status.equals("1"))
        {

            viewDataBinding.rvCompletedJobs.visibility =View.VISIBLE
            viewDataBinding.txtNoData.visibility =View.GONE

        }

    }

    override fun onResume() {
        super.onResume()
        viewDataBinding.rvCompletedJobs.smoothScrollToPosition(0)
    }
    override fun showProgress() {
        super.showProgress()
        (activity as HomeActivity).showLoading()
    }

    override fun hideProgress() {
        super.hideProgress()
        (activity as HomeActivity).hideLoading()
    }

    override fun onUnknownError(error: String?) {
        // Errors starting with "No" are shown as the empty-list message instead of going to the
        // base handler. Either way progress ends and the end callback runs, because onSuccess,
        // which normally does both, is not reached.
        if (error?.startsWith("No") == true)
        {
            viewDataBinding.rvCompletedJobs.visibility =View.GONE
            viewDataBinding.txtNoData.visibility =View.VISIBLE
            viewDataBinding.txtNoData.text =  error
        }
        else{
            super.onUnknownError(error)
        }

        hideProgress()
        getCompletedJobResponseEnd()
    }

    override fun getCompletedJobResponseStart() {
        (parentFragment as ListOfJObsFragment).disableCalendar(false)
    }

    override fun getCompletedJobResponseEnd() {

        (parentFragment as ListOfJObsFragment).disableCalendar(true)

    }

}
