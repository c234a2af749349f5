/*
 * Stateless singleton reachable only through INSTANCE, since the constructor is private; it holds
 * no fields beyond Compose stability metadata.
 */
package app.compose.stability;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ComposeSingleton {
    public static final int $stable = 0;

    @NotNull
    public static final ComposeSingleton INSTANCE = new ComposeSingleton();

    private ComposeSingleton() {
    }
}
