/*
 * Single KeyHolder whose key is a private new Object, so by identity it equals no other key.
 */
package text.contextmenu;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DefaultKeyHolder extends KeyHolder {
    public static final int stableBits = KeyHolder.stableBits;
    @NotNull
    public static final DefaultKeyHolder INSTANCE = new DefaultKeyHolder();

    /**
     * Private so INSTANCE stays the only holder of this key.
     */
    private DefaultKeyHolder() {
        super(new Object());
    }
}
