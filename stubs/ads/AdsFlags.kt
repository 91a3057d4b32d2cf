// Stand-in for a Google Mobile Ads SDK internal (not served): the flags the SDK registers, read
// before its settings. No SDK here, so none.
package ads

object AdsFlags {
    @JvmField
    val list: List<Any> = emptyList()
}
