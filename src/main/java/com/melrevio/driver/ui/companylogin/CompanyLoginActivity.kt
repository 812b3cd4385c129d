/*
 * Lets a driver enter a company id, then hands it to CompanyLoginViewModel, which checks it with
 * the server. The view model calls back through the CompanyLoginView methods to disable and
 * re-enable the Go button, and on success to move on to LoginActivity. The entered text is trimmed
 * and must not be empty before any request is made.
 */
package com.melrevio.driver.ui.companylogin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.databinding.ActivityCompanyLoginBinding
import com.melrevio.driver.extensions.launchActivity
import com.melrevio.driver.extensions.showErrorSnack
import com.melrevio.driver.ui.base.BaseActivity
import com.melrevio.driver.ui.login.LoginActivity
import com.melrevio.driver.util.DisableEmojis
import com.melrevio.driver.widget.progress.MelrevioProgress

class CompanyLoginActivity : BaseActivity<ActivityCompanyLoginBinding, CompanyLoginView, CompanyLoginViewModel>(), CompanyLoginView {

    var companyLoginViewModel: CompanyLoginViewModel? = null
    var dateOneDayDiff: Int = 0
    lateinit var databinding: ActivityCompanyLoginBinding

    /**
     * Each read of this property builds a new view model and stores it in companyLoginViewModel.
     * onCreate and companyLogin then use whatever instance that field holds.
     */
    override val viewModel: CompanyLoginViewModel get() {
        companyLoginViewModel = CompanyLoginViewModel(this, this)
        return this.companyLoginViewModel as CompanyLoginViewModel
    }

    override val bindingVariable: Int get() {
        return BR.companyLoginVM
    }

    override val contentView: Int get() {
        return R.layout.activity_company_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        databinding = viewDataBinding
        // The stored instance must have its navigator set before companyLogin runs, because its
        // callbacks go through navigator.
        this.companyLoginViewModel?.navigator = this
        setupTopProgressBar()
        findViewById<TextView>(R.id.lblFindOutMore).setOnClickListener {

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://vendor.example/")
            startActivity(intent)

            findViewById<EditText>(R.id.txtCompanyId).filters = DisableEmojis.filter

        }
    }


    private fun setupTopProgressBar() {
        // The progress bar is handed to the base activity, and this activity is also registered as
        // its animation listener.
        setProgress(findViewById<MelrevioProgress>(R.id.progressBar))
        val progress: MelrevioProgress? = findViewById(R.id.progressBar)
        progress?.setMAnimateProgressListener(this)
    }

    override val navigator: CompanyLoginView get() {
        return this
    }

    override fun companyLogin() {
        val companyId = databinding.txtCompanyId.text.toString().trim()
        // A blank or whitespace-only id shows an error snack and makes no request.
        if(companyId.isEmpty())
        {
            showErrorSnack(getString(R.string.fill_company_id), this)
            return
        }
        this.companyLoginViewModel?.companyLogin(companyId)
    }

    override fun redirectToLogin() {
        // The activity finishes after launching login, so Back does not return to the company
        // screen.
        launchActivity<LoginActivity>()
        this.finish()
    }

    override fun companyLoginStart() {
        // Disabling Go while a request is in flight stops a second submission until
        // companyLoginEnd or an error re-enables it.
        viewDataBinding.btnGo.isEnabled = false
    }

    override fun companyLoginEnd() {
        viewDataBinding.btnGo.isEnabled = true
    }

    override fun onUnknownError(error: String?) {
        // The button is re-enabled here, because an unknown error ends the request without
        // reaching onSuccess.
        super.onUnknownError(error)
        companyLoginEnd()
    }
}
