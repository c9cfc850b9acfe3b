package gg.alrevio.freesymbols.models

import android.graphics.drawable.Drawable

/**
 * One entry of the names list: the text shown and the icon beside it.
 */
data class NombreModel(val nombre: String, val drawable: Drawable? = null)
