/*
 * Shows one image full screen: it reads the "img" string extra from the launching intent and, only
 * when that is present and not blank, has Glide load it into zoomImage.
 */
package com.melrevio.driver.ui.zoompic

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.melrevio.driver.R
import com.melrevio.driver.util.glide.GlideApp

class ZoomPicActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoom_pic)

        val mImage = findViewById<ImageView>(R.id.zoomImage)
        val mUrl = intent.extras?.getString("img")

        if(mUrl?.isNotBlank() == true){
            GlideApp.with(this).load(mUrl).into(mImage)
        }


    }
}
