package app.di

import compat.GetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent

/**
 * The app's singleton component: Hilt's activity managers build their components from it through
 * its entry points.
 */
abstract class AppComponent : SingletonComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GetContextFix.FlagEntryPoint {

    /** The graph of the singletons this component holds, shared by the components below it. */
    val graph: Graph by lazy { Graph(this) }

    abstract override fun getAppScope(): Set<Boolean>

    abstract fun getServiceAdapter(): ServiceAdapter

    /** Injects the app itself. */
    abstract fun inject()

    /**
     * ServiceAdapter builds each retained component on the lazily created shared graph, so they
     * all see the same singletons.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = getServiceAdapter()
}
