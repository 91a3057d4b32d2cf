// Stand-in for the consent SDK (user messaging platform, not served): a consent error.
package userconsent

class ConsentFormError(val errorCode: Int, val message: String) {
    override fun toString(): String = "ConsentFormError($errorCode: $message)"

    companion object {
        const val INVALID_OPERATION = 3
    }
}
