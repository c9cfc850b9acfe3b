/*
 * Shows each name as a MaterialButton with its text and icon, and hands the NombreModel, without
 * any position, to the click or long-click lambda.
 */
package gg.alrevio.freesymbols.adapter.nombre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import gg.alrevio.freesymbols.R
import gg.alrevio.freesymbols.models.NombreModel

class NombreAdapter(
        private val nombres: List<NombreModel>,
        private val onClick: (NombreModel) -> Unit,
        private val onLongClick: (NombreModel) -> Unit
) : RecyclerView.Adapter<NombreAdapter.NombreViewHolder>() {

    class NombreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val btnNick: MaterialButton = view.findViewById(R.id.btnNick)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NombreViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_nombre, parent, false))

    override fun onBindViewHolder(holder: NombreViewHolder, position: Int) {
        val nombre = nombres[position]
        holder.btnNick.text = nombre.nombre
        // Each button gets its own drawable from the shared constant state, since the list
        // providers give one drawable to every entry and a Drawable holds a single set of bounds;
        // a null drawable or state leaves no icon.
        holder.btnNick.icon = nombre.drawable?.constantState?.newDrawable()
        holder.btnNick.setOnClickListener { onClick(nombre) }
        holder.btnNick.setOnLongClickListener {
            onLongClick(nombre)
            true
        }
    }

    override fun getItemCount() = nombres.size
}
