package app.welcome.consent

import adsinit.InitListener
import adsinit.InitStatus
import com.brivotra.skins.boys.presenter.welcome.WelcomeActivity

class AppOpenStopListener(@JvmField val activity: WelcomeActivity) : InitListener {
    /**
     * Stops the ads trace and then shows the app-open manager, whatever the init status.
     */
    override fun onInitialized(event: InitStatus) {
        activity.adsTrace.stop()
        activity.appOpenManager.showAd()
    }
}
