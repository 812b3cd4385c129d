/*
 * Steps that DriverDialog runs to fill its views from its arguments.
 */
package com.melrevio.driver.widget

interface DriverDialogView {
    fun setMessage()
    fun setTitle()
    fun showButtons()
    fun enableSingleButton()
    fun enableTwoButton()
    fun enableThreeButton()
}
