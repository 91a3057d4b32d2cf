/*
 * Drives the explore navigation graph end to end. A test-only host activity inflates the graph and
 * starts it at the native-ads dialog with 16 generated mods. The tests then click from the dialog
 * to the category list, mod details and info screens and back, checking destinations, bound texts,
 * analytics log lines and started intents. Helpers take the current screen as the last fragment in
 * the NavHostFragment's child manager and fetch its binding from the root view, so binding<T>()
 * must be asked for the type that screen actually uses. Each click is followed by idle() so
 * navigation and list updates posted to the main looper complete.
 */
package details

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.binding.CategoryDetailsBinding
import app.binding.InfoBindingBase
import app.binding.ModDetailsBinding
import app.binding.NativeAdBinding
import app.ui.BackHandlingActivity
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.core.ads.dialog.NativeDialogArgs
import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsAdapter
import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsItem
import com.brivotra.skins.boys.presenter.main.mod.ModDetailsAdapter
import com.brivotra.skins.boys.presenter.main.mod.ModDetailsItem
import explore.ExploreMod
import explore.FileDO
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Hosts the app's navigation graph, starting at the native-ads dialog for a category of 16 mods. */
class DetailsHostActivity : BackHandlingActivity() {
    /**
     * Set in onCreate; the tests read currentDestination from it.
     */
    lateinit var nav: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val host = NavHostFragment()
        // commitNow attaches the host synchronously, so navController is usable on the next line.
        // The primary-navigation flag is what current() and the close test look up.
        supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        // Replaces the graph's own start destination so every test begins at the dialog.
        val graph = nav.navInflater.inflate(R.xml.explore_navigation).apply { startDestination = R.id.nativeAdsDialogFragment }
        // The dialog reads its NativeDialogArgs under the key "args".
        nav.setGraph(graph, bundleOf("args" to NativeDialogArgs("Furniture", MODS)))
    }

    companion object {
        /**
         * Gives ids mod0 to mod15, each with one file whose URL embeds the id, e.g. mod0.mcaddon,
         * which the download test checks.
         */
        val MODS = (0 until 16).map {
            ExploreMod("mod$it", "Mod $it", "about $it", "1.20", "main$it.png", "4.5", listOf("shot$it.png"),
                listOf(FileDO("Pack $it", "1.20", "12 MB", "https://example.org/mod$it.mcaddon")))
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class DetailsPathTest {
    /**
     * JUnit makes a new instance per test, so each test gets a freshly set-up activity.
     */
    private val activity = Robolectric.buildActivity(DetailsHostActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Throws if no fragment is showing; assumes the newest fragment is last.
     */
    private fun current(): Fragment = activity.supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.fragments.last()

    private fun <B : ViewDataBinding> binding(): B = DataBindingUtil.getBinding(current().requireView())!!

    private fun logged(event: String) = ShadowLog.getLogsForTag("FirebaseAnalytics").any { "event: $event " in it.msg }

    /**
     * Registers a placeholder viewer for the filter so the intent resolves. Implicit intents match
     * only filters that carry the DEFAULT category, so it is added.
     */
    private fun canHandle(filter: IntentFilter) = shadowOf(activity.packageManager).run {
        val viewer = ComponentName("org.example.viewer", "org.example.viewer.Main")
        addActivityIfNotPresent(viewer)
        addIntentFilterForActivity(viewer, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    private fun openCategory(): CategoryDetailsBinding {
        idle()
        // Confirming the dialog navigates to the category list.
        binding<NativeAdBinding>().callToAction.performClick()
        idle()
        return binding()
    }

    private fun tapFirstMod(category: CategoryDetailsBinding): ModDetailsBinding {
        // A RecyclerView creates rows only once it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        category.recyclerView.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        // The cast assumes row 0 is a mod, which holds because the first banner comes after mod3.
        val row = category.recyclerView.findViewHolderForAdapterPosition(0) as CategoryDetailsAdapter.ModViewHolder
        row.modBinding.button.performClick()
        idle()
        return binding()
    }

    @Test
    fun pathFromDialogThroughDetailsToInfoAndBack() {
        idle()
        assertEquals("Open Furniture mods?", binding<NativeAdBinding>().body.text.toString())
        val category = openCategory()
        assertEquals("Furniture", category.toolbar.title)
        val rows = (category.recyclerView.adapter as CategoryDetailsAdapter).currentList
        // Maps each banner row to the mod just before it. Expected banners follow the 4th, 11th
        // and 16th mods, i.e. after 4, then 7, then 5 more mods, the last at the list's end.
        val bannersAfter = rows.indices.filter { rows[it] is CategoryDetailsItem.BannerItem }
            .map { (rows[it - 1] as CategoryDetailsItem.ModItem).mod.id }
        assertEquals(listOf("mod3", "mod10", "mod15"), bannersAfter)

        val mod = tapFirstMod(category)
        assertTrue(logged("category_details_item_tap"))
        assertEquals(R.id.modDetailsFragment, activity.nav.currentDestination!!.id)
        assertEquals("Mod 0", mod.toolbar.title)
        val file = (mod.modList.adapter as ModDetailsAdapter).currentList[0] as ModDetailsItem.DetailItem
        // The subtitle joins the file's size "12 MB" and version "1.20".
        assertEquals("Size: 12 MB, for: 1.20", file.subtitle)

        mod.infoButton.performClick()
        idle()
        assertEquals(R.id.infoFragment, activity.nav.currentDestination!!.id)
        assertTrue(logged("info_screen"))
        binding<InfoBindingBase>().closeButton.performClick()
        idle()
        assertEquals(R.id.modDetailsFragment, activity.nav.currentDestination!!.id)
        (0 until mod.toolbar.childCount).map { mod.toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idle()
        assertEquals(R.id.categoryDetailsFragment, activity.nav.currentDestination!!.id)
    }

    @Test
    fun dialogCloseDismissesIt() {
        idle()
        binding<NativeAdBinding>().iconStar.performClick()
        idle()
        // The dialog was the start destination, so closing it leaves no fragment in the host.
        assertTrue(activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun downloadAndShareStartTheirIntentsOrToastWithoutAnApp() {
        val mod = tapFirstMod(openCategory())
        val adapter = mod.modList.adapter as ModDetailsAdapter
        val file = adapter.currentList[0] as ModDetailsItem.DetailItem
        // No handler is registered yet, so nothing starts and the oops toast shows instead.
        adapter.onItemClicked(file)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.oops), ShadowToast.getTextOfLatestToast())

        // Once an https VIEW handler exists, the same click starts ACTION_VIEW with the file's
        // URL.
        canHandle(IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })
        adapter.onItemClicked(file)
        assertTrue(logged("mod_details_download_tap"))
        val download = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals("https://example.org/mod0.mcaddon", download.dataString)

        // Share needs a text/plain SEND handler before its intent can start.
        canHandle(IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        mod.shareButton.performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://"))
    }
}
