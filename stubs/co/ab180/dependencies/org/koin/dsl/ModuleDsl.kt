// Stand-in for Koin 2 as the Airbridge SDK relocates it (co.ab180.dependencies.org.koin, inside
// io.airbridge:sdk-android, which is not served; the tree holds only its KoinJavaComponent):
// declares a module of definitions.
package co.ab180.dependencies.org.koin.dsl

import co.ab180.dependencies.org.koin.core.module.Module

typealias ModuleDeclaration = Module.() -> Unit

fun module(moduleDeclaration: ModuleDeclaration): Module = Module().apply(moduleDeclaration)
