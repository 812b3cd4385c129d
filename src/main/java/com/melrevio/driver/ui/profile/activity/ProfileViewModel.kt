/*
 * View model for ProfileActivity, typed to ProfileView, with no behaviour beyond BaseViewModel.
 */
package com.melrevio.driver.ui.profile.activity

import android.content.Context

import com.melrevio.driver.ui.base.BaseViewModel

class ProfileViewModel(con: Context) : BaseViewModel<ProfileView>(con)
