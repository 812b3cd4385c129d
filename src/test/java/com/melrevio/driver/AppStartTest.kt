package com.melrevio.driver

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationStartsWithItsManifestAndResources() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MelreVioDriverApp)
        assertTrue(app.getString(R.string.app_name).isNotEmpty())
    }
}
