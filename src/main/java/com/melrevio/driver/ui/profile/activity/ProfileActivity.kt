package com.melrevio.driver.ui.profile.activity

import android.os.Bundle

import com.melrevio.driver.R
import com.melrevio.driver.databinding.ActivityProfileBinding
import com.melrevio.driver.extensions.replaceFragment
import com.melrevio.driver.ui.base.BaseActivity
import com.melrevio.driver.ui.profile.fragment.ProfileFragment

class ProfileActivity : BaseActivity<ActivityProfileBinding, ProfileView, ProfileViewModel>(), ProfileView {


    private var profileViewModel: ProfileViewModel? = null

    override fun getViewModel(): ProfileViewModel {
        profileViewModel = ProfileViewModel(this)
        return profileViewModel as ProfileViewModel
    }

    override fun getNavigator(): ProfileView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileViewModel?.setNavigator(this)
        val profileFragment = ProfileFragment()
        replaceFragment(this, profileFragment, R.id.container_home)
    }

    override fun getBindingVariable(): Int = -1

    override fun getContentView(): Int = R.layout.activity_profile_
}
