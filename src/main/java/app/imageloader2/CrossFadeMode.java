/*
 * Two cross-fade transition modes, exposed as a Kotlin EnumEntries list.
 */
package app.imageloader2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CrossFadeMode {
    CROSS_FADE, CROSS_FADE_FIRST_ONLY;
    /**
     * Built once from values(), so getEntries never copies the array.
     */
    private static final EnumEntries<CrossFadeMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CrossFadeMode> getEntries() {
        return $ENTRIES;
    }
}
