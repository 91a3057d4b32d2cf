/*
 * Collects reflective View helpers, an ads binder adapter, color-science helpers and
 * coroutine-launch helpers in one open class and its companion. setViewFrame and setViewVisibility
 * look up a hidden View method or field once, cache it in companion fields, reuse it on later
 * calls, and do nothing if the lookup failed. The color helpers convert between sRGB channels, CIE
 * L* and ARGB using the D65 white point. The coroutine helpers merge a scope's context and add the
 * default dispatcher when no interceptor is present. withCoroutineContext picks immediate,
 * undispatched or dispatched execution by comparing the old and new contexts.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.util3

import ads.AdsFlags
import ads.SettingSupplier
import adsclient.MobileAdsSettingManagerProxy
import android.os.IBinder
import android.util.Log
import android.graphics.Color
import android.view.View
import androidx.core.graphics.ColorUtils
import app.core.AdsSettings
import app.core.AdsSettingsHolder
import app.coroutines.CoroutineRunner
import app.coroutines.CoroutineStarter
import measurement.service.WindowInsetsApplier
import com.google.android.gms.internal.ads.zzcbp
import coroutines.CompletedExceptionally
import coroutines.CompletionResult
import coroutines.CoroutineContextsKt
import coroutines.CoroutineDispatchers
import coroutines.DeferredCoroutine
import coroutines.DispatchedCoroutine
import coroutines.Job
import coroutines.LazyCoroutine
import coroutines.ThreadContextHasElement
import coroutines.UndispatchedCoroutine
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import options.InsetsContext
import scopes.ImmediateCoroutine
import scopes.ThreadContextUpdater
import wrappers.WindowInsetsWrapper

/**
 * The reflection caches live in the companion, so every instance, including the three companion
 * defaults, shares one lookup result.
 */
open class ViewUtilsBase : SettingSupplier, WindowInsetsApplier, zzcbp {

    /**
     * Sets a view's bounds through View's non-public setFrame(int, int, int, int). The lookup runs
     * on the first call only, and after a failed lookup every call is a no-op.
     */
    open fun setViewFrame(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (!setFrameFetched) {
            try {
                setFrameMethod = View::class.java.getDeclaredMethod(
                    "setFrame",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).apply {
                    // setFrame is not public, so access checks are switched off before it is
                    // invoked.
                    isAccessible = true
                }
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e)
            }
            // Marked as fetched even after a failure, so a missing method is never searched for
            // again.
            setFrameFetched = true
        }

