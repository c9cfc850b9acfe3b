/*
 * Shows the VIP offer: a footer whose {LINK_PRIVACY} placeholder becomes a tappable privacy link,
 * a button that starts the subscription purchase, and one that closes the screen. Purchases run
 * through the BillingHelper kept in Splash.billHelp. If none exists, the first tap creates one and
 * stores it there, so later taps reuse the same billing client.
 */
package gg.alrevio.freesymbols

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import gg.alrevio.freesymbols.databinding.ActivityVipFeaturesBinding
import gg.alrevio.freesymbols.utils.BillingHelper
import gg.alrevio.freesymbols.views.Splash

// Pantalla de la oferta VIP
class VipFeatures : AppCompatActivity() {
    private lateinit var binding: ActivityVipFeaturesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipFeaturesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pie con el enlace de privacidad, como en AlreadyVip
        val privacyAnchor = "<a href=\"${getString(R.string.link_privacy)}\">${getString(R.string.vip_offer_privacy_text)}</a>"
        binding.textViewFooterVipFeature.text = HtmlCompat.fromHtml(
            getString(R.string.vip_offer_more_thanks).replace("{LINK_PRIVACY}", privacyAnchor), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Makes the anchor respond to taps rather than only looking like a link.
        binding.textViewFooterVipFeature.movementMethod = LinkMovementMethod.getInstance()

        binding.btnContinueToBuySub.setOnClickListener {
            val billHelp = Splash.billHelp ?: BillingHelper(applicationContext).also { Splash.billHelp = it }
            // Only failures to start come back here as a toast; a finished purchase is handled
            // inside BillingHelper.
            billHelp.launchSubscriptionPurchase(this) { reason ->
                Toast.makeText(this, reason, Toast.LENGTH_LONG).show()
            }
        }
        binding.btnClose.setOnClickListener { finish() }
    }
}
