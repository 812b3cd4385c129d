/*
 * Tests biometric unlock and the profile's fingerprint switch. They drive androidx BiometricPrompt
 * by calling the prompt fragment's own handlers through reflection. lockedWith sets up a driver
 * with stored credentials, a signed-out session and one unlock method enabled. It then follows
 * SplashActivity's redirect to that unlock screen. The tests check where each answer leads, the
 * stored flags, the snackbar texts and, for a forced password change, the hash the backend keeps.
 */
package com.melrevio.driver.biometric

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.ui.faceid.FaceIdActivity
import com.melrevio.driver.ui.fingerprint.FingerPrintActivity
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.login.LoginActivity
import com.melrevio.driver.ui.profile.fragment.ProfileFragment
import com.melrevio.driver.ui.splash.SplashActivity
import com.melrevio.driver.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The prompt is androidx's BiometricPrompt as the app shows it; its answer is given the way the
 * system's callback reaches it (the prompt fragment's success / "Sign in" button handlers).
 */
class BiometricUnlockTest : AppTestBase() {

    /** A driver who signed in once, turned [unlock] on and whose session has ended. */
    private fun <T : Activity> lockedWith(unlock: Class<T>, feature: String): T {
        // Signing in first stores the credentials that a later biometric success reuses; loggedIn
        // is then cleared so the session counts as ended.
        signIn()
        val state = AppDataManager(app)
        state.loggedIn = false
        // Face unlock sets the face flag; any other class is treated as fingerprint.
        if (unlock == FaceIdActivity::class.java) state.faceIdEnabled = true else state.setFringerPrintEnabled(true)
        // Declares the hardware feature, so the splash screen sees the device as able to do this
        // unlock.
        shadowOf(app.packageManager).setSystemFeature(feature, true)
        val intent = nextStarted(launch(SplashActivity::class.java))!!
        // Fails early if the splash screen went anywhere other than the requested unlock screen.
        assertEquals(unlock.name, intent.component?.className)
        return launch(unlock, intent)
    }

    /**
     * Activities answer through their own fragment manager; the profile test uses a fragment's
     * child manager instead.
     */
    private fun FragmentActivity.prompt(answer: String, vararg args: Any) = supportFragmentManager.prompt(answer, *args)

    private fun FragmentManager.prompt(answer: String, vararg args: Any) {
        // The prompt is located by the tag androidx uses for its fragment; the non-null assertion
        // fails if no prompt is showing.
        val fragment = findFragmentByTag("androidx.biometric.BiometricFragment")!!
        // Calls the first declared method with that name, made accessible, with the given
        // arguments; a name that is not found throws NoSuchElementException.
        fragment.javaClass.declaredMethods.first { it.name == answer }.apply { isAccessible = true }.invoke(fragment, *args)
        settle(10) // a snackbar stays up under 3 s
    }

    /**
     * AuthenticationResult has no public constructor, so one is built by reflection with no crypto
     * object and the biometric result type.
     */
    private fun fingerResult(): BiometricPrompt.AuthenticationResult =
        BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)

    @Test
    fun aFingerprintSignsInWithTheStoredCredentials() {
        val screen = lockedWith(FingerPrintActivity::class.java, PackageManager.FEATURE_FINGERPRINT)
        screen.prompt("onAuthenticationSucceeded", fingerResult())
        assertEquals(HomeActivity::class.java.name, nextStarted(screen)?.component?.className)
        assertTrue(AppDataManager(app).loggedIn)
    }

    @Test
    fun aFaceSignsInAndSignInOpensLogin() {
        val screen = lockedWith(FaceIdActivity::class.java, PackageManager.FEATURE_FACE)
        // Pressing the prompt's cancel ("Sign in") button leads to the password login screen.
        screen.prompt("onCancelButtonPressed")
        assertEquals(LoginActivity::class.java.name, nextStarted(screen)?.component?.className)

        // A second unlock screen is launched with no intent, to show that the face flag still
        // leads to a sign-in.
        val again = launch(FaceIdActivity::class.java)
        again.prompt("onAuthenticationSucceeded", fingerResult())
        assertEquals(HomeActivity::class.java.name, nextStarted(again)?.component?.className)
    }

    @Test
    fun theProfileSwitchTurnsFingerprintOnAfterThePromptAndOff() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val home = launch(HomeActivity::class.java, signIn())
        home.findViewById<View>(R.id.fab_my_profile).performClick()
        settle()
        val profile = home.supportFragmentManager.fragments.first { it is ProfileFragment }
        val switch = home.findViewById<View>(R.id.fingerPrintSwitch)
        switch.performClick()
        settle()
        // The switch opens its prompt inside the profile fragment, so it is answered through that
        // fragment's child manager.
        profile.childFragmentManager.prompt("onAuthenticationSucceeded", fingerResult())
        assertTrue(AppDataManager(app).getFingerPrintEnabled()!!)
        assertTrue(texts(home).contains("Finger Print Authentication enabled Successfully"))
        // Turning the switch off does not use the prompt; the longer settle leaves time for the
        // snackbar check.
        switch.performClick()
        settle(10)
        assertFalse(AppDataManager(app).getFingerPrintEnabled()!!)
        assertTrue(texts(home).contains("Finger Print Authentication disabled successfully"))
    }

    @Test
    fun aForcedChangeAfterTheFingerprintSendsTheNewPasswordAndTheNextUnlockSignsIn() {
        val screen = lockedWith(FingerPrintActivity::class.java, PackageManager.FEATURE_FINGERPRINT)
        // Restarting the backend with mustchange set on the first driver makes the next sign-in
        // require a new password.
        restartBackend { data -> data.getAsJsonArray("drivers")[0].asJsonObject.addProperty("mustchange", true) }
        screen.prompt("onAuthenticationSucceeded", fingerResult())
        // No activity may start: the change-password dialog must appear on the unlock screen
        // instead of opening home.
        assertNull(nextStarted(screen))
        val change = dialog(screen, "changePasswordDialog")!!
        assertTrue(texts(change).contains(screen.getString(R.string.your_password_expired)))
        submitNewPassword(change, "newpass1")
        assertTrue(texts(screen).contains("Password changed successfully"))
        // The backend is expected to store the MD5 hash that Utils.getMD5Password gives for the
        // new password.
        assertEquals(Utils.getMD5Password("newpass1"), server.backend.record("drivers", "101")?.get("password")?.asString)

        val again = launch(FingerPrintActivity::class.java)
        again.prompt("onAuthenticationSucceeded", fingerResult())
        // The next fingerprint unlock signs in with the new password, so the stored credentials
        // must have been updated.
        assertEquals(HomeActivity::class.java.name, nextStarted(again)?.component?.className)
    }
}
