/*
 * Contract for loading and showing app-open ads, with their shared State.
 */
package com.brivotra.skins.boys.core.ads.appopen

interface AppOpenManager {
    fun showAd()
    fun loadAd()
    val state: AppOpenManagerImpl.State
}
