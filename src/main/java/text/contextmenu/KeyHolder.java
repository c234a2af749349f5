/*
 * Abstract base that holds a non-null key supplied by each subclass and exposes it through getKey;
 * the key cannot change after construction.
 */
package text.contextmenu;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public abstract class KeyHolder {
    public static final int stableBits = 8;
    @NotNull
    private final Object key;

    public KeyHolder(@NotNull Object key) {
        this.key = key;
    }

    @NotNull
    public final Object getKey() {
        return this.key;
    }
}
