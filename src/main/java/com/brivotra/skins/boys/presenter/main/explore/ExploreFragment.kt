/*
 * Shows the explore list. onCreateView inflates the layout, gives the recycler view an adapter
 * whose taps go to ExploreCardTapHandler, and binds the view model. onStart subscribes to the view
 * model's item stream and adds the subscription to disposables. Each list is submitted to the
 * adapter, and the content is revealed while the progress bar is hidden. onResume reveals the
 * content again whenever the adapter already holds items.
 */
package com.brivotra.skins.boys.presenter.main.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsManager
import app.binding.ExploreBinding
import app.ui.BindingFragment

class ExploreFragment : BindingFragment() {

    lateinit var analyticsManager: AnalyticsManager
    private val viewModel by viewModels<ExploreViewModel>()
    /**
     * Lazy and owned by the fragment, not the view, so it keeps currentList across view
     * recreation. onResume relies on this.
     */
    private val adapter by lazy { ExploreAdapter(onItemClicked = ExploreCardTapHandler(this)) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, not per view or resume.
        analyticsManager.logEvent(parameters = null, name = "explore_screen")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ExploreBinding.inflate(inflater)
        binding.recyclerView.adapter = adapter
        with(binding) {
            bindViews()
            setViewModel(this@ExploreFragment.viewModel)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // For example, returning with a loaded list shows the content at once. An empty list
        // leaves the progress bar in place until the stream delivers items.
        if (adapter.currentList.isNotEmpty() && isAdded) {
            (binding as ExploreBinding).mainContainer.visibility = View.VISIBLE
            (binding as ExploreBinding).progressBar.visibility = View.GONE
        }

    }

    override fun onStart() {
        super.onStart()

        // The subject replays the last list, so a new view gets the items loaded before it.
        val disposable = viewModel.state.dataLoadedTrigger.subscribe { items ->
            adapter.submitList(items)
            // Skips the view updates when the fragment is not added.
            if (isAdded) {
                (binding as ExploreBinding).mainContainer.visibility = View.VISIBLE
                (binding as ExploreBinding).progressBar.visibility = View.GONE
            }
        }
        disposables.add(disposable)

    }


}
