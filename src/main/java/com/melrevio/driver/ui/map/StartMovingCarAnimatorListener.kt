/*
 * Extends AnimatorListenerAdapter, whose callbacks are empty defaults, and overrides none of them.
 */
package com.melrevio.driver.ui.map

import android.animation.AnimatorListenerAdapter

class StartMovingCarAnimatorListener :   AnimatorListenerAdapter()
