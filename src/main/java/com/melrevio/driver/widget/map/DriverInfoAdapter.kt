package com.melrevio.driver.widget.map

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.melrevio.driver.R
import com.melrevio.driver.extensions.dp2px
import com.melrevio.driver.util.glide.GlideApp

/**
 * Info window contents for the home map's markers. A marker tagged with a driver's
 * [InfoWindowData] shows the driver's photo and name; any other marker shows its title and
 * snippet.
 */
class DriverInfoAdapter(private val context: Context?) : GoogleMap.InfoWindowAdapter {

    /** The default window frame is kept; only its contents are ours. */
    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View? {
        val ctx = context ?: return null
        val data = marker.tag as? InfoWindowData
        val layout = LinearLayout(ctx)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL

        if (data != null && data.driverName.isNotBlank()) {
            val photo = ImageView(ctx)
            val size = 40.dp2px
            layout.addView(photo, LinearLayout.LayoutParams(size, size))
            GlideApp.with(ctx)
                .load(data.driverPic)
                .placeholder(R.drawable.driver_avatar)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false

                    // The map draws the window once, as a picture, so a photo that comes later draws
                    // it again (from memory then, at once).
                    override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        if (dataSource != DataSource.MEMORY_CACHE && marker.isInfoWindowShown) marker.showInfoWindow()
                        return false
                    }
                })
                .into(photo)
            val name = TextView(ctx)
            name.text = data.driverName
            name.setTextColor(Color.BLACK)
            name.setTypeface(name.typeface, Typeface.BOLD)
            name.setPadding(8.dp2px, 0, 0, 0)
            layout.addView(name)
        } else {
            val texts = LinearLayout(ctx)
            texts.orientation = LinearLayout.VERTICAL
            val title = TextView(ctx)
            title.text = marker.title
            title.setTextColor(Color.BLACK)
            title.setTypeface(title.typeface, Typeface.BOLD)
            texts.addView(title)
            if (!marker.snippet.isNullOrBlank()) {
                val snippet = TextView(ctx)
                snippet.text = marker.snippet
                snippet.setTextColor(Color.DKGRAY)
                texts.addView(snippet)
            }
            layout.addView(texts)
        }
        return layout
    }
}
