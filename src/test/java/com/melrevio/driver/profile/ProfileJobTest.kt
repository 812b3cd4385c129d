/*
 * Drives the profile screen reached from HomeActivity's drawer. open() signs in as a given driver
 * and taps the profile button, and openPhoto() follows the photo tap into ProfilePictureActivity.
 * The tests check the shown texts, the rating bar, the no-ratings views and the picture address.
 * The last test goes through the change-password dialog and checks both copies of the new
 * password: its MD5 form in the backend's driver record and the plain text kept by AppDataManager.
 */
package com.melrevio.driver.profile

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.profile.activity.ProfilePictureActivity
import com.melrevio.driver.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Profile (HomeActivity drawer → ProfileFragment). */
class ProfileJobTest : AppTestBase() {

    private lateinit var home: HomeActivity

    /**
     * The default driver, jdoe, has ratings and a photo in the backend data; akhan, used below,
     * has neither.
     */
    private fun open(user: String = "jdoe", password: String = "driver123") {
        home = launch(HomeActivity::class.java, signIn(user, password))
        home.findViewById<View>(R.id.fab_my_profile).performClick()
        settle()
    }

    /** Taps the photo and returns the picture the full-size screen was asked to show. */
    private fun openPhoto(): String? {
        home.findViewById<View>(R.id.imgProfile).performClick()
        // The tap only yields the started intent, so the test launches it itself and checks that
        // the full-size view got a drawable.
        val intent = nextStarted(home)!!
        assertEquals(ProfilePictureActivity::class.java.name, intent.component?.className)
        val picture = launch(ProfilePictureActivity::class.java, intent)
        assertNotNull(picture.findViewById<ImageView>(R.id.imgProfile).drawable)
        return intent.getStringExtra("profile_pic")
    }

    @Test
    fun nameTripsRatingAndRatingsShownAndThePhotoOpensFullSize() {
        open()
        val shown = texts(home)
        // The trip count "2", the "(2 ratings)" label and each rating's trip code with its
        // comment. Passing the whole list as the message shows everything found when the check
        // fails.
        assertTrue(shown.toString(), shown.containsAll(listOf("John Doe", "+15550101", "2", "(2 ratings)",
            "MV1180", "Smooth ride, right on time.", "MV1422", "Good, a bit warm in the van.")))
        assertEquals(4.5f, home.findViewById<RatingBar>(R.id.rbUserRating).rating)
        assertEquals("http://127.0.0.1:$PORT/resources/uploads/photos/jdoe.png", openPhoto())
    }

    @Test
    fun backFromAnotherScreenShowsEachRatingOnce() {
        open()
        home.findViewById<View>(R.id.fab_privacy).performClick()
        settle()
        // Going back re-shows the profile. MV1180 appearing more than once would mean the ratings
        // were added again on return.
        home.onBackPressed()
        settle()
        assertEquals(1, texts(home).count { it == "MV1180" })
    }

    @Test
    fun aDriverWithoutRatingsOrPhotoSeesNoRatingsAndTheDefaultPicture() {
        open("akhan", "driver456")
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.lblNoRatings).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.recyclerview).visibility)
        val picture = openPhoto()!!
        // Without a photo the screen falls back to a picture under development_uploads; only that
        // prefix is checked.
        assertTrue(picture, picture.startsWith("http://127.0.0.1:$PORT/resources/uploads/development_uploads/"))
        assertTrue(texts(home).contains("Anna Khan"))
    }

    @Test
    fun changePasswordSendsTheNewPasswordAndKeepsItForTheNextUnlock() {
        open()
        // The link is found by its text; single() fails if no view, or more than one, carries it.
        val link = ArrayList<View>().also { home.window.decorView.findViewsWithText(it, "Change password", View.FIND_VIEWS_WITH_TEXT) }
        link.single().performClick()
        settle()
        submitNewPassword(dialog(home, "changePasswordDialog")!!, "newpass1")
        assertTrue(texts(home).contains("Password changed successfully"))
        assertNull(dialog(home, "changePasswordDialog"))
        // The backend keeps the MD5 of the password, computed here with the app's own Utils, in
        // record 101, the signed-in jdoe's.
        assertEquals(Utils.getMD5Password("newpass1"), server.backend.record("drivers", "101")?.get("password")?.asString)
        assertEquals("newpass1", AppDataManager(app).password) // what a fingerprint / face unlock signs in with
    }
}
