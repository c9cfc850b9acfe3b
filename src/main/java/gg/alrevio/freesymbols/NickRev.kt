/*
 * Shows one name, passed in the name_selected extra or else a default, with buttons to copy it and
 * to add it to or remove it from favorites. Which of save or delete is visible is decided once at
 * start from the stored favorites, and the click handlers do not change it.
 */
package gg.alrevio.freesymbols

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import gg.alrevio.freesymbols.databinding.ActivityNickRevBinding
import gg.alrevio.freesymbols.utils.CustomAppCompatActivity
import gg.alrevio.freesymbols.utils.Utils
import gg.alrevio.freesymbols.views.Saved

class NickRev : CustomAppCompatActivity() {

    private lateinit var binding : ActivityNickRevBinding
    private lateinit var name: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNickRevBinding.inflate(layoutInflater)
        setContentView(binding.root)

        name = intent.extras?.getString("name_selected") ?: getString(R.string.main_default_name)
        binding.nameSelected.text = name
        addClickListeners()
        handleVisibilityButton()

    }

    fun addClickListeners(){
        binding.btnCopyName.setOnClickListener {
            Utils.onClickItemCopyToClipboard(this, name)
        }

        binding.btnSaveName.setOnClickListener {
            Saved.onLongClickItemAddToFav(this, name ,false)
            // Disables save and delete for a short time, so rapid repeat taps are ignored.
            desactivarBtnPor()
        }


        binding.btnDeleteName.setOnClickListener {
            Saved.onLongClickItemRemoveToFav(this, name, showToast = false)
            // Removing the name from favorites closes this screen right away.
            finish()
            desactivarBtnPor()
        }

    }

    /**
     * Both buttons become disabled at 60% opacity, then come back after milisec, 500 ms by
     * default, through a main-thread Handler.
     */
    fun desactivarBtnPor(milisec:Long= 500){
        fun btn(active :Boolean, alphaValue: Float){
            binding.btnSaveName.isEnabled = active
            binding.btnDeleteName.isEnabled = active
            binding.btnSaveName.alpha = alphaValue
            binding.btnDeleteName.alpha = alphaValue
        }
        btn(false, 0.6f)

        Handler(Looper.getMainLooper()).postDelayed({
            runOnUiThread {
                btn(true, 1.0f)
            }
        }, milisec)
    }

    fun handleVisibilityButton(){
        val isNameFavorites = Utils.isLineFavoritesExist(this,name)
        binding.btnSaveName.visibility = if(isNameFavorites) View.GONE else View.VISIBLE
        binding.btnDeleteName.visibility = if(isNameFavorites) View.VISIBLE else View.GONE
    }
}
