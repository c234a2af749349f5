/*
 * Looks up beans in the Debris held by DebrisGlobalContext, either immediately or through a lazy
 * that resolves on first access and then keeps the result.
 */
package co.ab180.airbridge.core.common.di

object DebrisComponent {

    @DebrisDslMarker
    @JvmStatic
    fun <T : Any> get(c: Class<T>, qualifier: Qualifier? = null): T =
        DebrisGlobalContext.get().get(c, qualifier)

    @DebrisDslMarker
    @JvmStatic
    fun <T : Any> inject(c: Class<T>, qualifier: Qualifier? = null): Lazy<T> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DebrisGlobalContext.get().get(c, qualifier) }
}
