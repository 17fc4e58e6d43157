/*
 * Drives a cold start as the system would and returns the resumed MainActivity, and lets a test
 * follow a drawer item to the activity it starts; both check the started intent's target class
 * before building that activity.
 */
package com.sydatia.idiombasic

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Does the host's part of a start: the launcher intent to SplashActivity, its animation to the
 * end, then the intent it sends on to MainActivity.
 */
object AppStart {
    fun launch(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Moves the main looper's clock 1300 ms forward so the splash's delayed work runs and it
        // sends its intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Runs the tasks MainActivity posted during setup before the activity is handed back.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** Taps a drawer item of the main screen and starts the screen its intent names. */
    inline fun <reified A : Activity> fromDrawer(main: MainActivity, itemId: Int): A {
        main.binding.navigationView.menu.performIdentifierAction(itemId, 0)
        // nextStartedActivity also takes the intent off the queue, so a later call sees only later
        // starts.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }
}
