package gg.alrevio.freesymbols.models

/**
 * One styled alphabet of the letters asset: letras holds, code point by code point, the styled
 * form of each character of ALFABETO.
 */
data class LetterModel(val nombre: String, val letras: String) {
    companion object {
        /**
         * 62 characters; the one at index i pairs with code point i of letras.
         */
        const val ALFABETO = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    }
}
