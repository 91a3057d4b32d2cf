package app.main

/**
 * The activity a delegate works for: told when a support action mode starts or finishes, or when
 * the window asks for one.
 */
interface DelegateOwner {
    /**
     * The ActionMode itself is not passed on; only the event is.
     */
    fun onSupportActionModeStarted()
    fun onSupportActionModeFinished()
    /**
     * The request is answered with null.
     */
    fun onWindowActionModeRequested()
}
