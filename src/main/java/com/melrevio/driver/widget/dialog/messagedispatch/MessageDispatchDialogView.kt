/*
 * Contract for a dialog view that exposes one read-only message string.
 */
package com.melrevio.driver.widget.dialog.messagedispatch

interface MessageDispatchDialogView {
    val message: String
}
