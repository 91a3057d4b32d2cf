/*
 * Shows the step two models as a list with a single row type, inflated from IconBindingBase. Each
 * row's content view gets a SelectStepClickListener, so a tap flips the ObservableBoolean inside
 * that row's model, and the adapter keeps no selection of its own. Rows are diffed by full
 * equality, so a model with changed fields counts as a different item.
 */
package app.steps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconBindingBase
import com.brivotra.skins.boys.R

/**
 * Adapter for step two items
 */
class StepTwoAdapter : ListAdapter<StepTwoModel, StepTwoAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * View holder base class
     */
    abstract class ViewHolder(open val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * View holder for a step two item
     */
    private class BindingViewHolder(override val binding: IconBindingBase) : ViewHolder(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            /**
             * getItemViewType returns this layout id for every position, so this is the only
             * branch reached; any other type throws.
             */
            R.layout.step_two_item -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = IconBindingBase.inflate(layoutInflater, parent, false)
                binding.content.setOnClickListener(SelectStepClickListener(binding))
                BindingViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unexpected view type: $viewType")
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            (holder as BindingViewHolder).let { viewHolder ->
                viewHolder.binding.itemModel = item
            }
        }
        // Applies the new itemModel at once, so a recycled row does not draw its previous item for
        // a frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemViewType(position: Int) = R.layout.step_two_item

    companion object {
        /**
         * Diff callback for step two items
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StepTwoModel>() {
            override fun areItemsTheSame(oldItem: StepTwoModel, newItem: StepTwoModel) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: StepTwoModel, newItem: StepTwoModel) =
                oldItem == newItem
        }
    }
}
