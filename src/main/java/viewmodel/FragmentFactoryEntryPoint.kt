package viewmodel

/** Entry point of a fragment component for its view-model factory. */
interface FragmentFactoryEntryPoint {
    /**
     * Its keys and builder become InjectingViewModelFactory's arguments.
     */
    fun getFactoryParts(): FactoryParts
}
