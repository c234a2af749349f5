/*
 * Holds one empty static method annotated as available since Kotlin 1.6.
 */
package app.experimental;

import kotlin.SinceKotlin;

public final class ExperimentalMarker {
    @SinceKotlin(version = "1.6")
    public static void marker() {
    }
}
