/*
 * Shows a screen for a user who already has VIP. It fills the footer with a localized message that
 * holds a tappable privacy link. The screen closes when the continue button is pressed.
 */
package gg.alrevio.freesymbols

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import gg.alrevio.freesymbols.databinding.ActivityAlreadyVipBinding

// Pantalla para el usuario que ya es VIP
class AlreadyVip : AppCompatActivity() {
    private lateinit var binding: ActivityAlreadyVipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlreadyVipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Footer - actualizar texto para incluir privacy
        val privacyLink = getString(R.string.link_privacy)
        val privacyText = getString(R.string.vip_offer_privacy_text)
        val freeThanks = getString(R.string.vip_offer_more_thanks)
        // The {LINK_PRIVACY} placeholder in the message becomes an HTML anchor; if the string
        // lacks the placeholder, the footer shows without a link.
        val freeThanksWithLink = freeThanks.replace(
            "{LINK_PRIVACY}",
            "<a href=\"$privacyLink\">$privacyText</a>"
        )
        binding.textViewFooterVipFeature.text = HtmlCompat.fromHtml(
            freeThanksWithLink,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Without LinkMovementMethod the anchor would render but would not respond to taps.
        binding.textViewFooterVipFeature.movementMethod = LinkMovementMethod.getInstance()

        // Botón "Seguir a la app"
        binding.btnContinueToMain.setOnClickListener {
            finish()
        }

    }
}
