package gg.alrevio.freesymbols

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import gg.alrevio.freesymbols.views.ScrollingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val space = "\u3164"

    private fun field(main: ScrollingActivity) = main.binding.includecontentScrolling.editTextNombreElegido

    private fun tapListed(main: ScrollingActivity, text: String) {
        listedItem(main, text).performClick()
        idleFor(400)
    }

    /** Presses the latest dialog's button and gives the intent it started, if any. */
    private fun pressDialogButton(main: ScrollingActivity): Intent? {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleFor(50)
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun symbolsGoInAtTheCursorAndPairsWrapTheName() {
        val main = launchMain()
        field(main).setText("Ana")
        field(main).setSelection(1)
        idleFor(400)
        assertEquals(View.GONE, main.binding.buttonGenerate.visibility)

        tapListed(main, "ツ")
        assertEquals("Aツna", field(main).text.toString())
        assertEquals(View.VISIBLE, main.binding.buttonGenerate.visibility)

        chooseCategory(main, 2) // ornaments: pairs "left right"
        tapListed(main, "《 》")
        assertEquals("《Aツna》", field(main).text.toString())

        // the space is no pair: it goes in at the cursor, in ornaments too
        field(main).setSelection(1)
        main.binding.includecontentScrolling.buttonEspacio.performClick()
        assertEquals("《${space}Aツna》", field(main).text.toString())

        // typed spaces turn into the visible space once the keyboard changes
        field(main).setText("A b★")
        ViewCompat.dispatchApplyWindowInsets(main.binding.root, WindowInsetsCompat.CONSUMED)
        assertEquals("A${space}b★", field(main).text.toString())
    }

    @Test
    fun insertionIsCutAtTheFieldsMaxLengthAndCursorPastTheEndGoesToTheEnd() {
        val main = launchMain()
        field(main).setText("a".repeat(29))
        field(main).setSelection(29)
        tapListed(main, "★彡")
        assertEquals("a".repeat(29) + "★", field(main).text.toString())

        // a new main screen starts empty, while the cursor kept is still at 30
        val next = Robolectric.buildActivity(ScrollingActivity::class.java).setup().get()
        assertEquals(30, ScrollingActivity.editTextPositionStart)
        tapListed(next, "ツ")
        assertEquals("ツ", field(next).text.toString())
    }

    @Test
    fun lettersModeWritesTheNameInEachAlphabet() {
        val main = launchMain()
        chooseCategory(main, 18) // letters, with the field empty: the default name
        assertEquals(listOf("𝐍𝐢𝐜𝐤𝐧𝐚𝐦𝐞", "ℕ𝕚𝕔𝕜𝕟𝕒𝕞𝕖", "𝙽𝚒𝚌𝚔𝚗𝚊𝚖𝚎", "Ⓝⓘⓒⓚⓝⓐⓜⓔ", "Ｎｉｃｋｎａｍｅ"), listedNames(main))

        field(main).setText("Al★1")
        idleFor(1100)
        assertEquals("𝐀𝐥★𝟏", listedNames(main)[0])
        tapListed(main, "Ⓐⓛ★①")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(NickRev::class.java.name, opened.component!!.className)
        assertEquals("Ⓐⓛ★①", opened.getStringExtra("name_selected"))
    }

    @Test
    fun guideIconAndYoutubeOpenTheirDialogs() {
        val main = launchMain()
        chooseCategory(main, 19) // the last guide icon: the companion app, not installed
        assertEquals("https://play.google.com/store/apps/details?id=gg.alrevio.freenicks", pressDialogButton(main)!!.dataString)

        val launcher = ComponentName("gg.alrevio.freenicks", "gg.alrevio.freenicks.Main")
        shadowOf(main.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(main.packageManager).addIntentFilterForActivity(launcher,
                IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        chooseCategory(main, 19)
        assertEquals("gg.alrevio.freenicks", pressDialogButton(main)!!.`package`)

        main.binding.youtubeanimationView.performClick()
        assertEquals("https://www.youtube.com/@freesymbols-example", pressDialogButton(main)!!.dataString)
    }

    @Test
    fun everyFifthOpeningAsksForARating() {
        repeat(4) { Robolectric.buildActivity(ScrollingActivity::class.java).setup() }
        idleFor(600)
        assertNull(ShadowDialog.getLatestDialog())
        val fifth = Robolectric.buildActivity(ScrollingActivity::class.java).setup().get()
        idleFor(600)
        assertEquals(fifth.getString(R.string.link_rate), pressDialogButton(fifth)!!.dataString)
    }

    @Test
    fun asksForNotificationsAndToastsTheAnswer() {
        val main = Robolectric.buildActivity(ScrollingActivity::class.java).setup().get()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(main.getString(R.string.fcm_toast_permission_activated), ShadowToast.getTextOfLatestToast())
    }
}
