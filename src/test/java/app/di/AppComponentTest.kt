/*
 * Checks the dependency graph under Robolectric. The app builds its component once, and that
 * component supplies the analytics tracker and a planted log tree. Two activities and a fragment
 * all get the same analytics manager. A fragment's view model gets its arguments through the
 * SavedStateHandle, and a Hilt view model gets its constructor arguments from the graph.
 * HostActivity is a minimal activity of the app's hierarchy, with one injected field and a
 * container for fragments.
 */
package app.di

import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsManager
import app.analytics.FirebaseAnalyticsTracker
import app.ui.BackHandlingActivity
import com.brivotra.skins.boys.core.App
import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsArgs
import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsFragment
import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsViewModel
import com.brivotra.skins.boys.presenter.welcome.WelcomeViewModel
import explore.ExploreMod
import javax.inject.Inject
import logging.AppLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import trees.LogTree

/** An activity of the app's hierarchy with a field the component injects. */
class HostActivity : BackHandlingActivity() {
    /**
     * Set by the activity component's injection; the tests compare it with the app component's
     * instance.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container's id lets the test add a fragment to it by CONTAINER.
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    companion object {
        const val CONTAINER = 1
    }
}

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    /**
     * Robolectric creates the application named in the manifest, so the cast to App holds.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun appStartsWithItsComponentAndLogTree() {
        val component = app.generatedComponent() as AppComponentImpl
        // A second call returns the same instance, so the component is built once per app.
        assertSame(component, app.generatedComponent())
        assertTrue(component.analyticsManager.get() is FirebaseAnalyticsTracker)
        AppLog.log("started")
        // The line reaches logcat only if the app planted a LogTree at start; ShadowLog captures
        // it under the tree's tag.
        assertTrue(ShadowLog.getLogsForTag(LogTree.TAG).any { it.msg == "started" })
    }

    @Test
    fun activityFragmentAndDetailViewModelGetTheirDependencies() {
        val analytics = (app.generatedComponent() as AppComponentImpl).analyticsManager.get()
        // Two separate activities show that the manager is shared across activity components
        // rather than built per activity.
        val first = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val mods = listOf(ExploreMod("1", "Ninja", "desc", "sub", "main.png", "4.5", emptyList(), emptyList()))
        val fragment = CategoryDetailsFragment().apply {
            arguments = Bundle().apply { putParcelable("args", CategoryDetailsArgs("Skins", mods)) }
        }
        // Created only: injection happens on attach, before onCreate logs through the injected field.
        first.supportFragmentManager.beginTransaction().add(HostActivity.CONTAINER, fragment)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()

        // assertSame is used rather than assertEquals, because all three must hold the app
        // component's single instance.
        assertSame(analytics, first.analyticsManager)
        assertSame(analytics, second.analyticsManager)
        assertSame(analytics, fragment.analyticsManager)
        // Built through the fragment's view-model factory: its SavedStateHandle holds the arguments.
        val viewModel = ViewModelProvider(fragment).get(CategoryDetailsViewModel::class.java)
        // The mods come from the Bundle's "args" entry, so the fragment's factory must hand its
        // arguments to the view model's SavedStateHandle.
        assertEquals(mods, viewModel.mods.value)
        // A Hilt view model gets its constructor arguments from the graph (the default factory cannot).
        assertNotNull(ViewModelProvider(first).get(WelcomeViewModel::class.java).state)
    }
}
