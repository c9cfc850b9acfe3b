package gg.alrevio.freesymbols.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gg.alrevio.freesymbols.NickRev
import gg.alrevio.freesymbols.R
import gg.alrevio.freesymbols.adapter.nombre.NombreAdapter
import gg.alrevio.freesymbols.databinding.ActivitySavedBinding
import gg.alrevio.freesymbols.models.NombreModel
import gg.alrevio.freesymbols.utils.CustomAppCompatActivity
import gg.alrevio.freesymbols.utils.ResourcesHelper
import gg.alrevio.freesymbols.utils.Utils

// Pantalla de favoritos
class Saved : CustomAppCompatActivity() {
    private lateinit var binding: ActivitySavedBinding

    companion object {
        fun onLongClickItemAddToFav(activity: Activity, name: String, showToast: Boolean) {
            val added = Utils.addLineFavoritesIfNotExist(activity, name)
            if (showToast) {
                val text = if (added) ResourcesHelper.sentFav + name else name + ResourcesHelper.alreadyFav
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
            }
        }

        fun onLongClickItemRemoveToFav(activity: Activity, name: String, showToast: Boolean) {
            val removed = Utils.removeLineFavoritesIfExist(activity, name)
            if (showToast) {
                val text = if (removed) ResourcesHelper.deletedFav + name else name + ResourcesHelper.didntExist
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerNombresBotonesFavoritos.layoutManager = LinearLayoutManager(this)
    }

    // Se actualiza al volver de NickRev, donde pudo borrarse un favorito
    override fun onResume() {
        super.onResume()
        showFavorites()
    }

    private fun showFavorites() {
        val favorites = Utils.getLinesFavorites(this)
        binding.savedInfoNadaguardado.visibility = if (favorites.isEmpty()) View.VISIBLE else View.GONE
        val heart = ContextCompat.getDrawable(this, R.drawable.hearts)
        binding.recyclerNombresBotonesFavoritos.adapter = NombreAdapter(
            favorites.map { NombreModel(it, heart) },
            {
                startActivity(Intent(this, NickRev::class.java).putExtra("name_selected", it.nombre))
            },
            {
                onLongClickItemRemoveToFav(this, it.nombre, true)
                showFavorites()
            })
    }
}
