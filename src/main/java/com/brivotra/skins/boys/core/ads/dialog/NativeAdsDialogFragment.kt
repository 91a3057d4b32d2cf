/*
 * Shows a dialog asking whether to open a category's mods and offers a route to that category's
 * details. It requests an interstitial ad in onCreate. showAd displays that ad, and the dialog
 * dismisses itself when the ad's close trigger fires, through a subscription made in onStart. Once
 * the view exists, it requests a native ad and keeps the result in adLoader. The title and mods
 * come from the navigation arguments held in dialogArgs. They feed both the prompt text and the
 * CategoryDetailsArgs that navigateToDetails passes on.
 */
package com.brivotra.skins.boys.core.ads.dialog

import app.ads.InterstitialAd
import adsdialog.BaseAdsDialogFragment
import adsdialog.NativeAdsDialogFragmentDirections
import adsdialog.NativeAdsViewModel
import adsdialog.NativeDialogAdListener
import app.analytics.AnalyticsManager
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.NativeAdBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.AppLog
import navigation.navigateSafe

@AndroidEntryPoint
internal class NativeAdsDialogFragment : BaseAdsDialogFragment() {

    /**
     * Navigation arguments whose `args` supply the title and mods list. They are read when
     * building the prompt and again when navigating, so both see the same values.
     */
    val dialogArgs: NativeAdsViewModel by navArgs()

    private var tracker: AnalyticsTracker? = null
    /**
     * Receives the native ad from the forNativeAd callback set up in onViewCreated. It stays null
     * until a load succeeds.
     */
    private var adLoader: NativeAd? = null

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var adsManager: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsManager.logEvent(name = "native_ads_dialog_screen")

        // Requesting the interstitial here, before any view exists, starts the load before showAd
        // can be called.
        adsManager.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets this fragment as its `fragment` variable, so the layout's binding
        // expressions can call this fragment's public methods.
        val binding: NativeAdBinding = NativeAdBinding.inflate(inflater)
        binding.apply {
            fragment = this@NativeAdsDialogFragment
            // For a title of "Cars" the body reads "Open Cars mods?".
            body.text = buildString {
                append("Open ")
                append(dialogArgs.args.title)
                append(" mods?")
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Each onStart adds a new subscription to `disposables`. The isAdded check keeps dismiss
        // from running once the fragment is detached.
        adsManager.state.adClosedTrigger
            .subscribe(
                { if (isAdded) dismiss() },
                {
                    // An error is reported twice: as an analytics event whose message becomes an
                    // empty string when null, and through AppLog with the full throwable.
                    analyticsManager.logEvent(
                        parameters = bundleOf("error" to it.message.orEmpty()),
                        name = "master_adClosedTrigger_error"
                    )
                    AppLog.logError("master_adClosedTrigger_error", it)
                }
            )
            .also { disposables.add(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        val adOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(1)
            .setVideoOptions(videoOptions)
            .build()
        // The ad unit id comes from the native_ad string resource. NativeDialogAdListener receives
        // this fragment, and each delivered ad replaces adLoader.
        AdLoader.Builder(requireContext(), requireContext().getString(R.string.native_ad))
            .withNativeAdOptions(adOptions)
            .withAdListener(NativeDialogAdListener(this))
            .forNativeAd { nativeAd -> adLoader = nativeAd }
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun showAd() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        adsManager.show(this.requireActivity())
    }

    /**
     * The tap is logged even when the fragment is no longer added. Navigation happens only while
     * it is added, and it carries the same title and mods this dialog received.
     */
    fun navigateToDetails() {
        analyticsManager.logEvent(name = "native_ads_dialog_nxt_tap")
        if (isAdded) {
            this
                .findNavController()
                .navigateSafe(
                    NativeAdsDialogFragmentDirections.actionNativeAdsDialogFragmentToCategoryDetailsFragment(
                        CategoryDetailsArgs(
                            title = dialogArgs.args.title,
                            mods = dialogArgs.args.mods
                        )
                    )
                )
        }
    }

    /**
     * Closing delegates to dismissDialog from BaseAdsDialogFragment.
     */
    fun onCloseClick() = dismissDialog()

    companion object {
        @Suppress("unused")
        private const val DEFAULT_ZERO = 0
    }
}
