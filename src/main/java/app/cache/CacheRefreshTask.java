/*
 * Runnable that, each time it runs, calls refresh on the cache held by the CartRefresher it was
 * built with.
 */
package app.cache;

public final class CacheRefreshTask implements Runnable {

    public final CartRefresher target;

    public CacheRefreshTask(final CartRefresher barrackSync) {
        target = barrackSync;
    }

    @Override
    public final void run() {
        target.cache.refresh();
    }
}
