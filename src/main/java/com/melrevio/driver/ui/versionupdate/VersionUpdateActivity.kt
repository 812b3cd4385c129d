/*
 * Shows an update prompt built from the "AppupdateDetails" bundle in the launching intent. The
 * screen has a message comparing the local version string with the store version, one inflated row
 * per listed feature, and two actions. "Update now" clears the update-later flag and opens the
 * store link. "Update later" stores a timestamp and sets the flag in AppDataManager, then routes
 * onward and finishes. Back presses do nothing, so when the later option is hidden, leaving the
 * screen takes the update button or another exit.
 */
package com.melrevio.driver.ui.versionupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melrevio.driver.R
import com.melrevio.driver.extensions.launchActivity
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.ui.companylogin.CompanyLoginActivity
import com.melrevio.driver.ui.faceid.FaceIdActivity
import com.melrevio.driver.ui.fingerprint.FingerPrintActivity
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.login.LoginActivity
import java.text.SimpleDateFormat
import java.util.Date

class VersionUpdateActivity : AppCompatActivity() {

    var appDataManager: AppDataManager? = null
    /**
     * Fixed string used only inside the message text; it is never compared with playstoreVersion.
     */
    private var appVersion: String = "2.97"
    private lateinit var update_Now: Button
    private lateinit var update_Later: TextView
    private lateinit var info_tv:TextView
    private lateinit var tableLayout: LinearLayout

    private var updatedfeatures : List<String>? = null
    private var storeurl : String? = null
    private var playstoreVersion : String? = null
    private var mandatoryUpdate : String? = null
    private var info_str : String? = null
    private var fromLoginOrHome : String? =null
    var font: Typeface? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_version_update)

        appDataManager = AppDataManager(this)

        val args = intent.getBundleExtra("AppupdateDetails")
        // The bundle and its feature list must be present, because the non-null cast fails when
        // the lookup yields null.
        updatedfeatures = args?.getSerializable("updatedfeatures") as ArrayList<String>
        storeurl = args?.getString("storeurl")
        playstoreVersion = args?.getString("playstoreversion")
        mandatoryUpdate = args?.getString("mandatory_update")
        fromLoginOrHome = args?.getString("checkfromloginorhome")

        update_Now = findViewById(R.id.btnUpdateApp)
        update_Later = findViewById(R.id.update_later_btn)
        info_tv = findViewById(R.id.info_tv)
        tableLayout = findViewById(R.id.new_features_table)

        info_str = "You're using an older version which is (" +appVersion +"). An updated version ("+ playstoreVersion +") is available with more features."

        info_tv.text = info_str

        // A missing or empty list gives size 0, which hides the table instead of adding rows.
        addRow(updatedfeatures?.size?:0)


        // Only the exact value "1" hides the later option; null or any other value keeps it
        // visible.
        if(mandatoryUpdate == "1"){
            update_Later.visibility = View.GONE
        }
        else{
            update_Later.visibility = View.VISIBLE
        }

        update_Later.setOnClickListener {
            // Saved as day/month/year with 24-hour time, in the format built by currentDate.
            appDataManager?.currentDateForAppUpdate = currentDate
            appDataManager?.setAppUpdateLaterEnabled(true)
            checkLogic()
        }

        update_Now.setOnClickListener {
            appDataManager?.setAppUpdateLaterEnabled(false)
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeurl)))
            } catch ( anfe: ActivityNotFoundException) {
                // Reached when no app handles storeurl; the fallback builds a market URI from this
                // app's own package name.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
            }
        }
    }

    val currentDate:String
        get(){
            // A new formatter is built on each read, using the device's default locale and time
            // zone.
            return SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date())
        }

    private fun addRow(size: Int) {
        if (size>0) {
            // Indexes updatedfeatures directly, so size must not exceed the list length; onCreate
            // passes the list's own size.
            for (i in 0 until size) {
                val tableRow =
                    layoutInflater.inflate(R.layout.table_row_item, null) as LinearLayout
                val txtRow = tableRow.findViewById(R.id.table_row_tv) as TextView
                txtRow.text = "" + updatedfeatures?.get(i)
                tableLayout.addView(tableRow)
            }
        }
        else{
            tableLayout.visibility = View.GONE
        }
    }

    /**
     * Routes by login state: logged in goes to fingerprint, face ID or home, in that order of
     * preference. Logged out with a company ID goes to fingerprint, face ID or login, and without
     * one goes to company login. A null result, such as no manager, also goes to company login.
     * The activity always finishes afterwards.
     */
    private fun checkLogic() {
        if (appDataManager?.loggedIn == true) {
            // The !! requires both biometric flags to be non-null whenever they are checked.
            if (appDataManager?.getFingerPrintEnabled()!!) {
                launchActivity<FingerPrintActivity>()
            } else if (appDataManager?.faceIdEnabled!!) {
                launchActivity<FaceIdActivity>()
            } else {
                launchActivity<HomeActivity>()
            }
        } else if (appDataManager?.loggedIn == false) {

            if (isCompanyIdAvailable()) {
                if (appDataManager?.getFingerPrintEnabled()!!) {
                    launchActivity<FingerPrintActivity>()
                } else if (appDataManager?.faceIdEnabled!!) {
                    launchActivity<FaceIdActivity>()
                } else {
                    launchActivity<LoginActivity>()
                }
            }
            else {
                launchActivity<CompanyLoginActivity>()
            }
        } else {
            launchActivity<CompanyLoginActivity>()
        }
        finish()
    }

    fun isCompanyIdAvailable(): Boolean
    {
        // Any value other than the empty string counts as available, including null.
        return appDataManager?.companyID != ""
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }


}
