/*
 * Forwards a click on a category card to the adapter with the bound item's mod. A click with no
 * bound item is ignored.
 */
package app.listeners

import android.view.View
import app.binding.CategoryCardBinding
import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsAdapter

class CategoryClickListener(
    val binding: CategoryCardBinding,
    val adapter: CategoryDetailsAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.item?.let {
            adapter.onItemClicked(it.mod)
        }
    }
}
