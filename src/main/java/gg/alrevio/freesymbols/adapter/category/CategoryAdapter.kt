/*
 * Shows each category as an image in a RecyclerView, labelled for accessibility with its name.
 * Taps and long presses pass the category and its position to AdapterCallbacks. The list is only
 * read here, so whoever changes its contents must notify the adapter.
 */
package gg.alrevio.freesymbols.adapter.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import gg.alrevio.freesymbols.R
import gg.alrevio.freesymbols.adapter.AdapterCallbacks
import gg.alrevio.freesymbols.models.CategoryNicksModel

class CategoryAdapter(
        private val categorys: List<CategoryNicksModel>,
        private val callbacks: AdapterCallbacks<CategoryNicksModel>
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgButtonCategory: ImageView = view.findViewById(R.id.imgButtonCategory)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_btn_category, parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categorys[position]
        holder.imgButtonCategory.setImageDrawable(category.imgDrawable)
        holder.imgButtonCategory.contentDescription = category.nombre
        // The position is read at tap time, not captured at bind, so it stays right after items
        // move; it is RecyclerView.NO_POSITION (-1) once the holder is no longer bound.
        holder.itemView.setOnClickListener { callbacks.onClick(category, holder.bindingAdapterPosition) }
        holder.itemView.setOnLongClickListener {
            callbacks.onLongClick(category, holder.bindingAdapterPosition)
            true
        }
    }

    override fun getItemCount() = categorys.size
}
