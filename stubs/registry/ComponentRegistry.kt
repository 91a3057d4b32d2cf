// Stand-in for Firebase (not served): the app instance, under the name the files give it. It holds
// the application context (that of the running application unless initializeApp gave one) and one
// instance per component class.
package registry

import android.content.Context

class ComponentRegistry private constructor(val context: Context) {
    private val components = HashMap<Class<*>, Any>()

    /** The component of the given class, made with its no-argument constructor on first use. */
    @Synchronized
    fun <T : Any> get(type: Class<T>): T =
        type.cast(components.getOrPut(type) { type.getDeclaredConstructor().newInstance() })

    companion object {
        private var instance: ComponentRegistry? = null

        @JvmStatic
        @Synchronized
        fun initializeApp(context: Context): ComponentRegistry =
            instance ?: ComponentRegistry(context.applicationContext ?: context).also { instance = it }

        // Firebase throws if never initialized; this stub initializes one instead.
        @JvmStatic
        @Synchronized
        fun getInstance(): ComponentRegistry =
            instance ?: initializeApp(
                android.app.ActivityThread.currentApplication()
                    ?: throw IllegalStateException("No application to register components for")
            )
    }
}
