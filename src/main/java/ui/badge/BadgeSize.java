/*
 * Four badge size constants, each carrying a dimension resource id taken from the design
 * resources; getResId hands that id to callers, and getEntries returns all four constants as an
 * EnumEntries list built once.
 */
package ui.badge;

import androidx.annotation.DimenRes;

import com.pelribex.design.DesignResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BadgeSize {

    LARGE(DesignResources.Dimen.badgeSizeLarge),

    MEDIUM(DesignResources.Dimen.badgeSizeMedium),

    SMALL(DesignResources.Dimen.badgeSizeSmall),

    XSMALL(DesignResources.Dimen.badgeSizeXsmall);

    private static final EnumEntries<BadgeSize> SIZES = EnumEntriesKt.enumEntries(values());

    /**
     * A dimension resource id, not a pixel size, so resolve it through the app resources before
     * use.
     */
    private final int resId;

    BadgeSize(@DimenRes int resId) {
        this.resId = resId;
    }

    @NotNull
    public static EnumEntries<BadgeSize> getEntries() {
        return SIZES;
    }

    public final int getResId() {
        return this.resId;
    }
}
