package com.melrevio.driver.databinding

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melrevio.driver.DataBinderMapperImpl
import com.melrevio.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    /** Every screen, dialog and row inflates through DataBindingUtil, so each layout must meet its binding. */
    @Test
    fun everyDataBindingLayoutInflatesToItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val mapper = DataBinderMapperImpl()
        val inflated = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }.map {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, it.getInt(null), FrameLayout(activity), false)
            assertTrue(it.name, binding.javaClass.simpleName.endsWith("BindingImpl"))
            it.name
        }
        assertEquals(57, inflated.size)
    }
}
