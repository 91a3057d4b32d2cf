/*
 * A RecyclerView list adapter that shows three kinds of explore entries, each with its own
 * data-binding layout. getItemViewType maps each item subtype to a layout resource id.
 * onCreateViewHolder switches on that id to inflate the matching binding and holder.
 * onBindViewHolder then casts the holder back by item subtype and sets the item on it. Single and
 * multiple cards get click listeners built from their binding and this adapter, while banner rows
 * get none.
 */
package com.brivotra.skins.boys.presenter.main.explore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardSummaryBinding
import app.binding.ModsGridBinding
import app.binding.NativeBannerCategoryBinding
import com.brivotra.skins.boys.R
import explore.PrimaryItemClickListener
import explore.SecondaryItemClickListener

class ExploreAdapter(
    val onItemClicked: (ExploreItem) -> Unit
) :
    ListAdapter<ExploreItem, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can switch on the same values;
     * the when is exhaustive because ExploreItem is sealed.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ExploreItem.SingleItem -> R.layout.explore_single_item
            is ExploreItem.MultipleItem -> R.layout.explore_multiple_item
            is ExploreItem.BannerItem -> R.layout.explore_banner_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExploreViewHolder).apply {
            val item = getItem(position)
            // The casts below hold because the holder at this position was created from the layout
            // id that getItemViewType chose for this same item subtype.
            when (item) {
                is ExploreItem.SingleItem -> {
                    (this as ExploreViewHolder.SingleViewHolder).binding.setItem(item)
                }
                is ExploreItem.MultipleItem -> {
                    (this as ExploreViewHolder.MultipleViewHolder).binding.setItem(item)
                }
                is ExploreItem.BannerItem -> {
                    (this as ExploreViewHolder.BannerViewHolder).binding.setCategory(item)
                }
            }

            // This forces the new values into the views now rather than on the next frame, so a
            // recycled row is never measured or drawn with stale data.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.explore_single_item -> {
                ExploreViewHolder.SingleViewHolder(
                    CardSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ).apply {
                    // The listener is attached once, when the holder is created, not on every
                    // bind, and it receives the binding and this adapter.
                    binding.cardView.setOnClickListener(
                        PrimaryItemClickListener(
                            binding,
                            this@ExploreAdapter
                        )
                    )
                }
            }
            R.layout.explore_multiple_item -> {
                ExploreViewHolder.MultipleViewHolder(
                    ModsGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ).apply {
                    binding.cardView.setOnClickListener(
                        SecondaryItemClickListener(
                            binding,
                            this@ExploreAdapter
                        )
                    )
                }
            }
            // Banner rows only display content and get no click listener.
            R.layout.explore_banner_item -> {
                ExploreViewHolder.BannerViewHolder(
                    NativeBannerCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> throw IllegalArgumentException("Unexpected view type: $viewType")
        }
    }

    /**
     * The base type exposes a plain ViewDataBinding so onBindViewHolder can call
     * executePendingBindings for any row, while each subclass narrows it to its generated binding
     * type.
     */
    sealed class ExploreViewHolder(open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        class SingleViewHolder(override val binding: CardSummaryBinding) : ExploreViewHolder(binding)
        class MultipleViewHolder(override val binding: ModsGridBinding) : ExploreViewHolder(binding)
        class BannerViewHolder(override val binding: NativeBannerCategoryBinding) : ExploreViewHolder(binding)
    }

    companion object {
        /**
         * Both checks use equals, and every ExploreItem subtype is a data class. So two items
         * count as the same entry only when all their fields match, and an edited entry is diffed
         * as a removal plus an insertion rather than an in-place change.
         */
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<ExploreItem>() {
            override fun areItemsTheSame(oldItem: ExploreItem, newItem: ExploreItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ExploreItem, newItem: ExploreItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
