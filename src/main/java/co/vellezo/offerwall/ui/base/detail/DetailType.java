/*
 * Kinds of detail content, each tied to a fixed lowercase string key that getKey returns.
 */
package co.vellezo.offerwall.ui.base.detail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DetailType {
    AD_LIST("ad_list"),
    REFRESH("refresh"),
    POPUP("popup"),
    BANNER("banner");

    /**
     * Built once from values(), so getEntries returns the same immutable list in declaration order
     * on every call.
     */
    private static final EnumEntries<DetailType> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String key;

    /**
     * Each constant stores its own key, so POPUP.getKey() returns "popup".
     */
    DetailType(String key) {
        this.key = key;
    }

    @NotNull
    public static EnumEntries<DetailType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getKey() {
        return key;
    }
}
