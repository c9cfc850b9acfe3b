package gg.alrevio.freesymbols

import androidx.recyclerview.widget.RecyclerView
import gg.alrevio.freesymbols.views.ScrollingActivity
import gg.alrevio.freesymbols.views.Splash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherOpensMainScreenWithCategoriesAndNames() {
        startProcessLifecycle()
        val backend = startBackend()
        try {
            val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
            idleUntil { splash.isFinishing }
            val main = startNext(splash) as ScrollingActivity
            val content = main.binding.includecontentScrolling
            val strip = content.recyclerViewCategorys
            // first guide icon + 18 categories + last guide icon
            assertEquals(20, strip.adapter!!.itemCount)
            assertTrue(content.recyclerNombresBotones.adapter!!.itemCount > 0)
            assertTrue(MyApplication.isAppInPrimerPlano)
        } finally {
            backend.stop()
        }
    }
}
