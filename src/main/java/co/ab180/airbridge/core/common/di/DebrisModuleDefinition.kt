/*
 * Wraps the module that a single call registered into.
 */
package co.ab180.airbridge.core.common.di

@DebrisDslMarker
data class DebrisModuleDefinition(val module: DebrisModule)
