/*
 * Builds the performance screen as a two-tab FragmentTabHost, with DataFragment in the first tab
 * and LateTripFragment in the second. The base fragment gets its view model, navigator, binding
 * variable and layout from the overrides here. onActivityCreated sets up the host and then adds
 * both tabs, each with a custom indicator from getTabIndicator. onResume sets the toolbar title
 * through HomeActivity, so the fragment must be hosted by that activity.
 */
package com.melrevio.driver.ui.performance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentTabHost

import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.databinding.FragmentPerformanceBinding
import com.melrevio.driver.ui.base.BaseFragment
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.performance.data.DataFragment
import com.melrevio.driver.ui.performance.latetrip.LateTripFragment

import java.util.Locale

class PerformanceFragment: BaseFragment<FragmentPerformanceBinding, PerformanceView, PerformanceViewModel>(),
    PerformanceView{

    private var performanceViewModel: PerformanceViewModel? = null

    /**
     * Position codes passed to getTabIndicator to pick the rounded background for the first or
     * last tab.
     */
    private val FIRST = 1

    private val LAST = 2

    override fun getViewModel(): PerformanceViewModel? {
        // Creates a new view model on each call and stores it. Returns null when the fragment has
        // no context.
        performanceViewModel = context?.let { PerformanceViewModel(it) }
        return performanceViewModel
    }

    override fun getNavigator(): PerformanceView {
        return this
    }

    override fun getBindingVariable(): Int {
        return BR.performanceVM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_performance
    }

    override fun onResume() {
        super.onResume()
        // The host activity is cast to HomeActivity, so any other host throws ClassCastException
        // here.
        val title = getString(R.string.performance)
        (activity as HomeActivity).swapToolbarTitle(title, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setup must run before addTab, because FragmentTabHost needs the context and child
        // FragmentManager to create tab fragments. When context is null, setup is skipped.
        context?.let { requireView().findViewById<FragmentTabHost>(R.id.tabHost).setup(it, childFragmentManager, android.R.id.tabcontent) }
        // The tab tag is the localized label. The indicator shows the same label uppercased in the
        // default locale, so "data" appears as "DATA".
        requireView().findViewById<FragmentTabHost>(R.id.tabHost).addTab(
            requireView().findViewById<FragmentTabHost>(R.id.tabHost).newTabSpec(getString(R.string.data)).setIndicator(
                getTabIndicator(requireView().findViewById<FragmentTabHost>(R.id.tabHost).context,
                    getString(R.string.data).uppercase(Locale.getDefault()), FIRST)), DataFragment::class.java, null)
        requireView().findViewById<FragmentTabHost>(R.id.tabHost).addTab(
            requireView().findViewById<FragmentTabHost>(R.id.tabHost).newTabSpec(getString(R.string.late_trips)).setIndicator(
                getTabIndicator(requireView().findViewById<FragmentTabHost>(R.id.tabHost).context,
                    getString(R.string.late_trips).uppercase(Locale.getDefault()), LAST)), LateTripFragment::class.java, null)
    }

    private fun getTabIndicator(context: Context, title: String, position: Int): View {
        // Inflated with no parent, so the tab layout's root layout params are not applied.
        val view: View = LayoutInflater.from(context).inflate(R.layout.tab, null)
        val tv = view.findViewById<View>(R.id.tab_text) as TextView
        val ll = view.findViewById<LinearLayout>(R.id.tab_container)
        // Any position other than FIRST or LAST keeps the layout's own background.
        if (position == FIRST) {
            ll.setBackgroundResource(R.drawable.tab_background_selector_first)
        } else if (position == LAST) {
            ll.setBackgroundResource(R.drawable.tab_background_selector_last)
        }
        tv.text = title
        return view
    }

}
