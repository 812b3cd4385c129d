/*
 * Shows the privacy policy in a WebView inside HomeActivity. Once the view exists, it hides the
 * activity's floating button, sets up the WebView and asks the view model to fetch the policy. The
 * view model returns a URL through onPrivacyLoadCompleted, and loadData opens that URL directly
 * or, for PDFs, through an embedded viewer. HomeActivity's loader is shown both while the request
 * runs and while pages load.
 */
package com.melrevio.driver.ui.privacy

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melrevio.driver.R
import com.melrevio.driver.databinding.FragmentPrivacyBinding
import com.melrevio.driver.repository.model.privacy.Privacy
import com.melrevio.driver.ui.base.BaseFragment
import com.melrevio.driver.ui.home.HomeActivity

/**
 * Looks the WebView up on every access through requireView, so it can only be used while the
 * fragment has a view.
 */
private val PrivacyFragment.wv_privacy get() = requireView().findViewById<WebView>(R.id.wv_privacy)

class PrivacyFragment : BaseFragment<FragmentPrivacyBinding, PrivacyView, PrivacyViewModel>(), PrivacyView {

    private var privacyViewModel: PrivacyViewModel? = null

    override fun getViewModel(): PrivacyViewModel? {
        // Creates a new view model on every call and keeps it in privacyViewModel; without a
        // context it stays null, and onViewCreated then skips loading.
        privacyViewModel = context?.let { PrivacyViewModel(it) }
        return privacyViewModel
    }

    override fun getNavigator(): PrivacyView {
        return this
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).swapToolbarTitle(getString(R.string.privacy), false)
    }

    override fun getBindingVariable(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_privacy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.findViewById<FloatingActionButton?>(R.id.fab)?.hide()
        initWebView()
        privacyViewModel?.loadWebservice()
    }

    override fun showProgress() {
        super.showProgress()
        // The cast throws if the host is not a HomeActivity, and that failure is caught and
        // printed instead of propagating.
        try {
            (activity as HomeActivity).showLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        try {
            (activity as HomeActivity).hideLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onUnknownError(error: String?) {
        super.onUnknownError(error)
        // Hides the loader after an unknown error so that it does not stay visible.
        hideProgress()
    }

    override fun onPrivacyLoadCompleted(response: Privacy) {
        loadData(response.privacyUrl)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        wv_privacy.settings.builtInZoomControls = true
        wv_privacy.settings.javaScriptEnabled = true
        wv_privacy.settings.allowUniversalAccessFromFileURLs = false
        wv_privacy.settings.allowFileAccessFromFileURLs = false
        wv_privacy.settings.allowContentAccess = true
        wv_privacy.webViewClient = object : WebViewClient() {
            // Keeps every link navigation inside this WebView and shows the loader until
            // onPageFinished hides it.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                showProgress()
                view?.loadUrl(request?.url.toString())
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                showProgress()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                hideProgress()
                super.onPageFinished(view, url)
            }
        }
    }

    private fun loadData(url: String) {
        // URLs that fail URLUtil.isValidUrl are ignored, and the WebView is left unchanged.
        if (URLUtil.isValidUrl(url)) {
            if (url.contains(".")) {
                val ext = url.substring(url.lastIndexOf(".") + 1)
                // PDFs are shown through the Google Docs viewer
                if ("pdf".equals(ext, ignoreCase = true)) {
                    wv_privacy.loadUrl("http://docs.google.com/gview?embedded=true&url=$url")
                } else {
                    wv_privacy.loadUrl(url)
                }
            } else {
                wv_privacy.loadUrl(url)
            }
        }
    }
}
