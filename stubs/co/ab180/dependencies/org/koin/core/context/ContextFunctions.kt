// Stand-in for Koin 2 as the Airbridge SDK relocates it (co.ab180.dependencies.org.koin, inside
// io.airbridge:sdk-android, which is not served; the tree holds only its KoinJavaComponent):
// starts the global Koin application, and loads or unloads modules in it.
package co.ab180.dependencies.org.koin.core.context

import co.ab180.dependencies.org.koin.core.KoinAppDeclaration
import co.ab180.dependencies.org.koin.core.KoinApplication
import co.ab180.dependencies.org.koin.core.module.Module

fun startKoin(appDeclaration: KoinAppDeclaration): KoinApplication =
    KoinApplication().apply(appDeclaration).also { GlobalContext.start(it) }

fun loadKoinModules(module: Module) {
    GlobalContext.get().loadModules(listOf(module))
}

fun unloadKoinModules(module: Module) {
    GlobalContext.get().unloadModules(listOf(module))
}
