package gg.alrevio.freesymbols.views.menu

import android.os.Bundle
import gg.alrevio.freesymbols.databinding.ActivityMoreResourcesBinding
import gg.alrevio.freesymbols.utils.CustomAppCompatActivity
import gg.alrevio.freesymbols.utils.ResourcesHelper
import gg.alrevio.freesymbols.utils.Utils

class MoreResources : CustomAppCompatActivity() {
    private lateinit var binding: ActivityMoreResourcesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoreResourcesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnlinkdiscord.setOnClickListener { Utils.openWebPage(this, ResourcesHelper.linkDiscord) }
        binding.btnlinkfreenicks.setOnClickListener { Utils.openWebPage(this, ResourcesHelper.linkAppFreeNicks) }
        binding.btnlinkfreesensis.setOnClickListener { Utils.openWebPage(this, ResourcesHelper.linkAppFreeSensis) }
    }
}
