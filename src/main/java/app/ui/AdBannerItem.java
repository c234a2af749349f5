/*
 * Extends BannerItem2 with a required string key and a nullable three-state pinned flag.
 */
package app.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdBannerItem extends BannerItem2 {
    @NotNull
    String getKey();

    @Nullable
    Boolean isPinned();
}
