/*
 * Contract for saving and removing product, shop and shop-list entries, each given as a string.
 * DEFAULT_TAG and the companion's TAG hold the same string.
 */
package com.dordedor.zigzag.util.umd;

import org.jetbrains.annotations.NotNull;

public interface UmdCache {
    @NotNull String DEFAULT_TAG = "ksUmd";

    @NotNull UmdCacheCompanion Companion = UmdCacheCompanion.INSTANCE;

    void removeProduct(@NotNull String product);

    void removeShop(@NotNull String shop);

    void saveProduct(@NotNull String product);

    void saveShop(@NotNull String shop);

    void saveShopList(@NotNull String shopList);

    /**
     * Holds TAG and is reached through the Companion field. Its private constructor keeps INSTANCE
     * as the only object.
     */
    static public final class UmdCacheCompanion {
        public static final @NotNull String TAG = "ksUmd";
        static final UmdCacheCompanion INSTANCE = new UmdCacheCompanion();

        private UmdCacheCompanion() {
        }
    }
}
