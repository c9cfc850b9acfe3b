package gg.alrevio.freesymbols.models

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

/**
 * One category of symbols. Built by CategoryNicksProvider with its icon, and read by Gson from the
 * downloaded categories, where texto holds the category's symbols, one a line.
 */
class CategoryNicksModel(
        categoria_id: Int,
        val nombre: String,
        val codigo_simbolo: String,
        drawable: Drawable?
) {
    /**
     * Gson fills this from the JSON key "categoria_id".
     */
    @SerializedName("categoria_id")
    val id: Int = categoria_id

    /**
     * Transient, so Gson neither writes nor reads it; a category read from JSON has no drawable.
     */
    @Transient
    val imgDrawable: Drawable? = drawable

    val texto: String = ""
}
