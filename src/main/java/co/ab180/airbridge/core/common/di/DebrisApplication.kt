/*
 * Creates a fresh Debris through init() and chains modules calls, each returning this instance so
 * configuration reads as one fluent expression.
 */
package co.ab180.airbridge.core.common.di

class DebrisApplication private constructor() {
    private val debris: Debris = Debris()

    fun getDebris(): Debris = debris

    @DebrisDslMarker
    fun modules(module: DebrisModule): DebrisApplication = modules(listOf(module))

    /**
     * Each call replaces the modules set by an earlier call rather than adding to them.
     */
    @DebrisDslMarker
    fun modules(list: List<DebrisModule>): DebrisApplication {
        debris.modules(list)
        return this
    }

    @DebrisDslMarker
    fun modules(vararg modules: DebrisModule): DebrisApplication = modules(modules.asList())

    companion object {

        @JvmStatic
        fun init(): DebrisApplication = DebrisApplication()
    }
}
