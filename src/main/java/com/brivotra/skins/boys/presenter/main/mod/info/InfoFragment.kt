/*
 * Shows the info screen as a dialog fragment. It inflates InfoBindingBase, hands the binding this
 * fragment and returns the binding's root as the view. Each onCreate logs an info_screen analytics
 * event, and that includes recreation. Hilt field-injects the three dependencies before onCreate
 * runs.
 */
package com.brivotra.skins.boys.presenter.main.mod.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.InterstitialAd as InterstitialManager
import app.ui.BindingDialogFragment
import app.binding.InfoBindingBase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.analytics.AnalyticsManager
import services.Navigator

@AndroidEntryPoint
class InfoFragment : BindingDialogFragment() {

    @Inject
    lateinit var infoViewModel: InterstitialManager

    @Inject
    lateinit var infoNavigator: Navigator

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsManager.logEvent(null, "info_screen")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = InfoBindingBase.inflate(inflater)
        binding.setFragment(this)
        return binding.root
    }
}
