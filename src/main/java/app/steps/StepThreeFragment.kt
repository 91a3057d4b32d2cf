package app.steps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.perf.DrawTraceRunnable
import app.binding.ProgressOverlayBinding
import app.ui.motion.DelayedViewUpdater

class StepThreeFragment : BaseStepFragment() {

    /**
     * Listener for step interactions
     */
    var listener: StepListener? = null

    /**
     * Selected goal ids passed in the arguments
     */
    internal val selectedGoals by lazy {
        // Missing arguments or a missing key give an empty list, never null, so callers need no
        // null check. Built once, on first access.
        arguments?.getStringArrayList(KEY_SELECTED_GOALS) ?: ArrayList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is parentFragment when present, otherwise activity. It must implement
        // StepListener, or attaching throws a ClassCastException.
        val host = parentFragment ?: activity
        listener = host as? StepListener
            ?: throw ClassCastException("$host must implement ${StepListener::class}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ProgressOverlayBinding.inflate(inflater).apply {
        bindViews()
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Schedule delayed view updates
        Handler(Looper.getMainLooper()).postDelayed(
            DelayedViewUpdater(this, 2), 100
        )
        // Timeline after view creation: FragmentTask at 100 ms, FragmentAction at 3500 ms, p2_2 at
        // 4500 ms. Moving one changes the order of the other two.
        Handler(Looper.getMainLooper()).postDelayed(
            DrawTraceRunnable(this, 2), 3500
        )
        Handler(Looper.getMainLooper()).postDelayed(
            SelectionSavedRunnable(this), 4500
        )
    }

    val binding: ProgressOverlayBinding get() = this.getDataBinding() as ProgressOverlayBinding

    companion object {

        /**
         * Key for selected goals IDs
         */
        internal const val KEY_SELECTED_GOALS = "KEY_SELECTED_GOALS"

        /** This step's place in the onboarding. */
        const val STEP_NUMBER = 3
    }
}

/** Ends step three: hands the selected goals on to be kept, unless back has left the step. */
class SelectionSavedRunnable(private val fragment: StepThreeFragment) : Runnable {
    override fun run() {
        if (fragment.isAdded) fragment.listener?.onSelectionSaved(fragment.selectedGoals.toSet())
    }
}
