package com.melrevio.driver.ui.splash

/**
 * One page of untyped data items together with its PaginationX paging marker.
 */
data class Sample(
    val data: List<Any>,
    val pagination: PaginationX
)
