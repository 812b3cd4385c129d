/*
 * RecyclerView holder base: itemView must be non-null, and subclasses fill the row in onBind.
 */
package com.melrevio.driver.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    abstract fun onBind(position: Int)
}
