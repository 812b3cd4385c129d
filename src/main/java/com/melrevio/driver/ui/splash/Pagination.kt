/*
 * A paging marker that pairs an end cursor with whether more pages follow.
 */
package com.melrevio.driver.ui.splash

data class Pagination(
    val endCursor: String,
    val hasNextPage: Boolean
)
