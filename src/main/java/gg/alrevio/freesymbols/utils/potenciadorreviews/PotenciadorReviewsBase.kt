package gg.alrevio.freesymbols.utils.potenciadorreviews

import android.app.Activity
import android.content.Context
import gg.alrevio.freesymbols.utils.ResourcesHelper
import gg.alrevio.freesymbols.utils.Utils

class PotenciadorReviewsBase(private val context: Context, private val dialogStrings: Utils.DialogStrings) {

    companion object {
        private const val keyPreference = "_FreeSymbolReviews"
        private const val keyTimesOpened = "times_opened"
        const val timesOpenedPerReview = 5
    }

    /**
     * Counts this opening of the app; every timesOpenedPerReview-th one shows the rate dialog, whose
     * button opens ResourcesHelper.linkRate.
     */
    fun CheckReviewAppTimesOpened(activity: Activity) {
        val prefs = context.getSharedPreferences(keyPreference, Context.MODE_PRIVATE)
        val timesOpened = prefs.getInt(keyTimesOpened, 0) + 1
        prefs.edit().putInt(keyTimesOpened, timesOpened).apply()
        if (timesOpened % timesOpenedPerReview == 0 && !activity.isFinishing) {
            Utils.OpenDialog(activity, dialogStrings) {
                Utils.openWebPage(activity, ResourcesHelper.linkRate)
            }
        }
    }
}
