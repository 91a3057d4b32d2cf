package services

import javax.inject.Inject
import logging.AppLog

/**
 * Firebase start-up work of the welcome screen.
 */
class FirebaseManager @Inject constructor() {
    /** Asks for the device token; no messaging service is part of this build, so it only logs. */
    fun fetchToken() {
        // Makes no request; this log line is the only effect.
        AppLog.log("device token requested")
    }
}
