// Stand-in for Koin 2 as the Airbridge SDK relocates it (co.ab180.dependencies.org.koin, inside
// io.airbridge:sdk-android, which is not served; the tree holds only its KoinJavaComponent):
// the container of a started Koin application, whose root scope resolves the loaded definitions.
package co.ab180.dependencies.org.koin.core

import co.ab180.dependencies.org.koin.core.module.Module
import co.ab180.dependencies.org.koin.core.parameter.ParametersDefinition
import co.ab180.dependencies.org.koin.core.qualifier.Qualifier
import co.ab180.dependencies.org.koin.core.scope.Scope
import kotlin.reflect.KClass

class Koin {
    val rootScope: Scope = Scope(this)

    internal val modules = ArrayList<Module>()

    fun <T : Any> get(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
        rootScope.get(clazz, qualifier, parameters)

    fun <S : Any, P : Any> bind(primaryType: KClass<P>, secondaryType: KClass<S>, parameters: ParametersDefinition?): S =
        rootScope.bind(primaryType, secondaryType, parameters)

    fun loadModules(list: List<Module>) {
        synchronized(modules) { modules.addAll(list) }
    }

    /** Drops the modules and the single instances their definitions made. */
    fun unloadModules(list: List<Module>) {
        synchronized(modules) {
            list.forEach { module ->
                modules.remove(module)
                module.definitions.forEach { it.release() }
            }
        }
    }
}
