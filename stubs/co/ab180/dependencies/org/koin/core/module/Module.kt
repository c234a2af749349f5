// Stand-in for Koin 2 as the Airbridge SDK relocates it (co.ab180.dependencies.org.koin, inside
// io.airbridge:sdk-android, which is not served; the tree holds only its KoinJavaComponent):
// a set of definitions loaded and unloaded together.
package co.ab180.dependencies.org.koin.core.module

import co.ab180.dependencies.org.koin.core.definition.BeanDefinition
import co.ab180.dependencies.org.koin.core.definition.Definition
import co.ab180.dependencies.org.koin.core.qualifier.Qualifier

class Module {
    val definitions = ArrayList<BeanDefinition<*>>()

    inline fun <reified T> single(
        qualifier: Qualifier? = null,
        noinline definition: Definition<T>,
    ): BeanDefinition<T> = BeanDefinition(T::class, qualifier, definition).also { definitions.add(it) }
}
