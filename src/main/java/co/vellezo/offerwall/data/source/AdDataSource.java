/*
 * Sets the contract for ad sources, where each load reports through a callback instead of
 * returning a value. Three of the four callbacks pair a success method with onDataNotAvailable,
 * which receives a non-null Throwable. The cached per-tab callback has only a success method.
 */
package co.vellezo.offerwall.data.source;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import co.vellezo.offerwall.data.Ad;
import co.vellezo.offerwall.data.Placement;
import co.vellezo.offerwall.data.Tab;
import co.vellezo.offerwall.data.Tag;

/**
 * A source of ads; results arrive through the callbacks below.
 */
public interface AdDataSource {

    interface GetAdCallback {
        /**
         * The ad may be null even on the success path.
         */
        void onAdLoaded(@Nullable Ad ad);

        void onDataNotAvailable(@NotNull Throwable throwable);
    }

    interface LoadAdListCallback {
        void onAdListLoaded(@NotNull List<Ad> adList, @NotNull List<Tab> tabs);

        void onDataNotAvailable(@NotNull Throwable throwable);
    }

    /**
     * The ads of one tab, with that tab's tags.
     */
    interface LoadAdListCallback2 {
        /**
         * There is no failure method, so this callback hears only of a successful load.
         */
        void onAdListLoaded(@NotNull List<Ad> adList, @NotNull List<Tag> tags);
    }

    interface LoadPlacementListCallback {
        void onPlacementListLoaded(@NotNull List<Placement> placementList);

        void onDataNotAvailable(@NotNull Throwable throwable);
    }

    void getAd(int adId, @NotNull String from, @NotNull GetAdCallback callback);

    void getAdList(@NotNull String from, @NotNull LoadAdListCallback callback);

    void getCachedAdList(@NotNull String tabSlug, @NotNull LoadAdListCallback2 callback);

    void getPlacementList(@NotNull LoadPlacementListCallback callback);
}
