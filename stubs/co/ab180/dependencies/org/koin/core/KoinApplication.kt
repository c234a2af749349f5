// Stand-in for Koin 2 as the Airbridge SDK relocates it (co.ab180.dependencies.org.koin, inside
// io.airbridge:sdk-android, which is not served; the tree holds only its KoinJavaComponent):
// a Koin application being declared: the modules it starts with.
package co.ab180.dependencies.org.koin.core

import co.ab180.dependencies.org.koin.core.module.Module

typealias KoinAppDeclaration = KoinApplication.() -> Unit

class KoinApplication {
    val koin = Koin()

    fun modules(vararg modules: Module): KoinApplication {
        koin.loadModules(modules.toList())
        return this
    }
}
