/*
 * Adapts the framework FingerprintManager callbacks to a FingerPrintListener. Each outcome becomes
 * one listener call, and each CharSequence message becomes a String. The success result and both
 * message ids are not passed on. A scan begins only once startAuth is called, and after that the
 * framework invokes these overrides.
 */
package com.melrevio.driver.ui.fingerprint

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import androidx.core.app.ActivityCompat

class FingerPrintHandler(
    var context: Context,
    var fingerPrintListener: FingerPrintListener
) : FingerprintManager.AuthenticationCallback() {

    private var cancellationSignal: CancellationSignal? = null
    fun startAuth(manager: FingerprintManager, cryptoObject: FingerprintManager.CryptoObject?) {
        // A new CancellationSignal replaces the previous one on every call. If USE_FINGERPRINT is
        // not granted, the method returns before authenticate, so the listener receives nothing.
        cancellationSignal = CancellationSignal()
        if (ActivityCompat.checkSelfPermission(
                this.context,
                Manifest.permission.USE_FINGERPRINT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null)
    }

    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        fingerPrintListener.onError(errString.toString())
    }

    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        fingerPrintListener.onHelp(helpString.toString())
    }

    override fun onAuthenticationFailed() {
        fingerPrintListener.onFailed()
    }

    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
        fingerPrintListener.onSuccess()
    }
}
