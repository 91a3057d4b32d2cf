package app.di

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import javax.inject.Provider
import modules.AppModule

/**
 * The object graph the hand-written components share: the app component's provider fields (its
 * singletons), the app module's provide functions, and the classes with an @Inject constructor.
 * Components below it add their own instances (the activity, the fragment, a SavedStateHandle).
 */
class Graph(component: AppComponent) {

    /**
     * first throws NoSuchElementException when the component has no field of type AppModule.
     */
    private val module: AppModule = component.javaClass.declaredFields.first { it.type == AppModule::class.java }
        .let { it.isAccessible = true; it.get(component) as AppModule }

    private val singletons: Map<Class<*>, Provider<*>> = component.javaClass.declaredFields
        .filter { Provider::class.java.isAssignableFrom(it.type) && it.genericType is ParameterizedType }
        .associate { field ->
            field.isAccessible = true
            // Keys are raw types, so Provider<List<A>> and Provider<List<B>> collide, and the
            // later field wins.
            val type = (field.genericType as ParameterizedType).actualTypeArguments[0]
            rawType(type) to field.get(component) as Provider<*>
        }

    private fun rawType(type: java.lang.reflect.Type): Class<*> =
        if (type is ParameterizedType) type.rawType as Class<*> else type as Class<*>

    fun isBound(type: Class<*>): Boolean = type in singletons

    /** The instance of [type]: one of [locals], a singleton, a module product or a new injected object. */
    fun get(type: Class<*>, locals: List<Any> = emptyList()): Any {
        // The first local that is an instance of type wins, even a subtype, ahead of any
        // singleton.
        locals.firstOrNull { type.isInstance(it) }?.let { return it }
        singletons[type]?.let { return it.get()!! }
        // getMethods returns methods in no set order, so when two provide methods fit, which one
        // is used is unspecified.
        module.javaClass.methods.firstOrNull { it.name.startsWith("provide") && type.isAssignableFrom(it.returnType) }
            ?.let { method -> return method.invoke(module, *method.parameterTypes.map { get(it, locals) }.toTypedArray()) }
        val constructor = type.constructors.firstOrNull { it.isAnnotationPresent(Inject::class.java) }
            ?: throw IllegalStateException("${type.name} cannot be provided without an @Inject constructor or a binding")
        return construct(constructor.declaringClass, locals)
    }

    /** Builds [type] through its @Inject constructor, or its only one, with arguments from the graph. */
    fun construct(type: Class<*>, locals: List<Any> = emptyList()): Any {
        // Without an @Inject constructor, single() throws unless the class has exactly one public
        // constructor.
        val constructor = type.constructors.firstOrNull { it.isAnnotationPresent(Inject::class.java) }
            ?: type.constructors.single()
        return constructor.newInstance(*constructor.parameterTypes.map { get(it, locals) }.toTypedArray())
    }

    /**
     * Sets the target's @Inject fields, and its still empty lateinit fields of a singleton's type,
     * in the app's own classes of its hierarchy.
     */
    fun injectMembers(target: Any, locals: List<Any> = emptyList()) {
        var type: Class<*>? = target.javaClass
        // This stops at the first class whose name starts with "android", which includes androidx
        // superclasses.
        while (type != null && !type.name.startsWith("android")) {
            for (field in type.declaredFields) {
                // Final fields are skipped, so Kotlin val properties are never set.
                if (Modifier.isStatic(field.modifiers) || Modifier.isFinal(field.modifiers)) continue
                val injected = field.isAnnotationPresent(Inject::class.java)
                if (!injected && !isBound(field.type)) continue
                field.isAccessible = true
                // @Inject fields are always overwritten; bound lateinit fields are set only while
                // still null, which keeps earlier values.
                if (injected || field.get(target) == null) field.set(target, get(field.type, locals))
            }
            type = type.superclass
        }
    }
}
