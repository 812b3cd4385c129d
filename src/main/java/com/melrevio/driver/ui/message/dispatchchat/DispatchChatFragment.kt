/*
 * Shows the dispatch chat screen as a bottom-anchored message list, filled by the view model's
 * fetch and kept live by two socket subscriptions that are registered in onViewCreated and removed
 * in onDestroyView. getViewModel builds the view model and hands it this fragment as its view.
 * onViewCreated relies on mDispatchChatViewModel already being set, because it builds the socket
 * channel names from it. Socket events for this driver are applied on the UI thread, either by
 * appending to the adapter or, when the list is still empty, by refetching everything.
 */
package com.melrevio.driver.ui.message.dispatchchat

import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gm.glog.library.GLog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.databinding.FragmentDispatchChatBinding
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.extensions.showErrorSnack
import com.melrevio.driver.repository.model.notificationlist.DataItem
import com.melrevio.driver.repository.model.notificationlist.NotificationsList
import com.melrevio.driver.socket.DispatchChatSocketListner
import com.melrevio.driver.socket.DriverSocket
import com.melrevio.driver.ui.base.BaseFragment
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.message.dispatchchat.adapter.DispatchChatAdapter
import com.melrevio.driver.util.DisableEmojis

class DispatchChatFragment : BaseFragment<FragmentDispatchChatBinding, DispatchChatView, DispatchChatViewModel>(), DispatchChatView, DispatchChatSocketListner {

    var mDispatchChatViewModel: DispatchChatViewModel? = null
    private var dispatchChatAdapter: DispatchChatAdapter? = DispatchChatAdapter(arrayListOf())

    override fun getBindingVariable(): Int {
        return BR.dispatchChatVM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dispatch_chat
    }

    override fun getViewModel(): DispatchChatViewModel? {
        // A new view model is created on every call, and the result is null when the fragment has
        // no context.
        mDispatchChatViewModel = context?.let { DispatchChatViewModel(it) }
        mDispatchChatViewModel?.setNView(this)
        return mDispatchChatViewModel
    }

