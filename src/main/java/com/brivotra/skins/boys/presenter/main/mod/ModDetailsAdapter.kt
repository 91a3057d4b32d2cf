/*
 * Shows mod detail rows and banner slots in a RecyclerView, with one binding per item kind. The
 * layout resource id serves as the view type: getItemViewType returns it, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder back to that kind. Download
 * taps on detail rows go to the handler passed in.
 */
package com.brivotra.skins.boys.presenter.main.mod

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.InlineBindingBase
import app.binding.ModItemBinding
import com.brivotra.skins.boys.R

class ModDetailsAdapter(val onItemClicked: DownloadClickHandler) :
    ListAdapter<ModDetailsItem, ModDetailsAdapter.ModDetailsViewHolder>(diffCallback) {

  /**
   * Both sealed subclasses are covered, so this when needs no else branch.
   */
  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is ModDetailsItem.DetailItem -> R.layout.mod_details_item
      is ModDetailsItem.BannerItem -> R.layout.mod_details_banner
    }
  }

  override fun onBindViewHolder(holder: ModDetailsViewHolder, position: Int) {
    when (val item = getItem(position)) {
      is ModDetailsItem.DetailItem -> (holder as ModDetailsViewHolder.ItemViewHolder).binding.setItem(item)
      is ModDetailsItem.BannerItem -> (holder as ModDetailsViewHolder.BannerViewHolder).binding.setProcessor(item)
    }
    // Applies the new binding values at once, so the row shows them before it is measured and
    // drawn.
    holder.binding.executePendingBindings()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModDetailsViewHolder {
    return when (viewType) {
      R.layout.mod_details_item -> {
        // The listener is set once per holder and reads the binding's current item at tap time, so
        // a recycled row sends the item it was last bound to; a null item is ignored.
        val binding = ModItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
          // forwards the bound item to the click handler
          button.setOnClickListener { item?.let { onItemClicked(it) } }
        }
        ModDetailsViewHolder.ItemViewHolder(binding)
      }

      R.layout.mod_details_banner -> {
        val binding = InlineBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        ModDetailsViewHolder.BannerViewHolder(binding)
      }

      else -> throw IllegalArgumentException("Unexpected view type: $viewType")
    }
  }

  companion object {

    private val diffCallback = DiffCallback()
  }

  private class DiffCallback : DiffUtil.ItemCallback<ModDetailsItem>() {

    override fun areItemsTheSame(oldItem: ModDetailsItem, newItem: ModDetailsItem): Boolean {
      // Rows are matched by equality. Detail rows are data classes, so a change to any field makes
      // them count as different items.
      return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ModDetailsItem, newItem: ModDetailsItem): Boolean {
      return oldItem == newItem
    }
  }

  abstract class ModDetailsViewHolder(open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    class ItemViewHolder(override val binding: ModItemBinding) : ModDetailsViewHolder(binding)

    class BannerViewHolder(override val binding: InlineBindingBase) : ModDetailsViewHolder(binding)
  }
}
