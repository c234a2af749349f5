// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.common.di.
// DebrisGlobalContext; the SDK is not served): holds the process-wide container that DebrisComponent
// looks definitions up in.
package co.ab180.airbridge.core.common.di

object DebrisGlobalContext {
    private val debris = Debris()

    @JvmStatic
    fun get(): Debris = debris
}
