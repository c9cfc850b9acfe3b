package gg.alrevio.freesymbols

import gg.alrevio.freesymbols.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val downloadedHearts = listOf("♥", "❤", "ღ", "♡")
    private val downloadedRandomNames = listOf("ƬнєKιиg", "★Shadow★", "꧁Ghost꧂", "乡Viper乡", "ツNinjaツ", "【Blaze】")

    @Test
    fun firstStartStoresDownloadsAndLandsOnMainScreen() {
        startProcessLifecycle()
        val main = launchMain()
        assertTrue(MyApplication.isAppInPrimerPlano)
        assertEquals("https://www.youtube.com/@freesymbols-example", Utils.getSharedPreferencesPrivate(main, "linkYoutube", ""))
        val content = main.binding.includecontentScrolling
        // first guide icon + 18 categories + last guide icon
        assertEquals(20, content.recyclerViewCategorys.adapter!!.itemCount)
        // the trending category is listed from the download
        assertEquals(listOf("★彡", "꧁༒꧂", "ツ", "☠", "✿"), listedNames(main))

        // hearts: position 7 of the strip (the first guide icon comes first)
        chooseCategory(main, 7)
        assertEquals("Hearts", content.textViewCategoryName.text.toString())
        assertEquals(downloadedHearts, listedNames(main))

        main.binding.buttonRandomListNames.performClick()
        assertTrue(content.editTextNombreElegido.text.toString() in downloadedRandomNames)
    }
}
