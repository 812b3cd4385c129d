package com.melrevio.driver

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The application: gives the app's singletons its context and tells whether any screen of the app
 * is running.
 */
class MelreVioDriverApp : Application(), Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private lateinit var instance: MelreVioDriverApp

        fun applicationContext(): MelreVioDriverApp = instance

        /** True when no screen of the app is started, as after the app was swiped away. */
        fun isAppKilled(): Boolean = instance.startedActivities <= 0
    }
}