        setFrameMethod?.let {
            try {
                it.invoke(view, left, top, right, bottom)
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                // Unwraps the reflection wrapper and rethrows whatever setFrame itself threw.
                throw RuntimeException(e.cause)
            }
        }
    }

    /**
     * Writes visibility directly into View's private mViewFlags, which bypasses setVisibility. The
     * field lookup is cached the same way as setFrameMethod.
     */
    open fun setViewVisibility(view: View, visibility: Int) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").apply {
                    isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }

        viewFlagsField?.let {
            try {
                val flags = it.getInt(view)
                // Clears the two visibility bits (mask 0xC) and then ORs in the new value. For
                // example, flags 0x1D with GONE (8) becomes 0x11 and then 0x19. Any bits of
                // visibility outside 0xC would land in other flags.
                it.setInt(view, flags and 0xC.inv() or visibility)
            } catch (e: IllegalAccessException) {
            }
        }
    }

    /**
     * Returns the in-process object when queryLocalInterface yields a
     * MobileAdsSettingManagerProxy, and otherwise wraps the binder in a new proxy. A null input
     * returns null, and a non-IBinder input throws ClassCastException.
     */
    override fun zza(binder: Any?): Any? = if (binder == null) {
        null
    } else {
        val queryLocalInterface =
            (binder as IBinder).queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator")
        if (queryLocalInterface is MobileAdsSettingManagerProxy) {
            queryLocalInterface
        } else {
            MobileAdsSettingManagerProxy(binder)
        }
    }

    override fun zza(): Any? {
        val flags = AdsFlags.list
        // The supplier's value is cast to AdsSettings, so a value of any other type throws
        // ClassCastException.
        return (AdsSettingsHolder.supplier.get() as AdsSettings).zzx()
    }

    override fun applyInsets(insets: WindowInsetsWrapper, context: InsetsContext): WindowInsetsWrapper {
        return insets // No modification in base implementation
    }

    companion object {
        /**
         * Row-major Bradford chromatic-adaptation matrix that maps XYZ to cone responses;
         * bradfordInverse maps them back.
         */
        @JvmField
        val bradfordMatrix =
            arrayOf(
                floatArrayOf(0.401288f, 0.650173f, -0.051461f),
                floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
                floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
            )

        @JvmField
        val bradfordInverse =
            arrayOf(
                floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
                floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
                floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
            )

        /**
         * D65 reference white in XYZ, scaled so that Y = 100; lstarToArgb multiplies its relative
         * X, Y and Z by these values.
         */
        @JvmField
        val whitePointD65 = floatArrayOf(95.047f, 100.0f, 108.883f)

        /**
         * Three separate instances of the base class; each one reuses the companion's shared
         * reflection caches.
         */
        @JvmField
        val BASE_IMPL: ViewUtilsBase = ViewUtilsBase()

        @JvmField
        val SEED_IMPL: ViewUtilsBase = ViewUtilsBase()

        @JvmField
        val FALLBACK_IMPL: ViewUtilsBase = ViewUtilsBase()

        // sRGB to XYZ matrix
        @JvmField
        val srgbToXyzMatrix =
            arrayOf(
                floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
                floatArrayOf(0.2126f, 0.7152f, 0.0722f),
                floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
            )

        /**
         * Once a fetched flag is true, the matching handle is never looked up again, even when it
         * is null. These fields are plain and unsynchronized.
         */
        @JvmField
        var viewFlagsFetched = false

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var setFrameFetched = false

        @JvmField
        var setFrameMethod: Method? = null

        // Adds `x` to `availableSpace`, saturating at Long.MAX_VALUE on overflow.
        @JvmStatic
        fun addSaturated(availableSpace: AtomicLong, x: Long) {
            // Compare-and-set loop: if another thread changed the value between get and
            // compareAndSet, the value is read again and the step retried.
            while (true) {
                val availableSpaceVal = availableSpace.get()
                // Once the value is saturated it stays at Long.MAX_VALUE.
                if (availableSpaceVal == Long.MAX_VALUE) {
                    return
                }
                val newValue = availableSpaceVal + x
                val result =
                    if (newValue < 0L) {
                        Long.MAX_VALUE
                    } else {
                        newValue
                    }
                if (availableSpace.compareAndSet(availableSpaceVal, result)) {
                    return
                }
            }
        }

        @JvmStatic
        fun asyncInScope(scope: CoroutineScope, block: Function2<Any?, Any?, Any?>): DeferredCoroutine<Any?> {
            val newContext: CoroutineContext =
                CoroutineContextsKt.mergeContexts(scope.coroutineContext, EmptyCoroutineContext, true)
            val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
            val context =
                if (newContext !== defaultDispatcher && newContext[ContinuationInterceptor.Key] == null) {
                    newContext.plus(defaultDispatcher)
                } else {
                    newContext
                }
            val coroutine = DeferredCoroutine<Any?>(context, true)
            coroutine.start(1, coroutine, block)
            return coroutine
        }

        /**
         * References that are identical, including both null, count as equal; otherwise a must be
         * non-null and equal b.
         */
        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean = a === b || a != null && a == b

        @JvmStatic
        fun lstarToArgb(lstar: Float): Int {
            // Opaque black
            if (lstar < 1) {
                return Color.BLACK
            }

            // Opaque white
            if (lstar > 99) {
                return Color.WHITE
            }

            // Compute Y in XYZ space corresponding to L* in L*a*b* space.
            // By the definition, X_n and Z_n are respectively the X and Z coordinates of a perfectly reflective "white"
            // object in the same viewing conditions.
            val y = (lstar + 16f) / 116f
            // Above L* = 8 the cube is used; at or below it, the linear segment with kappa
            // 903.2963 is used. For example, L* = 50 gives y = 66/116 ≈ 0.569 and a relative Y ≈
            // 0.184.
            var ylinear = if (lstar > 8f) y * y * y else lstar / 903.2963f

            // Compute X in XYZ space corresponding to a* in L*a*b* space.
            val x3 = y * y * y
            // x3 exceeds 0.008856452 exactly when L* > 8, and 116 * y - 16 equals L*. As a result,
            // X, Y and Z all get the same relative value.
            val chk1 = x3 > 0.008856452f
            val xlinear = if (chk1) x3 else (116f * y - 16f) / 903.2963f

            // Compute Z in XYZ space corresponding to b* in L*a*b* space.
            val zlinear = if (!chk1) (116f * y - 16f) / 903.2963f else x3

            // XYZToColor takes XYZ on the 0..100 scale of whitePointD65. For example, L* = 50
            // gives about (17.5, 18.4, 20.1).
            return ColorUtils.XYZToColor(
                (whitePointD65[0] * xlinear).toDouble(),
                (whitePointD65[1] * ylinear).toDouble(),
                (whitePointD65[2] * zlinear).toDouble(),
            )
        }

        @JvmStatic
        fun asyncInJob(scope: CoroutineScope, block: Function2<Any?, Any?, Any?>): LazyCoroutine {
            val newContext: CoroutineContext =
                CoroutineContextsKt.mergeContexts(scope.coroutineContext, EmptyCoroutineContext, true)
            val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
            val context =
                if (newContext !== defaultDispatcher && newContext[ContinuationInterceptor.Key] == null) {
                    newContext.plus(defaultDispatcher)
                } else {
                    newContext
                }
            val coroutine = LazyCoroutine(context, true)
            coroutine.start(1, coroutine, block)
            return coroutine
        }

        @JvmStatic
        fun channelToLuminance(component: Int): Float {
            // Normalize the 8-bit channel value to the 0..1 range.
            val normalized = component / 255f

            // Linearize the value with the sRGB transfer function.
            val rgbLinear =
                if (normalized <= 0.04045f) {
                    // This is the linear segment near black. For example, 10 gives 0.0392 / 12.92
                    // ≈ 0.00304, which returns about 0.304.
                    normalized / 12.92f
                } else {
                    ((normalized + 0.055f) / 1.055f).pow(2.4f)
                }

            // Scale to the 0..100 range.
            return rgbLinear * 100f
        }

        @JvmStatic
        fun withCoroutineContext(impl: Continuation<Any?>, context: CoroutineContext, function2: Function2<Any?, Any?, Any?>): Any? {
            val oldContext = impl.context
            // Compute context for the block.
            val newContext =
                if (context.fold(false, ThreadContextHasElement.INSTANCE)) {
                    CoroutineContextsKt.mergeContexts(oldContext, context, false)
                } else {
                    oldContext.plus(context)
                }
            // Check if (post-)cancelled.
            newContext.get(Job.Key)?.takeIf { !it.isActive }?.let {
                throw it.getCancellationException()
            }
            return when {
                // An empty context makes plus return oldContext itself, so this identity check
                // takes the in-place path.
                newContext === oldContext -> {
                    val coroutine = ImmediateCoroutine(impl, newContext)
                    CoroutineRunner.runCoroutine(coroutine, coroutine, function2)
                }

                // With the same interceptor no thread switch is needed, so the block runs on this
                // thread inside an UndispatchedCoroutine.
                newContext[ContinuationInterceptor.Key] == oldContext[ContinuationInterceptor.Key] -> {
                    val coroutine = UndispatchedCoroutine(impl, newContext)
                    // There are changes in the context, so this thread needs to be updated
                    val oldValue = ThreadContextUpdater.updateThreadContext(
                        coroutine.context,
                        null,
                    )
                    // finally puts the thread's previous context values back even when the block
                    // throws.
                    try {
                        CoroutineRunner.runCoroutine(coroutine, coroutine, function2)
                    } finally {
                        ThreadContextUpdater.restoreThreadContext(
                            coroutine.context,
                            oldValue,
                        )
                    }
                }

                else -> {
                    val continuationImpl = DispatchedCoroutine(impl, newContext)
                    // The block starts on continuationImpl, and its completion races with this
                    // thread for the decision below.
                    CoroutineStarter.startCoroutine(
                        function2 as suspend Any?.() -> Any?,
                        continuationImpl,
                        continuationImpl,
                    )
                    // Decision states: 0 = undecided, 1 = suspended, 2 = resumed.
                    var suspended = false
                    val decision = DispatchedCoroutine.DECISION
                    // If the state is still 0, this thread claims 1 by CAS and reports suspension.
                    // If the coroutine has already resumed, it reads 2 and returns the result
                    // synchronously. Any other value means suspension was claimed twice.
                    while (true) {
                        val current = decision.get(continuationImpl)
                        if (current != 0) {
                            if (current != 2) {
                                throw IllegalStateException("Already suspended")
                            }
                            break
                        }
                        // A failed CAS means the coroutine changed the state concurrently, so the
                        // loop reads it again.
                        if (DispatchedCoroutine.DECISION.compareAndSet(continuationImpl, 0, 1)) {
                            suspended = true
                            break
                        }
                    }
                    if (suspended) {
                        COROUTINE_SUSPENDED
                    } else {
                        // An exceptional completion is rethrown to the caller; any other state is
                        // returned as the result.
                        val state = CompletionResult.unboxState(continuationImpl.state())
                        if (state is CompletedExceptionally) {
                            throw state.cause
                        }
                        state
                    }
                }
            }
        }

        @JvmStatic
        fun defaultLuminance(): Float {
            // Y value in CIEXYZ space for L* = 50
            val luminanceNormalized = (50.0 + 16.0) / 116.0
            return luminanceNormalized.pow(3.0).toFloat() * 100f
        }
    }
}
