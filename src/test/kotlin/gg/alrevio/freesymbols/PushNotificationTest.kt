package gg.alrevio.freesymbols

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import gg.alrevio.freesymbols.views.Splash
import gg.alrevio.freesymbols.views.menu.HowToUse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * setupService creates the service and runs its onCreate, so it is ready before any test calls
     * it.
     */
    private val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications = shadowOf(manager)

    private fun message(title: String?, body: String?, data: Map<String, String> = mapOf()) =
            RemoteMessage(data, RemoteMessage.Notification(title, body))

    private fun shownTexts(): List<String> {
        // single() fails unless exactly one notification is showing, so a second message must
        // replace the first rather than add to it.
        val notification = notifications.allNotifications.single()
        assertEquals(CHANNEL_ID_UNIQUE_PER_PACKAGE, notification.channelId)
        // Inflates the expanded layout into real views so that shownTexts can walk its TextViews;
        // the texts checked are the ones that layout shows.
        return shownTexts(notification.bigContentView.apply(app, null))
    }

    @Test
    fun messageIsShownAndOpensTheLauncher() {
        service.onMessageReceived(message("Nuevos símbolos", "Mira los nuevos corazones"))
        assertTrue(shownTexts().containsAll(listOf("Nuevos símbolos", "Mira los nuevos corazones")))
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals(Splash::class.java.name, tap.component!!.className)

        service.onMessageReceived(message("Second", "replaces the first"))
        assertTrue(shownTexts().containsAll(listOf("Second", "replaces the first")))

        // Clears the shown notifications so that the count below starts from zero.
        manager.cancelAll()
        service.onMessageReceived(message("No body", null))
        assertEquals(0, notifications.size())
        service.onMessageReceived(message(null, "No title"))
        assertTrue(shownTexts().containsAll(listOf(app.getString(R.string.app_name), "No title")))

        val backend = startBackend()
        try {
            service.onNewToken("token-2")
            // The token reaches the backend from another thread, so the looper runs until the
            // subscription arrives; entry 0 of each subscription is the language and entry 1 the
            // token.
            idleUntil { backend.subscriptions().isNotEmpty() }
            assertEquals("token-2", backend.subscriptions().single()[1])
        } finally {
            backend.stop()
        }
    }

    @Test
    fun backgroundOnlyMessageWaitsForTheBackground() {
        // Starts ProcessLifecycleOwner, which Robolectric doesn't do by itself, so that the app's
        // foreground flag can follow the activity below.
        startProcessLifecycle()
        val screen = Robolectric.buildActivity(HowToUse::class.java).setup()
        assertTrue(MyApplication.isAppInPrimerPlano)
        val backgroundOnly = message("Later", "only in background", mapOf("showOnlyInBackground" to "true"))
        service.onMessageReceived(backgroundOnly)
        assertEquals(0, notifications.size())

        screen.pause().stop()
        // ProcessLifecycleOwner reports the stop only after a short delay, so the looper clock
        // moves on a second before the flag is read.
        shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(1))
        assertFalse(MyApplication.isAppInPrimerPlano)
        service.onMessageReceived(backgroundOnly)
        assertTrue(shownTexts().contains("only in background"))
    }
}
