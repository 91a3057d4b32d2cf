/*
 * Forwards a tap on a grid entry to the adapter with the grid binding's current item. A tap when
 * the binding holds no item is ignored.
 */
package explore

import android.view.View
import app.binding.ModsGridBinding
import com.brivotra.skins.boys.presenter.main.explore.ExploreAdapter

class SecondaryItemClickListener(
    val item: ModsGridBinding,
    val presenter: ExploreAdapter,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val clickedItem = item.item

        if (clickedItem != null) {
            presenter.onItemClicked(clickedItem)
        }
    }
}
