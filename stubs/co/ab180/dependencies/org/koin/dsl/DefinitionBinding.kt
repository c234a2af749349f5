// Stand-in for Koin 2 as the Airbridge SDK relocates it (co.ab180.dependencies.org.koin, inside
// io.airbridge:sdk-android, which is not served; the tree holds only its KoinJavaComponent):
// adds the types a definition also answers for.
package co.ab180.dependencies.org.koin.dsl

import co.ab180.dependencies.org.koin.core.definition.BeanDefinition
import kotlin.reflect.KClass

infix fun <T> BeanDefinition<T>.binds(classes: Array<KClass<*>>): BeanDefinition<T> {
    secondaryTypes.addAll(classes)
    return this
}
