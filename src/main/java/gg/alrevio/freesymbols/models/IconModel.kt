/*
 * Pairs a symbol string with the drawable IconAdapter shows for it.
 */
package gg.alrevio.freesymbols.models

import android.graphics.drawable.Drawable

data class IconModel(val symbol: String, val drawable: Drawable?)
