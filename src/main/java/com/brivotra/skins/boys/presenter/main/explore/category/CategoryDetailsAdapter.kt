/*
 * A RecyclerView list adapter showing two kinds of rows, mod cards and banners, picked by the
 * subclass of the sealed row item. getItemViewType returns a layout resource id as the view type.
 * onCreateViewHolder matches on that id to inflate the right binding and holder. onBindViewHolder
 * then puts the item into that binding. Rows are diffed by plain equality. Only mod cards get a
 * click listener, a CategoryClickListener built from the card binding and this adapter.
 */
package com.brivotra.skins.boys.presenter.main.explore.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.brivotra.skins.boys.R
import app.binding.CategoryCardBinding
import app.binding.CategoryItemBinding
import app.listeners.CategoryClickListener

class CategoryDetailsAdapter (val onItemClicked: ModClickHandler) : ListAdapter<CategoryDetailsItem, CategoryDetailsAdapter.ItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use equality, which for these data classes compares their constructor
         * properties, so a row whose mod or subject changes is treated as a different item,
         * removed and inserted rather than updated in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CategoryDetailsItem>() {
            override fun areItemsTheSame(
                oldItem: CategoryDetailsItem,
                newItem: CategoryDetailsItem,
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: CategoryDetailsItem,
                newItem: CategoryDetailsItem,
            ) = oldItem == newItem
        }
    }

    class ModViewHolder(val modBinding: CategoryCardBinding) : ItemViewHolder(modBinding) {
        override fun getBinding(): ViewDataBinding = modBinding
    }

    class BannerViewHolder(
        val bannerBinding: CategoryItemBinding,
    ) : ItemViewHolder(bannerBinding) {
        override fun getBinding(): ViewDataBinding = bannerBinding
    }

    abstract class ItemViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        open fun getBinding(): ViewDataBinding = binding
    }

    override fun getItemViewType(
        position: Int
    ): Int {
        // Layout ids double as view types, so onCreateViewHolder must match these same ids; the
        // when needs no else because the item class is sealed.
        return when (getItem(position)) {
            is CategoryDetailsItem.ModItem -> R.layout.category_details_item
            is CategoryDetailsItem.BannerItem -> R.layout.category_details_banner_item
        }
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        when (item) {
            is CategoryDetailsItem.ModItem -> {
                // This cast holds only while getItemViewType and onCreateViewHolder map ModItem to
                // ModViewHolder; a mismatch throws ClassCastException.
                holder as ModViewHolder
                holder.modBinding.item = item
            }
            is CategoryDetailsItem.BannerItem -> {
                holder as BannerViewHolder
                holder.bannerBinding.item = item
            }
        }

        // Applies the new item at once, so a recycled row is not drawn with its previous item's
        // values until the next frame.
        holder.getBinding().executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemViewHolder {
        val holder =
            when (viewType) {
                R.layout.category_details_item -> {
                    val binding = CategoryCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    binding.button.setOnClickListener(CategoryClickListener(binding, this))
                    ModViewHolder(binding)
                }

                R.layout.category_details_banner_item -> {
                    BannerViewHolder(
                        CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                }

                else -> throw IllegalArgumentException("Unexpected view type: $viewType")
            }
        return holder
    }
}
