// The start on this machine: the host's part that Android plays on a device, done under Robolectric.
// Not a test (surefire does not pick it up and it asserts nothing): main() starts the stand-in backend
// as a process, points the app at it, starts the manifest's launcher activity as Android would, follows
// each activity the app starts and prints what each screen shows, saving a picture of each under
// target/screens/ (melrevio.screens). It stops where the app waits for a person.
package com.melrevio.driver.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.net.Socket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID; Robolectric's settings start without one
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        StandInFirebase.start()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        while (intent != null && screen < 12) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            screen++
            println("== screen $screen: ${type.simpleName}")
            texts(activity.window.decorView).forEach { println("   $it") }
            picture(activity, "${System.getProperty("melrevio.screens", "target/screens")}/$screen-${type.simpleName}.png")
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (intent != null && intent.component == null) {
                println("   -> leaves the app: $intent")
                intent = null
            }
        }
        println("== the app waits for a person here")
    }

    /** Lets the main looper and the app's background calls run until the screen has settled. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        if (view !is ViewGroup) return own
        return own + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    private fun picture(activity: Activity, path: String) {
        val root = activity.window.decorView
        if (root.width <= 0 || root.height <= 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(path).parentFile.mkdirs()
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val data = args.getOrElse(0) { "stubs/server/example-data.json" }
            val port = 18080
            val java = File(System.getProperty("java.home"), "bin/java").path
            val backend = ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                "com.melrevio.driver.standin.StandInServer", data, port.toString())
                .inheritIO().start()
            try {
                waitForPort(port)
                System.setProperty("melrevio.server", "http://127.0.0.1:$port")
                System.setProperty("robolectric.usePreinstrumentedJars", "false")
                val result = JUnitCore.runClasses(AppLauncher::class.java)
                result.failures.forEach { println(it.trace) }
            } finally {
                backend.destroy()
            }
            System.exit(0)
        }

        private fun waitForPort(port: Int) {
            repeat(100) {
                try {
                    Socket("127.0.0.1", port).close()
                    return
                } catch (e: Exception) {
                    Thread.sleep(100)
                }
            }
        }
    }
}
