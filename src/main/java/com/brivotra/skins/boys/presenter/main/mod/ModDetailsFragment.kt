/*
 * A screen listing the files of one mod. onCreate logs a "mod_details_screen" event with the mod
 * id taken from the navigation arguments. onCreateView inflates the layout, binds this fragment
 * and the view model into it, and attaches the adapter. The adapter turns each file of the view
 * model's mod into a row with its title, a size and version subtitle, and the mod's main image as
 * the icon. It sends taps to a DownloadClickHandler.
 */
package com.brivotra.skins.boys.presenter.main.mod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.ModDetailsBinding
import app.mod.ModDetailsFragmentArgs
import app.mod.ModDetailsFragmentBase
import javax.inject.Inject
import app.analytics.AnalyticsManager
import managers.ViewModelFactory
import androidx.core.os.bundleOf

class ModDetailsFragment : ModDetailsFragmentBase() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: ModDetailsViewModel by viewModels()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Arguments are read on first access; if the fragment has none, this throws
     * IllegalStateException naming the fragment.
     */
    val navArgs = androidx.navigation.NavArgsLazy(ModDetailsFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Built once per fragment instance on first access, so a recreated view reuses the same
     * adapter and list.
     */
    private val modsAdapter by lazy {
        ModDetailsAdapter(onItemClicked = DownloadClickHandler(this)).apply {
            val items = viewModel.modArgs.value.files.map { file ->
                val title = file.title
                val icon = viewModel.modArgs.value.mainImageUrl
                // For example, size "2 MB" and version "1.20" give "Size: 2 MB, for: 1.20".
                val subtitle = "Size: ${file.size}, for: ${file.version}"
                ModDetailsItem.DetailItem(
                    file = file,
                    title = title,
                    subtitle = subtitle,
                    icon = icon,
                )
            }

            submitList(items)
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        analyticsManager.logEvent(
            bundleOf(
                "source" to navArgs.value.getArgs().mod.id,
            ),
            "mod_details_screen"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No parent is passed because the fragment framework attaches the returned root to the
        // container itself.
        val binding = ModDetailsBinding.inflate(inflater, null, false)
        binding.fragment = this
        binding.viewModel = viewModel
        binding.modList.adapter = modsAdapter

        return binding.root
    }
}
