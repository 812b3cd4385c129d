/*
 * Shows a remote image in an ImageView, center-cropped and masked to the driver_bubble drawable,
 * while a ProgressBar tracks the download. load makes the bar visible, registers a progress
 * listener for the URL with ProgressAppGlideModule, and then starts the Glide request. On both
 * failure and success, the request listener removes that URL's listener and calls onFinished. A
 * local placeholder avatar, cropped and masked the same way, is the thumbnail, so the bubble shape
 * appears before the download ends.
 */
package com.melrevio.driver.util.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.melrevio.driver.R

class GmImageLoader(imageView: ImageView, progressBar: ProgressBar) {

    private var mImageView: ImageView? = null
    private var mProgressBar: ProgressBar? = null
    /**
     * Taken from the ImageView, and used to build both the main and the thumbnail Glide requests.
     */
    val ctx: Context

    init {
        ctx = imageView.getContext()
        this.mImageView = imageView
        this.mProgressBar = progressBar
    }

    /**
     * Does nothing unless both url and options are non-null. The progress listener is keyed by url
     * and is removed by either Glide callback, so each started load clears its own entry.
     */
    fun load(url: String?, options: RequestOptions?) {
        if (url != null) {
            if (options != null) {
                onConnecting()
                ProgressAppGlideModule.expect(url, object : ProgressAppGlideModule.UIonProgressListener {
                    override fun onProgress(bytesRead: Long, expectedLength: Long) {
                        try {
                            if (mProgressBar != null && mProgressBar != null) {
                                // Multiplying before dividing keeps integer precision: 512 of 2048
                                // bytes gives 51200 / 2048 = 25, whereas 512 / 2048 would be 0.
                                // Any exception here is printed and that update is skipped.
                                mProgressBar!!.setProgress((100 * bytesRead / expectedLength).toInt())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun getGranualityPercentage(): Float {
                        return 1.0f
                    }
                })
                if (mImageView != null) {
                    // The memory cache is skipped for the full image. The same crop-and-mask
                    // transformation is applied to the thumbnail and the full image, so both share
                    // one shape.
                    GlideApp.with(ctx)
                            .load(url)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .apply(options.skipMemoryCache(true))
                            .thumbnail(GlideApp.with(ctx).load(R.drawable.image_load_avatar)
                                    .apply(RequestOptions.bitmapTransform(
                                            MultiTransformation(CenterCrop(),
                                                    MaskTransformation(R.drawable.driver_bubble)))))
                            .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), MaskTransformation(R.drawable.driver_bubble))))
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                    ProgressAppGlideModule.forget(url)

                                    onFinished()
                                    // Returning false lets Glide update the target as it normally
                                    // would.
                                    return false
                                }

                                override fun onResourceReady(drawable: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                    ProgressAppGlideModule.forget(url)
                                    onFinished()
                                    return false
                                }
                            })
                            .into(mImageView!!)
                }
            }
        }

    }

    private fun onConnecting() {
        if (mProgressBar != null) {
            if (mProgressBar != null) {
                mProgressBar!!.visibility = View.VISIBLE
            }
        }
    }

    internal fun onFinished() {

        // Acts only when both views are present, hiding the bar and making the image visible.
        if (mProgressBar != null && mImageView != null) {

            if (mProgressBar != null) {
                mProgressBar!!.visibility = View.GONE
            }

            if (mImageView != null) {
                mImageView!!.visibility = View.VISIBLE
            }

        }
    }

}
