/*
 * Contract for bookmark state and counts of shops shown in a searched-shop carousel. The setters
 * record a state or count per shop id. The apply methods return an updated carousel model paired
 * with a Boolean. toggleBookmark reports a change along with navigation and optional log extra
 * data. The static toggleBookmark$default lets callers omit the extra data map by setting a mask
 * bit.
 */
package com.dordedor.zigzag.presentation.ui.component.search;

import com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel;
import com.dordedor.zigzag.domain.model.ShopIdentifiable;
import com.pelribex.logger.ks_log.LogExtraKey;
import com.pelribex.logger.ks_log.LogNavigation;

import java.util.HashMap;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShopBookmarkListener {

    // Bit 3 of the mask marks the extra data argument as omitted, which then defaults to null.
    static void toggleBookmark$default(ShopBookmarkListener listener, LogNavigation navigation, ShopIdentifiable shop, boolean bookmarked, HashMap extraData, int mask, Object superCall) {
        // A non-null superCall is rejected with an exception before any argument is read, so this
        // helper only serves plain calls on a listener instance.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toggleBookmark");
        }
        // Example: with mask 8, a map the caller passed is discarded and null is forwarded. With
        // mask 0, the given map, possibly null, reaches toggleBookmark unchanged. Other mask bits
        // have no effect here.
        if ((mask & 8) != 0) {
            extraData = null;
        }
        listener.toggleBookmark(navigation, shop, bookmarked, extraData);
    }

    /**
     * Nested holder exposing the same defaulting helper, forwarding every argument, mask and
     * superCall included, to the interface's static method.
     */
    public static final class DefaultImpls {
        public static void toggleBookmark$default(ShopBookmarkListener listener, LogNavigation navigation, ShopIdentifiable shop, boolean bookmarked, HashMap extraData, int mask, Object superCall) {
            ShopBookmarkListener.toggleBookmark$default(listener, navigation, shop, bookmarked, extraData, mask, superCall);
        }
    }

    @NotNull
    Pair<Boolean, SearchedShopCarouselUiModel> applyBookmarkCount(@NotNull SearchedShopCarouselUiModel model, @NotNull String shopId, int bookmarkCount);

    @NotNull
    Pair<Boolean, SearchedShopCarouselUiModel> applyBookmarkState(@NotNull SearchedShopCarouselUiModel model, @NotNull String shopId, boolean bookmarked);

    void setBookmarkState(@NotNull String shopId, boolean bookmarked);

    void toggleBookmark(@NotNull LogNavigation navigation, @NotNull ShopIdentifiable shop, boolean bookmarked, @Nullable HashMap<LogExtraKey, Object> extraData);

    void setBookmarkCount(@NotNull String shopId, int bookmarkCount);
}
