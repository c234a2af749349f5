/*
 * Wraps one DebrisScope and forwards module loading, unloading, lookup and closing to it. A lookup
 * resolves a class and an optional qualifier against the modules loaded so far, so modules must be
 * loaded first. The getOrNull variants catch any exception from the lookup or from the bean's
 * definition and return null instead.
 */
package co.ab180.airbridge.core.common.di

import java.io.Closeable

@Suppress("UNUSED")
class Debris : Closeable {
    @JvmField
    @PublishedApi
    internal val scope = DebrisScope()

    inline fun <reified T : Any> get(qualifier: Qualifier? = null): T =
        scope.get(T::class.java, qualifier)

    inline fun <reified T : Any> getOrNull(qualifier: Qualifier? = null): T? =
        runCatching { get<T>(qualifier) }.getOrNull()


    override fun close() {
        scope.close()
    }

    fun loadModule(module: DebrisModule) {
        scope.loadModules(listOf(module))
    }

    fun loadModules(list: List<DebrisModule>) {
        scope.loadModules(list)
    }

    /**
     * Replaces the loaded module list, while loadModules appends; replaced modules are not closed.
     */
    fun modules(list: List<DebrisModule>) {
        scope.modules(list)
    }

    fun unloadModule(module: DebrisModule) {
        scope.unloadModules(listOf(module))
    }

    fun unloadModules(list: List<DebrisModule>) {
        scope.unloadModules(list)
    }

    fun <T : Any> get(c: Class<T>, qualifier: Qualifier? = null): T =
        scope.get(c, qualifier)

    fun <T : Any> getOrNull(c: Class<T>, qualifier: Qualifier? = null): T? =
        runCatching { get(c, qualifier) }.getOrNull()

}
