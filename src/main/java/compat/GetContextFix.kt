package compat

import android.content.Context
import dagger.hilt.EntryPoints
import dagger.hilt.internal.Preconditions

/**
 * Whether fragments keep handing out their component context after they are detached: the app
 * component binds the flag at most once, and with no binding the fix is disabled.
 */
object GetContextFix {

    interface FlagEntryPoint {
        fun getAppScope(): Set<Boolean>
    }

    @JvmStatic
    fun isDisabled(context: Context?): Boolean {
        // A null context throws NullPointerException at the !!.
        val flags = EntryPoints.get(context!!.applicationContext, FlagEntryPoint::class.java).getAppScope()
        // Two or more bindings fail with IllegalStateException instead of picking one.
        Preconditions.checkState(flags.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
        // No binding, or a bound true, reports disabled. Only a bound false enables the fix.
        return flags.isEmpty() || flags.first()
    }
}
