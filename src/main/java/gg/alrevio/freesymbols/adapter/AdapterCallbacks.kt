package gg.alrevio.freesymbols.adapter

/**
 * What a list does when an item is tapped or long-pressed: the item and its position.
 */
class AdapterCallbacks<T>(
        val onClick: (T, Int) -> Unit = { _, _ -> },
        val onLongClick: (T, Int) -> Unit = { _, _ -> }
)
