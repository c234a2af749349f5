// Stand-in for functions of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.common.di.
// module and named; the SDK is not served): module builds a container module from a block, named
// makes the qualifier of a name. Java callers reach named through QualifierKt.
@file:JvmName("QualifierKt")

package co.ab180.airbridge.core.common.di

fun module(moduleDeclaration: DebrisModule.() -> Unit): DebrisModule = DebrisModule().apply(moduleDeclaration)

fun named(name: String): Qualifier = Qualifier(name)
