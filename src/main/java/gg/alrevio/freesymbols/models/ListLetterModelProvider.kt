package gg.alrevio.freesymbols.models

import android.graphics.drawable.Drawable

class ListLetterModelProvider {
    private var letters: List<NombreModel> = listOf()

    /**
     * The name written in each alphabet; characters an alphabet has no form for stay as typed. The
     * list built before is kept unless updateList asks for a new one.
     */
    fun initProvider(name: String, alphabets: List<LetterModel>, drawable: Drawable?, updateList: Boolean) {
        // An empty list is always rebuilt, even without updateList.
        if (!updateList && letters.isNotEmpty()) return
        letters = alphabets.map { NombreModel(escribir(name, it), drawable) }
    }

    private fun escribir(name: String, alphabet: LetterModel): String {
        // Code points, not chars: styled letters beyond the basic plane take two chars each and
        // would be split.
        val styled = alphabet.letras.codePoints().toArray()
        return name.map { c ->
            val i = LetterModel.ALFABETO.indexOf(c)
            // For example, 'b' is index 1 and takes the second code point. A character outside
            // ALFABETO (index -1), or past a shorter letras, stays as typed.
            if (i in styled.indices) String(Character.toChars(styled[i])) else c.toString()
        }.joinToString("")
    }

    fun getLetters(): List<NombreModel> = letters
}
