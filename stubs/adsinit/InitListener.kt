// Stand-in for the Google Mobile Ads SDK (not served): the start-up listener, under the name the
// files give it.
package adsinit

fun interface InitListener {
    fun onInitialized(event: InitStatus)
}
