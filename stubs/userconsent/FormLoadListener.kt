// Stand-in for the consent SDK (user messaging platform, not served): told when a form has loaded.
package userconsent

fun interface FormLoadListener {
    fun onFormLoaded(b: ConsentDialog)
}
