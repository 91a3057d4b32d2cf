package app.util2

import android.os.Bundle
import app.util2.f0_2
import app.util2.k_2
import app.util2.n
import kotlin.jvm.internal.Ref

class LoadCompleteLambda(
    val flagRef: Ref.BooleanRef,
    val owner: n,
    val callback: f0_2,
    val bundle: Bundle
) : (k_2) -> Unit {
    override fun invoke(entry: k_2) {
        // Set before delegating, so the flag already reads true while the owner handles the loaded
        // entry.
        flagRef.element = true
        owner.a(callback, bundle, entry, emptyList())
    }
}
