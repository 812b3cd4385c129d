/*
 * Mixin that gives an implementer a toolbar title property and an up-navigation setup, both
 * delegated to the toolbar it exposes.
 */
package com.melrevio.driver.widget

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import com.melrevio.driver.extensions.ctx

interface ToolbarManager {
    val toolbar: Toolbar

    var toolbarTitle: String
        get() = toolbar.title.toString()
        set(value) {
            toolbar.title = value
        }

    fun enableHomeAsUp(up: () -> Unit) {
        toolbar.navigationIcon = createUpDrawable()
        toolbar.setNavigationOnClickListener { up() }
    }

    /**
     * A progress of 1f draws the drawer icon fully as a back arrow.
     */
    private fun createUpDrawable() = DrawerArrowDrawable(toolbar.ctx).apply { progress = 1f }
}
