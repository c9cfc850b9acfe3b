package gg.alrevio.freesymbols

import android.app.Activity
import android.os.Looper
import androidx.startup.InitializationProvider
import gg.alrevio.freesymbols.stubbackend.StubBackend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds: network answers arrive from other threads. */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Starts the activity that [from] asked for, as Android would. */
fun startNext(from: Activity): Activity {
    val intent = shadowOf(from).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * Android creates the manifest's InitializationProvider at start, which starts ProcessLifecycleOwner;
 * Robolectric creates manifest providers only when asked, so the host asks for it here.
 */
fun startProcessLifecycle() {
    Robolectric.setupContentProvider(InitializationProvider::class.java, "gg.alrevio.freesymbols.androidx-startup")
}

/** The backend's stand-in on the port the app is pointed at (pom.xml: stub.port). */
fun startBackend(): StubBackend = StubBackend.start(System.getProperty("stub.port").toInt())
