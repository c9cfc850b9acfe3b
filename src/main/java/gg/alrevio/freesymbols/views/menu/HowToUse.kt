package gg.alrevio.freesymbols.views.menu

import android.os.Bundle
import gg.alrevio.freesymbols.R
import gg.alrevio.freesymbols.utils.CustomAppCompatActivity

class HowToUse : CustomAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_to_use)
    }
}
