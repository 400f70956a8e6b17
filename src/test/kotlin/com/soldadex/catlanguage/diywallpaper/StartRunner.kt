package com.soldadex.catlanguage.diywallpaper

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The README's start command: launches the app the way the launcher does (its MAIN/LAUNCHER
 * intent, resolved through the package manager from the manifest), lets it run its start until a
 * screen waits for the user, and prints that screen and its visible texts.
 *
 * `mvn -B test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false`
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a common phone screen, so a list shows more than two rows
class StartRunner {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // This is null when the manifest has no MAIN/LAUNCHER activity, and the test then fails at
        // once.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("No launcher activity in the manifest")
        var current: ActivityController<out Activity> = open(launch)
        val visited = mutableListOf(current.get().javaClass.simpleName)

        // Runs the main looper (and its delayed work) until nothing new starts for a while.
        var quietRounds = 0
        // The loop stops after 20 rounds in a row with no new screen, which is 10 s of looper
        // time. Any new screen resets the count.
        while (quietRounds < 20) {
            Thread.sleep(50) // background work (startup task, remote-config executor) runs meanwhile
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val next = shadowOf(app).nextStartedActivity
            // Only the app's own screens are followed (not, e.g., the system permission dialog).
            if (next != null && next.component?.packageName == app.packageName) {
                val previous = current
                current = open(next)
                visited += current.get().javaClass.simpleName
                // A finished screen is destroyed. One still in the back stack is only stopped, as
                // the system would leave it.
                if (previous.get().isFinishing) previous.pause().stop().destroy() else previous.pause().stop()
                quietRounds = 0
            } else {
                quietRounds++
            }
        }

        val activity = current.get()
        println("Start path: " + visited.joinToString(" -> "))
        // A finishing last screen means the app closed itself, so there are no texts to print.
        if (activity.isFinishing) {
            println("The app closed on ${activity.javaClass.simpleName}.")
            return
        }
        println("Screen reached: ${activity.javaClass.name}")
        println("Visible texts:")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    /**
     * The intent must name its component. setup() takes the screen through create, start, resume
     * and visible.
     */
    private fun open(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun texts(view: View): List<String> {
        // isShown is false when any ancestor is hidden, so a hidden subtree adds nothing.
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        return own + children
    }
}
