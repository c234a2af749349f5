package app.cache;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the cache that a {@link CacheRefreshTask} refreshes each time it runs.
 */
public final class CartRefresher {
    @NotNull
    public final Refreshable cache;

    public CartRefresher(@NotNull Refreshable cache) {
        this.cache = cache;
    }

    /**
     * A cache that can reload its content.
     */
    public interface Refreshable {
        void refresh();
    }
}
