package gg.alrevio.freesymbols

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import gg.alrevio.freesymbols.utils.ResourcesHelper
import gg.alrevio.freesymbols.views.Saved
import gg.alrevio.freesymbols.views.ScrollingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    private fun longPressListed(main: ScrollingActivity, text: String) = listedItem(main, text).performLongClick()

    private fun savedNames(saved: Saved) = itemTexts(saved.findViewById(R.id.recyclerNombresBotonesFavoritos)!!)

    private fun nickRev(name: String) = Robolectric.buildActivity(NickRev::class.java,
            android.content.Intent().putExtra("name_selected", name)).setup().get()

    @Test
    fun favouritesAreKeptShownOpenedAndDeleted() {
        val empty = Robolectric.buildActivity(Saved::class.java).setup().get()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.saved_info_nadaguardado)!!.visibility)

        val main = launchMain()
        longPressListed(main, "ツ")
        assertEquals(ResourcesHelper.sentFav + "ツ", ShadowToast.getTextOfLatestToast())
        longPressListed(main, "☠")

        // a new main screen, as after a restart of the app: the menu entry opens the favourites
        val again = Robolectric.buildActivity(ScrollingActivity::class.java).setup().get()
        again.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.action_fab))
        assertEquals(Saved::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        val saved = Robolectric.buildActivity(Saved::class.java).setup()
        assertEquals(listOf("ツ", "☠"), savedNames(saved.get()))
        assertEquals(View.GONE, saved.get().findViewById<View>(R.id.saved_info_nadaguardado)!!.visibility)

        val favourite = nickRev("ツ")
        assertEquals(View.VISIBLE, favourite.findViewById<View>(R.id.btn_delete_name)!!.visibility)
        assertEquals(View.GONE, favourite.findViewById<View>(R.id.btn_save_name)!!.visibility)
        favourite.findViewById<View>(R.id.btn_copy_name)!!.performClick()
        val clipboard = favourite.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ツ", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(ResourcesHelper.nickCopied + "ツ", ShadowToast.getTextOfLatestToast())
        favourite.findViewById<View>(R.id.btn_delete_name)!!.performClick()
        assertTrue(favourite.isFinishing)
        saved.pause().resume()
        assertEquals(listOf("☠"), savedNames(saved.get()))

        assertEquals(View.VISIBLE, nickRev("★").findViewById<View>(R.id.btn_save_name)!!.visibility)
    }

    @Test
    fun addingTwiceAndRemovingTwiceSayWhy() {
        val main = launchMain()
        longPressListed(main, "ツ")
        longPressListed(main, "ツ")
        assertEquals("ツ" + ResourcesHelper.alreadyFav, ShadowToast.getTextOfLatestToast())

        val saved = Robolectric.buildActivity(Saved::class.java).setup().get()
        Saved.onLongClickItemRemoveToFav(saved, "ツ", true)
        assertEquals(ResourcesHelper.deletedFav + "ツ", ShadowToast.getTextOfLatestToast())
        Saved.onLongClickItemRemoveToFav(saved, "ツ", true)
        assertEquals("ツ" + ResourcesHelper.didntExist, ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        Saved.onLongClickItemAddToFav(saved, "ツ", false)
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
