package app.steps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemActionBinding

class StepOneFragment : BaseStepFragment() {

    /**
     * Listener for step interactions
     */
    var listener: StepListener? = null

    /**
     * The host is parentFragment when present, otherwise activity. Attaching fails at once with a
     * ClassCastException if that host does not implement StepListener. This surfaces a wrong host
     * here, before any step callback can be missed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val host = parentFragment ?: activity
        listener = host as? StepListener
            ?: throw ClassCastException("$host must implement ${StepListener::class}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ItemActionBinding.inflate(inflater).apply {
        // The layout binds to this fragment, so its expressions can read the fragment's members.
        itemModel = this@StepOneFragment
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Schedule delayed view updates
        Handler(Looper.getMainLooper()).postDelayed(TitleRevealRunnable(this), 600)
        // This runs 200 ms after the title runnable, whose own reveals finish at 300 and 600 ms
        // after it starts.
        Handler(Looper.getMainLooper()).postDelayed(ContinueRevealRunnable(this), 800)
    }

    val binding: ItemActionBinding get() = this.getDataBinding() as ItemActionBinding
}
