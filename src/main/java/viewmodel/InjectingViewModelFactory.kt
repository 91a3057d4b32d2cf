package viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * Builds the view models named in [keys] through a view-model component, with their constructor
 * arguments from it; any other view model comes from the owner's default factory, which hands a
 * SavedStateHandle holding the owner's arguments to the constructors that take one.
 */
class InjectingViewModelFactory(
    val keys: Set<String>,
    val delegateFactory: ViewModelProvider.Factory,
    val builder: ViewModelComponentBuilder,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matched by fully qualified class name.
        if (modelClass.name !in keys) {
            return delegateFactory.create(modelClass)
        }
        // A new component with an empty SavedStateHandle each call, so these view models get
        // neither the owner's arguments nor restored state.
        val component = builder.savedStateHandle(SavedStateHandle()).build()
        val provider = EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)
            .getHiltViewModelMap()[modelClass.name]
            ?: throw IllegalStateException("Expected the view model ${modelClass.name} in the component's map")
        // cast throws ClassCastException if the provider yields another type.
        return modelClass.cast(provider.get())!!
    }
}
