package co.vellezo.offerwall.data.source.local;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import co.vellezo.offerwall.data.Banner;
import co.vellezo.offerwall.data.Banners;

/**
 * The on-device banner cache.
 */
public interface LocalBannerDataSource {
    void clear();

    @NotNull
    List<Banner> getBanners();

    /**
     * True while no banners have been saved.
     */
    boolean isNull();

    void saveBanners(@NotNull Banners banners);
}
