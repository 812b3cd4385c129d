/*
 * Hosts the profile screen. It gives BaseActivity a ProfileViewModel and uses itself as the
 * ProfileView navigator. When created, it places a new ProfileFragment into R.id.container_home.
 */
package com.melrevio.driver.ui.profile.activity

import android.os.Bundle

import com.melrevio.driver.R
import com.melrevio.driver.databinding.ActivityProfileBinding
import com.melrevio.driver.extensions.replaceFragment
import com.melrevio.driver.ui.base.BaseActivity
import com.melrevio.driver.ui.profile.fragment.ProfileFragment

class ProfileActivity : BaseActivity<ActivityProfileBinding, ProfileView, ProfileViewModel>(), ProfileView {


    private var profileViewModel: ProfileViewModel? = null

    /**
     * Each read builds a fresh ProfileViewModel and keeps the latest one in profileViewModel.
     */
    override val viewModel: ProfileViewModel get() {
        profileViewModel = ProfileViewModel(this)
        return profileViewModel as ProfileViewModel
    }

    override val navigator: ProfileView get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This takes effect only if viewModel was read before this point; otherwise
        // profileViewModel is still null and the ?. skips the assignment.
        profileViewModel?.navigator = this
        val profileFragment = ProfileFragment()
        replaceFragment(this, profileFragment, R.id.container_home)
    }

    override val bindingVariable: Int get() = -1

    override val contentView: Int get() = R.layout.activity_profile_
}
