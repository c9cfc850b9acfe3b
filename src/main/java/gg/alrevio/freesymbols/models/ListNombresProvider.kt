package gg.alrevio.freesymbols.models

import android.graphics.drawable.Drawable

class ListNombresProvider {
    private val nombresModel = mutableListOf<NombreModel>()

    /**
     * One entry a non-blank line. The list built before is kept unless updateList asks to refill it;
     * it is refilled in place, so an adapter already showing it sees the new entries once notified.
     */
    fun initProvider(name: String, lines: List<String>, drawable: Drawable?, updateList: Boolean) {
        // An empty list is rebuilt even when updateList is false.
        if (!updateList && nombresModel.isNotEmpty()) return
        nombresModel.clear()
        nombresModel.addAll(lines.filter { it.isNotBlank() }.map { NombreModel(it, drawable) })
    }

    /**
     * This is the live list, so a later refill changes what callers already hold.
     */
    fun getNombresModel(): List<NombreModel> = nombresModel
}
