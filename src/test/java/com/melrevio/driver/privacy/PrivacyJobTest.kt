/*
 * Signs in, opens the privacy screen from HomeActivity's drawer button and checks the URL the
 * WebView last loaded. It is checked first for the backend's own policy, then after a backend
 * restart that gives a PDF policy path.
 */
package com.melrevio.driver.privacy

import android.view.View
import android.webkit.WebView
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Privacy policy (HomeActivity drawer → PrivacyFragment). */
class PrivacyJobTest : AppTestBase() {

    private fun shownPolicy(): String? {
        val home = launch(HomeActivity::class.java, signIn())
        home.findViewById<View>(R.id.fab_privacy).performClick()
        settle()
        return shadowOf(home.findViewById<WebView>(R.id.wv_privacy)).lastLoadedUrl
    }

    @Test
    fun theCompanysPolicyIsLoadedInTheWebView() {
        assertEquals("http://127.0.0.1:$PORT/privacy", shownPolicy())
    }

    @Test
    fun aPdfPolicyIsShownThroughTheDocumentViewer() {
        // The upper-case .PDF suffix must still pick the viewer route. The relative path is
        // resolved against the server and put, unencoded, into the viewer's url parameter.
        restartBackend { it.getAsJsonArray("companies")[0].asJsonObject.addProperty("privacy-url", "/privacy/policy.PDF") }
        assertEquals("http://docs.google.com/gview?embedded=true&url=http://127.0.0.1:$PORT/privacy/policy.PDF", shownPolicy())
    }
}
