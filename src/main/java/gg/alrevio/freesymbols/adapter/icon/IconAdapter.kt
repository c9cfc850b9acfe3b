/*
 * Lists symbols as images in a RecyclerView; taps and long presses on each item's container reach
 * AdapterCallbacks with the IconModel and its current position.
 */
package gg.alrevio.freesymbols.adapter.icon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import gg.alrevio.freesymbols.R
import gg.alrevio.freesymbols.adapter.AdapterCallbacks
import gg.alrevio.freesymbols.models.IconModel

class IconAdapter(
        private val icons: List<IconModel>,
        private val callbacks: AdapterCallbacks<IconModel>
) : RecyclerView.Adapter<IconAdapter.IconViewHolder>() {

    class IconViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: View = view.findViewById(R.id.item_icon_container)!!
        val img: ImageView = view.findViewById(R.id.item_icon_img)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IconViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_icon_category, parent, false))

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val icon = icons[position]
        holder.img.setImageDrawable(icon.drawable)
        // The container takes the touches, and the position comes from bindingAdapterPosition at
        // tap time, so it can be NO_POSITION while the item is being removed.
        holder.container.setOnClickListener { callbacks.onClick(icon, holder.bindingAdapterPosition) }
        holder.container.setOnLongClickListener {
            callbacks.onLongClick(icon, holder.bindingAdapterPosition)
            // Returning true marks the long press handled, so no click follows it.
            true
        }
    }

    override fun getItemCount() = icons.size
}
