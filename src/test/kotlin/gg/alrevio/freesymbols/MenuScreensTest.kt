package gg.alrevio.freesymbols

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import gg.alrevio.freesymbols.views.ScrollingActivity
import gg.alrevio.freesymbols.views.menu.About
import gg.alrevio.freesymbols.views.menu.HowToUse
import gg.alrevio.freesymbols.views.menu.MoreResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {
    private val main = Robolectric.buildActivity(ScrollingActivity::class.java).setup().get()

    private fun opened(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun entry(id: Int): Intent {
        main.onOptionsItemSelected(RoboMenuItem(id))
        return opened(main)
    }

    private fun <T : Activity> screen(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    private fun shown(activity: Activity) = shownTexts(activity.window.decorView)

    private fun footerLink(activity: Activity): String {
        val footer = activity.findViewById<TextView>(R.id.text_view_footer_vip_feature)!!
        assertTrue(footer.text.toString().contains(activity.getString(R.string.vip_offer_privacy_text)))
        return (footer.text as Spanned).getSpans(0, footer.text.length, URLSpan::class.java).single().url
    }

    @Test
    fun menuEntriesOpenTheirScreensAndIntents() {
        assertEquals(About::class.java.name, entry(R.id.action_about).component!!.className)
        assertEquals(HowToUse::class.java.name, entry(R.id.action_howtouse).component!!.className)
        assertEquals(MoreResources::class.java.name, entry(R.id.action_masapps).component!!.className)
        val chooser = entry(R.id.action_share)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(main.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(main.getString(R.string.link_privacy), entry(R.id.action_privacidad).dataString)

        main.binding.includecontentScrolling.actionHowtouse.performClick()
        assertEquals(HowToUse::class.java.name, opened(main).component!!.className)
        main.binding.diamondanimationView.performClick()
        assertEquals(MoreResources::class.java.name, opened(main).component!!.className)
    }

    @Test
    fun aboutAndHowToUseShowTheirTexts() {
        assertTrue(shown(screen(About::class.java)).containsAll(listOf("Free Symbols", "Version 2.0")))
        val how = screen(HowToUse::class.java)
        val expected = listOf(R.string.how_title, R.string.how_p1, R.string.how_p2, R.string.how_p3, R.string.how_p4)
        assertTrue(shown(how).containsAll(expected.map { how.getString(it) }))
    }

    @Test
    fun moreResourcesButtonsOpenTheirLinks() {
        val more = screen(MoreResources::class.java)
        val links = listOf(R.id.btnlinkdiscord, R.id.btnlinkfreenicks, R.id.btnlinkfreesensis).map {
            more.findViewById<View>(it)!!.performClick()
            opened(more).dataString
        }
        val expected = listOf(R.string.morer_link_discord, R.string.morer_link_nicks, R.string.morer_link_sensis)
        assertEquals(expected.map { more.getString(it) }, links)
    }

    @Test
    fun vipOfferReachesBillingAndLeavesTheUserUnpaid() {
        val offer = screen(VipFeatures::class.java)
        assertTrue(shown(offer).contains(offer.getString(R.string.vip_offer_op1)))
        assertEquals(offer.getString(R.string.link_privacy), footerLink(offer))

        offer.findViewById<View>(R.id.btn_continue_to_buy_sub)!!.performClick()
        idleFor(200)
        assertTrue(ShadowToast.shownToastCount() > 0)
        assertFalse(offer.isFinishing)
        offer.findViewById<View>(R.id.btn_close)!!.performClick()
        assertTrue(offer.isFinishing)
    }

    @Test
    fun alreadyVipFooterLinksPrivacyAndReturns() {
        val vip = screen(AlreadyVip::class.java)
        assertEquals(vip.getString(R.string.link_privacy), footerLink(vip))
        vip.findViewById<View>(R.id.btn_continue_to_main)!!.performClick()
        assertTrue(vip.isFinishing)
    }
}
