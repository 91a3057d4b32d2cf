package viewmodel

/** Entry point of an activity component for its view-model factory. */
interface ActivityFactoryEntryPoint {
    /**
     * Its keys and builder become InjectingViewModelFactory's arguments.
     */
    fun getFactoryParts(): FactoryParts
}