    override fun getNavigator(): DispatchChatView {
        return this
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).swapToolbarTitle(getString(R.string.dispatch), false)
    }

    override fun showProgress() {
        super.showProgress()
        (activity as HomeActivity).showLoading()
    }

    override fun hideProgress() {
        super.hideProgress()
        (activity as HomeActivity).hideLoading()
    }

    /**
     * Errors starting with "No" skip the base error handling, but every error text still replaces
     * the list on screen.
     */
    override fun onUnknownError(error: String?) {
        if (error?.startsWith("No") != true) {
            super.onUnknownError(error)
        }
        hideProgress()
        viewDataBinding.rvDispatchChat.visibility = View.GONE
        viewDataBinding.txtNoData.visibility = View.VISIBLE
        viewDataBinding.txtNoData.text = error
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            val fab = it.findViewById<FloatingActionButton>(R.id.fab)
            fab?.hide()
        }

        // Channel names are the user id with a fixed prefix; if the view model or user details are
        // null, string concatenation gives a "null" suffix.
        val readStatusSubscriptive =
            "isreadstatus" + mDispatchChatViewModel?.appDataManager?.userDetails?.id

        DriverSocket.setDispatchChatSocketListner(
            this,
            "DISP" + mDispatchChatViewModel?.appDataManager?.userDetails?.id
        )
        DriverSocket.setDispatchChatReadStatusListener(
            this,
            readStatusSubscriptive
        )
        setUpRecyclerView()
        subscribeToLiveData()
        // The adapter and observer are set up before the first fetch, so its result has a list to
        // land in.
        mDispatchChatViewModel?.getNotification()

        this.view!!.findViewById<EditText>(R.id.edt_message).filters = DisableEmojis.filter
    }

    override fun onDispatchChatListner(dispatchSocketListnerData: DataItem) {

        GLog.e("Dispatch SocketMod", "Dispatch SocketMod Listen Happend == ")

        // Only events whose driver id matches the signed-in user are handled, and the adapter and
        // RecyclerView are only touched inside runOnUiThread.
        if (dispatchSocketListnerData.driverid == mDispatchChatViewModel?.appDataManager?.userId) {
            activity!!.runOnUiThread {

                // An empty adapter triggers a full refetch instead of an append. Otherwise the
                // read status is emitted, the item is appended and the list scrolls to the new
                // last position, so with 5 items it scrolls to 4.
                if (dispatchChatAdapter?.itemCount == 0) {
                    mDispatchChatViewModel?.getNotification()
                } else {
                    DriverSocket.setDispatchReadStatusSocketEmmit(DriverIdModel(dispatchSocketListnerData.driverid))
                    dispatchChatAdapter?.addItem(dispatchSocketListnerData)
                    viewDataBinding.rvDispatchChat.smoothScrollToPosition(dispatchChatAdapter?.itemCount!! - 1)
                }

            }
        }
    }

    override fun onDispatchChatReadStatusChangeListener(dispatchSocketListnerData: DataItem) {

        GLog.e("Dispatch Read status", "Dispatch Read statusListen Happened == ")
        if (dispatchSocketListnerData.driverid == mDispatchChatViewModel?.appDataManager?.userId) {
            activity!!.runOnUiThread {
                if (dispatchChatAdapter?.itemCount == 0) {
                    mDispatchChatViewModel?.getNotification()
                } else {
                    // Marks dispatch messages as read in stored data and adds the item through the
                    // adapter's read-specific path.
                    mDispatchChatViewModel?.appDataManager
                        ?.setIsReadStatusForDispatch(true)
                    dispatchChatAdapter?.addReadItemFromSocket(dispatchSocketListnerData)
                    viewDataBinding.rvDispatchChat.smoothScrollToPosition(dispatchChatAdapter?.itemCount!! - 1)
                }

            }
        }
    }

    override fun onDestroyView() {
        // Removes the same "DISP" channel listener that onViewCreated registered, before the view
        // is destroyed.
        DriverSocket.offDispatchChatListner("DISP" + mDispatchChatViewModel?.appDataManager!!.userDetails.id)
        DriverSocket.offDispatchChatReadStatusListener()
        super.onDestroyView()
    }

    private fun subscribeToLiveData() {
        // Each emitted list is handed back to the view model rather than given to the adapter
        // here.
        mDispatchChatViewModel?.dispatchChatLiveData?.observe(this, Observer {
            mDispatchChatViewModel?.addDispatchChatList(it)
        })
    }

    private fun setUpRecyclerView() {
        val mLayoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
        // stackFromEnd keeps the newest messages, at the end of the list, shown at the bottom.
        mLayoutManager.stackFromEnd = true
        viewDataBinding.rvDispatchChat.layoutManager = mLayoutManager
        viewDataBinding.rvDispatchChat.itemAnimator = DefaultItemAnimator()
        viewDataBinding.rvDispatchChat.adapter = dispatchChatAdapter
    }

    override fun getNotificationCompleted(response: NotificationsList) {
        // Status "0" shows the server message instead of the list. Status "1" shows the list and
        // emits a read status for the first item's sender when there is one. Any other status
        // changes nothing.
        if (response.status.equals("0")) {
            viewDataBinding.rvDispatchChat.visibility = View.GONE
            viewDataBinding.txtNoData.visibility = View.VISIBLE
            viewDataBinding.txtNoData.text = response.message
        } else if (response.status.equals("1")) {
            response.data?.firstOrNull()?.sentby?.let {
                DriverSocket.setDispatchReadStatusSocketEmmit(DriverIdModel(it))
            }

            viewDataBinding.rvDispatchChat.visibility = View.VISIBLE
            viewDataBinding.txtNoData.visibility = View.GONE
            // Scrolls only when there are items, since a count of zero would give position -1.
            if (dispatchChatAdapter?.itemCount!! > 0) {
                viewDataBinding.rvDispatchChat.smoothScrollToPosition(dispatchChatAdapter?.itemCount!! - 1)
            }
        }

    }

    override fun sendButtonClicked() {
        val message: String = viewDataBinding.edtMessage.text.toString().trim()
        // Input is trimmed, so whitespace-only text is rejected with a snackbar.
        if (message.isBlank()) {
            showErrorSnack(getString(R.string.enter_message), activity!!)
            return
        }

        mDispatchChatViewModel?.sendDriverMessage(message)
        hideSoftKeyboard(viewDataBinding.edtMessage)

        // The field is cleared only when a network connection is present, so the typed text stays
        // when offline.
        if (context.isNetworkConnected()) {
            viewDataBinding.edtMessage.text.clear()
        }
    }


}
