// Stand-in for a Google Mobile Ads SDK internal (not served): the supplier of a setting's value.
package ads

interface SettingSupplier {
    fun zza(): Any?
}
