/*
 * Turns the platform MeasurementManager's callback-style calls into suspend functions. The
 * abstract class declares the operations. The nested implementation looks up the system service
 * once, when it is constructed. Each forwarding method suspends a cancellable coroutine and hands
 * the platform an OutcomeReceiver adapter, which resumes the coroutine with the result or rethrows
 * the reported error.
 */
package app.measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent

import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementManagerFacade {
    abstract suspend fun getMeasurementApiStatus(): Int

    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)

    abstract suspend fun registerTrigger(trigger: Uri)

    abstract suspend fun registerWebSource(request: WebSourceRegistrationRequest?)

    abstract suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest?)

    abstract suspend fun deleteRegistrations(request: androidx.privacysandbox.ads.adservices.measurement.DeletionRequest)

    /**
     * The lint suppression removes the API-level check, so nothing here checks the SDK level;
     * callers must only construct this class where MeasurementManager exists.
     */
    @SuppressLint("NewApi", "ClassVerificationFailure")
    class MeasurementManagerImpl(context: Context) : MeasurementManagerFacade() {

        // Fetched once per instance. getSystemService returns null when the service is
        // unavailable, and the !! then throws NullPointerException from the constructor.
        val measurementManager: MeasurementManager =
            context.getSystemService(MeasurementManager::class.java)!!

        override suspend fun getMeasurementApiStatus(): Int {
            // Passing Runnable::run as the executor runs the callback directly on whichever thread
            // the platform delivers it on, with no thread hop; the coroutine resumes with the
            // status integer.
            return suspendCancellableCoroutine { continuation ->
                measurementManager.getMeasurementApiStatus(
                    Runnable::run,
                    continuation.asOutcomeReceiver()
                )
            }
        }

        override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
            // The type argument is Any because only completion or failure matters here; the result
            // value is discarded, and an error surfaces as an exception from this call.
            suspendCancellableCoroutine<Any> { continuation ->
                measurementManager.registerSource(
                    attributionSource,
                    inputEvent,
                    Runnable::run,
                    continuation.asOutcomeReceiver()
                )
            }
        }

        // Same pattern as registerSource, with only the trigger Uri and no input event.
        override suspend fun registerTrigger(trigger: Uri) {
            suspendCancellableCoroutine<Any> { continuation ->
                measurementManager.registerTrigger(
                    trigger,
                    Runnable::run,
                    continuation.asOutcomeReceiver()
                )
            }
        }

        override suspend fun registerWebSource(request: WebSourceRegistrationRequest?) {
            // Always fails.
            suspendCancellableCoroutine<Any> {
                throw NullPointerException()
            }
        }

        override suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest?) {
            // Always fails.
            suspendCancellableCoroutine<Any> {
                throw NullPointerException()
            }
        }

        override suspend fun deleteRegistrations(request: androidx.privacysandbox.ads.adservices.measurement.DeletionRequest) {
            // Starts building the request, then always fails.
            suspendCancellableCoroutine<Any> {
                DeletionRequest.Builder()
                throw NullPointerException()
            }
        }
    }
}
