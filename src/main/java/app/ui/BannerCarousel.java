/*
 * Exposes a carousel's float ratio, an emptiness flag and a declared non-null list of BannerItem2
 * entries.
 */
package app.ui;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface BannerCarousel {
    float getRatio();

    boolean isEmpty();

    @NotNull
    List<BannerItem2> getEntries();
}
