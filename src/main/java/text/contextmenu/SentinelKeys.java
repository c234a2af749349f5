/*
 * Singleton exposing five fixed marker keys, each a distinct bare Object created once when the
 * class loads.
 */
package text.contextmenu;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SentinelKeys {
    @NotNull
    public static final SentinelKeys INSTANCE = new SentinelKeys();
    /**
     * Plain Objects compare only by identity, so none of these keys equals another or any other
     * value.
     */
    @NotNull
    private static final Object contentKey = new Object();
    @NotNull
    private static final Object emptyKey = new Object();
    @NotNull
    private static final Object lazyKey = new Object();
    @NotNull
    private static final Object nullKey = new Object();
    @NotNull
    private static final Object placeholderKey = new Object();
    public static final int stableBits = KeyHolder.stableBits;

    private SentinelKeys() {
    }

    /**
     * Each getter returns the same instance on every call, so callers can test a key with ==
     * against it.
     */
    @NotNull
    public final Object getNullKey() {
        return nullKey;
    }

    @NotNull
    public final Object getPlaceholderKey() {
        return placeholderKey;
    }

    @NotNull
    public final Object getContentKey() {
        return contentKey;
    }

    @NotNull
    public final Object getLazyKey() {
        return lazyKey;
    }

    @NotNull
    public final Object getEmptyKey() {
        return emptyKey;
    }
}
