/*
 * Opens the platform's 24-hour time picker set to the current time and, on confirm, writes the
 * chosen time into the TextView as zero-padded HH:mm, so 7:05 becomes "07:05".
 */
package com.melrevio.driver.util

import android.content.Context
import android.widget.TextView
import java.util.Calendar

object TimePickerDialog {

    fun getTimePickerDialog(context: Context, textview: TextView) {
        val mcurrentTime = Calendar.getInstance()
        val hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
        val minute = mcurrentTime.get(Calendar.MINUTE)
        val mTimePicker = android.app.TimePickerDialog(context,
                android.app.TimePickerDialog.OnTimeSetListener
                { _, hourOfDay, minute ->
                    textview.text = String.format("%02d:%02d", hourOfDay, minute)

                }, hour, minute, true)
        mTimePicker.show()
    }
}
