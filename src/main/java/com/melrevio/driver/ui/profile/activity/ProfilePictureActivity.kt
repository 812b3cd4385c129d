/*
 * Shows a profile picture. It reads an image URL from the launching intent's "profile_pic" extra
 * and has Glide load it into imgProfile, with driver_avatar as the placeholder.
 */
package com.melrevio.driver.ui.profile.activity

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.melrevio.driver.R

class ProfilePictureActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_popup)
        val displayProfileImage = findViewById<ImageView>(R.id.imgProfile)

        val mIntent = intent
        // With no extras the activity returns here and Glide is never called.
        val bundle = mIntent.extras ?: return
        val _pictureUrl = bundle.getString("profile_pic")
        Glide.with(this).load(_pictureUrl).placeholder(R.drawable.driver_avatar).into(displayProfileImage)

    }
}
