/*
 * Inflates every layout that has a data binding and checks that each one gets its generated
 * implementation class. It also checks that no text view shows an unfilled format placeholder.
 * Layouts are found by asking the generated DataBinderMapperImpl about each field of R.layout, and
 * the total is compared with a fixed count.
 */
package com.melrevio.driver.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melrevio.driver.DataBinderMapperImpl
import com.melrevio.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    /**
     * Every screen, dialog and row inflates through DataBindingUtil, so each layout must meet its binding;
     * a fixed label is plain text, not a format string the code fills ("Pickup: %1$s").
     */
    @Test
    fun everyDataBindingLayoutInflatesToItsBindingWithPlainLabels() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val mapper = DataBinderMapperImpl()
        // The mapper returns a nonzero id for the key "layout/<name>_0" only for layouts that have
        // a binding, so other layouts are left out.
        val inflated = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }.map {
            // Inflated with a FrameLayout parent, which is not attached, so layout params resolve
            // without adding the view anywhere.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, it.getInt(null), FrameLayout(activity), false)
            // A generated binding class name ends in "BindingImpl"; each failure message names the
            // layout.
            assertTrue(it.name, binding.javaClass.simpleName.endsWith("BindingImpl"))
            // A literal "%1$" in any text means a format string reached the screen unfilled.
            assertFalse(it.name, labels(binding.root).any { label -> "%1\$" in label })
            it.name
        }
        // Adding or removing a binding layout changes this count of 57.
        assertEquals(57, inflated.size)
    }

    /**
     * Collects the text of every TextView in the tree, depth first, blank texts included.
     */
    private fun labels(view: View): List<String> =
        (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { labels(view.getChildAt(it)) } else emptyList()
}
