/*
 * Turns a database snapshot into screen items for the view model. onDataChange builds one
 * ExploreModel per child and fills any missing or wrongly typed field with an empty string or
 * list. It then stops the trace and pushes the whole item list to itemsSubject in one emission.
 * Items alternate between two layouts by position, and banner items are inserted after some
 * positions. A cancelled read only logs the error and emits nothing.
 */
package explore

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.perf.metrics.Trace
import com.brivotra.skins.boys.presenter.main.explore.ExploreItem
import com.brivotra.skins.boys.presenter.main.explore.ExploreViewModel
import logging.AppLog

class ExploreSnapshotListener(
    val trace: Trace,
    val viewModel: ExploreViewModel
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        val list = mutableListOf<ExploreModel>()

        for (sns in snapshot.children) {
            // Each child must hold a map: a child with a scalar or null value makes this cast
            // throw and ends the whole update before anything is emitted.
            val map = sns.value as HashMap<*, *>

            val title = map["title"] as? String ?: ""
            val subtitle = map["subtitle"] as? String ?: ""
            val description = map["description"] as? String ?: ""
            val images = map["mainImageUrls"] as? List<String> ?: emptyList()
            // Missing or non-list "mods" (or "files" below) give an empty list, as the string
            // fields fall back to an empty string.
            val mods = (map["mods"] as? List<HashMap<*, *>> ?: emptyList()).map { modMap ->
                ModDO(
                    id = modMap["id"] as? String ?: "",
                    title = modMap["title"] as? String ?: "",
                    description = modMap["description"] as? String ?: "",
                    subtitle = modMap["subtitle"] as? String ?: "",
                    mainImageUrl = modMap["mainImageUrl"] as? String ?: "",
                    rating = modMap["rating"] as? String ?: "",
                    images = modMap["images"] as? List<String> ?: emptyList(),
                    files = (modMap["files"] as? List<HashMap<*, *>> ?: emptyList()).map { fileMap ->
                        FileDO(
                            title = fileMap["title"] as? String ?: "",
                            version = fileMap["version"] as? String ?: "",
                            size = fileMap["size"] as? String ?: "",
                            downloadUrl = fileMap["downloadUrl"] as? String ?: "",
                        )
                    }
                )
            }

            list.add(
                ExploreModel(
                    title = title,
                    subtitle = subtitle,
                    description = description,
                    mainImageUrls = images,
                    mods = mods
                )
            )
        }

        // Runs on every data change, after all children are parsed and before the items are
        // published.
        trace.stop()
        viewModel.itemsSubject.onNext(mutableListOf<ExploreItem>().apply {
            list.forEachIndexed { index, model ->
                if (index % 2 == 0) {
                    add(ExploreItem.SingleItem(model))
                } else {
                    add(ExploreItem.MultipleItem(model))
                }
                // A banner follows index 1 and every positive multiple of 3
                if (index == 1 || (index > 0 && index % 3 == 0)) {
                    add(
                        ExploreItem.BannerItem(
                            model,
                            viewModel.state.adLoading,
                            viewModel.adReadySubject
                        )
                    )
                }
            }
        })
    }

    override fun onCancelled(error: DatabaseError) {
        // Only logs the error code, message and details. Nothing is emitted, so the items stay as
        // they were.
        AppLog.log("NewModListViewModel fetch failed: ${error.code} | ${error.message} | ${error.details}")
    }
}
