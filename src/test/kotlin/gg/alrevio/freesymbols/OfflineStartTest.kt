/*
 * Starts the app with no backend running and checks that the main screen then lists the names from
 * the bundled nombres.txt asset, both on a launcher start and when the stored categories can't be
 * decoded. With nothing downloaded, the random-names button must also keep the generate button
 * hidden.
 */
package gg.alrevio.freesymbols

import android.view.View
import gg.alrevio.freesymbols.utils.Utils
import gg.alrevio.freesymbols.views.ScrollingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A class of its own: a JVM without the downloads that other starts keep in memory. */
@RunWith(RobolectricTestRunner::class)
class OfflineStartTest {
    @Test
    fun offlineStartLandsOnMainScreenWithBundledNames() {
        val main = launchMain(online = false)
        val bundled = Utils.getStringInAssetsFile(main, "nombres.txt").lines().filter { it.isNotEmpty() }
        // The asset holds eight non-empty lines, and the list must show exactly those, in the same
        // order.
        assertEquals(8, bundled.size)
        assertEquals(bundled, listedNames(main))
        // no random names were downloaded: the button leaves the field as it is
        main.binding.buttonRandomListNames.performClick()
        assertEquals("", main.binding.includecontentScrolling.editTextNombreElegido.text.toString())
        assertFalse(main.binding.buttonGenerate.visibility == View.VISIBLE)
    }

    @Test
    fun undecodableCategoriesFallBackToBundledNames() {
        val app = RuntimeEnvironment.getApplication()
        // Writes undecodable text into the file named by filename_allcategorys in the app's files
        // dir before the activity starts, so its start has to fall back to the asset.
        File(app.filesDir, app.getString(R.string.filename_allcategorys)).writeText("no base64 here!")
        // Builds the main screen directly, without the splash and with no backend.
        val main = Robolectric.buildActivity(ScrollingActivity::class.java).setup().get()
        assertEquals(Utils.getStringInAssetsFile(main, "nombres.txt").lines().filter { it.isNotEmpty() }, listedNames(main))
    }
}
