package gg.alrevio.freesymbols

import android.view.View
import gg.alrevio.freesymbols.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A class of its own: a JVM without the downloads that other starts keep in memory. */
@RunWith(RobolectricTestRunner::class)
class OfflineStartTest {
    @Test
    fun offlineStartLandsOnMainScreenWithBundledNames() {
        val main = launchMain(online = false)
        val bundled = Utils.getStringInAssetsFile(main, "nombres.txt").lines().filter { it.isNotEmpty() }
        assertEquals(8, bundled.size)
        assertEquals(bundled, listedNames(main))
        // no random names were downloaded: the button leaves the field as it is
        main.binding.buttonRandomListNames.performClick()
        assertEquals("", main.binding.includecontentScrolling.editTextNombreElegido.text.toString())
        assertFalse(main.binding.buttonGenerate.visibility == View.VISIBLE)
    }
}
