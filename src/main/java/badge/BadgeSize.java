/*
 * Declares the two badge sizes and exposes them as one shared Kotlin entries list, in declaration
 * order.
 */
package badge;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Badge 의 사이즈 속성을 정의하기 위한 Enum<br>
 */
public enum BadgeSize {
    TEXT_SMALL,
    TEXT_MEDIUM;

    public static @NotNull EnumEntries<BadgeSize> getEntries() {
        return entries;
    }

    private static final EnumEntries<BadgeSize> entries = EnumEntriesKt.enumEntries(values());
}
