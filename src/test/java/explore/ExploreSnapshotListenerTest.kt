package explore

import android.os.Looper
import com.brivotra.skins.boys.presenter.main.explore.ExploreViewModel
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.perf.FirebasePerformance
import logging.AppLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import trees.LogTree

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExploreSnapshotListenerTest {

    private fun load(node: String, viewModel: ExploreViewModel) {
        FirebaseDatabase.getInstance("https://skins-app-db.example/").reference.child(node)
            .addValueEventListener(ExploreSnapshotListener(FirebasePerformance.getInstance().newTrace("firebase_db_trace"), viewModel))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFiveCategoriesOfTheDataFileMakeRowsByTheLayoutRule() {
        val viewModel = ExploreViewModel()
        val rows = viewModel.itemsSubject.test()
        load("Explore", viewModel)
        // Even index single, odd multiple, a banner after index 1 and after index 3.
        assertEquals(
            listOf("SingleItem", "MultipleItem", "BannerItem", "SingleItem", "MultipleItem", "BannerItem", "SingleItem"),
            rows.values().single().map { it.javaClass.simpleName }
        )
        assertEquals("Furniture", rows.values().single()[0].category.title)
    }

    @Test
    fun aMissingNodeEmitsNoRowsAndLogs() {
        AppLog.plantTree(LogTree())
        val viewModel = ExploreViewModel()
        val rows = viewModel.itemsSubject.test()
        load("Missing", viewModel)
        rows.assertNoValues()
        assertTrue(ShadowLog.getLogsForTag(LogTree.TAG).any { "fetch failed" in it.msg })
    }
}
