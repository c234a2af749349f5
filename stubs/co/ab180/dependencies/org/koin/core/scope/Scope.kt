// Stand-in for Koin 2 as the Airbridge SDK relocates it (co.ab180.dependencies.org.koin, inside
// io.airbridge:sdk-android, which is not served; the tree holds only its KoinJavaComponent):
// resolves instances from the definitions of the loaded modules.
package co.ab180.dependencies.org.koin.core.scope

import co.ab180.dependencies.org.koin.core.Koin
import co.ab180.dependencies.org.koin.core.definition.BeanDefinition
import co.ab180.dependencies.org.koin.core.error.NoBeanDefFoundException
import co.ab180.dependencies.org.koin.core.parameter.DefinitionParameters
import co.ab180.dependencies.org.koin.core.parameter.ParametersDefinition
import co.ab180.dependencies.org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Resolves by scanning all loaded modules' definitions on each call and taking the last match by
 * type and qualifier, so a module loaded later shadows an earlier one; each definition keeps one
 * instance, and parameters reach it only when that instance is first made.
 */
class Scope(private val koin: Koin) {

    inline fun <reified T : Any> get(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): T =
        get(T::class, qualifier, parameters)

    inline fun <reified T : Any> getOrNull(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): T? =
        getOrNull(T::class, qualifier, parameters)

    inline fun <reified T : Any> getAll(): List<T> = getAll(T::class)

    fun <T : Any> get(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
        getOrNull(clazz, qualifier, parameters)
            ?: throw NoBeanDefFoundException("No definition found for class:'${clazz.qualifiedName}' q:'$qualifier'")

    fun <T : Any> getOrNull(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T? {
        val definition = definitions().lastOrNull { it.hasType(clazz) && it.qualifier == qualifier } ?: return null
        @Suppress("UNCHECKED_CAST")
        return definition.resolve(this, parameters?.invoke() ?: DefinitionParameters()) as T
    }

    fun <T : Any> getAll(clazz: KClass<T>): List<T> =
        definitions().filter { it.hasType(clazz) }.map {
            @Suppress("UNCHECKED_CAST")
            it.resolve(this, DefinitionParameters()) as T
        }

    fun <S : Any, P : Any> bind(primaryType: KClass<P>, secondaryType: KClass<S>, parameters: ParametersDefinition?): S {
        val definition = definitions().lastOrNull { it.primaryType == primaryType && it.hasType(secondaryType) }
            ?: throw NoBeanDefFoundException(
                "No definition found to bind class:'${primaryType.qualifiedName}' & secondary type:'${secondaryType.qualifiedName}'",
            )
        @Suppress("UNCHECKED_CAST")
        return definition.resolve(this, parameters?.invoke() ?: DefinitionParameters()) as S
    }

    private fun definitions(): List<BeanDefinition<*>> =
        synchronized(koin.modules) { koin.modules.flatMap { it.definitions } }
}
