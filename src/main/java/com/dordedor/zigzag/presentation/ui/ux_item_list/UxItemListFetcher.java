/*
 * Declares a fetcher started by fetch(boolean). Its static $default helper, reached through
 * DefaultImpls, supplies false when the argument is left out.
 */
package com.dordedor.zigzag.presentation.ui.ux_item_list;

public interface UxItemListFetcher {
    // Applies the default argument selected by the mask bits.
    static void fetch$default(UxItemListFetcher fetcher, boolean z11, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetch");
        }
        // Mask bit 1 replaces the flag with false; without that bit the given value, true or
        // false, is passed through.
        fetcher.fetch((mask & 1) != 0 ? false : z11);
    }

    void fetch(boolean z11);

    final class DefaultImpls {
        public static void fetch$default(UxItemListFetcher fetcher, boolean z11, int mask, Object handler) {
            UxItemListFetcher.fetch$default(fetcher, z11, mask, handler);
        }
    }
}
