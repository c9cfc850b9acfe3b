package gg.alrevio.freesymbols.utils

import gg.alrevio.freesymbols.views.Splash

object UtilsAdMob {
    private var activityChanges = 0

    /**
     * Counts a screen change; every adconfig.lanzar_intersticial_cada-th one shows the
     * between-activity interstitial (none before the adconfig arrives, or after Splash.closeAds()).
     */
    fun SumActivityChange() {
        activityChanges++
        val every = Splash.adConfig?.lanzar_intersticial_cada ?: return
        if (every > 0 && activityChanges % every == 0) {
            Splash.showBetweenActivityInterstitialAd()
        }
    }
}
