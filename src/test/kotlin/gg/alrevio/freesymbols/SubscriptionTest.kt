package gg.alrevio.freesymbols

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import gg.alrevio.freesymbols.stubbackend.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication
    /**
     * A var because stoppedServerLeavesTheLanguageToRetry stops this server and replaces it.
     */
    private var backend: StubBackend? = startBackend()
    /**
     * The stub makes one token for the whole run, so every subscription must carry this value.
     */
    private val token = FirebaseMessaging.getInstance().token.result
    private val defaultLocale = Locale.getDefault()

    /** A new process: the last token sent is forgotten, the cached language is kept. */
    private fun startApp() {
        MyFirebaseMessagingService.tokenCalled.set("")
        app.onCreate()
    }

    /**
     * Turns each array into a list, because lists compare by content in assertEquals and arrays
     * don't.
     */
    private fun subscriptions() = backend!!.subscriptions().map { it.toList() }

    private fun cachedLanguage() = app.getSharedPreferences(MyApplication.keyPreference, Context.MODE_PRIVATE)
            .getString("freesymbol_noti_lenguaje_1", "")

    @Before
    fun firstStart() {
        // the app was created before the backend started: its first start runs now, as a new process
        MyFirebaseMessagingService.tokenCalled.set("")
    }

    @After
    fun stop() {
        backend?.stop()
        Locale.setDefault(defaultLocale)
        // The stub keeps the failure in a static field, so it would make later tests' fetches fail
        // too.
        FirebaseMessaging.tokenFailure = null
    }

    @Test
    fun subscribesOnFirstStartAndWhenTheLanguageChanges() {
        val language = Locale.getDefault().language
        idleUntil { subscriptions().size == 1 }
        assertEquals(listOf(language, token), subscriptions()[0])

        startApp()
        // There is no answer to wait for, so the looper runs for half a second and the count must
        // still be one.
        idleFor(500)
        assertEquals(1, subscriptions().size)

        Locale.setDefault(Locale.FRENCH)
        startApp()
        idleUntil { subscriptions().size == 2 }
        assertEquals(listOf("fr", token), subscriptions()[1])
    }

    @Test
    fun errorAnswerLeavesTheLanguageToRetry() {
        idleUntil { subscriptions().size == 1 }
        // the backend answers "error" to an empty language
        Locale.setDefault(Locale.ROOT)
        startApp()
        idleUntil { cachedLanguage() == "gsdwqrqwrgsdgh" }
        assertEquals(1, subscriptions().size)
    }

    @Test
    fun stoppedServerLeavesTheLanguageToRetry() {
        // With the server gone, the first start's request fails and the app stores the fixed value
        // as its cached language.
        backend!!.stop()
        idleUntil { cachedLanguage() == "gsdwqrqwrgsdgh" }

        backend = startBackend()
        startApp()
        idleUntil { subscriptions().size == 1 }
        assertEquals(listOf(Locale.getDefault().language, token), subscriptions()[0])
    }

    @Test
    fun failedTokenFetchLeavesTheLanguageToRetry() {
        idleUntil { subscriptions().size == 1 }
        // Every token fetch now fails, so the French start can't subscribe and the count stays at
        // one.
        FirebaseMessaging.tokenFailure = java.io.IOException("SERVICE_NOT_AVAILABLE")
        Locale.setDefault(Locale.FRENCH)
        startApp()
        idleUntil { cachedLanguage() == "gsdwqrqwrgsdgh" }
        assertEquals(1, subscriptions().size)
    }
}
