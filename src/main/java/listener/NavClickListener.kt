package listener

/** The toolbar's navigation (up) action of a binding, handed on to the binding's handler. */
class NavClickListener(private val handler: NavClickHandler) {
    /**
     * Only forwards, so the handler decides what up means.
     */
    fun navigateUp() {
        handler.onNavigateUp()
    }

    interface NavClickHandler {
        fun onNavigateUp()
    }
}
