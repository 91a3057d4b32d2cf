// Stand-in for the consent SDK (user messaging platform, not served): told when a consent request
// or a form load fails.
package userconsent

fun interface FormErrorListener {
    fun onFormLoadFailed(e: ConsentFormError)
}
