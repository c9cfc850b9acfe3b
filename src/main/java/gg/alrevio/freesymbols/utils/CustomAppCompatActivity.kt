/*
 * Base activity that calls UtilsAdMob.SumActivityChange once each time a subclass is created.
 */
package gg.alrevio.freesymbols.utils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class CustomAppCompatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        UtilsAdMob.SumActivityChange()
    }
}
