/*
 * Declares an empty view model that only passes the context to BaseViewModel.
 */
package com.melrevio.driver.ui.performance

import android.content.Context

import com.melrevio.driver.ui.base.BaseViewModel

class PerformanceViewModel(con: Context): BaseViewModel<PerformanceView>(con)
