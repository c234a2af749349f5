/*
 * Keeps the ordered list of loaded modules and resolves a lookup by scanning every bean of every
 * module in order, taking the first whose type name and qualifier match. Closing closes all
 * modules and empties the list, while unloading closes and removes only the given ones.
 */
package co.ab180.airbridge.core.common.di

import java.io.Closeable

class DebrisScope : Closeable {
    @JvmField
    @PublishedApi
    internal val modules: ArrayList<DebrisModule> = ArrayList()

    inline fun <reified T : Any> get(qualifier: Qualifier? = null): T {
        val name = T::class.java.name
        // If two loaded modules register the same type and qualifier, the bean from the module
        // loaded earlier wins.
        val definition: T? = modules.asSequence()
            .flatMap { it.beans.asSequence() }
            .firstOrNull { it.find(name, qualifier) }
            ?.get(this) as T?

        return definition ?: throw NoBeanDefFoundException("Definition not found : ${T::class.java.name}")
    }

    override fun close() {
        modules.onEach {
            it.close()
        }
        modules.clear()
    }

    @DebrisDslMarker
    fun loadModules(list: List<DebrisModule>) {
        modules.addAll(list)
    }

    @DebrisDslMarker
    fun modules(list: List<DebrisModule>) {
        modules.clear()
        modules.addAll(list)
    }

    @DebrisDslMarker
    fun unloadModules(list: List<DebrisModule>) {
        list.forEach {
            // Closing before removal drops cached instances, so loading the module again later
            // rebuilds them.
            it.close()
            modules.remove(it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(c: Class<T>, qualifier: Qualifier? = null): T {
        val name = c.name
        val definition: T? = modules.asSequence()
            .flatMap { it.beans.asSequence() }
            .firstOrNull { it.find(name, qualifier) }
            ?.get(this) as T?

        return definition ?: throw NoBeanDefFoundException("Definition not found : ${c.name}")

    }

}
