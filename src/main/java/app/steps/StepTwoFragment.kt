/*
 * Hosts step two, a list of seven fixed items the user can select. onAttach takes the StepListener
 * from the host, onCreateView binds this fragment as presenter and attaches the adapter, and
 * onViewCreated submits the items and queues two delayed runnables on the main looper. Selection
 * lives in each model's ObservableBoolean and is flipped by the adapter's click listener, not by
 * this fragment.
 */
package app.steps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.perf.TraceSubmitRunnable
import app.binding.ItemListBindingBase
import com.brivotra.skins.boys.R

/**
 * Step offering a list of items to select
 */
class StepTwoFragment : BaseStepFragment() {

    /**
     * Listener for step interactions
     */
    var listener: StepListener? = null

    /**
     * The host is parentFragment when present, otherwise activity. Attaching throws a
     * ClassCastException unless it implements StepListener, so the step cannot run without one.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val host = parentFragment ?: activity
        listener = host as? StepListener
            ?: throw ClassCastException("$host must implement ${StepListener::class}")
    }

    /**
     * Adapter for the list
     */
    private val stepAdapter by lazy { StepTwoAdapter() }

    /**
     * Content for the list of steps
     */
    val stepItems = lazy {
        // Built once per fragment instance and held by the Lazy, so the models and their selected
        // flags outlive a recreated view while this fragment lives. Callers read the list through
        // .value, because this is a Lazy object and not a delegated property.
        listOf(
            StepTwoModel(
                id = "furniture",
                titleRes = R.drawable.img_furniture,
                drawableNormal = R.drawable.furniture_background,
                drawableSelected = R.drawable.furniture_background_selected
            ),
            StepTwoModel(
                id = "weapon",
                titleRes = R.drawable.img_weapon,
                drawableNormal = R.drawable.weapon_background,
                drawableSelected = R.drawable.weapon_background_selected
            ),
            StepTwoModel(
                id = "lucky_blocks",
                titleRes = R.drawable.img_lucky_blocks,
                drawableNormal = R.drawable.lucky_blocks_background,
                drawableSelected = R.drawable.lucky_blocks_background_selected
            ),
            StepTwoModel(
                id = "vehicles",
                titleRes = R.drawable.img_vehicles,
                drawableNormal = R.drawable.vehicles_background,
                drawableSelected = R.drawable.vehicles_background_selected
            ),
            StepTwoModel(
                id = "fnf",
                titleRes = R.drawable.img_fnf_dance,
                drawableNormal = R.drawable.fnf_background,
                drawableSelected = R.drawable.fnf_background_selected
            ),
            StepTwoModel(
                id = "tnt",
                titleRes = R.drawable.img_tnt,
                drawableNormal = R.drawable.tnt_background,
                drawableSelected = R.drawable.tnt_background_selected
            ),
            StepTwoModel(
                id = "mermaids",
                titleRes = R.drawable.img_mermaids,
                drawableNormal = R.drawable.mermaids_background,
                drawableSelected = R.drawable.mermaids_background_selected
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ItemListBindingBase.inflate(inflater).apply {
        presenter = this@StepTwoFragment
        // stepAdapter is one lazy instance per fragment, so a recreated view reattaches the same
        // adapter and the items it already holds.
        recyclerView.adapter = stepAdapter
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ListAdapter ignores a second submit of the same list instance, so a recreated view keeps
        // the current rows and their selection and does not re-diff them.
        stepAdapter.submitList(stepItems.value)

        // Schedule delayed view updates
        Handler(Looper.getMainLooper()).postDelayed(TraceSubmitRunnable(this, 1), 300)
        // Runs at 800 ms, after the TraceSubmitRunnable queued at 300 ms. Both are posted after
        // submitList has been called.
        Handler(Looper.getMainLooper()).postDelayed(
            ItemsRevealRunnable(this), 800
        )
    }

    /**
     * Casts whatever getDataBinding returns, so a binding of any other type throws
     * ClassCastException.
     */
    val binding: ItemListBindingBase get() = this.getDataBinding() as ItemListBindingBase
}
