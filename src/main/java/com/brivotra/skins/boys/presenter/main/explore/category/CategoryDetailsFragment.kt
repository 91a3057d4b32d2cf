/*
 * Shows one category's mods in a list with ad banners placed between them. The toolbar title comes
 * from the navigation args, and the binding receives the view model and this fragment. The list
 * adapter is built lazily and filled once, on first access, from the current value of
 * viewModel.mods; this code never resubmits it if that value changes later. Every row shares the
 * view model's adLoading flag, and banner rows also get its adLoadingSubject.
 */
package com.brivotra.skins.boys.presenter.main.explore.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsManager
import app.binding.CategoryDetailsBinding
import app.listeners.CategoryDetailsFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryDetailsFragment : app.listeners.Hilt_CategoryDetailsFragment() {

    private val viewModel: CategoryDetailsViewModel by viewModels()

    private val navArgs: CategoryDetailsFragmentArgs by navArgs()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event is logged in onCreate, so it fires once per fragment instance, not each time
        // the view is recreated.
        analyticsManager.logEvent(name = "category_details_screen")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return CategoryDetailsBinding.inflate(inflater).apply {
            toolbar.title = navArgs.args.title
            viewModel = this@CategoryDetailsFragment.viewModel
            fragment = this@CategoryDetailsFragment
            recyclerView.adapter = this@CategoryDetailsFragment.adapter
        }.root
    }

    /**
     * Lazy creation keeps one adapter, and its submitted list, for the fragment's lifetime, across
     * view recreations.
     */
    private val adapter: CategoryDetailsAdapter by lazy {
        CategoryDetailsAdapter(
            ModClickHandler(
                this
            )
        ).apply {
            // A banner follows index 3, then every index past 5 that is a multiple of 5
            submitList(viewModel.mods.value.flatMapIndexed { index, mod ->
                mutableListOf<CategoryDetailsItem>().apply {
                    add(CategoryDetailsItem.ModItem(viewModel.state.adLoading, mod))
                    // With defaultIndex at 0, a banner follows index 3, or any index above 5 where
                    // index % 5 == 0. For 12 mods, banners follow indices 3 and 10, giving 14
                    // rows. Index 5 gets no banner because the check is a strict greater-than.
                    if (index == (defaultIndex + 3) ||
                        (index > (defaultIndex + 5) && ((index % (defaultIndex + 5)) == defaultIndex))) {
                        add(
                            CategoryDetailsItem.BannerItem(
                                viewModel.state.adLoading,
                                viewModel.adLoadingSubject
                            )
                        )
                    }
                }
            })
        }
    }

    companion object{
        private const val defaultIndex = 0
    }
}
