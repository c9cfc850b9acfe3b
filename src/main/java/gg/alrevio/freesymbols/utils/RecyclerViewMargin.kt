package gg.alrevio.freesymbols.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds margin to RecyclerView vertical/horizontal list items
 */
class RecyclerViewMargin constructor(
        private val marginTop: Int,
        private val marginLeft: Int,
        private val marginRight: Int,
        private val marginBottom: Int,
        private val columns: Int = 1
) : RecyclerView.ItemDecoration() {

    /**
     * Right and bottom margins go on every item, while top and left apply only at the grid's outer
     * edge, so inner gaps are not doubled. With columns = 3, positions 0..2 get a top margin and
     * positions 0, 3, 6 get a left margin.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildLayoutPosition(view)
        outRect.right = marginRight
        outRect.bottom = marginBottom
        // Top margin, for first row
        // Items with a position lower than columns are in the first row
        if (itemPosition < columns) {
            outRect.top = marginTop
        }
        // Left margin for the first column
        // When zero are in the first position
        if (itemPosition % columns == 0) {
            outRect.left = marginLeft
        }
    }
}
