// Stand-in for Koin 2 as the Airbridge SDK relocates it (co.ab180.dependencies.org.koin, inside
// io.airbridge:sdk-android, which is not served; the tree holds only its KoinJavaComponent):
// a single definition: its types, its qualifier and the function that makes its one instance.
package co.ab180.dependencies.org.koin.core.definition

import co.ab180.dependencies.org.koin.core.parameter.DefinitionParameters
import co.ab180.dependencies.org.koin.core.qualifier.Qualifier
import co.ab180.dependencies.org.koin.core.scope.Scope
import kotlin.reflect.KClass

typealias Definition<T> = Scope.(DefinitionParameters) -> T

class BeanDefinition<T>(
    val primaryType: KClass<*>,
    val qualifier: Qualifier?,
    val definition: Definition<T>,
) {
    val secondaryTypes = ArrayList<KClass<*>>()

    private var instance: Any? = null
    private var created = false

    fun hasType(type: KClass<*>): Boolean = primaryType == type || type in secondaryTypes

    @Synchronized
    fun resolve(scope: Scope, parameters: DefinitionParameters): T {
        if (!created) {
            instance = scope.definition(parameters)
            created = true
        }
        @Suppress("UNCHECKED_CAST")
        return instance as T
    }

    @Synchronized
    fun release() {
        instance = null
        created = false
    }
}
