package gg.alrevio.freesymbols

import gg.alrevio.freesymbols.utils.BillingHelper
import gg.alrevio.freesymbols.views.ScrollingActivity
import gg.alrevio.freesymbols.views.Splash
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsAndVipTest {
    private fun interstitialsShown() = ShadowLog.getLogsForTag("AdBetweenActivity").size

    private fun premiumEntryOpens(main: ScrollingActivity): String {
        main.onOptionsItemSelected(RoboMenuItem(R.id.nav_premium))
        return shadowOf(main).nextStartedActivity.component!!.className
    }

    private fun header(main: ScrollingActivity) = shadowOf(main.binding.headerImg.drawable).createdFromResId

    @Test
    fun interstitialEveryNthScreenChangeAndNeverForVip() {
        val main = launchMain()
        idleFor(600)
        assertEquals(R.drawable.symbols_header_new, header(main))
        assertEquals(VipFeatures::class.java.name, premiumEntryOpens(main))

        // the stand-in backend paces the interstitial every 3rd screen change
        for (position in 2..7) chooseCategory(main, position)
        assertEquals(2, interstitialsShown())

        // the user turns out to be VIP: billing answers premium from now on
        Splash.billHelp = object : BillingHelper(main) {
            override fun queryIsPremiumAsync(onResult: (Boolean) -> Unit) = onResult(true)
        }
        val vipMain = Robolectric.buildActivity(ScrollingActivity::class.java).setup().get()
        idleFor(600)
        assertEquals(R.drawable.symbols_header_vip, header(vipMain))
        assertEquals(AlreadyVip::class.java.name, premiumEntryOpens(vipMain))
        for (position in 2..7) chooseCategory(vipMain, position)
        assertEquals(2, interstitialsShown())
    }
}
