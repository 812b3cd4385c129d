package com.melrevio.driver.util.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.melrevio.driver.MelreVioDriverApp
import java.security.MessageDigest

/**
 * Keeps the image only where the mask drawable is opaque: the mask is drawn over the whole
 * bitmap, then the image is drawn into it with SRC_IN.
 */
class MaskTransformation(@DrawableRes private val maskId: Int) : BitmapTransformation() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        // Glide gives transformations no context, so the mask is read through the app's.
        val mask = ContextCompat.getDrawable(MelreVioDriverApp.applicationContext(), maskId)!!.mutate()
        val canvas = Canvas(result)
        mask.setBounds(0, 0, width, height)
        mask.draw(canvas)
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        canvas.setBitmap(null)
        return result
    }

    override fun equals(other: Any?): Boolean = other is MaskTransformation && other.maskId == maskId

    override fun hashCode(): Int = ID.hashCode() + maskId * 10

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + maskId).toByteArray(CHARSET))
    }

    companion object {
        private const val ID = "com.melrevio.driver.util.glide.MaskTransformation.1"
    }
}
