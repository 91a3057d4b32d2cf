/*
 * Provides a component factory whose create passes its scope to DatabaseRegistrar.createDatabase
 * and returns the result, alongside three independent static helpers for names and strings.
 */
package app.firebase

import com.google.firebase.database.DatabaseRegistrar
import components.ComponentScope
import components.InstanceFactory
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

class ComponentRegistrarAdapter : InstanceFactory {

    companion object {
        @JvmStatic
        fun child(name: String?, qualifiedName: FqName, message: String?): FqName {
            // A null name throws at name!! before any child is built; a null child then fails
            // checkNotNullExpressionValue with message.
            val child = qualifiedName.child(Name.identifier(name!!))
            Intrinsics.checkNotNullExpressionValue(child, message)
            return child
        }

        @JvmStatic
        fun concatStrings(a: String?, b: String?, c: String?, d: String?): String {
            // Null arguments become the text null, so ("a", null, "b", "c") gives "anullbc".
            return a + b + c + d
        }

        @JvmStatic
        fun concatStringBuilder(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder {
            return StringBuilder().append(a).append(b).append(c).append(d).append(e)
        }
    }

    override fun create(
        scope: ComponentScope
    ): Any? = DatabaseRegistrar.createDatabase(scope)
}
