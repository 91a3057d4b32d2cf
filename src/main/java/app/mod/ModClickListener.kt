/*
 * Forwards a click on a mod item to the adapter, passing the bound item itself. A click does
 * nothing when no item is bound.
 */
package app.mod

import android.view.View
import app.binding.ModItemBinding
import com.brivotra.skins.boys.presenter.main.mod.ModDetailsAdapter

class ModClickListener(
    val binding: ModItemBinding,
    val adapter: ModDetailsAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.item?.let {
            adapter.onItemClicked(it)
        }
    }
}
