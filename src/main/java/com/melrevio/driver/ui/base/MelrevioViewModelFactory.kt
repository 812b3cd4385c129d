/*
 * Supplies a ViewModelProvider.Factory that ViewModelProvider can ask for a ViewModel of a given
 * class.
 */
package com.melrevio.driver.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MelrevioViewModelFactory() : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        TODO("not implemented")
    }
}
