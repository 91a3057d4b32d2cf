package app.di

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder

/**
 * Builds the activity-retained component below the app component.
 */
class ServiceAdapter(val component: AppComponent) : ActivityRetainedComponentBuilder {
    /**
     * Every build returns a new retained component over the same shared graph.
     */
    override fun build(): ActivityRetainedComponent = RetainedComponentImpl(component.graph)
}
