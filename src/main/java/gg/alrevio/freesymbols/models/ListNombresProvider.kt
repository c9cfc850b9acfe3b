package gg.alrevio.freesymbols.models

import android.graphics.drawable.Drawable

class ListNombresProvider {
    private var nombresModel: List<NombreModel> = listOf()

    /**
     * One entry a non-blank line. The list built before is kept unless updateList asks for a new one.
     */
    fun initProvider(name: String, lines: List<String>, drawable: Drawable?, updateList: Boolean) {
        if (!updateList && nombresModel.isNotEmpty()) return
        nombresModel = lines.filter { it.isNotBlank() }.map { NombreModel(it, drawable) }
    }

    fun getNombresModel(): List<NombreModel> = nombresModel
}
