/*
 * Runs the User Messaging Platform consent flow and starts the Mobile Ads SDK once consent allows
 * ads. initializeEEEConsentInformation must run first, because it stores the ConsentInformation
 * that the public methods read, and RequestConsentimientoForm throws an Error without it. Ads are
 * started only through ifCanRequestAdsInitAds. Two companion-level AtomicBooleans let the form
 * display and the SDK start happen once each.
 */
package gg.alrevio.freesymbols.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import gg.alrevio.freesymbols.views.Splash
import java.util.concurrent.atomic.AtomicBoolean

class RequestConsentimientoEEEForm {

    companion object {

       private var consentInformation: ConsentInformation? = null

        /**
         * Never reset, so only the first caller to flip it starts the SDK.
         */
        private val isMobileAdsInitializeCalled = AtomicBoolean(false)
        /**
         * Once mostrarFormIfRequired sets this, later calls to it return without showing a form.
         */
        private val isShowFormCalled = AtomicBoolean(false)

        fun initializeEEEConsentInformation(context: Context) {
            consentInformation = UserMessagingPlatform.getConsentInformation(context)
        }

        fun getConsentInformation() : ConsentInformation? {
            return consentInformation
        }

        fun RequestConsentimientoForm(activity: Activity) {
            if (consentInformation == null) {
                throw Error("consentInformation es null")
            }

            val params = ConsentRequestParameters.Builder().build()

            // With consent already obtained, the update request and the form are skipped and ads
            // may start at once.
            if (consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                ifCanRequestAdsInitAds(activity)
            } else {
                // Runs only after a successful info update, and its form callback tries to start
                // ads whether or not the form reported an error.
                val updateSuccess = fun() {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            activity
                    ) { formError: FormError? ->
                        val errorText = java.lang.String.format("%s: %s", formError?.errorCode, formError?.message)
                        Log.w("AdEEEUK", errorText)
                        ifCanRequestAdsInitAds(activity)
                    }

                }

                consentInformation!!.requestConsentInfoUpdate(
                        activity,
                        params, updateSuccess
                ) { requestConsentError: FormError ->
                    val errorText = java.lang.String.format("%s: %s", requestConsentError
                            .errorCode, requestConsentError.message)
                    // On update failure only a warning is logged, so starting ads rests on the
                    // call below.
                    Log.w("AdEEEUK_ERR", errorText)
                }
                // Runs as soon as the update is requested, without waiting for its callbacks, so
                // an already known status that allows ads starts the SDK early and the later
                // callback call does nothing.
                ifCanRequestAdsInitAds(activity)
            }
        }

        fun mostrarFormIfRequired(activity: Activity) {
            if(consentInformation != null) {
                if(consentInformation!!.consentStatus != ConsentInformation.ConsentStatus.UNKNOWN) {
                    // getAndSet returns the old value, so only the first call sees false and
                    // continues.
                    if (isShowFormCalled.getAndSet(true)) {
                        return // prevent showing multiple dialogs
                    }
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            activity) { loadAndShowError: FormError? ->
                        if (loadAndShowError != null) {
                            val errorText = java.lang.String.format("%s: %s", loadAndShowError
                                    .errorCode, loadAndShowError.message)
                            Log.w("AdEEEUK", errorText)
                        }
                        ifCanRequestAdsInitAds(activity)
                    }
                }
            }
        }

        fun ifCanRequestAdsInitAds(activity: Activity) {
            if (consentInformation != null) {
                if (consentInformation!!.consentStatus != ConsentInformation.ConsentStatus.UNKNOWN) {
                    if (consentInformation != null && consentInformation!!.canRequestAds()) {
                        initializeMobileAdsSdk(activity)
                    }
                }
            }
        }

        private fun initializeMobileAdsSdk(activity: Activity) {
            if (isMobileAdsInitializeCalled.getAndSet(true)) {
                return
            }
            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(activity)
            Splash.initOnBoardingAd(activity)
            Splash.initBetweenActivityInterstitialAd(activity)
            // The callback saves the premium result to private preferences under isVip and calls
            // Splash.closeAds for a VIP user, after ads were already set up above. billHelp must
            // be set before this runs, or !! throws.
            Splash.billHelp!!.queryIsPremiumAsync { isVip ->
                Utils.setSharedPreferencesPrivate(activity, "isVip", isVip)
                Log.i("isVip", isVip.toString())
                if (isVip) {
                    Splash.closeAds()
                }
            }
        }
    }
}
