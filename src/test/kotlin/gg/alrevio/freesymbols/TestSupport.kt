package gg.alrevio.freesymbols

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import gg.alrevio.freesymbols.stubbackend.StubBackend
import gg.alrevio.freesymbols.views.ScrollingActivity
import gg.alrevio.freesymbols.views.Splash
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until the condition holds, its clock going on with real time: network
 * answers arrive from other threads, and the app posts delayed work.
 */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // The deadline is in real time because answers come from other threads; the 10 s default
    // allows at most 500 rounds of 20 ms sleep.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Checked before the timeout, so a condition met in the last round still passes.
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Runs the main looper for ms of its clock, and at least as long in real time for answers from other threads. */
fun idleFor(ms: Long) = repeat((ms / 20).toInt()) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    Thread.sleep(20)
}

/** Starts the activity that [from] asked for, as Android would. */
fun startNext(from: Activity): Activity {
    // Robolectric removes the intent from its queue of started activities, so each call takes the
    // next one.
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

/** Starts the app from its launcher, with the backend's stand-in running or not, and gives the main screen. */
fun launchMain(online: Boolean = true): ScrollingActivity {
    // Stopped in finally once the main screen is set up, so later requests find no server.
    val backend = if (online) startBackend() else null
    try {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        // The splash finishing is the sign that it has started the next screen.
        idleUntil { splash.isFinishing }
        return startNext(splash) as ScrollingActivity
    } finally {
        backend?.stop()
    }
}

/** Lays the list out on a large screen, so that all its items have views. */
fun laidOut(list: RecyclerView): RecyclerView {
    list.measure(0, 0)
    list.layout(0, 0, 3000, 10000)
    return list
}

/** The items of a list of texts, laid out. */
private fun items(list: RecyclerView): List<TextView> =
        laidOut(list).let { laid -> (0 until laid.childCount).map { laid.getChildAt(it) as TextView } }

fun itemTexts(list: RecyclerView) = items(list).map { it.text.toString() }

/** The texts of the names list of the main screen. */
fun listedNames(main: ScrollingActivity) = itemTexts(main.binding.includecontentScrolling.recyclerNombresBotones)

/** The item of the main screen's names list that shows this text. */
fun listedItem(main: ScrollingActivity, text: String) =
        items(main.binding.includecontentScrolling.recyclerNombresBotones).first { it.text == text }

/** The non-empty texts that a view shows. */
fun shownTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> listOf()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> listOf()
}

/** Chooses the item at this position of the main screen's category strip (0 is the first guide icon). */
fun chooseCategory(main: ScrollingActivity, position: Int) {
    // findViewHolderForAdapterPosition gives null for a position that has no view, and !! then
    // throws.
    laidOut(main.binding.includecontentScrolling.recyclerViewCategorys)
            .findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idleFor(50)
}
