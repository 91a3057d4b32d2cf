/*
 * The components below the app component: the retained component builds activity components, which
 * inject their activity and build fragment components, which inject fragments. Each level passes
 * the one shared Graph down and adds its own instances (the activity, the fragment, a
 * SavedStateHandle) as locals, which Graph.get matches by type before singletons, module products
 * or new objects. View models named in VIEW_MODEL_KEYS are built by reflection over a
 * SavedStateHandle through ViewModelBuilder.
 */
package app.di

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ui.ActivityInjector
import app.ui.BackHandlingActivity
import app.ui.BindingDialogFragment
import app.ui.BindingFragment
import app.ui.FragmentInjector
import app.ui.SupportFragmentInjector
import app.listeners.CategoryDetailsFragmentInjector
import app.mod.ModDetailsFragmentInjector
import com.brivotra.skins.boys.core.ads.dialog.NativeAdsDialogFragment
import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsFragment
import com.brivotra.skins.boys.presenter.main.mod.ModDetailsFragment
import ui.ads.nav.NativeAdsDialogInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import viewmodel.ActivityFactoryEntryPoint
import viewmodel.FactoryParts
import viewmodel.FragmentFactoryEntryPoint

/** The view models built with their constructor arguments from the graph (Hilt view models). */
val VIEW_MODEL_KEYS: Set<String> = setOf("com.brivotra.skins.boys.presenter.welcome.WelcomeViewModel")

/**
 * The activity-retained component: it keeps Hilt's retained lifecycle and builds an activity
 * component for each activity it is given.
 */
class RetainedComponentImpl(val graph: Graph) : ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /** Hilt's retained lifecycle, cleared when the activity's retained view model is. */
    private val lifecycle: ActivityRetainedLifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance()

    // The same lifecycle object is returned on every call, so all its listeners are cleared
    // together.
    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        private var activity: Activity? = null
        override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }
        // activity(...) must be called before build; otherwise the !! throws a
        // NullPointerException.
        override fun build(): ActivityComponent = ActivityComponentImpl(graph, activity!!)
    }
}

/** Builds a view-model component over a SavedStateHandle. */
class ViewModelBuilder(val graph: Graph) : ViewModelComponentBuilder {
    private var handle: SavedStateHandle? = null
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { this.handle = handle }
    /**
     * savedStateHandle(...) must be called before build, or the !! throws.
     */
    override fun build(): ViewModelComponent = ViewModelComponentImpl(graph, handle!!)
}

class ViewModelComponentImpl(val graph: Graph, val handle: SavedStateHandle) : ViewModelComponent,
    GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Each key gets a Provider that loads the class by name and builds it through Graph.construct
     * with the handle as its only local, so a constructor parameter of type SavedStateHandle
     * receives this handle; for example, WelcomeViewModel is built anew on each get().
     */
    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = VIEW_MODEL_KEYS.associateWith { name ->
        Provider { graph.construct(Class.forName(name), listOf(handle)) as ViewModel }
    }
}

/**
 * An activity's component: injects the activity and builds its fragments' components.
 */
class ActivityComponentImpl(val graph: Graph, val activity: Activity) : ActivityComponent, GeneratedComponent,
    ActivityInjector, ActivityFactoryEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    /**
     * The activity is the only local, so any field of its type, or of a supertype it matches, is
     * filled with the activity itself.
     */
    override fun inject(activity: BackHandlingActivity) = graph.injectMembers(activity, listOf(activity))

    /**
     * A new ViewModelBuilder is made on each call; it shares only the graph.
     */
    override fun getFactoryParts() = FactoryParts(VIEW_MODEL_KEYS, ViewModelBuilder(graph))

    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        private var fragment: Fragment? = null
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }
        // fragment(...) must be called before build, or the !! throws.
        override fun build(): FragmentComponent = FragmentComponentImpl(graph, activity, fragment!!)
    }
}

/**
 * A fragment's component: injects that fragment, whichever of the files' injector types its base
 * casts the component to.
 */
internal class FragmentComponentImpl(val graph: Graph, val activity: Activity, val fragment: Fragment) : FragmentComponent,
    GeneratedComponent, FragmentInjector, SupportFragmentInjector, FragmentFactoryEntryPoint,
    NativeAdsDialogInjector, CategoryDetailsFragmentInjector, ModDetailsFragmentInjector {

    /**
     * Locals are the fragment and then its activity; Graph.get takes the first that is an instance
     * of the wanted type, so a field typed Context finds the activity, not the fragment.
     */
    private fun injectMembers(target: Fragment) = graph.injectMembers(target, listOf(target, activity))

    /**
     * Every inject entry below routes to the same reflective injection, so the fragment's declared
     * type only decides which injector interface its base casts to.
     */
    override fun injectFragment(fragment: NativeAdsDialogFragment) = injectMembers(fragment)

    override fun injectCategoryDetailsFragment(fragment: CategoryDetailsFragment) = injectMembers(fragment)

    override fun inject(fragment: ModDetailsFragment) = injectMembers(fragment)

    override fun inject(fragment: BindingFragment) = injectMembers(fragment)

    override fun inject(fragment: BindingDialogFragment) = injectMembers(fragment)

    /**
     * Same view-model parts as the activity's, so fragments and their activity build view models
     * the same way.
     */
    override fun getFactoryParts() = FactoryParts(VIEW_MODEL_KEYS, ViewModelBuilder(graph))
}
