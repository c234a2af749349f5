/*
 * Collects the beans registered through single and closes every cached instance when the module is
 * closed.
 */
package co.ab180.airbridge.core.common.di

import java.io.Closeable
import java.util.HashSet

class DebrisModule : Closeable {
    val beans: HashSet<DebrisBean<*>> = hashSetOf()


    @DebrisDslMarker
    inline fun <reified T : Any> single(
        qualifier: Qualifier? = null,
        noinline definition: (DebrisScope) -> T
    ): DebrisModuleDefinition {
        // The bean is matched by this exact class name, so a lookup through a supertype or
        // interface will not find it.
        val type = T::class.java
        val bean = DebrisBean(type, definition, qualifier)
        beans.add(bean)
        return DebrisModuleDefinition(this)
    }

    override fun close() {
        beans.forEach {
            it.close()
        }
    }
}
