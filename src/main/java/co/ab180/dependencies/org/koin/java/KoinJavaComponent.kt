package co.ab180.dependencies.org.koin.java

import co.ab180.dependencies.org.koin.core.Koin
import co.ab180.dependencies.org.koin.core.context.GlobalContext
import co.ab180.dependencies.org.koin.core.error.NoBeanDefFoundException
import co.ab180.dependencies.org.koin.core.parameter.DefinitionParameters
import co.ab180.dependencies.org.koin.core.qualifier.Qualifier

/**
 * JVM Koin Lib - helper java
 *
 * Perform Koin DI directly from Java code
 *
 */
object KoinJavaComponent {

    /**
     * Retrieve an instance of the given class from Koin
     *
     */
    @JvmOverloads
    @JvmStatic
    fun <T : Any> get(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> DefinitionParameters)? = null
    ): T = getKoin().let {
        it.get(clazz.kotlin, qualifier, parameters) ?: it.get(
            clazz.kotlin,
            qualifier,
            parameters
        )
    }

    /**
     * Bind secondary type to primary
     *
     */
    @JvmOverloads
    @Throws(NoBeanDefFoundException::class)
    @JvmStatic
    fun <P: Any, S: Any> bind(
        primary: Class<P>,
        secondary: Class<S>,
        parameters: (() -> DefinitionParameters)? = null
    ): S = getKoin().let {
        // Fails with NoBeanDefFoundException when no matching definition exists, as declared
        // above.
        it.bind(primary.kotlin, secondary.kotlin, parameters)
    }

    /**
     * Get Koin instance singleton
     *
     * @return Koin
     */
    @JvmStatic
    fun getKoin(): Koin {
        // Koin must already be started before any method here is called; every lookup goes through
        // this global instance.
        return GlobalContext.get()
    }

    /**
     * Lazy inject Koin instance
     *
     * @return Lazy instance of type
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> inject(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
        parameters: (() -> DefinitionParameters)? = null
    ): Lazy<T> {
        // Nothing is resolved here. The lookup runs on the first access of value, so Koin only has
        // to be started by then. With SYNCHRONIZED it resolves once even across threads.
        return lazy(mode) { get(clazz, qualifier, parameters) }
    }
}
