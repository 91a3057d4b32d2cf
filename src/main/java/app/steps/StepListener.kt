package app.steps

/**
 * Listener for step interaction
 */
interface StepListener {
    /**
     * Called with the current set of selected ids whenever the selection changes.
     */
    fun onSelectionChanged(selected: Set<String>)

    fun onNextStep()

    /**
     * Receives the final set of selected ids to keep.
     */
    fun onSelectionSaved(selected: Set<String>)
}
