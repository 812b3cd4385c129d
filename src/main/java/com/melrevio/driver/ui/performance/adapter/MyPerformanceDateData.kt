/*
 * Wraps a key/label pair for the date-range list; displayName returns the label.
 */
package com.melrevio.driver.ui.performance.adapter

import kotlin.Pair

data class MyPerformanceDateData(
    val performance: Pair<String, String>,
) :ModelDisplayName {
    override val displayName: String
        get() = performance.second
}
