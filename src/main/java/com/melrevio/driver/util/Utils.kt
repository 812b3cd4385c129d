/*
 * Groups unrelated helpers: chat image URL building, MD5 hex hashing and two app-wide font
 * changes.
 */
package com.melrevio.driver.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.view.WindowManager
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Utils {

    fun getImageUrl (imageUrl: String) : String{
        var mImageURL: String
        val melrevioMod = "live"
        val safeWordCompanySubDomain: String = "www"
        val qaDomain = "qa-new"
        val stagingDomain = "staging-new"
        // melrevioMod is fixed to "live", so the subdomain resolves to "www".
        val mSubDomain =  if (melrevioMod == "qa") qaDomain else if (melrevioMod == "staging") stagingDomain else safeWordCompanySubDomain
        val imageUrlEnd = "chatimage"

        // A value already containing "chatimage" is returned unchanged; any other, such as
        // "a.jpg", is appended to the chatimage upload path and passed through
        // AppConstants.serverUrl.
        mImageURL =  if (imageUrl.contains(imageUrlEnd)) imageUrl else AppConstants.serverUrl("https://"+mSubDomain+".driverapp.example/resources/uploads/global_uploads/chatimage/"+imageUrl)


            return mImageURL



    }

    fun getMD5Password(input: String): String {
        val md: MessageDigest
        try {
            md = MessageDigest.getInstance("MD5")
            val data = input.toByteArray(charset("UTF-8"))
            md.update(data, 0, input.length)
            val message = md.digest()
            // Signum 1 reads the digest as a positive number, so no minus sign appears; a missing
            // MD5 provider gives an empty string.
            return BigInteger(1, message).toString(16)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return ""
    }

    fun overrideFont(context: Context, defaultFontNameToOverride: String, customFontFileNameInAssets: String) {
        try {
            val customFontTypeface = Typeface.createFromAsset(context.assets, customFontFileNameInAssets)

            // Sets the static Typeface field named by the caller to the asset font; any failure,
            // such as an unknown field, is ignored.
            val defaultFontTypefaceField = Typeface::class.java.getDeclaredField(defaultFontNameToOverride)
            defaultFontTypefaceField.isAccessible = true
            defaultFontTypefaceField.set(null, customFontTypeface)

        } catch (e: Exception) {
        }

    }

    fun adjustFontScale(context: Context, configuration: Configuration) {

        // With fontScale 1 and scaledDensity equal to density, sp equals dp, so density 2.0 gives
        // scaledDensity 2.0 whatever the user's text size.
        configuration.fontScale = 1.0f
        val metrics = context.resources.displayMetrics
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        context.resources.updateConfiguration(configuration, metrics)

    }
}
