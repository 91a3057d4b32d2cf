/*
 * Forwards a tap on a summary card to the adapter with the card binding's current item, and does
 * nothing when the binding holds no item.
 */
package explore

import android.view.View
import app.binding.CardSummaryBinding
import com.brivotra.skins.boys.presenter.main.explore.ExploreAdapter

class PrimaryItemClickListener(
    val item: CardSummaryBinding,
    val presenter: ExploreAdapter,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val clickedItem = item.item

        if (clickedItem != null) {
            presenter.onItemClicked(clickedItem)
        }
    }
}
