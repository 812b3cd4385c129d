/*
 * Holds two parallel lists: each label in shortCuts goes with the drawable at the same index in
 * shortCutsImage, so a change to one needs the same change at that index in the other.
 */
package com.melrevio.driver.util

import com.melrevio.driver.R

interface ShortCutList {

    companion object {

        val shortCuts: MutableList<String> = mutableListOf(
                    "Messages" ,
                    "Call Dispatch" ,
                    "Availability" ,
                    "My Jobs")


        val shortCutsImage: MutableList<Int> = mutableListOf(R.drawable.shortcut_messages,
                    R.drawable.shortcut_call_dispatch2,
                    R.drawable.shortcut_availability,
                    R.drawable.shortcut_list_of_job)


    }



}
