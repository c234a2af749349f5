/*
 * Extends the ad source contract with the on-device cache's synchronous reads and writes for ads,
 * placements, tabs and publisher app configs. Alongside the inherited callback form of
 * getCachedAdList, it adds an Observable form taking the same tab slug that emits the tab's ads
 * paired with its tags.
 */
package co.vellezo.offerwall.data.source;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import co.vellezo.offerwall.data.Ad;
import co.vellezo.offerwall.data.Ads;
import co.vellezo.offerwall.data.Placement;
import co.vellezo.offerwall.data.PubAppConfig;
import co.vellezo.offerwall.data.Tab;
import co.vellezo.offerwall.data.Tag;
import io.reactivex.Observable;
import kotlin.Pair;

/**
 * The on-device ad cache.
 */
public interface LocalAdDataSource extends AdDataSource {
    void clear();

    /**
     * Returns the list directly, unlike the callback-based getAdList.
     */
    @NotNull
    List<Ad> getAdListWithSync();

    @NotNull
    Ads getAds();

    @NotNull
    List<PubAppConfig> getPubAppConfigs();

    boolean isEmpty();

    boolean isPlacementEmpty();

    void saveAd(@NotNull Ad ad);

    void saveAdList(@NotNull List<Ad> adList);

    void savePlacementList(@NotNull List<Placement> placementList);

    @NotNull
    String saveTabList(@Nullable List<Tab> tabList);

    boolean setPubAppConfigs(@NotNull List<PubAppConfig> configs);

    @NotNull
    Observable<Pair<List<Ad>, List<Tag>>> getCachedAdList(@NotNull String tabSlug);
}
