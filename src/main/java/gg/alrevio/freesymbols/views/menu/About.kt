package gg.alrevio.freesymbols.views.menu

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import gg.alrevio.freesymbols.BuildConfig
import gg.alrevio.freesymbols.R
import gg.alrevio.freesymbols.utils.CustomAppCompatActivity

class About : CustomAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        val version = TextView(this)
        version.text = getString(R.string.about_app_version, BuildConfig.VERSION_NAME)
        findViewById<LinearLayout>(R.id.inner_content_container)!!.addView(version)
    }
}
