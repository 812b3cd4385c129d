/*
 * Provides an input filter that blocks text containing surrogate chars, other symbols or
 * non-spacing marks.
 */
package com.melrevio.driver.util

import android.text.InputFilter
import android.text.Spanned

object DisableEmojis {

  val filter: Array<InputFilter> get() {
      return arrayOf(InputFilter { source, start, end, dest: Spanned, dstart, dend ->
          for (index in start until end) {
              val type = Character.getType(source[index])
              if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt() || type == Character.NON_SPACING_MARK.toInt()) {
                  // One match drops the whole inserted span; the null below keeps the input as
                  // typed.
                  return@InputFilter ""
              }

          }
          null
      })
  }

}
