/*
 * Interface for adapter models that expose a text label for display.
 */
package com.melrevio.driver.ui.performance.adapter

interface ModelDisplayName {
    val displayName: String
}
