/*
 * Wraps one TotalRatingItem as observable values for a rating row's data binding. The flight
 * number, comments, star rating and reformatted pickup date are copied once at construction and do
 * not follow later changes to the item.
 */
package com.melrevio.driver.ui.profile.adapter

import androidx.databinding.ObservableField

import com.melrevio.driver.extensions.formatDate
import com.melrevio.driver.repository.model.profile.TotalRatingItem

class DriverRatingsItemViewModel(rating: TotalRatingItem) {

    var lblFlightNo: ObservableField<String>
    var lblComments: ObservableField<String>
    var ratingstars: Float
    var rbUserRating: ObservableField<Float>
    var lblDate: ObservableField<String>

    init {
        lblFlightNo = ObservableField(rating.flightnumber)
        lblComments = ObservableField(rating.comments)
        ratingstars = rating.rating.toFloat()
        // This holds the same float as ratingstars, wrapped so the binding can observe it.
        rbUserRating = ObservableField(ratingstars)
        lblDate = ObservableField(formatDate(rating.pickupdate, "yyyy-MM-dd", "M/d/yy"))
    }
}
