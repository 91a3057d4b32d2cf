/*
 * Runs the main activity under Robolectric and covers the explore tab's rows from the database,
 * the ads dialog opened by a tap, and double back to exit. It also covers the app-open ad on
 * return to the foreground, a fresh load after a failed show, rows kept across recreation, and the
 * snapshot listener's handling of missing keys and a refused read. The helpers advance the main
 * looper and reach the Explore tab's nested fragments. An @After step resets the shared process
 * lifecycle between tests.
 */
package com.brivotra.skins.boys.presenter.main

import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.navigation.fragment.NavHostFragment
import app.binding.ExploreBinding
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.presenter.main.explore.ExploreAdapter
import com.brivotra.skins.boys.presenter.main.explore.ExploreFragment
import com.brivotra.skins.boys.presenter.main.explore.ExploreViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.perf.FirebasePerformance
import explore.ExploreSnapshotListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import screens.ExploreHostFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Advances the main looper by 500 ms ten times, five seconds in all, so work posted with
     * delays inside that span runs.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }

    /**
     * Matches when any line under the tag contains the text, not only when a line equals it.
     */
    private fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).any { text in it.msg }

    /**
     * The Explore tab is found by its fragment tag, and its nav host is the primary navigation
     * fragment of the tab's child manager.
     */
    private fun navHost(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentByTag("TAG_EXPLORE_FRAGMENT") as ExploreHostFragment)
            .childFragmentManager.primaryNavigationFragment as NavHostFragment

    /**
     * The nav host's primary navigation fragment is the fragment of its current destination, here
     * the explore screen.
     */
    private fun exploreBinding(activity: MainActivity) =
        (navHost(activity).childFragmentManager.primaryNavigationFragment as ExploreFragment).requireBinding<ExploreBinding>()

    @Test
    fun exploreTabFillsFromTheDatabaseAndATapOpensTheAdsDialog() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the database load and the start-up posts finish before the list is read.
        idle()
        val navHost = navHost(activity)
        val binding = exploreBinding(activity)
        val adapter = binding.recyclerView.adapter as ExploreAdapter

        // Five categories: single, multiple, banner after index 1, single, multiple, banner after 3, single.
        assertEquals(
            listOf("SingleItem", "MultipleItem", "BannerItem", "SingleItem", "MultipleItem", "BannerItem", "SingleItem"),
            adapter.currentList.map { it.javaClass.simpleName }
        )
        // The progress bar is hidden once the rows have arrived.
        assertEquals(View.GONE, binding.progressBar.visibility)
        // Both rate events must be logged: the rate prompt's show, and its request reporting
        // failure.
        assertTrue(logged("FirebaseAnalytics", "rate_app_show") && logged("FirebaseAnalytics", "rate_app_failed"))

        // Position 0 is a single-item row, as the list above shows, so its holder is a
        // SingleViewHolder.
        val row = binding.recyclerView.findViewHolderForAdapterPosition(0) as ExploreAdapter.ExploreViewHolder.SingleViewHolder
        row.binding.cardView.performClick()
        idle()
        // The tapped row's category is logged as the tap source, and it is Furniture at position
        // 0.
        assertTrue(logged("FirebaseAnalytics", "explore_card_tapped {source=Furniture}"))
        val entry = navHost.navController.currentBackStackEntry!!
        // The tap leads to the ads dialog, and the dialog's args must carry that same row's mods.
        assertEquals(R.id.nativeAdsDialogFragment, entry.destination.id)
        assertEquals(
            adapter.currentList[0].category.mods,
            entry.arguments!!.getParcelable<com.brivotra.skins.boys.core.ads.dialog.NativeDialogArgs>("args")!!.mods
        )
    }

    @Test
    fun secondBackPressWithinTwoSecondsExits() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first press only shows the toast and keeps the activity running.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("Click again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // No time passes between the two presses here, so the second falls inside the two-second
        // window.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** Robolectric keeps library statics from test to test: the process lifecycle goes back to its start. */
    @After
    fun freshProcessLifecycle() {
        val owner = ProcessLifecycleOwner.get()
        // The registry field is private, so it is replaced by reflection; a new LifecycleRegistry
        // starts at INITIALIZED.
        ProcessLifecycleOwner::class.java.getDeclaredField("mRegistry").apply { isAccessible = true }.set(owner, LifecycleRegistry(owner))
    }

    @Test
    fun backInTheForegroundTheMainScreenShowsTheAppOpenAd() {
        // As the host installs the manifest's providers.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.brivotra.skins.boys.lifecycle-process")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Loads the ad directly; loading alone must not show it, as the next check proves.
        controller.get().appOpenManager.loadAd()
        idle()
        assertFalse(logged("Ads", "showed"))

        // Stopping sends the process lifecycle to the background, and starting again brings it to
        // the foreground, which triggers the show.
        controller.pause().stop()
        idle()
        controller.start().resume()
        idle()
        assertTrue(logged("Ads", "showed"))
    }

    @Test
    fun anAdThatFailsToShowIsDroppedAndTheNextShowLoadsAnew() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val manager = activity.appOpenManager
        manager.loadAd()
        idle()
        // Shown elsewhere already: an ad shows once.
        val spent = manager.state.appOpenAd.get()!!.apply { show(activity) }
        // The first call meets the spent ad, whose show fails, so the ad is dropped. The second
        // call then finds no ad and loads a new one.
        manager.showAd()
        idle()
        manager.showAd()
        idle()
        // The held ad must be non-null and a different object from the spent one.
        assertTrue(manager.state.appOpenAd.get().let { it != null && it !== spent })
    }

    @Test
    fun afterRecreationTheExploreTabShowsTheRowsLoadedOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Destroys and rebuilds the activity; the rows must come from what was already loaded, not
        // from a second fetch.
        controller.recreate()
        idle()
        val binding = exploreBinding(controller.get())
        // Seven rows: five categories plus two banners, as in the first test.
        assertEquals(7, binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, binding.progressBar.visibility)
        // A single database trace start across both activity instances shows the fetch ran once.
        assertEquals(1, ShadowLog.getLogsForTag("FirebasePerformance").count { "firebase_db_trace" in it.msg && "started" in it.msg })
    }

    @Test
    fun aCategoryWithNoModsAndAModWithNoFilesLoadWithEmptyLists() {
        // Built directly, without an activity, so the snapshot listener can be fed by hand.
        val viewModel = ExploreViewModel()
        // The test observer records every list the subject emits.
        val rows = viewModel.itemsSubject.test()
        ExploreSnapshotListener(FirebasePerformance.getInstance().newTrace("t"), viewModel)
            .onDataChange(DataSnapshot(listOf(hashMapOf("title" to "Empty"), hashMapOf("mods" to listOf(hashMapOf("id" to "m"))))))
        // single() requires exactly one emission. Each row carries its category, and distinct()
        // keeps one of each category in first-seen order.
        val categories = rows.values().single().map { it.category }.distinct()
        // The first category has no mods key and gets an empty list; the second has one mod.
        assertEquals(listOf(0, 1), categories.map { it.mods.size })
        // That mod has no files key, so its file list is empty.
        assertEquals(0, categories[1].mods[0].files.size)
    }

    @Test
    fun aRefusedReadEmitsNoRowsAndLogs() {
        val viewModel = ExploreViewModel()
        val rows = viewModel.itemsSubject.test()
        ExploreSnapshotListener(FirebasePerformance.getInstance().newTrace("t"), viewModel)
            .onCancelled(DatabaseError(2, "Permission denied", "read refused"))
        // A cancelled read emits no rows, and its failure goes only to the app log.
        rows.assertNoValues()
        assertTrue(logged("App", "fetch failed"))
    }
}
