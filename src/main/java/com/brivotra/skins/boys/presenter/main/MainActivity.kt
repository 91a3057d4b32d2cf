/*
 * Hosts the bottom-navigation screen. On a fresh start, onCreate logs analytics, binds the layout,
 * installs a double-press back handler, requests an in-app review flow, then inflates the menu and
 * shows the explore tab. When the activity is recreated, onCreate skips the last two steps and
 * onRestoreInstanceState does them instead. showExploreTab is the only path for switching tabs and
 * is reached from both lifecycle methods and from onNavigationItemSelected. onResume re-enables
 * app-open ads.
 */
package com.brivotra.skins.boys.presenter.main

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.ads.InterstitialAd
import app.analytics.AnalyticsManager
import analytics.AnalyticsTracker
import app.ui.BackHandlingActivity
import callbacks.ReviewFlowFailureListener
import com.google.android.play.core.review.ReviewManagerFactory
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.core.ads.appopen.AppOpenManager
import com.brivotra.skins.boys.core.ads.appopen.canShowAd
import app.binding.ActivityMainBinding
import review.ReviewFlowCompleteListener
import screens.ExploreHostFragment

class MainActivity : BackHandlingActivity() {

    companion object {
        /**
         * Lets showExploreTab find an explore fragment the FragmentManager already holds, for
         * example after recreation, instead of adding a second one.
         */
        private const val EXPLORE_FRAGMENT_TAG = "TAG_EXPLORE_FRAGMENT"
    }

    /**
     * Assigned in onCreate before anything reads it; reading a lateinit property before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Used at the start of onCreate, so it must be assigned before onCreate runs.
     */
    lateinit var analyticsManager: AnalyticsManager

    lateinit var adLoader: InterstitialAd
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var appOpenManager: AppOpenManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsManager.logEvent(parameters = null, name = "main_activity")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.setActivity(this)
        // Passing this as the lifecycle owner ties the callback to the activity, so it is removed
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this) {
            // The first press arms the exit and shows a hint; a second press within 2 s runs the exit action.
            backButtonHandler.removeMessages(1)
            var showHint = true
            if (backButtonHandler.isExitPending) {
                backButtonHandler.onExit?.invoke()
                showHint = false
            } else {
                backButtonHandler.sendEmptyMessageDelayed(1, 2000L)
            }
            // Stores the new state: true after a first press, false once exit has run. A third
            // press therefore arms the exit again rather than exiting.
            backButtonHandler.isExitPending = showHint
            if (showHint) {
                Toast.makeText(this@MainActivity, "Click again to exit", Toast.LENGTH_SHORT).show()
            }
        }
        analyticsManager.logEvent(parameters = null, name = "rate_app_show")
        // Runs on every onCreate, including recreation after rotation, so the review flow is
        // requested each time.
        val reviewManager = ReviewManagerFactory.create(this)
        val reviewRequest = reviewManager.requestReviewFlow()
        reviewRequest.addOnCompleteListener(ReviewFlowCompleteListener(this, reviewManager))
        reviewRequest.addOnFailureListener(ReviewFlowFailureListener(this))
        // A non-null bundle means onRestoreInstanceState will inflate the menu and show the tab,
        // so each creation does this only once.
        if (savedInstanceState == null) {
            binding.navView.inflateMenu(R.menu.main_navigation)
            // Explore will be the default tab shown at launch.
            showExploreTab(tabId = R.id.explore)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.navView.inflateMenu(R.menu.main_navigation)
        showExploreTab(tabId = R.id.explore)
    }


    fun showExploreTab(tabId: Int) {
        // Pops every back-stack entry synchronously (null name, inclusive), so the transaction
        // below starts from an empty stack.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.primaryNavigationFragment?.let { fragmentTransaction.detach(it) }
        val fragment = when (tabId) {
            R.id.explore -> {
                // A restored fragment with this tag is re-attached. Only when none exists is a new
                // one created and added under the tag.
                supportFragmentManager.findFragmentByTag(EXPLORE_FRAGMENT_TAG).let {
                    if (it == null) {
                        ExploreHostFragment().also { newFragment ->
                            fragmentTransaction.add(
                                R.id.fragmentContainer,
                                newFragment,
                                EXPLORE_FRAGMENT_TAG
                            )
                        }
                    } else {
                        fragmentTransaction.attach(it)
                        it
                    }
                }
            }
            else -> throw IllegalArgumentException("Unexpected id: $tabId")
        }
        fragmentTransaction.show(fragment)
        // commit schedules the transaction rather than running it at once.
        fragmentTransaction.commit()
    }

    /** The bottom navigation's item tap, which the binding hands on: shows that tab. */
    fun onNavigationItemSelected(item: MenuItem): Boolean {
        showExploreTab(tabId = item.itemId)
        return true
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so returning to the screen allows an app-open ad again.
        appOpenManager.state.canShowAd.set(true)
    }
}
