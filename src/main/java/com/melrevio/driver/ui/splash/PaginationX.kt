package com.melrevio.driver.ui.splash

/**
 * Has the same fields as Pagination and serves as Sample's paging marker.
 */
data class PaginationX(
    val endCursor: String,
    val hasNextPage: Boolean
)
