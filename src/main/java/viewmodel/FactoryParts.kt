package viewmodel

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * What the injecting view-model factory needs from a component: the names of the view models the
 * component builds, and the builder of the component that builds them.
 */
class FactoryParts(
    @JvmField val keys: Set<String>,
    @JvmField val builder: ViewModelComponentBuilder,
)
